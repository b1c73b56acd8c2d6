/*
 * Holds one message made of a list of WerkzeugAusgabeRESTModel entries, a list of
 * WerkzeugAusgabeFehlerRESTModel entries and a uuid string, and converts it to and from JSON. The
 * fluent methods return this so calls can be chained, while the set methods return nothing; both
 * store the given reference as it is. The nested SwaggerTypeAdapter writes only the non-null
 * fields and reads keys in any order, leaving absent or JSON-null ones at null. equals, hashCode
 * and toString all cover the same three fields.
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

/**
 * AusgabeMeldungRESTModel
 */

public class AusgabeMeldungRESTModel {
  /**
   * Stays null until it is set or until the first addAusgabenItem call; write omits it while it is
   * null, so a null field and an absent JSON key round-trip the same way.
   */
  @SerializedName("ausgaben")
  private List<WerkzeugAusgabeRESTModel> ausgaben = null;

  @SerializedName("ausgabeFehler")
  private List<WerkzeugAusgabeFehlerRESTModel> ausgabeFehler = null;

  @SerializedName("uuid")
  private String uuid = null;

  public AusgabeMeldungRESTModel ausgaben(List<WerkzeugAusgabeRESTModel> ausgaben) {
    this.ausgaben = ausgaben;
    return this;
  }

  /**
   * Creates the list lazily on the first call. Later calls append to whatever list is held,
   * including one passed earlier to ausgaben or setAusgaben, so that caller's list object is
   * changed as well.
   */
  public AusgabeMeldungRESTModel addAusgabenItem(WerkzeugAusgabeRESTModel ausgabenItem) {
    if (this.ausgaben == null) {
      this.ausgaben = new ArrayList<>();
    }
    this.ausgaben.add(ausgabenItem);
    return this;
  }

  /**
   * Get ausgaben
   *
   * @return ausgaben
   **/
  @Schema(description = "")
  public List<WerkzeugAusgabeRESTModel> getAusgaben() {
    // Returns the held list itself rather than a copy, so changes made through it alter this model
    // and its equals and hashCode results.
    return ausgaben;
  }

  public void setAusgaben(List<WerkzeugAusgabeRESTModel> ausgaben) {
    this.ausgaben = ausgaben;
  }

  public AusgabeMeldungRESTModel ausgabeFehler(List<WerkzeugAusgabeFehlerRESTModel> ausgabeFehler) {
    this.ausgabeFehler = ausgabeFehler;
    return this;
  }

  public AusgabeMeldungRESTModel addAusgabeFehlerItem(WerkzeugAusgabeFehlerRESTModel ausgabeFehlerItem) {
    if (this.ausgabeFehler == null) {
      this.ausgabeFehler = new ArrayList<>();
    }
    this.ausgabeFehler.add(ausgabeFehlerItem);
    return this;
  }

  /**
   * Get ausgabeFehler
   *
   * @return ausgabeFehler
   **/
  @Schema(description = "")
  public List<WerkzeugAusgabeFehlerRESTModel> getAusgabeFehler() {
    return ausgabeFehler;
  }

  public void setAusgabeFehler(List<WerkzeugAusgabeFehlerRESTModel> ausgabeFehler) {
    this.ausgabeFehler = ausgabeFehler;
  }

  public AusgabeMeldungRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Get uuid
   *
   * @return uuid
   **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass never equals
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AusgabeMeldungRESTModel ausgabeMeldungRESTModel = (AusgabeMeldungRESTModel) o;
    return Objects.equals(this.ausgaben, ausgabeMeldungRESTModel.ausgaben)
        && Objects.equals(this.ausgabeFehler, ausgabeMeldungRESTModel.ausgabeFehler)
        && Objects.equals(this.uuid, ausgabeMeldungRESTModel.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the three fields that equals compares, so equal models always have equal
    // hashes.
    return Objects.hash(ausgaben, ausgabeFehler, uuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AusgabeMeldungRESTModel {\n");

    sb.append("    ausgaben: ").append(toIndentedString(ausgaben)).append("\n");
    sb.append("    ausgabeFehler: ").append(toIndentedString(ausgabeFehler)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Example: a nested value whose toString is "a\nb" becomes "a\n    b", which lines it up under
    // its field label; a null field prints as the word null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Streams the model through JsonWriter and JsonReader, and takes the element adapters for both
   * lists from the inherited getListAdapter.
   */
  public static class SwaggerTypeAdapter extends TypeAdapter<AusgabeMeldungRESTModel> {

    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, AusgabeMeldungRESTModel value) throws IOException {
      out.beginObject();
      // Each field is written only when it is non-null, so a null field produces no key at all
      // rather than a JSON null.
      if (value.ausgaben != null) {
        out.name("ausgaben");
        getListAdapter(WerkzeugAusgabeRESTModel.class).write(out, value.ausgaben);
      }
      if (value.ausgabeFehler != null) {
        out.name("ausgabeFehler");
        getListAdapter(WerkzeugAusgabeFehlerRESTModel.class).write(out, value.ausgabeFehler);
      }
      if (value.uuid != null) {
        out.name("uuid");
        out.value(value.uuid);
      }
      out.endObject();
    }

    @Override
    public AusgabeMeldungRESTModel read(JsonReader in) throws IOException {
      // Fills the private fields directly instead of going through the setters; if a key appears
      // twice, the later value overwrites the earlier one.
      AusgabeMeldungRESTModel result = new AusgabeMeldungRESTModel();
      in.beginObject();
      while (in.hasNext()) {
        switch (in.nextName()) {
        case "ausgaben":
          // An explicit JSON null has to be consumed with nextNull to move the reader past it; the
          // field then keeps its null default.
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            result.ausgaben = getListAdapter(WerkzeugAusgabeRESTModel.class).read(in);
          }
          break;
        case "ausgabeFehler":
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            result.ausgabeFehler = getListAdapter(WerkzeugAusgabeFehlerRESTModel.class).read(in);
          }
          break;
        case "uuid":
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
          } else {
            result.uuid = readString(in);
          }
          break;
        default:
          // For an unknown key, the whole value is skipped, nested objects included, so extra
          // fields from the other side do not break parsing.
          in.skipValue();
          break;
      }
      }
      in.endObject();
      return result;
    }
  }
}
