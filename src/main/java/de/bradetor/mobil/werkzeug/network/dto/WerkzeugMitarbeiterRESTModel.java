/*
 * Holds three strings and two string lists that map to JSON keys, and converts them to and from
 * JSON through the nested SwaggerTypeAdapter, which reads and writes the private fields directly.
 * Instances are filled either with the chaining methods, which return the same object, or with
 * plain setters, and each list can also be grown one item at a time. uuid and name are marked
 * required in their schemas, but no code here checks them. equals, hashCode and toString cover the
 * same five fields, null fields are left out when writing, and absent or null keys stay null when
 * reading.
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

public class WerkzeugMitarbeiterRESTModel {
  @SerializedName("uuid")
  private String uuid = null;

  /**
   * Both list fields start as null rather than empty, so readers must handle null as well as an
   * empty list.
   */
  @SerializedName("mandantMobilProfile")
  private List<String> mandantMobilProfile = null;

  /**
   * Marked required in the schema on getName, like uuid, yet read leaves it null when the key is
   * missing or null.
   */
  @SerializedName("name")
  private String name = null;

  @SerializedName("vorname")
  private String vorname = null;

  @SerializedName("qualifikationen")
  private List<String> qualifikationen = null;

/**
 * Assigns and returns this, so setters can be chained on one new instance.
 */
public WerkzeugMitarbeiterRESTModel uuid(String uuid) {
    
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

  public WerkzeugMitarbeiterRESTModel mandantMobilProfile(List<String> mandantMobilProfile) {
    
    // Stores the caller's list itself, so later changes to that list show up in this model and in
    // its JSON.
    this.mandantMobilProfile = mandantMobilProfile;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so items can be added without setting a list first; a list
   * that was set from outside receives the item itself.
   */
  public WerkzeugMitarbeiterRESTModel addMandantMobilProfileItem(String mandantMobilProfileItem) {
    if (this.mandantMobilProfile == null) {
      this.mandantMobilProfile = new ArrayList<String>();
    }
    this.mandantMobilProfile.add(mandantMobilProfileItem);
    return this;
  }

   /**
   * Get mandantMobilProfile
   * @return mandantMobilProfile
  **/
  @Schema(description = "")
  public List<String> getMandantMobilProfile() {
    // Returns the field itself, so changes to the returned list change this model; the result is
    // null until the list is set.
    return mandantMobilProfile;
  }

  public void setMandantMobilProfile(List<String> mandantMobilProfile) {
    this.mandantMobilProfile = mandantMobilProfile;
  }

  public WerkzeugMitarbeiterRESTModel name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(required = true, description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public WerkzeugMitarbeiterRESTModel vorname(String vorname) {
    
    this.vorname = vorname;
    return this;
  }

   /**
   * Get vorname
   * @return vorname
  **/
  @Schema(description = "")
  public String getVorname() {
    return vorname;
  }

  public void setVorname(String vorname) {
    this.vorname = vorname;
  }

  public WerkzeugMitarbeiterRESTModel qualifikationen(List<String> qualifikationen) {
    
    this.qualifikationen = qualifikationen;
    return this;
  }

  /**
   * Works the same way as addMandantMobilProfileItem: starting from null, adding "A" and then "B"
   * leaves qualifikationen as [A, B].
   */
  public WerkzeugMitarbeiterRESTModel addQualifikationenItem(String qualifikationenItem) {
    if (this.qualifikationen == null) {
      this.qualifikationen = new ArrayList<String>();
    }
    this.qualifikationen.add(qualifikationenItem);
    return this;
  }

   /**
   * Get qualifikationen
   * @return qualifikationen
  **/
  @Schema(description = "")
  public List<String> getQualifikationen() {
    return qualifikationen;
  }

  public void setQualifikationen(List<String> qualifikationen) {
    this.qualifikationen = qualifikationen;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass is compared, a subclass instance never equals a plain one, even with
    // matching field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugMitarbeiterRESTModel werkzeugMitarbeiter = (WerkzeugMitarbeiterRESTModel) o;
    // Lists are compared in order, element by element, so [a, b] differs from [b, a], and null
    // differs from an empty list.
    return Objects.equals(this.uuid, werkzeugMitarbeiter.uuid) &&
        Objects.equals(this.mandantMobilProfile, werkzeugMitarbeiter.mandantMobilProfile) &&
        Objects.equals(this.name, werkzeugMitarbeiter.name) &&
        Objects.equals(this.vorname, werkzeugMitarbeiter.vorname) &&
        Objects.equals(this.qualifikationen, werkzeugMitarbeiter.qualifikationen);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(uuid, mandantMobilProfile, name, vorname, qualifikationen);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugMitarbeiterRESTModel {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    mandantMobilProfile: ").append(toIndentedString(mandantMobilProfile)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    vorname: ").append(toIndentedString(vorname)).append("\n");
    sb.append("    qualifikationen: ").append(toIndentedString(qualifikationen)).append("\n");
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
    // Indents the continuation lines of a multi-line value by four spaces, so "x\ny" becomes "x\n
    // y".
    return o.toString().replace("\n", "\n    ");
  }


    /**
     * Gson adapter for this class; readString and getListAdapter come from the base class built
     * with the given Gson.
     */
    public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugMitarbeiterRESTModel> {
      public SwaggerTypeAdapter(Gson gson) {
        super(gson);
      }

      @Override
      public void write(JsonWriter out, WerkzeugMitarbeiterRESTModel object) throws IOException {
        // object must be non-null, since its fields are read directly; each null field is skipped
        // entirely, not written as JSON null, and the keys come out in this fixed order.
        out.beginObject();
          if(object.uuid != null){
              out.name("uuid");
              out.value(object.uuid);
          }
          if(object.mandantMobilProfile != null){
              out.name("mandantMobilProfile");
              // An empty list is not null, so it is still handed to the base class's String list
              // adapter and written.
              getListAdapter(String.class).write(out, object.mandantMobilProfile);
          }
          if(object.name != null){
              out.name("name");
              out.value(object.name);
          }
          if(object.vorname != null){
              out.name("vorname");
              out.value(object.vorname);
          }
          if(object.qualifikationen != null){
              out.name("qualifikationen");
              getListAdapter(String.class).write(out, object.qualifikationen);
          }
        out.endObject();
      }

      @Override
      public WerkzeugMitarbeiterRESTModel read(JsonReader in) throws IOException {
        // Starts from an all-null instance, so any key missing from the JSON leaves its field
        // null.
        WerkzeugMitarbeiterRESTModel copy = new WerkzeugMitarbeiterRESTModel();
        in.beginObject();
        while (in.hasNext()) {
          // A repeated key lets a later non-null value overwrite the earlier one, while a later
          // null leaves the earlier value in place.
          switch (in.nextName()) {
            case "uuid":
              // The null token must be consumed with nextNull so the reader moves on; the field
              // keeps its previous value.
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.uuid = readString(in);
              }
              break;
            case "mandantMobilProfile":
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.mandantMobilProfile = getListAdapter(String.class).read(in);
              }
              break;
            case "name":
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.name = readString(in);
              }
              break;
            case "vorname":
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.vorname = readString(in);
              }
              break;
            case "qualifikationen":
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.qualifikationen = getListAdapter(String.class).read(in);
              }
              break;
            default:
              // Unknown keys are skipped together with their whole value, so extra properties do
              // not make reading fail.
              in.skipValue();
              break;
          }
        }
        // Consumes the closing brace, so the reader stands after this object for whatever contains
        // it.
        in.endObject();
        return copy;
      }
    }
}
