/*
 * Carries the strings uuid and bezeichnung and a list zeilen of ChecklistenZeileRESTModel objects,
 * and converts them to and from JSON. Fields are set through setters or chaining methods that
 * return this, and addZeilenItem appends one row at a time. The nested SwaggerTypeAdapter writes
 * and reads the list through a list adapter for the element type. equals, hashCode and toString
 * cover all three fields.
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

public class WerkzeugChecklisteRESTModel {
  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("bezeichnung")
  private String bezeichnung = null;

  @SerializedName("zeilen")
  private List<ChecklistenZeileRESTModel> zeilen = null;

  public WerkzeugChecklisteRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  @Schema(required = true, description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public WerkzeugChecklisteRESTModel bezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
    return this;
  }

  @Schema(description = "")
  public String getBezeichnung() {
    return bezeichnung;
  }

  public void setBezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }

  /**
   * Stores the given list itself without copying, so later addZeilenItem calls append to the
   * caller's list.
   */
  public WerkzeugChecklisteRESTModel zeilen(List<ChecklistenZeileRESTModel> zeilen) {
    this.zeilen = zeilen;
    return this;
  }

  public WerkzeugChecklisteRESTModel addZeilenItem(ChecklistenZeileRESTModel zeilenItem) {
    // Creates the list on first use, so chained calls such as addZeilenItem(a).addZeilenItem(b)
    // work on a fresh instance.
    if (this.zeilen == null) {
      this.zeilen = new ArrayList<ChecklistenZeileRESTModel>();
    }
    this.zeilen.add(zeilenItem);
    return this;
  }

  @Schema(description = "")
  public List<ChecklistenZeileRESTModel> getZeilen() {
    // Returns the live list, so changes made through it change this model.
    return zeilen;
  }

  public void setZeilen(List<ChecklistenZeileRESTModel> zeilen) {
    this.zeilen = zeilen;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugChecklisteRESTModel werkzeugChecklisteRESTModel = (WerkzeugChecklisteRESTModel) o;
    // List equality depends on order, so two models with the same rows in a different order are
    // not equal.
    return Objects.equals(this.uuid, werkzeugChecklisteRESTModel.uuid)
        && Objects.equals(this.bezeichnung, werkzeugChecklisteRESTModel.bezeichnung)
        && Objects.equals(this.zeilen, werkzeugChecklisteRESTModel.zeilen);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, bezeichnung, zeilen);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugChecklisteRESTModel {\n");

    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    bezeichnung: ").append(toIndentedString(bezeichnung)).append("\n");
    sb.append("    zeilen: ").append(toIndentedString(zeilen)).append("\n");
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
    // Nested rows print on several lines; indenting every line after the first by four spaces
    // keeps them inside this object's braces, turning "x\n}" into "x\n    }".
    return o.toString().replace("\n", "\n    ");
  }

  public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugChecklisteRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, WerkzeugChecklisteRESTModel value)
      throws IOException {
      out.beginObject();
      // Null fields are left out of the object rather than written as JSON null.
      if (value.uuid != null) {
        out.name("uuid");
        out.value(value.uuid);
      }
      if (value.bezeichnung != null) {
        out.name("bezeichnung");
        out.value(value.bezeichnung);
      }
      if (value.zeilen != null) {
        out.name("zeilen");
        getListAdapter(ChecklistenZeileRESTModel.class).write(out, value.zeilen);
      }
      out.endObject();
    }

    @Override
    public WerkzeugChecklisteRESTModel read(JsonReader in)  throws IOException {
      WerkzeugChecklisteRESTModel instance = new WerkzeugChecklisteRESTModel();
      in.beginObject();
      while (in.hasNext()) {
        switch (in.nextName()) {
          case "uuid":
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
          case "zeilen":
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
            // Each array element is decoded by the list adapter for ChecklistenZeileRESTModel, and
            // the resulting list replaces any earlier zeilen value.
            instance.zeilen = (List<ChecklistenZeileRESTModel>) getListAdapter(ChecklistenZeileRESTModel.class).read(in);
            }
            break;
          default:
            // Unknown keys and their values are skipped, so extra payload fields do not stop
            // parsing.
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return instance;
    }
  }

}
