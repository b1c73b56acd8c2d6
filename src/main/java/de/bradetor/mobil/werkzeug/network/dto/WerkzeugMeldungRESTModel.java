/*
 * Holds a DateTime timestamp and four strings that map to JSON keys, and converts them to and from
 * JSON through the nested SwaggerTypeAdapter, which uses the private fields directly. Instances
 * are filled either with the chaining methods, which return the same object, or with plain
 * setters; nothing validates the values, so uuid can be null even though its schema marks it
 * required. equals, hashCode and toString cover the same five fields. Null fields are left out
 * when writing, and absent or null keys leave fields null when reading.
 */
package de.bradetor.mobil.werkzeug.network.dto;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.bradetor.mobil.commons.network.swagger.TypeAdapter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

import org.joda.time.DateTime;

public class WerkzeugMeldungRESTModel {
  @SerializedName("uuid")
  private String uuid = null;

  /**
   * Held as a Joda DateTime; its JSON text form is set by the DateTime adapter that the base class
   * returns, not by this class.
   */
  @SerializedName("zeitpunkt")
  private DateTime zeitpunkt = null;

  @SerializedName("bezeichnung")
  private String bezeichnung = null;

  @SerializedName("text")
  private String text = null;

  @SerializedName("referenzAusgabe")
  private String referenzAusgabe = null;

/**
 * Assigns and returns this, so setters can be chained on one new instance.
 */
public WerkzeugMeldungRESTModel uuid(String uuid) {
    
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

  public WerkzeugMeldungRESTModel zeitpunkt(DateTime zeitpunkt) {
    
    this.zeitpunkt = zeitpunkt;
    return this;
  }

   /**
   * Get zeitpunkt
   * @return zeitpunkt
  **/
  @Schema(description = "")
  public DateTime getZeitpunkt() {
    return zeitpunkt;
  }

  public void setZeitpunkt(DateTime zeitpunkt) {
    this.zeitpunkt = zeitpunkt;
  }

  public WerkzeugMeldungRESTModel bezeichnung(String bezeichnung) {
    
    this.bezeichnung = bezeichnung;
    return this;
  }

   /**
   * Get bezeichnung
   * @return bezeichnung
  **/
  @Schema(description = "")
  public String getBezeichnung() {
    return bezeichnung;
  }

  public void setBezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }

  public WerkzeugMeldungRESTModel text(String text) {
    
    this.text = text;
    return this;
  }

   /**
   * Get text
   * @return text
  **/
  @Schema(description = "")
  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public WerkzeugMeldungRESTModel referenzAusgabe(String referenzAusgabe) {
    
    this.referenzAusgabe = referenzAusgabe;
    return this;
  }

   /**
   * Get referenzAusgabe
   * @return referenzAusgabe
  **/
  @Schema(description = "")
  public String getReferenzAusgabe() {
    return referenzAusgabe;
  }

  public void setReferenzAusgabe(String referenzAusgabe) {
    this.referenzAusgabe = referenzAusgabe;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Returns early for the same reference; getClass below makes subclass instances unequal to
    // plain ones.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugMeldungRESTModel werkzeugMeldung = (WerkzeugMeldungRESTModel) o;
    // zeitpunkt is compared with Joda's DateTime.equals, which also checks chronology and time
    // zone, so the same instant in two zones counts as different.
    return Objects.equals(this.uuid, werkzeugMeldung.uuid) &&
        Objects.equals(this.zeitpunkt, werkzeugMeldung.zeitpunkt) &&
        Objects.equals(this.bezeichnung, werkzeugMeldung.bezeichnung) &&
        Objects.equals(this.text, werkzeugMeldung.text) &&
        Objects.equals(this.referenzAusgabe, werkzeugMeldung.referenzAusgabe);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(uuid, zeitpunkt, bezeichnung, text, referenzAusgabe);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugMeldungRESTModel {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    // A DateTime prints through its own toString, which Joda formats as ISO8601 text.
    sb.append("    zeitpunkt: ").append(toIndentedString(zeitpunkt)).append("\n");
    sb.append("    bezeichnung: ").append(toIndentedString(bezeichnung)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    referenzAusgabe: ").append(toIndentedString(referenzAusgabe)).append("\n");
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
    // Indents any continuation lines by four spaces, so "a\nb" becomes "a\n    b" under its label.
    return o.toString().replace("\n", "\n    ");
  }


    /**
     * Gson adapter for this class; readString and getAdapter come from the base class built with
     * the given Gson.
     */
    public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugMeldungRESTModel> {
      public SwaggerTypeAdapter(Gson gson) {
        super(gson);
      }

      @Override
      public void write(JsonWriter out, WerkzeugMeldungRESTModel object) throws IOException {
        // object must be non-null, since its fields are read directly; null fields are skipped
        // entirely, not written as JSON null, and the keys come out in this fixed order.
        out.beginObject();
          if(object.uuid != null){
              out.name("uuid");
              out.value(object.uuid);
          }
          if(object.zeitpunkt != null){
              out.name("zeitpunkt");
              // Writes the timestamp with the base class's DateTime adapter, the same kind read
              // uses below, so written and parsed formats match.
              getAdapter(DateTime.class).write(out, object.zeitpunkt);
          }
          if(object.bezeichnung != null){
              out.name("bezeichnung");
              out.value(object.bezeichnung);
          }
          if(object.text != null){
              out.name("text");
              out.value(object.text);
          }
          if(object.referenzAusgabe != null){
              out.name("referenzAusgabe");
              out.value(object.referenzAusgabe);
          }
        out.endObject();
      }

      @Override
      public WerkzeugMeldungRESTModel read(JsonReader in) throws IOException {
        // Starts from an all-null instance, so keys missing from the JSON leave their fields null.
        WerkzeugMeldungRESTModel copy = new WerkzeugMeldungRESTModel();
        in.beginObject();
        while (in.hasNext()) {
          // A repeated key overwrites the earlier value with a later non-null one, while a later
          // null leaves the earlier value in place.
          switch (in.nextName()) {
            case "uuid":
              // nextNull must consume the null token so the reader advances past it; the field is
              // not touched.
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.uuid = readString(in);
              }
              break;
            case "zeitpunkt":
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.zeitpunkt = getAdapter(DateTime.class).read(in);
              }
              break;
            case "bezeichnung":
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.bezeichnung = readString(in);
              }
              break;
            case "text":
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.text = readString(in);
              }
              break;
            case "referenzAusgabe":
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.referenzAusgabe = readString(in);
              }
              break;
            default:
              // Unknown keys are skipped together with their whole value, so extra properties do
              // not make reading fail.
              in.skipValue();
              break;
          }
        }
        // Consumes the closing brace, leaving the reader after this object.
        in.endObject();
        return copy;
      }
    }
}
