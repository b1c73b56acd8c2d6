/*
 * Carries two strings, uuid and bezeichnung, and converts them to and from JSON. Values are set
 * through setters or chaining methods that return this. The nested SwaggerTypeAdapter streams both
 * keys by hand, and equals, hashCode and toString each use both fields.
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

public class WerkzeugKategorieRESTModel {
  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("bezeichnung")
  private String bezeichnung = null;

  public WerkzeugKategorieRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Both uuid and bezeichnung are marked required in the schema, but the adapter does not check
   * this, so a missing key simply leaves the field null.
   */
  @Schema(required = true, description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public WerkzeugKategorieRESTModel bezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
    return this;
  }

  @Schema(required = true, description = "")
  public String getBezeichnung() {
    return bezeichnung;
  }

  public void setBezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass means only exact instances of this class can be equal, never subclasses.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugKategorieRESTModel werkzeugKategorieRESTModel = (WerkzeugKategorieRESTModel) o;
    return Objects.equals(this.uuid, werkzeugKategorieRESTModel.uuid)
        && Objects.equals(this.bezeichnung, werkzeugKategorieRESTModel.bezeichnung);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return Objects.hash(uuid, bezeichnung);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugKategorieRESTModel {\n");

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
    // Indents continuation lines by four spaces, so "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugKategorieRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, WerkzeugKategorieRESTModel value)
      throws IOException {
      out.beginObject();
      // Null fields are left out rather than written as JSON null.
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
    public WerkzeugKategorieRESTModel read(JsonReader in)  throws IOException {
      WerkzeugKategorieRESTModel instance = new WerkzeugKategorieRESTModel();
      in.beginObject();
      while (in.hasNext()) {
        switch (in.nextName()) {
          case "uuid":
            // A JSON null is consumed with nextNull so the loop can read the next name; the field
            // stays null.
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
            instance.uuid = readString(in);
            }
            break;
          case "bezeichnung":
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
            instance.bezeichnung = readString(in);
            }
            break;
          default:
            // Unknown keys are skipped with their values, so extra payload fields are tolerated.
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return instance;
    }
  }

}
