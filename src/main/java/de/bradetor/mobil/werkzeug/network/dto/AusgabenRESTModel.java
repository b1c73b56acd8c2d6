/*
 * Describes one request: a list of WerkzeugAusgabeAnfrageRESTModel entries, a typ and a modus
 * drawn from fixed string enums, two DateTime stamps, three strings and a Boolean, and converts it
 * to and from JSON. Each enum carries its JSON string and has a Gson adapter for when Gson binds
 * the enum by itself. The nested SwaggerTypeAdapter writes and reads the whole model and converts
 * the enums to and from their strings by hand. Fields marked required in @Schema are not checked
 * here, so a missing key simply leaves that field null.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * AusgabenRESTModel
 */

public class AusgabenRESTModel {
  /**
   * Stays null until it is set or until the first addWerkzeugAnfragenItem call; a null list is
   * left out of the JSON entirely.
   */
  @SerializedName("werkzeugAnfragen")
  private List<WerkzeugAusgabeAnfrageRESTModel> werkzeugAnfragen = null;

  /**
   * Gets or Sets typ
   */
  @JsonAdapter(TypEnum.Adapter.class)
  public enum TypEnum {
    /**
     * For every constant, the wire string is identical to the constant name.
     */
    AUSLEIHE("AUSLEIHE"),
    
    RESERVIERUNG("RESERVIERUNG"),
    
    WARTUNG("WARTUNG"),
    
    INVENTUR("INVENTUR");

    /**
     * The string sent and received for this constant; getValue and toString both return it
     * unchanged.
     */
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
     * Scans values() in order and returns null instead of throwing when nothing matches. Example:
     * "WARTUNG" yields WARTUNG, while "wartung" yields null because equals is case-sensitive.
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
        // nextString expects a string or number token; fromValue maps any unrecognised string to
        // null rather than rejecting it.
        String value = jsonReader.nextString();
        return TypEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Marked required in its schema, but it can still be null after reading, either because the key
   * was missing or because the string was unknown.
   */
  @SerializedName("typ")
  private TypEnum typ = null;

  @SerializedName("mitarbeiter")
  private String mitarbeiter = null;

  @SerializedName("vorgang")
  private String vorgang = null;

  /**
   * Converted by whatever adapter the Gson instance behind SwaggerTypeAdapter provides for
   * DateTime; this class does not fix the text format.
   */
  @SerializedName("ausgabeZeitpunkt")
  private DateTime ausgabeZeitpunkt = null;

  @SerializedName("ruecknahmeZeitpunkt")
  private DateTime ruecknahmeZeitpunkt = null;

  @SerializedName("ausgabeLagerOrt")
  private String ausgabeLagerOrt = null;

  /**
   * Gets or Sets modus
   */
  @JsonAdapter(ModusEnum.Adapter.class)
  public enum ModusEnum {
    /**
     * NUR_PRUEFEN, DIREKT_BUCHEN and BUCHEN_FORCIEREN follow the same pattern as TypEnum, with
     * names identical to their wire strings.
     */
    NUR_PRUEFEN("NUR_PRUEFEN"),
    
    DIREKT_BUCHEN("DIREKT_BUCHEN"),
    
    BUCHEN_FORCIEREN("BUCHEN_FORCIEREN");

    private String value;

