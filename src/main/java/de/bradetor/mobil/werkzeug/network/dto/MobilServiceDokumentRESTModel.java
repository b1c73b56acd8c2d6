/*
 * Holds one document record (identifiers, name, content type, content string, optional amount,
 * date, recipient, sender, remark, kind and a mail-selection flag) and converts it to and from
 * JSON. Values go in through fluent methods or setters and come out through getters. The nested
 * SwaggerTypeAdapter writes each non-null field under the same key its SerializedName annotation
 * names, and reads fields back by key. ArtEnum maps the kind to and from its wire string, both
 * inside that adapter and through its own Gson adapter. equals, hashCode and toString all cover
 * the same eleven fields, so a new field must be added to each of them and to both adapter
 * methods.
 */
package de.bradetor.mobil.werkzeug.network.dto;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.bradetor.mobil.commons.network.swagger.TypeAdapter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Every field starts as null. Only uuid, name, contentType, content and art are marked required in
 * their Schema annotations, and nothing in the class enforces that.
 */
public class MobilServiceDokumentRESTModel   {
  
  /**
   * The string in each SerializedName is the JSON key, and SwaggerTypeAdapter repeats the same
   * literal keys, so renaming one means changing both places.
   */
  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("contentType")
  private String contentType = null;

  /**
   * The content is kept as a single string, and nothing in this class encodes or decodes it.
   */
  @SerializedName("content")
  private String content = null;

  /**
   * Boxed so that a missing amount stays null and is left out on write, instead of turning into
   * 0.0.
   */
  @SerializedName("betrag")
  private Double betrag = null;

  /**
   * Joda LocalDate with no time or zone; its JSON form comes from the adapter that
   * getAdapter(LocalDate.class) returns in SwaggerTypeAdapter.
   */
  @SerializedName("datum")
  private LocalDate datum = null;

  @SerializedName("empfaenger")
  private String empfaenger = null;

  @SerializedName("absender")
  private String absender = null;

  @SerializedName("bemerkung")
  private String bemerkung = null;

  /**
   * Gets or Sets art
   */
  @JsonAdapter(ArtEnum.Adapter.class)
  public enum ArtEnum {
    /**
     * Each constant's wire string is spelled exactly like its name. Reading and writing compare
     * the string, not the constant name, so renaming a constant leaves the JSON unchanged as long
     * as its string stays the same.
     */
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

