/*
 * Groups a list of WerkzeugRuecknahmeAnfrageRESTModel items with a Joda DateTime and a location
 * string, and converts the group to and from JSON. The list can be set whole or grown one item at
 * a time. The nested SwaggerTypeAdapter writes the list and the timestamp through adapters it
 * looks up by type, writes the location as a plain string, and reads all three back by key.
 * equals, hashCode and toString cover the same three fields.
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

import org.joda.time.DateTime;

public class RuecknahmenRESTModel {

  /**
   * Stays null until it is set or the first item is added. A null list is left out on write, while
   * an empty list is still handed to the list adapter.
   */
  @SerializedName("werkzeugRuecknahmen")
  private List<WerkzeugRuecknahmeAnfrageRESTModel> werkzeugRuecknahmen = null;

  /**
   * Its JSON form comes from the adapter that getAdapter(DateTime.class) returns in
   * SwaggerTypeAdapter.
   */
  @SerializedName("ruecknahmeZeitpunkt")
  private DateTime ruecknahmeZeitpunkt = null;

  @SerializedName("ruecknahmeLagerOrt")
  private String ruecknahmeLagerOrt = null;

  /**
   * Stores the caller's list itself rather than a copy, so later changes on either side show up on
   * the other.
   */
  public RuecknahmenRESTModel werkzeugRuecknahmen(List<WerkzeugRuecknahmeAnfrageRESTModel> werkzeugRuecknahmen) {
    this.werkzeugRuecknahmen = werkzeugRuecknahmen;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so items can be added without setting a list first. The
   * item, including a null or a duplicate, is appended to whichever list is held.
   */
  public RuecknahmenRESTModel addWerkzeugRuecknahmenItem(WerkzeugRuecknahmeAnfrageRESTModel werkzeugRuecknahmenItem) {
    if (this.werkzeugRuecknahmen == null) {
      this.werkzeugRuecknahmen = new ArrayList<WerkzeugRuecknahmeAnfrageRESTModel>();
    }
    this.werkzeugRuecknahmen.add(werkzeugRuecknahmenItem);
    return this;
  }

  /**
   * Get werkzeugRuecknahmen
   * 
   * @return werkzeugRuecknahmen
   **/
  @Schema(description = "")
  public List<WerkzeugRuecknahmeAnfrageRESTModel> getWerkzeugRuecknahmen() {
    // Returns the held list itself, so callers can change the model's contents through it.
    return werkzeugRuecknahmen;
  }

  public void setWerkzeugRuecknahmen(List<WerkzeugRuecknahmeAnfrageRESTModel> werkzeugRuecknahmen) {
    this.werkzeugRuecknahmen = werkzeugRuecknahmen;
  }

  public RuecknahmenRESTModel ruecknahmeZeitpunkt(DateTime ruecknahmeZeitpunkt) {
    this.ruecknahmeZeitpunkt = ruecknahmeZeitpunkt;
    return this;
  }

  /**
   * Get ruecknahmeZeitpunkt
   * 
   * @return ruecknahmeZeitpunkt
   **/
  @Schema(description = "")
  public DateTime getRuecknahmeZeitpunkt() {
    return ruecknahmeZeitpunkt;
  }

  public void setRuecknahmeZeitpunkt(DateTime ruecknahmeZeitpunkt) {
    this.ruecknahmeZeitpunkt = ruecknahmeZeitpunkt;
  }

  public RuecknahmenRESTModel ruecknahmeLagerOrt(String ruecknahmeLagerOrt) {
    this.ruecknahmeLagerOrt = ruecknahmeLagerOrt;
    return this;
  }

  /**
   * Get ruecknahmeLagerOrt
   * 
   * @return ruecknahmeLagerOrt
   **/
  @Schema(description = "")
  public String getRuecknahmeLagerOrt() {
    return ruecknahmeLagerOrt;
  }

  public void setRuecknahmeLagerOrt(String ruecknahmeLagerOrt) {
    this.ruecknahmeLagerOrt = ruecknahmeLagerOrt;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RuecknahmenRESTModel ruecknahmenRESTModel = (RuecknahmenRESTModel) o;
    // Lists compare element by element in order, so the same items in a different order make two
    // models unequal.
    return Objects.equals(this.werkzeugRuecknahmen, ruecknahmenRESTModel.werkzeugRuecknahmen)
        && Objects.equals(this.ruecknahmeZeitpunkt, ruecknahmenRESTModel.ruecknahmeZeitpunkt)
        && Objects.equals(this.ruecknahmeLagerOrt, ruecknahmenRESTModel.ruecknahmeLagerOrt);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares; the list's hash depends on its elements and their
    // order.
    return Objects.hash(werkzeugRuecknahmen, ruecknahmeZeitpunkt, ruecknahmeLagerOrt);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RuecknahmenRESTModel {\n");

    // Each list element's own toString spans several lines, which is why the list goes through
    // toIndentedString.
    sb.append("    werkzeugRuecknahmen: ").append(toIndentedString(werkzeugRuecknahmen)).append("\n");
    sb.append("    ruecknahmeZeitpunkt: ").append(toIndentedString(ruecknahmeZeitpunkt)).append("\n");
    sb.append("    ruecknahmeLagerOrt: ").append(toIndentedString(ruecknahmeLagerOrt)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so multi-line element text stays nested under
    // werkzeugRuecknahmen.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Streaming adapter on the project's TypeAdapter base. It passes the Gson instance to that base
   * and uses its getListAdapter, getAdapter and readString helpers.
   */
  public static class SwaggerTypeAdapter extends TypeAdapter<RuecknahmenRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, RuecknahmenRESTModel value) throws IOException {
      out.beginObject();
      // Each of the three keys is written only when its field is non-null, in declaration order.
      if (value.werkzeugRuecknahmen != null) {
        out.name("werkzeugRuecknahmen");
        // The list goes to the adapter getListAdapter returns for
        // WerkzeugRuecknahmeAnfrageRESTModel, so how each element looks in JSON is decided there.
        getListAdapter(WerkzeugRuecknahmeAnfrageRESTModel.class).write(out, value.werkzeugRuecknahmen);
      }
      if (value.ruecknahmeZeitpunkt != null) {
        out.name("ruecknahmeZeitpunkt");
        getAdapter(DateTime.class).write(out, value.ruecknahmeZeitpunkt);
      }
      if (value.ruecknahmeLagerOrt != null) {
        out.name("ruecknahmeLagerOrt");
        out.value(value.ruecknahmeLagerOrt);
      }
      out.endObject();
    }

    @Override
    public RuecknahmenRESTModel read(JsonReader in) throws IOException {
      // A fresh instance has all three fields null, so absent keys stay null.
      RuecknahmenRESTModel instance = new RuecknahmenRESTModel();
      in.beginObject();
      while ((in.hasNext())) {
        switch (in.nextName()) {
        case "werkzeugRuecknahmen":
          if (in.peek() != JsonToken.NULL) {
            // Assigns a whole new list from the adapter; a repeated key replaces the earlier list
            // rather than adding to it.
            instance.werkzeugRuecknahmen = getListAdapter(WerkzeugRuecknahmeAnfrageRESTModel.class).read(in);
          } else {
            // The null token has to be consumed to move past it; the list stays null, not empty.
            in.nextNull();
          }
          break;
        case "ruecknahmeZeitpunkt":
          if (in.peek() != JsonToken.NULL) {
            instance.ruecknahmeZeitpunkt = getAdapter(DateTime.class).read(in);
          } else {
            in.nextNull();
          }
          break;
        case "ruecknahmeLagerOrt":
          if (in.peek() != JsonToken.NULL) {
            instance.ruecknahmeLagerOrt = readString(in);
          } else {
            in.nextNull();
          }
          break;
        default:
          // Unknown keys are skipped with their entire value, so extra keys do not break parsing.
          in.skipValue();
          break;
        }
      }
      in.endObject();
      return instance;
    }
  }
}
