/*
 * Carries a two-field record, an identifier and a display text, and maps it to and from JSON.
 * Instances are built with the chaining methods or setters. The nested adapter serialises them by
 * emitting only the non-null keys, and deserialises them by walking the object's keys and filling
 * matching fields. Equality, hashing and the debug string are derived from both fields together.
 */
package de.bradetor.mobil.werkzeug.network.dto;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import de.bradetor.mobil.commons.network.swagger.TypeAdapter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

/**
 * WerkzeugQualifikationRESTModel
 */

public class WerkzeugQualifikationRESTModel   {
  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("bezeichnung")
  private String bezeichnung = null;

  /**
   * Returns this instance after assigning, so uuid(...) and bezeichnung(...) can be chained in one
   * expression; the field may also be set to null this way.
   */
  public WerkzeugQualifikationRESTModel uuid(String uuid) {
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

  public WerkzeugQualifikationRESTModel bezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
    return this;
  }

  /**
   * Get bezeichnung
   * @return bezeichnung
  **/
  @Schema(required = true, description = "")
  public String getBezeichnung() {
    return bezeichnung;
  }

  public void setBezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }


  /**
   * Two instances are equal only when both are of exactly this class and both fields match, with
   * null matching null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugQualifikationRESTModel werkzeugQualifikationRESTModel = (WerkzeugQualifikationRESTModel) o;
    return Objects.equals(this.uuid, werkzeugQualifikationRESTModel.uuid) &&
        Objects.equals(this.bezeichnung, werkzeugQualifikationRESTModel.bezeichnung);
  }

  /**
   * Built from the same two fields as equals, so equal objects always produce the same hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(uuid, bezeichnung);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugQualifikationRESTModel {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    bezeichnung: ").append(toIndentedString(bezeichnung)).append("\n");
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
    // Replacing each line break with a break plus four spaces keeps multi-line values aligned
    // under their label in toString output.
    return o.toString().replace("\n", "\n    ");
  }


  public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugQualifikationRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    /**
     * A field holding null is left out rather than written as null, so an empty instance
     * serialises to {}.
     */
    @Override
    public void write (JsonWriter jsonWriter, WerkzeugQualifikationRESTModel instance) throws IOException {
      jsonWriter.beginObject();
      if (instance.uuid != null) {
        jsonWriter.name("uuid");
        jsonWriter.value(instance.uuid);
      }
      if (instance.bezeichnung != null) {
        jsonWriter.name("bezeichnung");
        jsonWriter.value(instance.bezeichnung);
      }
      jsonWriter.endObject();
    }

    @Override
    public WerkzeugQualifikationRESTModel read (JsonReader jsonReader) throws IOException {
      WerkzeugQualifikationRESTModel instance = new WerkzeugQualifikationRESTModel();
      jsonReader.beginObject();
      // The loop runs until the object's closing brace; endObject afterwards requires that every
      // value inside was consumed.
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        switch (name) {
        case "uuid":
        // A JSON null is read with nextNull and the field stays null; on a repeated key, this
        // leaves any value read earlier in place.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            instance.uuid = readString(jsonReader);
          }
          break;
        case "bezeichnung":
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            instance.bezeichnung = readString(jsonReader);
          }
          break;
        // Skips the value of any unrecognised key, including whole nested objects or arrays, so
        // extra keys in the input do not stop parsing.
        default:
          jsonReader.skipValue();
          break;
        }
      }
      jsonReader.endObject();
      return instance;
    }
  }
}
