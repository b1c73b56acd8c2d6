/*
 * Carries an error as a numeric code, a text and an optional list of string payload items, and
 * maps it to and from JSON. Callers fill it through chaining methods that return the instance or
 * through void setters, and both kinds write the same fields. The nested SwaggerTypeAdapter writes
 * only the non-null fields and reads keys in any order, ignoring unknown ones. After a round trip,
 * an absent field and a JSON null both end up as null. equals, hashCode and toString cover the
 * same three fields.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WerkzeugMobilErrorTypeRESTModel {
  /**
   * Each SerializedName key is the same literal that SwaggerTypeAdapter writes and matches in
   * read, so renaming one means renaming the other to keep both mappings in step.
   */
  @SerializedName("code")
  private Integer code = null;

  @SerializedName("text")
  private String text = null;

  @SerializedName("payload")
  private List<String> payload = null;

  /**
   * Assigns and returns this so calls chain, e.g. new
   * WerkzeugMobilErrorTypeRESTModel().code(404).text(msg) yields one object with both fields set.
   */
  public WerkzeugMobilErrorTypeRESTModel code(Integer code) {
    this.code = code;
    return this;
  }

   /**
   * Get code
   * @return code
  **/
  @Schema(description = "")
  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public WerkzeugMobilErrorTypeRESTModel text(String text) {
    this.text = text;
    return this;
  }

   /**
   * Get text
   * @return text
  **/
  @Schema(required = true, description = "")
  public String getText() {
    // The schema declares text required, yet read does not check it: an input object without a
    // text key gives a model whose text is null.
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public WerkzeugMobilErrorTypeRESTModel payload(List<String> payload) {
    this.payload = payload;
    return this;
  }

  /**
   * Creates an ArrayList on the first call when no list is held, then appends; if a list was
   * passed to payload or setPayload, the item is added to that same list object.
   */
  public WerkzeugMobilErrorTypeRESTModel addPayloadItem(String payloadItem) {
    if (this.payload == null) {
      this.payload = new ArrayList<String>();
    }
    this.payload.add(payloadItem);
    return this;
  }

   /**
   * Get payload
   * @return payload
  **/
  @Schema(description = "")
  public List<String> getPayload() {
    return payload;
  }

  public void setPayload(List<String> payload) {
    this.payload = payload;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugMobilErrorTypeRESTModel werkzeugMobilErrorTypeRESTModel = (WerkzeugMobilErrorTypeRESTModel) o;
    return Objects.equals(this.code, werkzeugMobilErrorTypeRESTModel.code) &&
        Objects.equals(this.text, werkzeugMobilErrorTypeRESTModel.text) &&
        Objects.equals(this.payload, werkzeugMobilErrorTypeRESTModel.payload);
  }

  @Override
  public int hashCode() {
    return Objects.hash(code, text, payload);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugMobilErrorTypeRESTModel {\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    payload: ").append(toIndentedString(payload)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents every line after the first by four spaces so a multi-line value lines up under its
   * label, e.g. a value printing as lines A and B comes out as A, newline, four spaces, B; null
   * prints as the word null.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  @SuppressWarnings("all")
      public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugMobilErrorTypeRESTModel> {

        public SwaggerTypeAdapter(Gson gson) {
          super(gson);
        }

        /**
         * value must be non-null because its fields are read directly; fields holding null are
         * left out of the object instead of being written as JSON null.
         */
        @Override
        public void write(JsonWriter out, WerkzeugMobilErrorTypeRESTModel value) throws IOException {
          out.beginObject();
          if (value.code != null) {
            out.name("code");
              out.value(value.code);
          }
          if (value.text != null) {
            out.name("text");
              out.value(value.text);
          }
          if (value.payload != null) {
            out.name("payload");
            TypeAdapter<List<String>> _adapter = getListAdapter(java.lang.String.class);
            _adapter.write(out, value.payload);
          }
          out.endObject();
        }
        @Override
        public WerkzeugMobilErrorTypeRESTModel read(JsonReader in) throws IOException {
          WerkzeugMobilErrorTypeRESTModel result = new WerkzeugMobilErrorTypeRESTModel();
          in.beginObject();
          while (in.hasNext()) {
            switch (in.nextName()) {
            case "code":{
                // An explicit JSON null is consumed so the reader moves on, leaving the field null
                // as if the key were absent; a repeated key overwrites the earlier value.
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.code = readInteger(in);
                }
                break;
              }
            case "text":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.text = readString(in);
                }
                break;
              }
            case "payload":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  TypeAdapter<List<String>> _adapter = getListAdapter(java.lang.String.class);
                  result.payload = _adapter.read(in);
                }
                break;
              }
            default: {
                // Unknown field
                in.skipValue();
                break;
            }

            }
          }
          in.endObject();
          return result;
        }
      }

}
