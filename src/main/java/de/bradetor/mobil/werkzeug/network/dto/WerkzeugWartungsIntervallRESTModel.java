/*
 * Holds one maintenance interval record for the REST layer and converts it to and from JSON.
 * Callers fill it through fluent methods that return the same instance, or through plain setters.
 * equals, hashCode and toString all cover the same six fields. The nested SwaggerTypeAdapter does
 * the JSON work by hand: it writes only non-null fields and reads fields in any order, so a null
 * field and an absent field round-trip the same way. Date and list values go through adapters
 * obtained from the shared base class rather than being written directly.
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

import org.joda.time.LocalDate;

public class WerkzeugWartungsIntervallRESTModel {

  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("bezeichnung")
  private String bezeichnung = null;

  @SerializedName("werkzeug")
  private String werkzeug = null;

  @SerializedName("nextDate")
  private LocalDate nextDate = null;

  /**
   * Stays null until it is set or until the first item is added. Null and an empty list are not
   * equal under equals, and write omits a null list but emits [] for an empty one.
   */
  @SerializedName("werkzeugChecklisten")
  private List<String> werkzeugChecklisten = null;

  @SerializedName("internerPruefer")
  private String internerPruefer = null;

  public WerkzeugWartungsIntervallRESTModel uuid(String uuid) {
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
    // The required flag in the annotation only describes the schema; read leaves uuid null when
    // the JSON lacks it, and nothing in this class checks it.
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public WerkzeugWartungsIntervallRESTModel bezeichnung(String bezeichnung) {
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

  public WerkzeugWartungsIntervallRESTModel werkzeug(String werkzeug) {
    this.werkzeug = werkzeug;
    return this;
  }

  /**
   * Get werkzeug
   *
   * @return werkzeug
   */
  @Schema(description = "", required = true)
  public String getWerkzeug() {
    return werkzeug;
  }

  public void setWerkzeug(String werkzeug) {
    this.werkzeug = werkzeug;
  }

  public WerkzeugWartungsIntervallRESTModel nextDate(LocalDate nextDate) {
    this.nextDate = nextDate;
    return this;
  }

  /**
   * Get nextDate
   *
   * @return nextDate
   */
  @Schema(description = "")
  public LocalDate getNextDate() {
    return nextDate;
  }

  public void setNextDate(LocalDate nextDate) {
    this.nextDate = nextDate;
  }

  /**
   * Stores the given list itself, not a copy, so later changes by the caller, or items added
   * through addWerkzeugChecklistenItem, are visible on both sides.
   */
  public WerkzeugWartungsIntervallRESTModel werkzeugChecklisten(List<String> werkzeugChecklisten) {
    this.werkzeugChecklisten = werkzeugChecklisten;
    return this;
  }

  public WerkzeugWartungsIntervallRESTModel addWerkzeugChecklistenItem(String werkzeugChecklistenItem) {
    // Creates the list lazily so the first add on a fresh instance works; a list passed in earlier
    // is appended to instead, so that list must be modifiable.
    if (this.werkzeugChecklisten == null) {
      this.werkzeugChecklisten = new ArrayList<String>();
    }
    this.werkzeugChecklisten.add(werkzeugChecklistenItem);
    return this;
  }

  /**
   * Get werkzeugChecklisten
   *
   * @return werkzeugChecklisten
   */
  @Schema(description = "")
  public List<String> getWerkzeugChecklisten() {
    return werkzeugChecklisten;
  }

  public void setWerkzeugChecklisten(List<String> werkzeugChecklisten) {
    this.werkzeugChecklisten = werkzeugChecklisten;
  }

  public WerkzeugWartungsIntervallRESTModel internerPruefer(String internerPruefer) {
    this.internerPruefer = internerPruefer;
    return this;
  }

  /**
   * Get internerPruefer
   *
   * @return internerPruefer
   */
  @Schema(description = "")
  public String getInternerPruefer() {
    return internerPruefer;
  }

  public void setInternerPruefer(String internerPruefer) {
    this.internerPruefer = internerPruefer;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass is never equal to this type, even
    // with identical field values.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    WerkzeugWartungsIntervallRESTModel werkzeugWartungsIntervallRESTModel = (WerkzeugWartungsIntervallRESTModel) o;
    // Objects.equals treats two null fields as equal, so two fresh instances compare equal; list
    // fields compare element by element and in order.
    return Objects.equals(this.uuid, werkzeugWartungsIntervallRESTModel.uuid) &&
        Objects.equals(this.bezeichnung, werkzeugWartungsIntervallRESTModel.bezeichnung) &&
        Objects.equals(this.werkzeug, werkzeugWartungsIntervallRESTModel.werkzeug) &&
        Objects.equals(this.nextDate, werkzeugWartungsIntervallRESTModel.nextDate) &&
        Objects.equals(this.werkzeugChecklisten, werkzeugWartungsIntervallRESTModel.werkzeugChecklisten) &&
        Objects.equals(this.internerPruefer, werkzeugWartungsIntervallRESTModel.internerPruefer);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(uuid, bezeichnung, werkzeug, nextDate, werkzeugChecklisten, internerPruefer);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugWartungsIntervallRESTModel {\n");

    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    bezeichnung: ").append(toIndentedString(bezeichnung)).append("\n");
    sb.append("    werkzeug: ").append(toIndentedString(werkzeug)).append("\n");
    sb.append("    nextDate: ").append(toIndentedString(nextDate)).append("\n");
    sb.append("    werkzeugChecklisten: ").append(toIndentedString(werkzeugChecklisten)).append("\n");
    sb.append("    internerPruefer: ").append(toIndentedString(internerPruefer)).append("\n");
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
    // Indents nested multi-line output: a value whose toString is "a\nb" becomes "a\n    b", so
    // the continuation line sits four spaces further in under its field label.
    return o.toString().replace("\n", "\n    ");
  }

  public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugWartungsIntervallRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, WerkzeugWartungsIntervallRESTModel value) throws IOException {
      out.beginObject();
      // Each field is written only when non-null, so the output never contains a JSON null and an
      // unset field is simply absent.
      if (value.uuid != null) {
        out.name("uuid");
        out.value(value.uuid);
      }
      if (value.bezeichnung != null) {
        out.name("bezeichnung");
        out.value(value.bezeichnung);
      }
      if (value.werkzeug != null) {
        out.name("werkzeug");
        out.value(value.werkzeug);
      }
      if (value.nextDate != null) {
        out.name("nextDate");
        // The date format comes from whatever adapter the base class returns for LocalDate; this
        // class does not fix it.
        getAdapter(LocalDate.class).write(out, value.nextDate);
      }
      if (value.werkzeugChecklisten != null) {
        out.name("werkzeugChecklisten");
        // Elements go through the base class's String list adapter, so an empty list is written as
        // an empty array rather than dropped.
        getListAdapter(String.class).write(out, value.werkzeugChecklisten);
      }
      if (value.internerPruefer != null) {
        out.name("internerPruefer");
        out.value(value.internerPruefer);
      }
      out.endObject();
    }

    @Override
    public WerkzeugWartungsIntervallRESTModel read(JsonReader in) throws IOException {
      // Starts from a fresh instance whose fields are all null, so any field missing from the JSON
      // stays null.
      WerkzeugWartungsIntervallRESTModel result = new WerkzeugWartungsIntervallRESTModel();
      in.beginObject();
      while (in.hasNext()) {
        // Field order in the JSON does not matter. A repeated key overwrites the earlier value,
        // except that a later null leaves the earlier value in place, because the null branch
        // skips the assignment. For example, {"uuid":"a","uuid":null} yields uuid "a".
        String name = in.nextName();
        switch (name) {
          case "uuid" -> {
            if (in.peek() == JsonToken.NULL) {
              // Consumes the null token so the reader is positioned at the next name. The continue
              // then resumes the while loop and leaves the field null.
              in.nextNull();
              continue;
            }
            result.uuid = readString(in);
          }
          case "bezeichnung" -> {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            result.bezeichnung = readString(in);
          }
          case "werkzeug" -> {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            result.werkzeug = readString(in);
          }
          case "nextDate" -> {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            result.nextDate = getAdapter(LocalDate.class).read(in);
          }
          case "werkzeugChecklisten" -> {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            result.werkzeugChecklisten = getListAdapter(String.class).read(in);
          }
          case "internerPruefer" -> {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            result.internerPruefer = readString(in);
          }
          // For an unknown key the whole value is skipped, nested objects included, so extra
          // fields in the payload do not break parsing.
          default -> in.skipValue();
        }
      }
      // Must follow the loop to consume the closing brace, leaving the reader positioned for
      // whatever surrounds this object.
      in.endObject();
      return result;
    }

  }}
