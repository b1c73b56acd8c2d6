/*
 * Holds a search keyword as an identifier and a label, with a Gson SwaggerTypeAdapter that writes
 * and reads those two string fields under the keys uuid and bezeichnung. Both fields start null.
 * write omits null fields, and read leaves a field null when its key is missing or null and
 * ignores any other keys.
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

public class WerkzeugSuchwortRESTModel {
  
  /**
   * The schema annotations mark both fields required, but that is documentation only: the setters
   * and write accept null here.
   */
  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("bezeichnung")
  private String bezeichnung = null;

  /**
   * Get uuid
   * @return uuid
  */
  @Schema(required = true, description = "")
 public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public WerkzeugSuchwortRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Get bezeichnung
   * @return bezeichnung
  */
  @Schema(required = true, description = "")
 public String getBezeichnung() {
    return bezeichnung;
  }

  public void setBezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }

  public WerkzeugSuchwortRESTModel bezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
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
    WerkzeugSuchwortRESTModel werkzeugSuchwortRESTModel = (WerkzeugSuchwortRESTModel) o;
    // Two keywords are equal when uuid and bezeichnung both match, and through Objects.equals two
    // nulls count as a match.
    return Objects.equals(this.uuid, werkzeugSuchwortRESTModel.uuid) &&
        Objects.equals(this.bezeichnung, werkzeugSuchwortRESTModel.bezeichnung);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, bezeichnung);
  }


  @Override
  public String toString() {
    
    String sb = "class WerkzeugSuchwortRESTModel {\n" +
        "    uuid: " + toIndentedString(uuid) + "\n" +
        "    bezeichnung: " + toIndentedString(bezeichnung) + "\n" +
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
    // Null gives the text null; otherwise every newline is followed by four spaces, so nested
    // values indent under their field.
    return o.toString().replace("\n", "\n    ");
  }

 /**
  * Create a type adapter for Gson
  */
  public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugSuchwortRESTModel> {

    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, WerkzeugSuchwortRESTModel value) throws IOException {
      out.beginObject();

      // Because null fields are left out, a model with only bezeichnung set serializes as
      // {"bezeichnung": ...} with no uuid key.
      if (value.uuid != null) {
        out.name("uuid");
        out.value(value.uuid);
      }    
 
      if (value.bezeichnung != null) {
        out.name("bezeichnung");
        out.value(value.bezeichnung);
      }    
 
      out.endObject();
    }

    @Override
    public WerkzeugSuchwortRESTModel read(JsonReader in) throws IOException {
      WerkzeugSuchwortRESTModel instance = new WerkzeugSuchwortRESTModel();
      in.beginObject();
      while (in.hasNext()) {
        // Switching on the key makes the read independent of field order; unknown keys are skipped
        // and a repeated key keeps its last value.
        switch (in.nextName()) {
            case "uuid":
              // A JSON null must still be consumed with nextNull, otherwise the next nextName call
              // would find a value instead of a name.
              if (in.peek() != JsonToken.NULL) {
                  instance.uuid = readString(in);
              } else {
                in.nextNull();
              }
              break;
            case "bezeichnung":
              if (in.peek() != JsonToken.NULL) {
                  instance.bezeichnung = readString(in);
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
