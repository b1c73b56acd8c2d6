/*
 * Carries three strings, uuid, infoField and feldInhalt, and converts them to and from JSON.
 * Values are set through setters or chaining methods that return this. The nested
 * SwaggerTypeAdapter writes only non-null fields and reads them back by key. equals, hashCode and
 * toString each use all three fields, so the JSON form and value equality agree.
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

public class WerkzeugInfoFieldContentRESTModel {
  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("infoField")
  private String infoField = null;

  @SerializedName("feldInhalt")
  private String feldInhalt = null;

  public WerkzeugInfoFieldContentRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * uuid and infoField are marked required in the schema only; neither adapter method enforces
   * this, so a payload lacking either key gives a null field.
   */
  @Schema(required = true, description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public WerkzeugInfoFieldContentRESTModel infoField(String infoField) {
    this.infoField = infoField;
    return this;
  }

  @Schema(required = true, description = "")
  public String getInfoField() {
    return infoField;
  }

  public void setInfoField(String infoField) {
    this.infoField = infoField;
  }

  public WerkzeugInfoFieldContentRESTModel feldInhalt(String feldInhalt) {
    this.feldInhalt = feldInhalt;
    return this;
  }

  @Schema(description = "")
  public String getFeldInhalt() {
    return feldInhalt;
  }

  public void setFeldInhalt(String feldInhalt) {
    this.feldInhalt = feldInhalt;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass keeps equals symmetric, because a subclass instance never equals an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugInfoFieldContentRESTModel werkzeugInfoFieldContentRESTModel = (WerkzeugInfoFieldContentRESTModel) o;
    return Objects.equals(this.uuid, werkzeugInfoFieldContentRESTModel.uuid)
        && Objects.equals(this.infoField, werkzeugInfoFieldContentRESTModel.infoField)
        && Objects.equals(this.feldInhalt, werkzeugInfoFieldContentRESTModel.feldInhalt);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal instances always hash alike.
    return Objects.hash(uuid, infoField, feldInhalt);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugInfoFieldContentRESTModel {\n");

    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    infoField: ").append(toIndentedString(infoField)).append("\n");
    sb.append("    feldInhalt: ").append(toIndentedString(feldInhalt)).append("\n");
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
    // Pads each line after the first with four spaces, so "a\nb" becomes "a\n    b" and nested
    // text stays aligned under its label.
    return o.toString().replace("\n", "\n    ");
  }

  public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugInfoFieldContentRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, WerkzeugInfoFieldContentRESTModel value)
      throws IOException {
      out.beginObject();
      // Because null fields are omitted, an absent key and a null value are the same after a round
      // trip: both read back as null.
      if (value.uuid != null) {
        out.name("uuid");
        out.value(value.uuid);
      }
      if (value.infoField != null) {
        out.name("infoField");
        out.value(value.infoField);
      }
      if (value.feldInhalt != null) {
        out.name("feldInhalt");
        out.value(value.feldInhalt);
      }
      out.endObject();
    }

    @Override
    public WerkzeugInfoFieldContentRESTModel read(JsonReader in)  throws IOException {
      WerkzeugInfoFieldContentRESTModel instance = new WerkzeugInfoFieldContentRESTModel();
      in.beginObject();
      while (in.hasNext()) {
        // Keys are matched in any order, and a repeated key overwrites the earlier value.
        switch (in.nextName()) {
          case "uuid":
            // nextNull consumes the JSON null so the reader can move on to the next name; the
            // field keeps its null default.
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
            instance.uuid = readString(in);
            }
            break;
          case "infoField":
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
            instance.infoField = readString(in);
            }
            break;
          case "feldInhalt":
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
            instance.feldInhalt = readString(in);
            }
            break;
          default:
            // Unrecognized keys are skipped together with their value, however deeply nested.
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return instance;
    }
  }

}
