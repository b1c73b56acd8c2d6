/*
 * Carries the strings werkzeug and bezeichnung plus an Integer menge, and converts them to and
 * from JSON. Each field has a getter, a setter and a chaining method that returns this. The nested
 * SwaggerTypeAdapter streams the same three keys by hand, and equals, hashCode and toString cover
 * those same three fields.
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

public class WerkzeugBestandteilRESTModel {
  @SerializedName("werkzeug")
  private String werkzeug = null;

  @SerializedName("bezeichnung")
  private String bezeichnung = null;

  /**
   * Boxed so that an absent quantity stays null rather than becoming 0; write then omits the key,
   * and read leaves the field null.
   */
  @SerializedName("menge")
  private Integer menge = null;

  public WerkzeugBestandteilRESTModel werkzeug(String werkzeug) {
    this.werkzeug = werkzeug;
    return this;
  }

  @Schema(description = "")
  public String getWerkzeug() {
    return werkzeug;
  }

  public void setWerkzeug(String werkzeug) {
    this.werkzeug = werkzeug;
  }

  public WerkzeugBestandteilRESTModel bezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
    return this;
  }

  /**
   * Marked required in the schema only; read and write do not check it, so a payload without the
   * key yields a null bezeichnung.
   */
  @Schema(required = true, description = "")
  public String getBezeichnung() {
    return bezeichnung;
  }

  public void setBezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }

  public WerkzeugBestandteilRESTModel menge(Integer menge) {
    this.menge = menge;
    return this;
  }

  @Schema(description = "")
  public Integer getMenge() {
    return menge;
  }

  public void setMenge(Integer menge) {
    this.menge = menge;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance is never equal to
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugBestandteilRESTModel werkzeugBestandteilRESTModel = (WerkzeugBestandteilRESTModel) o;
    return Objects.equals(this.werkzeug, werkzeugBestandteilRESTModel.werkzeug)
        && Objects.equals(this.bezeichnung, werkzeugBestandteilRESTModel.bezeichnung)
        && Objects.equals(this.menge, werkzeugBestandteilRESTModel.menge);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal instances get equal hash codes.
    return Objects.hash(werkzeug, bezeichnung, menge);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugBestandteilRESTModel {\n");

    sb.append("    werkzeug: ").append(toIndentedString(werkzeug)).append("\n");
    sb.append("    bezeichnung: ").append(toIndentedString(bezeichnung)).append("\n");
    sb.append("    menge: ").append(toIndentedString(menge)).append("\n");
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
    // Indents each following line so a multi-line value stays under its label; for example "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugBestandteilRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, WerkzeugBestandteilRESTModel value)
      throws IOException {
      out.beginObject();
      // Null fields are left out instead of written as JSON null, so an instance with every field
      // null serializes to {}.
      if (value.werkzeug != null) {
        out.name("werkzeug");
        out.value(value.werkzeug);
      }
      if (value.bezeichnung != null) {
        out.name("bezeichnung");
        out.value(value.bezeichnung);
      }
      if (value.menge != null) {
        out.name("menge");
        out.value(value.menge);
      }
      out.endObject();
    }

    @Override
    public WerkzeugBestandteilRESTModel read(JsonReader in)  throws IOException {
      WerkzeugBestandteilRESTModel instance = new WerkzeugBestandteilRESTModel();
      in.beginObject();
      while (in.hasNext()) {
        switch (in.nextName()) {
          case "werkzeug":
            // A JSON null has to be consumed by nextNull, otherwise the following nextName call
            // would fail on the unread value; the field stays null.
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
            instance.werkzeug = readString(in);
            }
            break;
          case "bezeichnung":
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
            instance.bezeichnung = readString(in);
            }
            break;
          case "menge":
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
            instance.menge = readInteger(in);
            }
            break;
          default:
            // Unknown keys are skipped together with their entire value, so extra fields in a
            // payload do not stop parsing.
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return instance;
    }
  }

}
