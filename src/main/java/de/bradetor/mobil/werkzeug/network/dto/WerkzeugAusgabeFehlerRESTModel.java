/*
 * Holds a JSON record of two strings, a nested error-type object and a typ value of FEHLER or
 * WARNUNG, with fluent and plain setters, getters, and value equality over all four fields. Two
 * adapters handle the JSON form. TypEnum.Adapter maps the enum to its string wherever Gson meets
 * the annotated enum on its own. SwaggerTypeAdapter writes and reads the whole record key by key,
 * hands the nested object to the adapter that getAdapter returns, and converts typ through
 * fromValue. On writing it leaves out null fields, and on reading it skips unknown keys.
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

/**
 * WerkzeugAusgabeFehlerRESTModel
 */


public class WerkzeugAusgabeFehlerRESTModel {
  /**
   * SerializedName sets the key when Gson reflects over the fields, but SwaggerTypeAdapter uses
   * its own string literals, so a key renamed here must also be renamed there.
   */
  @SerializedName("werkzeug")
  private String werkzeug = null;

  @SerializedName("ausleihe")
  private String ausleihe = null;

  @SerializedName("errorType")
  private WerkzeugMobilErrorTypeRESTModel errorType = null;

  /**
   * Gets or Sets typ
   */
  @JsonAdapter(TypEnum.Adapter.class)
  public enum TypEnum {
    FEHLER("FEHLER"),
    
    WARNUNG("WARNUNG");

    /**
     * The wire string, which both getValue and fromValue use instead of name(); for both constants
     * it equals the constant name.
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
     * Scans the constants and compares text to each wire string, case-sensitively; text with no
     * match, such as "fehler" or null, returns null instead of throwing.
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
        // A string that matches no constant yields a null enum, not an exception.
        String value =  String.valueOf(jsonReader.nextString());
        return TypEnum.fromValue(value);
      }
    }
  }

  @SerializedName("typ")
  private TypEnum typ = null;

  /**
   * Returns this so calls can chain, e.g. new
   * WerkzeugAusgabeFehlerRESTModel().werkzeug("a").typ(TypEnum.FEHLER).
   */
  public WerkzeugAusgabeFehlerRESTModel werkzeug(String werkzeug) {
    this.werkzeug = werkzeug;
    return this;
  }

   /**
   * Get werkzeug
   * @return werkzeug
  **/
  @Schema(description = "")
  public String getWerkzeug() {
    return werkzeug;
  }

  public void setWerkzeug(String werkzeug) {
    this.werkzeug = werkzeug;
  }

  public WerkzeugAusgabeFehlerRESTModel ausleihe(String ausleihe) {
    this.ausleihe = ausleihe;
    return this;
  }

   /**
   * Get ausleihe
   * @return ausleihe
  **/
  @Schema(description = "")
  public String getAusleihe() {
    return ausleihe;
  }

  public void setAusleihe(String ausleihe) {
    this.ausleihe = ausleihe;
  }

  public WerkzeugAusgabeFehlerRESTModel errorType(WerkzeugMobilErrorTypeRESTModel errorType) {
    this.errorType = errorType;
    return this;
  }

   /**
   * Get errorType
   * @return errorType
  **/
  @Schema(description = "")
  public WerkzeugMobilErrorTypeRESTModel getErrorType() {
    return errorType;
  }

  public void setErrorType(WerkzeugMobilErrorTypeRESTModel errorType) {
    this.errorType = errorType;
  }

  public WerkzeugAusgabeFehlerRESTModel typ(TypEnum typ) {
    this.typ = typ;
    return this;
  }

   /**
   * Get typ
   * @return typ
  **/
  @Schema(required = true, description = "")
  public TypEnum getTyp() {
    // The schema marks typ as required, but the getter still returns null until typ is set or
    // read.
    return typ;
  }

