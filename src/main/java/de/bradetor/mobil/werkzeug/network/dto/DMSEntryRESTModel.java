/*
 * Holds one document-management entry as a plain data object and converts it to and from JSON with
 * Gson. The fields carry their JSON key names, the two nested enums map between wire strings and
 * Java constants, and each property has a getter, a void setter and a fluent setter. equals,
 * hashCode and toString all cover the same fifteen fields. The nested SwaggerTypeAdapter reads and
 * writes the private fields directly, writing only non-null values and ignoring unknown keys on
 * input. Any new field must be added to the field list, equals, hashCode, toString and both
 * adapter methods to stay consistent.
 */
package de.bradetor.mobil.werkzeug.network.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Every field starts as null, and null means "not set". Both the hand-written adapter and the
 * comparisons treat an absent JSON key and a null value the same way.
 */
public class DMSEntryRESTModel {
  /**
   * Each JSON key matches its field name exactly. SwaggerTypeAdapter repeats these keys as string
   * literals, so renaming a key here means also changing the matching name() call and case label
   * there.
   */
  @SerializedName("filetransferUuid")
  private String filetransferUuid = null;

  @SerializedName("dmsUUID")
  private String dmsUUID = null;

  @SerializedName("filename")
  private String filename = null;

  @SerializedName("dokumentenEintragId")
  private String dokumentenEintragId = null;

  /**
   * Gets or Sets dokumentenEintragTyp
   */
  @JsonAdapter(DokumentenEintragTypEnum.Adapter.class)
  public enum DokumentenEintragTypEnum {
    
    /**
     * Each constant's wire string is spelled the same as its Java name, so name() and getValue()
     * return the same text today. Lookups go through value, not name(), so only value has to match
     * the JSON.
     */
    RUBRIK("RUBRIK"),
    
    PREISANFRAGE("PREISANFRAGE"),
    
    BEDARFSMELDUNG("BEDARFSMELDUNG"),
    
    BESTELLUNG("BESTELLUNG"),
    
    WARENEINGANG("WARENEINGANG"),
    
    RUECKLIEFERUNG("RUECKLIEFERUNG"),
    
    EINGANGSRECHNUNG("EINGANGSRECHNUNG"),
    
    ANGEBOT("ANGEBOT"),
    
    SERVICEAUFTRAG("SERVICEAUFTRAG"),
    
    RECHNUNG("RECHNUNG"),
    
    RUECKLAUF("RUECKLAUF"),
    
    AUFTRAG("AUFTRAG"),
    
    LIEFERSCHEIN("LIEFERSCHEIN"),
    
    GUTSCHRIFT("GUTSCHRIFT"),
    
    AUFMASS("AUFMASS"),
    
    RUECKNAHME("RUECKNAHME"),
    
    AUFTRAGSBESTAETIGUNG("AUFTRAGSBESTAETIGUNG"),
    
    PROJEKTTAGESBERICHT("PROJEKTTAGESBERICHT"),
    
    ABRUFAUFTRAG("ABRUFAUFTRAG"),
    
    WARTUNGSAUFTRAG("WARTUNGSAUFTRAG"),
    
    WARTUNGSANGEBOT("WARTUNGSANGEBOT");

    /**
     * Set once by the constructor and never changed afterwards; fromValue and the adapters depend
     * on it.
     */
    private String value;

    DokumentenEintragTypEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so string concatenation and toIndentedString print for example
      // BESTELLUNG rather than anything derived from the enum's ordinal.
      return String.valueOf(value);
    }

