/*
 * Bundles a tool model, an update error model and an identifier into one JSON object. The nested
 * SwaggerTypeAdapter writes each non-null field and hands both nested models to the adapters the
 * base class returns for their classes. It reads them back by key in any order. The read side
 * builds a fresh instance, leaves missing or null fields null and skips unknown keys.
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

public class WerkzeugUpdateMeldungRESTModel {
  
  /**
   * Neither nested model is required: either, both or none may be set, and a null one is omitted
   * from the JSON.
   */
  @SerializedName("werkzeugRESTModel")
  private WerkzeugRESTModel werkzeugRESTModel = null;

  @SerializedName("werkzeugUpdateFehlerRESTModel")
  private WerkzeugUpdateFehlerRESTModel werkzeugUpdateFehlerRESTModel = null;

  @SerializedName("uuid")
  private String uuid = null;

  /**
   * Get werkzeugRESTModel
   * @return werkzeugRESTModel
  */
  @Schema(description = "")
 public WerkzeugRESTModel getWerkzeugRESTModel() {
    return werkzeugRESTModel;
  }

  public void setWerkzeugRESTModel(WerkzeugRESTModel werkzeugRESTModel) {
    this.werkzeugRESTModel = werkzeugRESTModel;
  }

  /**
   * Chainable setters return this, e.g. new
   * WerkzeugUpdateMeldungRESTModel().uuid(id).werkzeugRESTModel(tool) sets two fields in one
   * expression.
   */
  public WerkzeugUpdateMeldungRESTModel werkzeugRESTModel(WerkzeugRESTModel werkzeugRESTModel) {
    this.werkzeugRESTModel = werkzeugRESTModel;
    return this;
  }

  /**
   * Get werkzeugUpdateFehlerRESTModel
   * @return werkzeugUpdateFehlerRESTModel
  */
  @Schema(description = "")
 public WerkzeugUpdateFehlerRESTModel getWerkzeugUpdateFehlerRESTModel() {
    return werkzeugUpdateFehlerRESTModel;
  }

  public void setWerkzeugUpdateFehlerRESTModel(WerkzeugUpdateFehlerRESTModel werkzeugUpdateFehlerRESTModel) {
    this.werkzeugUpdateFehlerRESTModel = werkzeugUpdateFehlerRESTModel;
  }

  public WerkzeugUpdateMeldungRESTModel werkzeugUpdateFehlerRESTModel(WerkzeugUpdateFehlerRESTModel werkzeugUpdateFehlerRESTModel) {
    this.werkzeugUpdateFehlerRESTModel = werkzeugUpdateFehlerRESTModel;
    return this;
  }

  /**
   * Get uuid
   * @return uuid
  */
  @Schema(description = "")
 public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public WerkzeugUpdateMeldungRESTModel uuid(String uuid) {
    this.uuid = uuid;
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
    WerkzeugUpdateMeldungRESTModel werkzeugUpdateMeldungRESTModel = (WerkzeugUpdateMeldungRESTModel) o;
    // Nested models compare through their own equals, so equality here is only as deep as theirs.
    return Objects.equals(this.werkzeugRESTModel, werkzeugUpdateMeldungRESTModel.werkzeugRESTModel) &&
        Objects.equals(this.werkzeugUpdateFehlerRESTModel, werkzeugUpdateMeldungRESTModel.werkzeugUpdateFehlerRESTModel) &&
        Objects.equals(this.uuid, werkzeugUpdateMeldungRESTModel.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals uses, so equal objects share a hash code.
    return Objects.hash(werkzeugRESTModel, werkzeugUpdateFehlerRESTModel, uuid);
  }


  @Override
  public String toString() {
    
    String sb = "class WerkzeugUpdateMeldungRESTModel {\n" +
        "    werkzeugRESTModel: " + toIndentedString(werkzeugRESTModel) + "\n" +
        "    werkzeugUpdateFehlerRESTModel: " + toIndentedString(werkzeugUpdateFehlerRESTModel) + "\n" +
        "    uuid: " + toIndentedString(uuid) + "\n" +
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
    // A nested model's multi-line toString output gets four extra spaces after each newline, which
    // keeps it under the field name in this object's text.
    return o.toString().replace("\n", "\n    ");
  }

 /**
  * Create a type adapter for Gson
  */
  public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugUpdateMeldungRESTModel> {

    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, WerkzeugUpdateMeldungRESTModel value) throws IOException {
      out.beginObject();

      // Fields are written in declaration order, and null ones are skipped entirely rather than
      // written as JSON null.
      if (value.werkzeugRESTModel != null) {
        out.name("werkzeugRESTModel");
        // Nested objects go through the adapter the base class returns for WerkzeugRESTModel; this
        // method only writes the key.
        getAdapter(WerkzeugRESTModel.class).write(out, value.werkzeugRESTModel);
      }   
      if (value.werkzeugUpdateFehlerRESTModel != null) {
        out.name("werkzeugUpdateFehlerRESTModel");
        getAdapter(WerkzeugUpdateFehlerRESTModel.class).write(out, value.werkzeugUpdateFehlerRESTModel);
      }   
      if (value.uuid != null) {
        out.name("uuid");
        out.value(value.uuid);
      }    
 
      out.endObject();
    }

    @Override
    public WerkzeugUpdateMeldungRESTModel read(JsonReader in) throws IOException {
      WerkzeugUpdateMeldungRESTModel instance = new WerkzeugUpdateMeldungRESTModel();
      in.beginObject();
      while (in.hasNext()) {
        // Keys are handled in any order; a repeated key keeps the last value, and unknown keys are
        // skipped with skipValue so parsing continues.
        switch (in.nextName()) {
            case "werkzeugRESTModel":
              // Peeking first lets an explicit null be consumed with nextNull without calling the
              // nested adapter on it; the field stays null.
              if (in.peek() != JsonToken.NULL) {
                  instance.werkzeugRESTModel = getAdapter(WerkzeugRESTModel.class).read(in);
              } else {
                in.nextNull();
              }
              break;
            case "werkzeugUpdateFehlerRESTModel":
              if (in.peek() != JsonToken.NULL) {
                  instance.werkzeugUpdateFehlerRESTModel = getAdapter(WerkzeugUpdateFehlerRESTModel.class).read(in);
              } else {
                in.nextNull();
              }
              break;
            case "uuid":
              if (in.peek() != JsonToken.NULL) {
                  instance.uuid = readString(in);
              } else {
                in.nextNull();
              }
              break;
            default:
              in.skipValue();
              break;
        }
      }
      // endObject consumes the closing brace, leaving the reader after this object for whatever
      // the caller reads next.
      in.endObject();
      return instance;
    }
  }
}