    ArtEnum(String value) {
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
     * Walks all fifteen constants and compares each stored string case-sensitively. "RECHNUNG"
     * yields RECHNUNG, but "rechnung", any unknown text or null yields null instead of throwing.
     */
    public static ArtEnum fromValue(String text) {
      for (ArtEnum ae : ArtEnum.values()) {
        if (String.valueOf(ae.value).equals(text)) {
          return ae;
        }
      }
      return null;
    }

    /**
     * Gson adapter attached through the JsonAdapter annotation and used wherever Gson handles
     * ArtEnum by itself. It writes the wire string and reads one back through fromValue, so an
     * unrecognised string becomes null.
     */
    public static class Adapter extends com.google.gson.TypeAdapter<ArtEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ArtEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ArtEnum read(final JsonReader jsonReader) throws IOException {
        // Gson's nextString also accepts a number token and returns its text, which then matches
        // no constant and ends as null.
        String value = jsonReader.nextString();
        return ArtEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("art")
  private ArtEnum art = null;

  /**
   * Boxed to keep three states: true, false, and null for not sent. The getter returns the boxed
   * value, so callers that unbox it must handle null.
   */
  @SerializedName("zumMailversandAusgewaehlt")
  private Boolean zumMailversandAusgewaehlt = null;

  /**
   * This and the other fluent methods assign the field and return this, so calls chain, e.g. new
   * MobilServiceDokumentRESTModel().uuid(u).name(n).art(ArtEnum.BILD).
   */
  public MobilServiceDokumentRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(required = true, description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public MobilServiceDokumentRESTModel name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public MobilServiceDokumentRESTModel contentType(String contentType) {
    this.contentType = contentType;
    return this;
  }

   /**
   * Get contentType
   * @return contentType
  **/
  @Schema(required = true, description = "")
  public String getContentType() {
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public MobilServiceDokumentRESTModel content(String content) {
    this.content = content;
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @Schema(required = true, description = "")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public MobilServiceDokumentRESTModel betrag(Double betrag) {
    this.betrag = betrag;
    return this;
  }

   /**
   * Get betrag
   * @return betrag
  **/
  @Schema(description = "")
  public Double getBetrag() {
    return betrag;
  }

  public void setBetrag(Double betrag) {
    this.betrag = betrag;
  }

  public MobilServiceDokumentRESTModel datum(LocalDate datum) {
    this.datum = datum;
    return this;
  }

   /**
   * Get datum
   * @return datum
  **/
  @Schema(description = "")
  public LocalDate getDatum() {
    return datum;
  }

  public void setDatum(LocalDate datum) {
    this.datum = datum;
  }

  public MobilServiceDokumentRESTModel empfaenger(String empfaenger) {
    this.empfaenger = empfaenger;
    return this;
  }

   /**
   * Get empfaenger
   * @return empfaenger
  **/
  @Schema(description = "")
  public String getEmpfaenger() {
    return empfaenger;
  }

  public void setEmpfaenger(String empfaenger) {
    this.empfaenger = empfaenger;
  }

  public MobilServiceDokumentRESTModel absender(String absender) {
    this.absender = absender;
    return this;
  }

   /**
   * Get absender
   * @return absender
  **/
  @Schema(description = "")
  public String getAbsender() {
    return absender;
  }

  public void setAbsender(String absender) {
    this.absender = absender;
  }

  public MobilServiceDokumentRESTModel bemerkung(String bemerkung) {
    this.bemerkung = bemerkung;
    return this;
  }

   /**
   * Get bemerkung
   * @return bemerkung
  **/
  @Schema(description = "")
  public String getBemerkung() {
    return bemerkung;
  }

  public void setBemerkung(String bemerkung) {
    this.bemerkung = bemerkung;
  }

  public MobilServiceDokumentRESTModel art(ArtEnum art) {
    this.art = art;
    return this;
  }

   /**
   * Get art
   * @return art
  **/
  @Schema(required = true, description = "")
  public ArtEnum getArt() {
    return art;
  }

  public void setArt(ArtEnum art) {
    this.art = art;
  }

  public MobilServiceDokumentRESTModel zumMailversandAusgewaehlt(Boolean zumMailversandAusgewaehlt) {
    this.zumMailversandAusgewaehlt = zumMailversandAusgewaehlt;
    return this;
  }

   /**
   * Get zumMailversandAusgewaehlt
   * @return zumMailversandAusgewaehlt
  **/
  @Schema(description = "")
  public Boolean isZumMailversandAusgewaehlt() {
    return zumMailversandAusgewaehlt;
  }

  public void setZumMailversandAusgewaehlt(Boolean zumMailversandAusgewaehlt) {
    this.zumMailversandAusgewaehlt = zumMailversandAusgewaehlt;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance never equals one of a
    // subclass, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MobilServiceDokumentRESTModel mobilServiceDokumentRESTModel = (MobilServiceDokumentRESTModel) o;
    // Objects.equals treats two nulls as equal, so two fresh models compare equal. betrag goes
    // through Double.equals, where NaN equals NaN but 0.0 and -0.0 differ.
    return Objects.equals(this.uuid, mobilServiceDokumentRESTModel.uuid) &&
        Objects.equals(this.name, mobilServiceDokumentRESTModel.name) &&
        Objects.equals(this.contentType, mobilServiceDokumentRESTModel.contentType) &&
        Objects.equals(this.content, mobilServiceDokumentRESTModel.content) &&
        Objects.equals(this.betrag, mobilServiceDokumentRESTModel.betrag) &&
        Objects.equals(this.datum, mobilServiceDokumentRESTModel.datum) &&
        Objects.equals(this.empfaenger, mobilServiceDokumentRESTModel.empfaenger) &&
        Objects.equals(this.absender, mobilServiceDokumentRESTModel.absender) &&
        Objects.equals(this.bemerkung, mobilServiceDokumentRESTModel.bemerkung) &&
        Objects.equals(this.art, mobilServiceDokumentRESTModel.art) &&
        Objects.equals(this.zumMailversandAusgewaehlt, mobilServiceDokumentRESTModel.zumMailversandAusgewaehlt);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal models always get equal hash codes.
    return Objects.hash(uuid, name, contentType, content, betrag, datum, empfaenger, absender, bemerkung, art, zumMailversandAusgewaehlt);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Prints one field per line under a four-space indent. Multi-line values, such as the date's
    // text, are kept under their key by toIndentedString.
    sb.append("class MobilServiceDokumentRESTModel {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    betrag: ").append(toIndentedString(betrag)).append("\n");
    sb.append("    datum: ").append(toIndentedString(datum)).append("\n");
    sb.append("    empfaenger: ").append(toIndentedString(empfaenger)).append("\n");
    sb.append("    absender: ").append(toIndentedString(absender)).append("\n");
    sb.append("    bemerkung: ").append(toIndentedString(bemerkung)).append("\n");
    sb.append("    art: ").append(toIndentedString(art)).append("\n");
    sb.append("    zumMailversandAusgewaehlt: ").append(toIndentedString(zumMailversandAusgewaehlt)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null. Otherwise a space-indent of four follows every
    // newline, so a value printing "a\nb" appears as "a\n    b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

/**
 * Streaming adapter built on the project's TypeAdapter base, which receives the Gson instance from
 * the constructor. It calls that base's readString, readDouble, readBoolean and getAdapter
 * helpers.
 */
public static class SwaggerTypeAdapter extends TypeAdapter<MobilServiceDokumentRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, MobilServiceDokumentRESTModel value) throws IOException {
      // Null fields are left out entirely rather than written as JSON null, so on reading a
      // missing key and an explicit null give the same result. Keys come out in declaration order.
      out.beginObject();
      if (value.uuid != null) {
        out.name("uuid");
        out.value(value.uuid);
      }
      if (value.name != null) {
        out.name("name");
        out.value(value.name);
      }
      if (value.contentType != null) {
        out.name("contentType");
        out.value(value.contentType);
      }
      if (value.content != null) {
        out.name("content");
        out.value(value.content);
      }
      if (value.betrag != null) {
        out.name("betrag");
        out.value(value.betrag);
      }
      if (value.datum != null) {
        out.name("datum");
        // The date is handed to the adapter getAdapter returns for LocalDate, so its text format
        // depends on that adapter and not on this class.
        getAdapter(LocalDate.class).write(out, value.datum);
      }
      if (value.empfaenger != null) {
        out.name("empfaenger");
        out.value(value.empfaenger);
      }
      if (value.absender != null) {
        out.name("absender");
        out.value(value.absender);
      }
      if (value.bemerkung != null) {
        out.name("bemerkung");
        out.value(value.bemerkung);
      }
      if (value.art != null) {
        out.name("art");
        // Writes the wire string directly rather than going through ArtEnum.Adapter; both produce
        // the same text.
        out.value(value.art.getValue());
      }
      if (value.zumMailversandAusgewaehlt != null) {
        out.name("zumMailversandAusgewaehlt");
        out.value(value.zumMailversandAusgewaehlt);
      }
      out.endObject();
    }

    @Override
    public MobilServiceDokumentRESTModel read(JsonReader in) throws IOException {
      // Starts from a fresh instance with every field null, so any key absent from the JSON leaves
      // its field null.
      MobilServiceDokumentRESTModel instance = new MobilServiceDokumentRESTModel();
      in.beginObject();
      // Keys may arrive in any order. A repeated key simply overwrites the value read earlier.
      while ((in.hasNext())) {
        switch (in.nextName()) {
          case "uuid":
            // An explicit JSON null still has to be consumed with nextNull to move the reader past
            // it; the field then keeps its null default.
            if (in.peek() != JsonToken.NULL) {
              instance.uuid = readString(in);
            } else {
              in.nextNull();
            }
            break;
          case "name":
            if (in.peek() != JsonToken.NULL) {
              instance.name = readString(in);
            } else {
              in.nextNull();
            }
            break;
          case "contentType":
            if (in.peek() != JsonToken.NULL) {
              instance.contentType = readString(in);
            } else {
              in.nextNull();
            }
            break;
          case "content":
            if (in.peek() != JsonToken.NULL) {
              instance.content = readString(in);
            } else {
              in.nextNull();
            }
            break;
          case "betrag":
            if (in.peek() != JsonToken.NULL) {
              // The amount goes through the base's readDouble helper rather than a direct reader
              // call.
              instance.betrag = readDouble(in);
            } else {
              in.nextNull();
            }
            break;
          case "datum":
            if (in.peek() != JsonToken.NULL) {
              instance.datum = getAdapter(LocalDate.class).read(in);
            } else {
              in.nextNull();
            }
            break;
          case "empfaenger":
            if (in.peek() != JsonToken.NULL) {
              instance.empfaenger = readString(in);
            } else {
              in.nextNull();
            }
            break;
          case "absender":
            if (in.peek() != JsonToken.NULL) {
              instance.absender = readString(in);
            } else {
              in.nextNull();
            }
            break;
          case "bemerkung":
            if (in.peek() != JsonToken.NULL) {
              instance.bemerkung = readString(in);
            } else {
              in.nextNull();
            }
            break;
          case "art":
            if (in.peek() != JsonToken.NULL) {
              // An unknown art string does not fail the read, because fromValue turns it into
              // null.
              instance.art = ArtEnum.fromValue(readString(in));
            } else {
              in.nextNull();
            }
            break;
          case "zumMailversandAusgewaehlt":
            if (in.peek() != JsonToken.NULL) {
              instance.zumMailversandAusgewaehlt = readBoolean(in);
            } else {
              in.nextNull();
            }
            break;
        default:
          // Unknown keys are skipped together with their whole value, nested objects included, so
          // extra keys do not break parsing.
          in.skipValue();
          break;
        }
      }
      // Closes the object opened by beginObject and leaves the reader just past it for the caller.
      in.endObject();
      return instance;
    }
  }
}
