/*
 * Holds four strings and two string lists that map to JSON keys, and converts them to and from
 * JSON through the nested SwaggerTypeAdapter, which reads and writes the private fields directly
 * instead of going through the accessors. Callers fill an instance either with the chaining
 * methods, which return the same object, or with plain setters, and they can also grow each list
 * one item at a time. equals, hashCode and toString all cover the same six fields, so two
 * instances read from identical JSON compare equal. Null fields are left out when writing, and
 * they stay null when a key is absent or null on reading.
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

public class WerkzeugLagerOrtRESTModel {
  /**
   * Marked required in the schema on getUuid, but neither the setters nor read check it, so it is
   * null after reading JSON that lacks the key.
   */
  @SerializedName("uuid")
  private String uuid = null;

  /**
   * Both list fields start as null rather than empty, so code that reads them must handle null as
   * well as an empty list.
   */
  @SerializedName("mandantMobilProfile")
  private List<String> mandantMobilProfile = null;

  @SerializedName("bezeichnung")
  private String bezeichnung = null;

  @SerializedName("beschreibung")
  private String beschreibung = null;

  @SerializedName("pfad")
  private String pfad = null;

  @SerializedName("scancodes")
  private List<String> scancodes = null;

/**
 * Assigns and returns this, so a chain such as new WerkzeugLagerOrtRESTModel().uuid(a).pfad(b)
 * fills a single object.
 */
