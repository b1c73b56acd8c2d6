/*
 * Carries a tool-return request: an identifier, a free-text remark, a return condition string, and
 * optional lists of maintenance-interval details and document entries. Callers build it with the
 * setters or with the chainable one-argument methods. The nested SwaggerTypeAdapter turns it into
 * JSON and back, using the base TypeAdapter's helpers for strings and lists. Fields start as null
 * and stay null unless set, and both write and read treat null as absent. equals, hashCode and
 * toString all cover the same five fields.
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

public class WerkzeugRuecknahmeAnfrageRESTModel {
  
  /**
   * The JSON key names here match the ones SwaggerTypeAdapter writes and reads by hand, so a
   * rename has to change the annotation, write and the read switch together.
   */
  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("bemerkung")
  private String bemerkung = null;

  @SerializedName("ruecknahmeZustand")
  private String ruecknahmeZustand = null;

  /**
   * Null until set or until the first add call; the setter keeps the caller's list reference
   * rather than a copy.
   */
  @SerializedName("wartungsIntervalle")
  private List<WerkzeugWartungsIntervallDetailRESTModel> wartungsIntervalle = null;

  @SerializedName("dokumente")
  private List<DMSEntryRESTModel> dokumente = null;

  /**
   * Get uuid
   * @return uuid
  */
  @Schema(description = "", required = true)
 public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Chainable form of setUuid that returns this, so a request can be built in one expression, e.g.
   * new WerkzeugRuecknahmeAnfrageRESTModel().uuid(id).bemerkung(text).
   */
  public WerkzeugRuecknahmeAnfrageRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Get bemerkung
   * @return bemerkung
  */
  @Schema(description = "")
 public String getBemerkung() {
    return bemerkung;
  }

  public void setBemerkung(String bemerkung) {
    this.bemerkung = bemerkung;
  }

  public WerkzeugRuecknahmeAnfrageRESTModel bemerkung(String bemerkung) {
    this.bemerkung = bemerkung;
    return this;
  }

  /**
   * Get ruecknahmeZustand
   * @return ruecknahmeZustand
  */
  @Schema(description = "")
 public String getRuecknahmeZustand() {
    return ruecknahmeZustand;
  }

  public void setRuecknahmeZustand(String ruecknahmeZustand) {
    this.ruecknahmeZustand = ruecknahmeZustand;
  }

  public WerkzeugRuecknahmeAnfrageRESTModel ruecknahmeZustand(String ruecknahmeZustand) {
    this.ruecknahmeZustand = ruecknahmeZustand;
    return this;
  }

  /**
   * Get wartungsIntervalle
   * @return wartungsIntervalle
  */
  @Schema(description = "")
 public List<WerkzeugWartungsIntervallDetailRESTModel> getWartungsIntervalle() {
    return wartungsIntervalle;
  }

  public void setWartungsIntervalle(List<WerkzeugWartungsIntervallDetailRESTModel> wartungsIntervalle) {
    this.wartungsIntervalle = wartungsIntervalle;
  }

  public WerkzeugRuecknahmeAnfrageRESTModel wartungsIntervalle(List<WerkzeugWartungsIntervallDetailRESTModel> wartungsIntervalle) {
    this.wartungsIntervalle = wartungsIntervalle;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so adding works on a fresh instance; if a list was passed
   * to the setter, the item goes into that same list, which must then accept add.
   */
  public WerkzeugRuecknahmeAnfrageRESTModel addWartungsIntervalleItem(WerkzeugWartungsIntervallDetailRESTModel wartungsIntervalleItem) {
    if (this.wartungsIntervalle == null) {
      this.wartungsIntervalle = new ArrayList<WerkzeugWartungsIntervallDetailRESTModel>();
    }
    this.wartungsIntervalle.add(wartungsIntervalleItem);
    return this;
  }

  /**
   * Get dokumente
   * @return dokumente
  */
  @Schema(description = "")
 public List<DMSEntryRESTModel> getDokumente() {
    return dokumente;
  }

  public void setDokumente(List<DMSEntryRESTModel> dokumente) {
    this.dokumente = dokumente;
  }

  public WerkzeugRuecknahmeAnfrageRESTModel dokumente(List<DMSEntryRESTModel> dokumente) {
    this.dokumente = dokumente;
    return this;
  }

  public WerkzeugRuecknahmeAnfrageRESTModel addDokumenteItem(DMSEntryRESTModel dokumenteItem) {
    if (this.dokumente == null) {
      this.dokumente = new ArrayList<DMSEntryRESTModel>();
    }
    this.dokumente.add(dokumenteItem);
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
    WerkzeugRuecknahmeAnfrageRESTModel werkzeugRuecknahmeAnfrageRESTModel = (WerkzeugRuecknahmeAnfrageRESTModel) o;
    // Lists compare element by element in order, so the same entries in another order make two
    // requests unequal; the getClass() check above also keeps a subclass instance from equalling
    // this one.
    return Objects.equals(this.uuid, werkzeugRuecknahmeAnfrageRESTModel.uuid) &&
        Objects.equals(this.bemerkung, werkzeugRuecknahmeAnfrageRESTModel.bemerkung) &&
        Objects.equals(this.ruecknahmeZustand, werkzeugRuecknahmeAnfrageRESTModel.ruecknahmeZustand) &&
        Objects.equals(this.wartungsIntervalle, werkzeugRuecknahmeAnfrageRESTModel.wartungsIntervalle) &&
        Objects.equals(this.dokumente, werkzeugRuecknahmeAnfrageRESTModel.dokumente);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(uuid, bemerkung, ruecknahmeZustand, wartungsIntervalle, dokumente);
  }


  @Override
  public String toString() {
    
    String sb = "class WerkzeugRuecknahmeAnfrageRESTModel {\n" +
        "    uuid: " + toIndentedString(uuid) + "\n" +
        "    bemerkung: " + toIndentedString(bemerkung) + "\n" +
        "    ruecknahmeZustand: " + toIndentedString(ruecknahmeZustand) + "\n" +
        "    wartungsIntervalle: " + toIndentedString(wartungsIntervalle) + "\n" +
        "    dokumente: " + toIndentedString(dokumente) + "\n" +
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
    // Indents every line after the first by four spaces, so a nested model's multi-line toString
    // sits under its field: "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

 /**
  * Create a type adapter for Gson
  */
  public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugRuecknahmeAnfrageRESTModel> {

    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, WerkzeugRuecknahmeAnfrageRESTModel value) throws IOException {
      out.beginObject();

      // Null fields are left out rather than written as JSON null; read returns null for both a
      // missing key and an explicit null, so both cases read back the same way.
      if (value.uuid != null) {
        out.name("uuid");
        out.value(value.uuid);
      }    
 
      if (value.bemerkung != null) {
        out.name("bemerkung");
        out.value(value.bemerkung);
      }    
 
      if (value.ruecknahmeZustand != null) {
        out.name("ruecknahmeZustand");
        out.value(value.ruecknahmeZustand);
      }    
 
      if (value.wartungsIntervalle != null) {
        out.name("wartungsIntervalle");
        // Delegates each list to the list adapter that the base class returns for that element
        // type; this method only writes the key.
        getListAdapter(WerkzeugWartungsIntervallDetailRESTModel.class).write(out, value.wartungsIntervalle);
      }   
      if (value.dokumente != null) {
        out.name("dokumente");
        getListAdapter(DMSEntryRESTModel.class).write(out, value.dokumente);
      }   
      out.endObject();
    }

    @Override
    public WerkzeugRuecknahmeAnfrageRESTModel read(JsonReader in) throws IOException {
      WerkzeugRuecknahmeAnfrageRESTModel instance = new WerkzeugRuecknahmeAnfrageRESTModel();
      in.beginObject();
      while (in.hasNext()) {
        // Keys may arrive in any order; a repeated key overwrites the earlier value, and keys not
        // listed here are skipped with skipValue so extra fields in the input don't stop parsing.
        switch (in.nextName()) {
            case "uuid":
              // An explicit null has to be consumed with nextNull to advance the reader; the field
              // keeps its initial null.
              if (in.peek() != JsonToken.NULL) {
                  instance.uuid = readString(in);
              } else {
                in.nextNull();
              }
              break;
            case "bemerkung":
              if (in.peek() != JsonToken.NULL) {
                  instance.bemerkung = readString(in);
              } else {
                in.nextNull();
              }
              break;
            case "ruecknahmeZustand":
              if (in.peek() != JsonToken.NULL) {
                  instance.ruecknahmeZustand = readString(in);
              } else {
                in.nextNull();
              }
              break;
            case "wartungsIntervalle":
              if (in.peek() != JsonToken.NULL) {
                  instance.wartungsIntervalle = getListAdapter(WerkzeugWartungsIntervallDetailRESTModel.class).read(in);
              } else {
                in.nextNull();
              }
              break;
            case "dokumente":
              if (in.peek() != JsonToken.NULL) {
                  instance.dokumente = getListAdapter(DMSEntryRESTModel.class).read(in);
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