    /**
     * Scans all constants in declaration order and compares with case-sensitive String.equals. For
     * example, "BESTELLUNG" yields BESTELLUNG, while "bestellung", an unknown code or a null
     * argument yields null. Callers must handle that null instead of expecting an exception.
     */
    public static DokumentenEintragTypEnum fromValue(String text) {
      for (DokumentenEintragTypEnum b : DokumentenEintragTypEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<DokumentenEintragTypEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final DokumentenEintragTypEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public DokumentenEintragTypEnum read(final JsonReader jsonReader) throws IOException {
        return DokumentenEintragTypEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }

  /**
   * Uses DokumentenEintragTypEnum, whose constants overlap in name with TypEnum (for example
   * ANGEBOT and RECHNUNG). The two are still separate Java types and are not interchangeable
   * without converting through the string value.
   */
  @SerializedName("dokumentenEintragTyp")
  private DokumentenEintragTypEnum dokumentenEintragTyp = null;

  @SerializedName("projektId")
  private String projektId = null;

  @SerializedName("intern")
  private Boolean intern = null;

  /**
   * A Joda LocalDate carries only a date, with no time or zone. Its JSON form is not decided here
   * but by whatever adapter getAdapter(LocalDate.class) returns in SwaggerTypeAdapter.
   */
  @SerializedName("datum")
  private LocalDate datum = null;

  @SerializedName("bemerkung")
  private String bemerkung = null;

  /**
   * Gets or Sets typ
   */
  @JsonAdapter(TypEnum.Adapter.class)
  public enum TypEnum {
    
    ANGEBOT("ANGEBOT"),
    
    ARBEITSZETTEL("ARBEITSZETTEL"),
    
    BILD("BILD"),
    
    CHECKLISTE("CHECKLISTE"),
    
    DOKUMENTATION("DOKUMENTATION"),
    
    GUTSCHRIFT("GUTSCHRIFT"),
    
    LIEFERSCHEIN("LIEFERSCHEIN"),
    
    RECHNUNG("RECHNUNG"),
    
    SCHRIFTVERKEHR("SCHRIFTVERKEHR"),
    
    SKIZZE("SKIZZE"),
    
    VERTRAG("VERTRAG"),
    
    QUALIFIKATION("QUALIFIKATION"),
    
    EINGANGSRECHNUNG("EINGANGSRECHNUNG"),
    
    AUSGANGSRECHNUNG("AUSGANGSRECHNUNG"),
    
    KONTOAUSZUG("KONTOAUSZUG");

    private String value;

    TypEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Same rule as the other enum: "BILD" yields BILD, and anything unmatched, including null,
     * yields null.
     */
    public static TypEnum fromValue(String text) {
      for (TypEnum b : TypEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TypEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypEnum read(final JsonReader jsonReader) throws IOException {
        return TypEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }

  @SerializedName("typ")
  private TypEnum typ = null;

  @SerializedName("empfaenger")
  private String empfaenger = null;

  @SerializedName("absender")
  private String absender = null;

  /**
   * A boxed Double, so that "no amount" (null) stays distinct from 0.0 and can be left out of the
   * JSON.
   */
  @SerializedName("betrag")
  private Double betrag = null;

  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("dokumentenEintragTypUuid")
  private String dokumentenEintragTypUuid = null;

  /**
   * Each fluent setter assigns the field and returns this, so calls can be chained, e.g. new
   * DMSEntryRESTModel().filename("a.pdf").typ(TypEnum.BILD). The result is the same mutated
   * instance, not a copy.
   */
  public DMSEntryRESTModel filetransferUuid(String filetransferUuid) {
    this.filetransferUuid = filetransferUuid;
    return this;
  }

  /**
   * Get filetransferUuid
   *
   * @return filetransferUuid
   **/
  @Schema(description = "")
  public String getFiletransferUuid() {
    return filetransferUuid;
  }

  /**
   * The void setter does the same assignment as the fluent variant, for code that expects
   * bean-style setters.
   */
  public void setFiletransferUuid(String filetransferUuid) {
    this.filetransferUuid = filetransferUuid;
  }

  public DMSEntryRESTModel dmsUUID(String dmsUUID) {
    this.dmsUUID = dmsUUID;
    return this;
  }

  /**
   * Get dmsUUID
   *
   * @return dmsUUID
   **/
  @Schema(description = "")
  public String getDmsUUID() {
    return dmsUUID;
  }

  public void setDmsUUID(String dmsUUID) {
    this.dmsUUID = dmsUUID;
  }

  public DMSEntryRESTModel filename(String filename) {
    this.filename = filename;
    return this;
  }

  /**
   * Get filename
   *
   * @return filename
   **/
  @Schema(required = true, description = "")
  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public DMSEntryRESTModel dokumentenEintragId(String dokumentenEintragId) {
    this.dokumentenEintragId = dokumentenEintragId;
    return this;
  }

  /**
   * Get dokumentenEintragId
   *
   * @return dokumentenEintragId
   **/
  @Schema(description = "")
  public String getDokumentenEintragId() {
    return dokumentenEintragId;
  }

  public void setDokumentenEintragId(String dokumentenEintragId) {
    this.dokumentenEintragId = dokumentenEintragId;
  }

  public DMSEntryRESTModel dokumentenEintragTyp(DokumentenEintragTypEnum dokumentenEintragTyp) {
    this.dokumentenEintragTyp = dokumentenEintragTyp;
    return this;
  }

  /**
   * Get dokumentenEintragTyp
   *
   * @return dokumentenEintragTyp
   **/
  @Schema(description = "")
  public DokumentenEintragTypEnum getDokumentenEintragTyp() {
    return dokumentenEintragTyp;
  }

  public void setDokumentenEintragTyp(DokumentenEintragTypEnum dokumentenEintragTyp) {
    this.dokumentenEintragTyp = dokumentenEintragTyp;
  }

  public DMSEntryRESTModel projektId(String projektId) {
    this.projektId = projektId;
    return this;
  }

  /**
   * Get projektId
   *
   * @return projektId
   **/
  @Schema(description = "")
  public String getProjektId() {
    return projektId;
  }

  public void setProjektId(String projektId) {
    this.projektId = projektId;
  }

  public DMSEntryRESTModel intern(Boolean intern) {
    this.intern = intern;
    return this;
  }

  /**
   * Get intern
   *
   * @return intern
   **/
  @Schema(description = "")
  public Boolean isIntern() {
    return intern;
  }

  public void setIntern(Boolean intern) {
    this.intern = intern;
  }

  public DMSEntryRESTModel datum(LocalDate datum) {
    this.datum = datum;
    return this;
  }

  /**
   * Get datum
   *
   * @return datum
   **/
  @Schema(description = "")
  public LocalDate getDatum() {
    return datum;
  }

  public void setDatum(LocalDate datum) {
    this.datum = datum;
  }

  public DMSEntryRESTModel bemerkung(String bemerkung) {
    this.bemerkung = bemerkung;
    return this;
  }

  /**
   * Get bemerkung
   *
   * @return bemerkung
   **/
  @Schema(description = "")
  public String getBemerkung() {
    return bemerkung;
  }

  public void setBemerkung(String bemerkung) {
    this.bemerkung = bemerkung;
  }

  public DMSEntryRESTModel typ(TypEnum typ) {
    this.typ = typ;
    return this;
  }

  /**
   * Get typ
   *
   * @return typ
   **/
  @Schema(description = "")
  public TypEnum getTyp() {
    return typ;
  }

  public void setTyp(TypEnum typ) {
    this.typ = typ;
  }

  public DMSEntryRESTModel empfaenger(String empfaenger) {
    this.empfaenger = empfaenger;
    return this;
  }

  /**
   * Get empfaenger
   *
   * @return empfaenger
   **/
  @Schema(description = "")
  public String getEmpfaenger() {
    return empfaenger;
  }

  public void setEmpfaenger(String empfaenger) {
    this.empfaenger = empfaenger;
  }

  public DMSEntryRESTModel absender(String absender) {
    this.absender = absender;
    return this;
  }

  /**
   * Get absender
   *
   * @return absender
   **/
  @Schema(description = "")
  public String getAbsender() {
    return absender;
  }

  public void setAbsender(String absender) {
    this.absender = absender;
  }

  public DMSEntryRESTModel betrag(Double betrag) {
    this.betrag = betrag;
    return this;
  }

  /**
   * Get betrag
   *
   * @return betrag
   **/
  @Schema(description = "")
  public Double getBetrag() {
    return betrag;
  }

  public void setBetrag(Double betrag) {
    this.betrag = betrag;
  }

  public DMSEntryRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Get uuid
   *
   * @return uuid
   **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public DMSEntryRESTModel dokumentenEintragTypUuid(String dokumentenEintragTypUuid) {
    this.dokumentenEintragTypUuid = dokumentenEintragTypUuid;
    return this;
  }

  /**
   * Get dokumentenEintragTypUuid
   *
   * @return dokumentenEintragTypUuid
   **/
  @Schema(description = "")
  public String getDokumentenEintragTypUuid() {
    return dokumentenEintragTypUuid;
  }

  public void setDokumentenEintragTypUuid(String dokumentenEintragTypUuid) {
    this.dokumentenEintragTypUuid = dokumentenEintragTypUuid;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DMSEntryRESTModel dMSEntryRESTModel = (DMSEntryRESTModel) o;
    return Objects.equals(this.filetransferUuid, dMSEntryRESTModel.filetransferUuid) &&
        Objects.equals(this.dmsUUID, dMSEntryRESTModel.dmsUUID) &&
        Objects.equals(this.filename, dMSEntryRESTModel.filename) &&
        Objects.equals(this.dokumentenEintragId, dMSEntryRESTModel.dokumentenEintragId) &&
        Objects.equals(this.dokumentenEintragTyp, dMSEntryRESTModel.dokumentenEintragTyp) &&
        Objects.equals(this.projektId, dMSEntryRESTModel.projektId) &&
        Objects.equals(this.intern, dMSEntryRESTModel.intern) &&
        Objects.equals(this.datum, dMSEntryRESTModel.datum) &&
        Objects.equals(this.bemerkung, dMSEntryRESTModel.bemerkung) &&
        Objects.equals(this.typ, dMSEntryRESTModel.typ) &&
        Objects.equals(this.empfaenger, dMSEntryRESTModel.empfaenger) &&
        Objects.equals(this.absender, dMSEntryRESTModel.absender) &&
        Objects.equals(this.betrag, dMSEntryRESTModel.betrag) &&
        Objects.equals(this.uuid, dMSEntryRESTModel.uuid) &&
        Objects.equals(this.dokumentenEintragTypUuid, dMSEntryRESTModel.dokumentenEintragTypUuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hash codes. Mutating
    // a field after the object was placed in a HashSet or used as a HashMap key would make it
    // unreachable there.
    return Objects.hash(filetransferUuid, dmsUUID, filename, dokumentenEintragId, dokumentenEintragTyp, projektId, intern, datum, bemerkung, typ, empfaenger, absender, betrag, uuid, dokumentenEintragTypUuid);
  }

  @Override
  public String toString() {
    // Produces a multi-line dump with one four-space-indented "name: value" line per field, and
    // null fields printed as the word null.
    StringBuilder sb = new StringBuilder();
    sb.append("class DMSEntryRESTModel {\n");

    sb.append("    filetransferUuid: ").append(toIndentedString(filetransferUuid)).append("\n");
    sb.append("    dmsUUID: ").append(toIndentedString(dmsUUID)).append("\n");
    sb.append("    filename: ").append(toIndentedString(filename)).append("\n");
    sb.append("    dokumentenEintragId: ").append(toIndentedString(dokumentenEintragId)).append("\n");
    sb.append("    dokumentenEintragTyp: ").append(toIndentedString(dokumentenEintragTyp)).append("\n");
    sb.append("    projektId: ").append(toIndentedString(projektId)).append("\n");
    sb.append("    intern: ").append(toIndentedString(intern)).append("\n");
    sb.append("    datum: ").append(toIndentedString(datum)).append("\n");
    sb.append("    bemerkung: ").append(toIndentedString(bemerkung)).append("\n");
    sb.append("    typ: ").append(toIndentedString(typ)).append("\n");
    sb.append("    empfaenger: ").append(toIndentedString(empfaenger)).append("\n");
    sb.append("    absender: ").append(toIndentedString(absender)).append("\n");
    sb.append("    betrag: ").append(toIndentedString(betrag)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    dokumentenEintragTypUuid: ").append(toIndentedString(dokumentenEintragTypUuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns "null" for null; otherwise calls toString and indents every embedded line break by
   * four spaces, e.g. "a\nb" becomes "a\n    b", so multi-line values stay inside the braces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * A hand-written Gson adapter built on a project base class, which receives the Gson instance
   * and supplies getAdapter and the readString, readBoolean and readDouble helpers used below.
   * Being nested, it can access the private fields without going through the getters.
   */
  public static class SwaggerTypeAdapter
      extends de.bradetor.mobil.commons.network.swagger.TypeAdapter<DMSEntryRESTModel> {

    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter writer, DMSEntryRESTModel instance) throws IOException {
      // Writes fields in a fixed order and skips every null field, so a null value never appears
      // as an explicit JSON null. Reading the output back therefore gives the same null fields.
      writer.beginObject();

      if (instance.filetransferUuid != null) {
        writer.name("filetransferUuid");
        writer.value(instance.filetransferUuid);
      }

      if (instance.dmsUUID != null) {
        writer.name("dmsUUID");
        writer.value(instance.dmsUUID);
      }

      if (instance.filename != null) {
        writer.name("filename");
        writer.value(instance.filename);
      }

      if (instance.dokumentenEintragId != null) {
        writer.name("dokumentenEintragId");
        writer.value(instance.dokumentenEintragId);
      }

      if (instance.dokumentenEintragTyp != null) {
        writer.name("dokumentenEintragTyp");
        // Enum fields are written through getValue directly rather than through the enums' own
        // Adapter classes, so both paths must emit the same string.
        writer.value(instance.dokumentenEintragTyp.getValue());
      }

      if (instance.projektId != null) {
        writer.name("projektId");
        writer.value(instance.projektId);
      }

      if (instance.intern != null) {
        writer.name("intern");
        writer.value(instance.intern);
      }

      if (instance.datum != null) {
        writer.name("datum");
        // The date is handed to whatever adapter the shared Gson lookup returns for LocalDate. The
        // JSON format of datum therefore depends on how that Gson instance was configured.
        getAdapter(LocalDate.class).write(writer, instance.datum);
      }

      if (instance.bemerkung != null) {
        writer.name("bemerkung");
        writer.value(instance.bemerkung);
      }

      if (instance.typ != null) {
        writer.name("typ");
        writer.value(instance.typ.getValue());
      }

      if (instance.empfaenger != null) {
        writer.name("empfaenger");
        writer.value(instance.empfaenger);
      }

      if (instance.absender != null) {
        writer.name("absender");
        writer.value(instance.absender);
      }

      if (instance.betrag != null) {
        writer.name("betrag");
        // Writes the boxed Double through JsonWriter.value. Gson's writer rejects NaN and
        // infinities unless the writer is lenient.
        writer.value(instance.betrag);
      }

      if (instance.uuid != null) {
        writer.name("uuid");
        writer.value(instance.uuid);
      }

      if (instance.dokumentenEintragTypUuid != null) {
        writer.name("dokumentenEintragTypUuid");
        writer.value(instance.dokumentenEintragTypUuid);
      }

      writer.endObject();
    }

    @Override
    public DMSEntryRESTModel read(JsonReader reader) throws IOException {
      // Starts from a fresh instance whose fields are all null. Any key missing from the JSON
      // therefore leaves its field null, and if a key appears twice, the later value overwrites
      // the earlier one.
      DMSEntryRESTModel instance = new DMSEntryRESTModel();

      // The input must be a JSON object; beginObject throws if the next token is anything else.
      // The loop runs until hasNext reports no more members.
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.nextName()) {
          case "filetransferUuid":
            // An explicit null has to be consumed with nextNull. Otherwise the reader would still
            // be positioned on the value and the next nextName call would fail. The field simply
            // stays null.
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              instance.filetransferUuid = readString(reader);
            }
            break;
          case "dmsUUID":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              instance.dmsUUID = readString(reader);
            }
            break;
          case "filename":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              instance.filename = readString(reader);
            }
            break;
          case "dokumentenEintragId":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              instance.dokumentenEintragId = readString(reader);
            }
            break;
          case "dokumentenEintragTyp":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              // The string goes through fromValue, so an enum code this model does not know
              // becomes null instead of raising an error.
              instance.dokumentenEintragTyp = DokumentenEintragTypEnum.fromValue(readString(reader));
            }
            break;
          case "projektId":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              instance.projektId = readString(reader);
            }
            break;
          case "intern":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              // The boolean is read through the base-class helper rather than directly with
              // reader.nextBoolean.
              instance.intern = readBoolean(reader);
            }
            break;
          case "datum":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              // The same LocalDate adapter used in write, so both directions agree on the date
              // format.
              instance.datum = getAdapter(LocalDate.class).read(reader);
            }
            break;
          case "bemerkung":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              instance.bemerkung = readString(reader);
            }
            break;
          case "typ":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              instance.typ = TypEnum.fromValue(readString(reader));
            }
            break;
          case "empfaenger":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              instance.empfaenger = readString(reader);
            }
            break;
          case "absender":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              instance.absender = readString(reader);
            }
            break;
          case "betrag":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              // The amount is read through the base-class helper and stored boxed, keeping null
              // separate from 0.0.
              instance.betrag = readDouble(reader);
            }
            break;
          case "uuid":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              instance.uuid = readString(reader);
            }
            break;
          case "dokumentenEintragTypUuid":
            if (reader.peek() == JsonToken.NULL) {
              reader.nextNull();
            } else {
              instance.dokumentenEintragTypUuid = readString(reader);
            }
            break;
          default:
            // Unknown keys are skipped, together with their entire value including nested arrays
            // or objects, so extra fields in a response do not break parsing.
            reader.skipValue();
        }
      }
      // Consumes the closing brace once hasNext reports no more members, leaving the reader
      // positioned after this object.
      reader.endObject();

      return instance;
    }
  }
}