  public void setTyp(TypEnum typ) {
    this.typ = typ;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means a subclass instance never equals a base instance, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugAusgabeFehlerRESTModel werkzeugAusgabeFehlerRESTModel = (WerkzeugAusgabeFehlerRESTModel) o;
    return Objects.equals(this.werkzeug, werkzeugAusgabeFehlerRESTModel.werkzeug) &&
        Objects.equals(this.ausleihe, werkzeugAusgabeFehlerRESTModel.ausleihe) &&
        Objects.equals(this.errorType, werkzeugAusgabeFehlerRESTModel.errorType) &&
        Objects.equals(this.typ, werkzeugAusgabeFehlerRESTModel.typ);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(werkzeug, ausleihe, errorType, typ);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugAusgabeFehlerRESTModel {\n");
    
    sb.append("    werkzeug: ").append(toIndentedString(werkzeug)).append("\n");
    sb.append("    ausleihe: ").append(toIndentedString(ausleihe)).append("\n");
    sb.append("    errorType: ").append(toIndentedString(errorType)).append("\n");
    sb.append("    typ: ").append(toIndentedString(typ)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces, so a nested object's multi-line toString
    // lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

  public static class SwaggerTypeAdapter
      extends de.bradetor.mobil.commons.network.swagger.TypeAdapter<WerkzeugAusgabeFehlerRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      // The Gson instance goes to the base class, which provides the getAdapter and readString
      // calls used below.
      super(gson);
    }


    @Override
    public void write(JsonWriter jsonWriter,
        WerkzeugAusgabeFehlerRESTModel WerkzeugAusgabeFehlerRESTModel) throws IOException {

      // Writes only non-null fields, so a null field leaves its key absent rather than writing
      // JSON null; for example, a record with only typ set to WARNUNG becomes {"typ":"WARNUNG"}.
      jsonWriter.beginObject();
      if (WerkzeugAusgabeFehlerRESTModel.werkzeug != null) {
        jsonWriter.name("werkzeug");
        jsonWriter.value(WerkzeugAusgabeFehlerRESTModel.werkzeug);
      }
      if (WerkzeugAusgabeFehlerRESTModel.ausleihe != null) {
        jsonWriter.name("ausleihe");
        jsonWriter.value(WerkzeugAusgabeFehlerRESTModel.ausleihe);
      }
      if (WerkzeugAusgabeFehlerRESTModel.errorType != null) {
        jsonWriter.name("errorType");
        getAdapter(WerkzeugMobilErrorTypeRESTModel.class).write(jsonWriter, WerkzeugAusgabeFehlerRESTModel.errorType);
      }
      if (WerkzeugAusgabeFehlerRESTModel.typ != null) {
        jsonWriter.name("typ");
        // Writes the enum's wire string, the same text that fromValue accepts on reading.
        jsonWriter.value(WerkzeugAusgabeFehlerRESTModel.typ.getValue());
      }
      jsonWriter.endObject();
    }

    @Override
    public WerkzeugAusgabeFehlerRESTModel read(JsonReader jsonReader) throws IOException {
      // The instance starts with every field null, so a key missing from the JSON leaves its field
      // null.
      WerkzeugAusgabeFehlerRESTModel instance = new WerkzeugAusgabeFehlerRESTModel();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        switch (name) {
          case "werkzeug":
            // An explicit JSON null has to be consumed with nextNull so the reader moves on to the
            // next name; the field stays null.
            if (jsonReader.peek() != JsonToken.NULL) {
              instance.werkzeug = readString(jsonReader);
            } else {
              jsonReader.nextNull();
            }
            break;
          case "ausleihe":
            if (jsonReader.peek() != JsonToken.NULL) {
              instance.ausleihe = readString(jsonReader);
            } else {
              jsonReader.nextNull();
            }
            break;
          case "errorType":
            if (jsonReader.peek() != JsonToken.NULL) {
              // The nested object is read by the adapter for its class, the same one write uses,
              // so both directions share one format.
              instance.errorType = getAdapter(WerkzeugMobilErrorTypeRESTModel.class).read(jsonReader);
            } else {
              jsonReader.nextNull();
            }
            break;
          case "typ":
            if (jsonReader.peek() != JsonToken.NULL) {
              // A typ string that fromValue does not recognise becomes null rather than failing
              // the whole read.
              instance.typ = TypEnum.fromValue(readString(jsonReader));
            } else {
              jsonReader.nextNull();
            }
            break;
          default:
            // skipValue consumes the whole value of an unknown key, nested arrays and objects
            // included, so extra keys in the input do not stop the read.
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace, leaving the reader after this object for whatever encloses it.
      jsonReader.endObject();

      return instance;
    }
  }
}
