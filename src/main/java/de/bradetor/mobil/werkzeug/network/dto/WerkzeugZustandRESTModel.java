/*
 * Holds a condition entry, an identifier plus a label, for the REST layer and converts it to and
 * from JSON. Its nested SwaggerTypeAdapter writes only non-null fields and reads them in any
 * order, treating a JSON null like an absent key. equals, hashCode and toString all cover both
 * fields.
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

public class WerkzeugZustandRESTModel {

  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("bezeichnung")
  private String bezeichnung = null;

  public WerkzeugZustandRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Get uuid
   *
   * @return uuid
   */
  @Schema(description = "", required = true)
  public String getUuid() {
    // The required flag only describes the schema; read leaves uuid null when the key is absent.
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public WerkzeugZustandRESTModel bezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
    return this;
  }

  /**
   * Get bezeichnung
   *
   * @return bezeichnung
   */
  @Schema(description = "", required = true)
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
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    WerkzeugZustandRESTModel werkzeugZustandRESTModel = (WerkzeugZustandRESTModel) o;
    // Two null fields count as equal, so two fresh instances compare equal; comparing exact
    // classes keeps subclass instances unequal.
    return Objects.equals(this.uuid, werkzeugZustandRESTModel.uuid) &&
        Objects.equals(this.bezeichnung, werkzeugZustandRESTModel.bezeichnung);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal objects hash alike.
    return Objects.hash(uuid, bezeichnung);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugZustandRESTModel {\n");

    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    bezeichnung: ").append(toIndentedString(bezeichnung)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugZustandRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, WerkzeugZustandRESTModel value) throws IOException {
      out.beginObject();
      // Skipped when null, so an unset field is absent from the output rather than written as
      // null.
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
    public WerkzeugZustandRESTModel read(JsonReader in) throws IOException {
      WerkzeugZustandRESTModel result = new WerkzeugZustandRESTModel();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name) {
          case "uuid" -> {
            // Consumes the null token and resumes the loop, leaving the field at its initial null.
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            // A repeated key overwrites the earlier value, but a later null does not clear it.
            result.uuid = readString(in);
          }
          case "bezeichnung" -> {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            result.bezeichnung = readString(in);
          }
          // Unknown keys are skipped together with their whole value, so extra fields do not break
          // reading.
          default -> in.skipValue();
        }
      }
      // Consumes the closing brace so the reader is left just after this object.
      in.endObject();
      return result;
    }

  }}