public WerkzeugLagerOrtRESTModel uuid(String uuid) {
    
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

  public WerkzeugLagerOrtRESTModel mandantMobilProfile(List<String> mandantMobilProfile) {
    
    // Stores the caller's list itself, so later changes to that list show up in this model, in
    // equals and in the written JSON.
    this.mandantMobilProfile = mandantMobilProfile;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so items can be added without setting a list first; if a
   * list was set from outside, the item goes into that same list.
   */
  public WerkzeugLagerOrtRESTModel addMandantMobilProfileItem(String mandantMobilProfileItem) {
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
    // Returns the field itself, so changing the returned list changes this model; the result is
    // null until a list is set or an item is added.
    return mandantMobilProfile;
  }

  public void setMandantMobilProfile(List<String> mandantMobilProfile) {
    this.mandantMobilProfile = mandantMobilProfile;
  }

  public WerkzeugLagerOrtRESTModel bezeichnung(String bezeichnung) {
    
    this.bezeichnung = bezeichnung;
    return this;
  }

   /**
   * Get bezeichnung
   * @return bezeichnung
  **/
  @Schema(description = "")
  public String getBezeichnung() {
    return bezeichnung;
  }

  public void setBezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }

  public WerkzeugLagerOrtRESTModel beschreibung(String beschreibung) {
    
    this.beschreibung = beschreibung;
    return this;
  }

   /**
   * Get beschreibung
   * @return beschreibung
  **/
  @Schema(description = "")
  public String getBeschreibung() {
    return beschreibung;
  }

  public void setBeschreibung(String beschreibung) {
    this.beschreibung = beschreibung;
  }

  public WerkzeugLagerOrtRESTModel pfad(String pfad) {
    
    this.pfad = pfad;
    return this;
  }

   /**
   * Get pfad
   * @return pfad
  **/
  @Schema(description = "")
  public String getPfad() {
    return pfad;
  }

  public void setPfad(String pfad) {
    this.pfad = pfad;
  }

  public WerkzeugLagerOrtRESTModel scancodes(List<String> scancodes) {
    
    this.scancodes = scancodes;
    return this;
  }

  /**
   * Works the same way as addMandantMobilProfileItem: starting from null, adding "A" and then "B"
   * leaves scancodes as [A, B].
   */
  public WerkzeugLagerOrtRESTModel addScancodesItem(String scancodesItem) {
    if (this.scancodes == null) {
      this.scancodes = new ArrayList<String>();
    }
    this.scancodes.add(scancodesItem);
    return this;
  }

   /**
   * Get scancodes
   * @return scancodes
  **/
  @Schema(description = "")
  public List<String> getScancodes() {
    return scancodes;
  }

  public void setScancodes(List<String> scancodes) {
    this.scancodes = scancodes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because getClass is compared, a subclass instance never equals a plain instance, even when
    // all field values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugLagerOrtRESTModel werkzeugLagerOrt = (WerkzeugLagerOrtRESTModel) o;
    // Lists are compared element by element in order, so [a, b] and [b, a] differ, and a null list
    // differs from an empty one.
    return Objects.equals(this.uuid, werkzeugLagerOrt.uuid) &&
        Objects.equals(this.mandantMobilProfile, werkzeugLagerOrt.mandantMobilProfile) &&
        Objects.equals(this.bezeichnung, werkzeugLagerOrt.bezeichnung) &&
        Objects.equals(this.beschreibung, werkzeugLagerOrt.beschreibung) &&
        Objects.equals(this.pfad, werkzeugLagerOrt.pfad) &&
        Objects.equals(this.scancodes, werkzeugLagerOrt.scancodes);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(uuid, mandantMobilProfile, bezeichnung, beschreibung, pfad, scancodes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugLagerOrtRESTModel {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    mandantMobilProfile: ").append(toIndentedString(mandantMobilProfile)).append("\n");
    sb.append("    bezeichnung: ").append(toIndentedString(bezeichnung)).append("\n");
    sb.append("    beschreibung: ").append(toIndentedString(beschreibung)).append("\n");
    sb.append("    pfad: ").append(toIndentedString(pfad)).append("\n");
    sb.append("    scancodes: ").append(toIndentedString(scancodes)).append("\n");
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
    // y" and stays aligned under its label.
    return o.toString().replace("\n", "\n    ");
  }


    /**
     * Gson adapter for this class; readString, getAdapter and getListAdapter, used below, come
     * from the base class built with the given Gson.
     */
    public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugLagerOrtRESTModel> {
      public SwaggerTypeAdapter(Gson gson) {
        super(gson);
      }

      @Override
      public void write(JsonWriter out, WerkzeugLagerOrtRESTModel object) throws IOException {
        // object must be non-null because its fields are read directly after beginObject; each
        // null field is skipped entirely, not written as JSON null, so the output holds only the
        // set keys, in this fixed order.
        out.beginObject();
          if(object.uuid != null){
              out.name("uuid");
              out.value(object.uuid);
          }
          if(object.mandantMobilProfile != null){
              out.name("mandantMobilProfile");
              // The elements go through the base class's String list adapter; an empty list is not
              // null, so it is still passed on and written.
              getListAdapter(String.class).write(out, object.mandantMobilProfile);
          }
          if(object.bezeichnung != null){
              out.name("bezeichnung");
              out.value(object.bezeichnung);
          }
          if(object.beschreibung != null){
              out.name("beschreibung");
              out.value(object.beschreibung);
          }
          if(object.pfad != null){
              out.name("pfad");
              out.value(object.pfad);
          }
          if(object.scancodes != null){
              out.name("scancodes");
              getListAdapter(String.class).write(out, object.scancodes);
          }
        out.endObject();
      }

      @Override
      public WerkzeugLagerOrtRESTModel read(JsonReader in) throws IOException {
        // Starts from an instance with every field null, so any key missing from the JSON leaves
        // its field null.
        WerkzeugLagerOrtRESTModel copy = new WerkzeugLagerOrtRESTModel();
        in.beginObject();
        while (in.hasNext()) {
          // If a key appears twice, a later non-null value overwrites the earlier one, while a
          // later null leaves the earlier value in place.
          switch (in.nextName()) {
            case "uuid":
              // The null has to be consumed with nextNull so the reader moves past it; the field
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
            case "bezeichnung":
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.bezeichnung = readString(in);
              }
              break;
            case "beschreibung":
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.beschreibung = readString(in);
              }
              break;
            case "pfad":
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.pfad = readString(in);
              }
              break;
            case "scancodes":
              if (in.peek() == JsonToken.NULL) {
                in.nextNull();
              } else {
                copy.scancodes = getListAdapter(String.class).read(in);
              }
              break;
            default:
              // Unknown keys are skipped together with their whole value, so extra properties in
              // the JSON do not make reading fail.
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
