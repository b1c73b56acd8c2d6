/*
 * Describes one failure from a tool update: the affected tool as a string, a nested error type
 * model, and a severity from TypEnum (FEHLER or WARNUNG). TypEnum maps between its constants and
 * their wire strings, and its Gson Adapter is attached through @JsonAdapter. The outer
 * SwaggerTypeAdapter writes and reads typ itself using the same strings. It omits null fields,
 * hands errorType to the adapter the base class returns for that type, and skips unknown keys on
 * read.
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

public class WerkzeugUpdateFehlerRESTModel {
  
  @SerializedName("werkzeug")
  private String werkzeug = null;

  @SerializedName("errorType")
  private WerkzeugMobilErrorTypeRESTModel errorType = null;

  /**
   * Gets or Sets typ
   */
  @JsonAdapter(TypEnum.Adapter.class)
  public enum TypEnum {
    /**
     * Each constant's wire string equals its name; fromValue matches these strings exactly, so
     * changing one changes what is accepted on read.
     */
    FEHLER("FEHLER"),
    WARNUNG("WARNUNG");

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
     * Searches the constants one by one with case-sensitive equals: "WARNUNG" gives WARNUNG, while
     * "warnung", an unknown string or null gives null instead of an exception.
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
        String value = jsonReader.nextString();
        // An unrecognized string yields null rather than failing the parse.
        return TypEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("typ")
  private TypEnum typ = null;

  /**
   * Get werkzeug
   * @return werkzeug
  */
  @Schema(description = "")
 public String getWerkzeug() {
    return werkzeug;
  }

  public void setWerkzeug(String werkzeug) {
    this.werkzeug = werkzeug;
  }

  public WerkzeugUpdateFehlerRESTModel werkzeug(String werkzeug) {
    this.werkzeug = werkzeug;
    return this;
  }

  /**
   * Get errorType
   * @return errorType
  */
  @Schema(description = "")
 public WerkzeugMobilErrorTypeRESTModel getErrorType() {
    return errorType;
  }

  public void setErrorType(WerkzeugMobilErrorTypeRESTModel errorType) {
    this.errorType = errorType;
  }

  public WerkzeugUpdateFehlerRESTModel errorType(WerkzeugMobilErrorTypeRESTModel errorType) {
    this.errorType = errorType;
    return this;
  }

  /**
   * Get typ
   * @return typ
  */
  @Schema(description = "")
 public TypEnum getTyp() {
    return typ;
  }

  public void setTyp(TypEnum typ) {
    this.typ = typ;
  }

  public WerkzeugUpdateFehlerRESTModel typ(TypEnum typ) {
    this.typ = typ;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugUpdateFehlerRESTModel werkzeugUpdateFehlerRESTModel = (WerkzeugUpdateFehlerRESTModel) o;
    // errorType compares through its own equals, so nested equality depends on
    // WerkzeugMobilErrorTypeRESTModel.
    return Objects.equals(this.werkzeug, werkzeugUpdateFehlerRESTModel.werkzeug) &&
        Objects.equals(this.errorType, werkzeugUpdateFehlerRESTModel.errorType) &&
        Objects.equals(this.typ, werkzeugUpdateFehlerRESTModel.typ);
  }

  @Override
  public int hashCode() {
    return Objects.hash(werkzeug, errorType, typ);
  }


  @Override
  public String toString() {
    
    String sb = "class WerkzeugUpdateFehlerRESTModel {\n" +
        "    werkzeug: " + toIndentedString(werkzeug) + "\n" +
        "    errorType: " + toIndentedString(errorType) + "\n" +
        "    typ: " + toIndentedString(typ) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

 /**
  * Create a type adapter for Gson
  */
  public static class SwaggerTypeAdapter extends de.bradetor.mobil.commons.network.swagger.TypeAdapter<WerkzeugUpdateFehlerRESTModel> {

    /**
     * The base class is named in full because TypeAdapter in this file's imports is Gson's own
     * class, which TypEnum.Adapter uses.
     */
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, WerkzeugUpdateFehlerRESTModel value) throws IOException {
      out.beginObject();

      if (value.werkzeug != null) {
        out.name("werkzeug");
        out.value(value.werkzeug);
      }    
 
      if (value.errorType != null) {
        out.name("errorType");
        // The nested model is written by the adapter the base class supplies for
        // WerkzeugMobilErrorTypeRESTModel.
        getAdapter(WerkzeugMobilErrorTypeRESTModel.class).write(out, value.errorType);
      }   
      if (value.typ != null) {
        out.name("typ");
        // Writes the constant's wire string directly, the same text TypEnum.Adapter would produce.
        out.value(value.typ.value);
      }    
 
      out.endObject();
    }

    @Override
    public WerkzeugUpdateFehlerRESTModel read(JsonReader in) throws IOException {
      WerkzeugUpdateFehlerRESTModel instance = new WerkzeugUpdateFehlerRESTModel();
      in.beginObject();
      while (in.hasNext()) {
        // Keys are matched in any order; a repeated key overwrites the earlier value, and other
        // keys are skipped.
        switch (in.nextName()) {
            case "werkzeug":
              if (in.peek() != JsonToken.NULL) {
                  instance.werkzeug = readString(in);
              } else {
                in.nextNull();
              }
              break;
            case "errorType":
              if (in.peek() != JsonToken.NULL) {
                  instance.errorType = getAdapter(WerkzeugMobilErrorTypeRESTModel.class).read(in);
              } else {
                in.nextNull();
              }
              break;
            case "typ":
              if (in.peek() != JsonToken.NULL) {
                  // Reads typ as a string and maps it with fromValue, so an unknown severity such
                  // as "INFO" leaves typ null instead of throwing.
                  instance.typ = TypEnum.fromValue(readString(in));
              } else {
                in.nextNull();
              }
              break;
            default:
              in.skipValue();
              break;
        }
      }
      in.endObject();
      return instance;
    }
  }
}