    ModusEnum(String value) {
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
     * Works like TypEnum.fromValue: unknown or differently cased text gives null, so after
     * reading, a modus the client does not recognise looks the same as a missing one.
     */
    public static ModusEnum fromValue(String text) {
      for (ModusEnum b : ModusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ModusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ModusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ModusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ModusEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("modus")
  private ModusEnum modus = null;

  /**
   * The boxed Boolean has three states: null means unset and is omitted on write; otherwise it is
   * true or false.
   */
  @SerializedName("werkzeugTausch")
  private Boolean werkzeugTausch = null;

  public AusgabenRESTModel werkzeugAnfragen(List<WerkzeugAusgabeAnfrageRESTModel> werkzeugAnfragen) {
    this.werkzeugAnfragen = werkzeugAnfragen;
    return this;
  }

  /**
   * Creates the list on the first call; after that it appends to the held list, including one
   * handed in earlier through werkzeugAnfragen or setWerkzeugAnfragen.
   */
  public AusgabenRESTModel addWerkzeugAnfragenItem(WerkzeugAusgabeAnfrageRESTModel werkzeugAnfragenItem) {
    if (this.werkzeugAnfragen == null) {
      this.werkzeugAnfragen = new ArrayList<>();
    }
    this.werkzeugAnfragen.add(werkzeugAnfragenItem);
    return this;
  }

  /**
   * Get werkzeugAnfragen
   *
   * @return werkzeugAnfragen
   **/
  @Schema(description = "")
  public List<WerkzeugAusgabeAnfrageRESTModel> getWerkzeugAnfragen() {
    return werkzeugAnfragen;
  }

  public void setWerkzeugAnfragen(List<WerkzeugAusgabeAnfrageRESTModel> werkzeugAnfragen) {
    this.werkzeugAnfragen = werkzeugAnfragen;
  }

  public AusgabenRESTModel typ(TypEnum typ) {
    this.typ = typ;
    return this;
  }

  /**
   * Get typ
   *
   * @return typ
   **/
  @Schema(required = true, description = "")
  public TypEnum getTyp() {
    return typ;
  }

  public void setTyp(TypEnum typ) {
    this.typ = typ;
  }

  public AusgabenRESTModel mitarbeiter(String mitarbeiter) {
    this.mitarbeiter = mitarbeiter;
    return this;
  }

  /**
   * Get mitarbeiter
   *
   * @return mitarbeiter
   **/
  @Schema(required = true, description = "")
  public String getMitarbeiter() {
    return mitarbeiter;
  }

  public void setMitarbeiter(String mitarbeiter) {
    this.mitarbeiter = mitarbeiter;
  }

  public AusgabenRESTModel vorgang(String vorgang) {
    this.vorgang = vorgang;
    return this;
  }

  /**
   * Get vorgang
   *
   * @return vorgang
   **/
  @Schema(description = "")
  public String getVorgang() {
    return vorgang;
  }

  public void setVorgang(String vorgang) {
    this.vorgang = vorgang;
  }

  public AusgabenRESTModel ausgabeZeitpunkt(DateTime ausgabeZeitpunkt) {
    this.ausgabeZeitpunkt = ausgabeZeitpunkt;
    return this;
  }

  /**
   * Get ausgabeZeitpunkt
   *
   * @return ausgabeZeitpunkt
   **/
  @Schema(required = true, description = "")
  public DateTime getAusgabeZeitpunkt() {
    return ausgabeZeitpunkt;
  }

  public void setAusgabeZeitpunkt(DateTime ausgabeZeitpunkt) {
    this.ausgabeZeitpunkt = ausgabeZeitpunkt;
  }

  public AusgabenRESTModel ruecknahmeZeitpunkt(DateTime ruecknahmeZeitpunkt) {
    this.ruecknahmeZeitpunkt = ruecknahmeZeitpunkt;
    return this;
  }

  /**
   * Get ruecknahmeZeitpunkt
   *
   * @return ruecknahmeZeitpunkt
   **/
  @Schema(required = true, description = "")
  public DateTime getRuecknahmeZeitpunkt() {
    return ruecknahmeZeitpunkt;
  }

  public void setRuecknahmeZeitpunkt(DateTime ruecknahmeZeitpunkt) {
    this.ruecknahmeZeitpunkt = ruecknahmeZeitpunkt;
  }

  public AusgabenRESTModel ausgabeLagerOrt(String ausgabeLagerOrt) {
    this.ausgabeLagerOrt = ausgabeLagerOrt;
    return this;
  }

  /**
   * Get ausgabeLagerOrt
   *
   * @return ausgabeLagerOrt
   **/
  @Schema(description = "")
  public String getAusgabeLagerOrt() {
    return ausgabeLagerOrt;
  }

  public void setAusgabeLagerOrt(String ausgabeLagerOrt) {
    this.ausgabeLagerOrt = ausgabeLagerOrt;
  }

  public AusgabenRESTModel modus(ModusEnum modus) {
    this.modus = modus;
    return this;
  }

  /**
   * Get modus
   *
   * @return modus
   **/
  @Schema(required = true, description = "")
  public ModusEnum getModus() {
    return modus;
  }

  public void setModus(ModusEnum modus) {
    this.modus = modus;
  }

  public AusgabenRESTModel werkzeugTausch(Boolean werkzeugTausch) {
    this.werkzeugTausch = werkzeugTausch;
    return this;
  }

  /**
   * Get werkzeugTausch
   *
   * @return werkzeugTausch
   **/
  @Schema(required = true, description = "")
  public Boolean isWerkzeugTausch() {
    // Returns the boxed value, which is null when unset; unboxing it into a primitive boolean then
    // throws NullPointerException.
    return werkzeugTausch;
  }

  public void setWerkzeugTausch(Boolean werkzeugTausch) {
    this.werkzeugTausch = werkzeugTausch;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because of the getClass check, an instance of a subclass never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AusgabenRESTModel ausgabenRESTModel = (AusgabenRESTModel) o;
    return Objects.equals(this.werkzeugAnfragen, ausgabenRESTModel.werkzeugAnfragen)
        && Objects.equals(this.typ, ausgabenRESTModel.typ)
        && Objects.equals(this.mitarbeiter, ausgabenRESTModel.mitarbeiter)
        && Objects.equals(this.vorgang, ausgabenRESTModel.vorgang)
        && Objects.equals(this.ausgabeZeitpunkt, ausgabenRESTModel.ausgabeZeitpunkt)
        && Objects.equals(this.ruecknahmeZeitpunkt, ausgabenRESTModel.ruecknahmeZeitpunkt)
        && Objects.equals(this.ausgabeLagerOrt, ausgabenRESTModel.ausgabeLagerOrt)
        && Objects.equals(this.modus, ausgabenRESTModel.modus)
        && Objects.equals(this.werkzeugTausch, ausgabenRESTModel.werkzeugTausch);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal models always produce equal
    // hashes.
    return Objects.hash(werkzeugAnfragen, typ, mitarbeiter, vorgang, ausgabeZeitpunkt, ruecknahmeZeitpunkt, ausgabeLagerOrt, modus, werkzeugTausch);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AusgabenRESTModel {\n");

    sb.append("    werkzeugAnfragen: ").append(toIndentedString(werkzeugAnfragen)).append("\n");
    sb.append("    typ: ").append(toIndentedString(typ)).append("\n");
    sb.append("    mitarbeiter: ").append(toIndentedString(mitarbeiter)).append("\n");
    sb.append("    vorgang: ").append(toIndentedString(vorgang)).append("\n");
    sb.append("    ausgabeZeitpunkt: ").append(toIndentedString(ausgabeZeitpunkt)).append("\n");
    sb.append("    ruecknahmeZeitpunkt: ").append(toIndentedString(ruecknahmeZeitpunkt)).append("\n");
    sb.append("    ausgabeLagerOrt: ").append(toIndentedString(ausgabeLagerOrt)).append("\n");
    sb.append("    modus: ").append(toIndentedString(modus)).append("\n");
    sb.append("    werkzeugTausch: ").append(toIndentedString(werkzeugTausch)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // The enums print their wire string through toString, and a multi-line nested value such as a
    // list entry has every following line indented by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Written fully qualified because Gson's TypeAdapter is imported under the same simple name for
   * the enum adapters; this class extends the project's commons TypeAdapter instead.
   */
  public static class SwaggerTypeAdapter extends de.bradetor.mobil.commons.network.swagger.TypeAdapter<AusgabenRESTModel> {

    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, AusgabenRESTModel value) throws IOException {
      out.beginObject();
      // Every field is written only when it is non-null, so unset values produce no key rather
      // than a JSON null.
      if (value.werkzeugAnfragen != null) {
        out.name("werkzeugAnfragen");
        getListAdapter(WerkzeugAusgabeAnfrageRESTModel.class).write(out, value.werkzeugAnfragen);
      }
      if (value.typ != null) {
        out.name("typ");
      // Writes the enum's wire string directly rather than through TypEnum.Adapter; the result is
      // the same JSON string.
      out.value(value.typ.getValue());
      }
      if (value.mitarbeiter != null) {
        out.name("mitarbeiter");
        out.value(value.mitarbeiter);
      }
      if (value.vorgang != null) {
        out.name("vorgang");
        out.value(value.vorgang);
      }
      if (value.ausgabeZeitpunkt != null) {
        out.name("ausgabeZeitpunkt");
        // Both DateTime fields go through the adapter that getAdapter returns for DateTime.class,
        // the same lookup read uses, so writing and reading share one format.
        getAdapter(DateTime.class).write(out, value.ausgabeZeitpunkt);
      }
      if (value.ruecknahmeZeitpunkt != null) {
        out.name("ruecknahmeZeitpunkt");
        getAdapter(DateTime.class).write(out, value.ruecknahmeZeitpunkt);
      }
      if (value.ausgabeLagerOrt != null) {
        out.name("ausgabeLagerOrt");
        out.value(value.ausgabeLagerOrt);
      }
      if (value.modus != null) {
        out.name("modus");
      out.value(value.modus.getValue());
      }
      if (value.werkzeugTausch != null) {
        out.name("werkzeugTausch");
        // JsonWriter.value(Boolean) writes JSON true or false; the null case was already excluded
        // by the check above.
        out.value(value.werkzeugTausch);
      }
      out.endObject();
    }

    @Override
    public AusgabenRESTModel read(JsonReader in) throws IOException {
      // Assigns fields directly rather than through the setters; a repeated key overwrites the
      // earlier value, and keys may arrive in any order.
      AusgabenRESTModel result = new AusgabenRESTModel();
      in.beginObject();
      while (in.hasNext()) {
        switch (in.nextName()) {
        case "werkzeugAnfragen":
          // An explicit JSON null is consumed with nextNull to advance the reader, and the field
          // keeps its null default.
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            result.werkzeugAnfragen = getListAdapter(WerkzeugAusgabeAnfrageRESTModel.class).read(in);
          }
          break;
        case "typ":
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            String valueResult = readString(in);
            // An unknown string becomes a null typ, the same result as an absent key.
            result.typ = TypEnum.fromValue(String.valueOf(valueResult));
          }
          break;
        case "mitarbeiter":
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            result.mitarbeiter = readString(in);
          }
          break;
        case "vorgang":
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            result.vorgang = readString(in);
          }
          break;
        case "ausgabeZeitpunkt":
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            result.ausgabeZeitpunkt = getAdapter(DateTime.class).read(in);
          }
          break;
        case "ruecknahmeZeitpunkt":
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            result.ruecknahmeZeitpunkt = getAdapter(DateTime.class).read(in);
          }
          break;
        case "ausgabeLagerOrt":
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            result.ausgabeLagerOrt = readString(in);
          }
          break;
        case "modus":
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            String valueResult = readString(in);
            // Same mapping as typ: for example "DIREKT_BUCHEN" gives DIREKT_BUCHEN, and any
            // unrecognised text gives null.
            result.modus = ModusEnum.fromValue(String.valueOf(valueResult));
          }
          break;
        case "werkzeugTausch":
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            // Parsed by the inherited readBoolean; an explicit JSON null was consumed above, so
            // werkzeugTausch stays null in that case.
            result.werkzeugTausch = readBoolean(in);
          }
          break;
        default:
          // For an unknown key, the whole value is skipped, nested structures included, so
          // additional server fields do not break reading.
          in.skipValue();
          break;
      }
      }
      // endObject consumes the closing brace, leaving the caller's reader just past this object,
      // for example at the next element of an enclosing array.
      in.endObject();
      return result;
    }
  }
}
