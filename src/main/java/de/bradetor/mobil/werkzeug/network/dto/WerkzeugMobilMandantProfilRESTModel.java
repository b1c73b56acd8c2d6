/*
 * Holds a qualification-style record of four nullable string and Boolean fields and converts it to
 * and from JSON. Callers fill it through the chaining methods or setters. The nested
 * SwaggerTypeAdapter then writes only the fields that are set, and reads an object back key by
 * key, ignoring keys it does not know. equals, hashCode and toString all work over the same four
 * fields, so instances with matching values are equal and hash alike.
 */
package de.bradetor.mobil.werkzeug.network.dto;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import de.bradetor.mobil.commons.network.swagger.TypeAdapter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

/**
 * WerkzeugMobilMandantProfilRESTModel
 */

public class WerkzeugMobilMandantProfilRESTModel   {
  /**
   * Every field starts as null, meaning "not set"; getters return null until a value is assigned,
   * and the adapter leaves such fields out of the JSON entirely.
   */
  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("mandantBezeichnung")
  private String mandantBezeichnung = null;

  @SerializedName("monteurId")
  private String monteurId = null;

  /**
   * A Boolean wrapper rather than boolean, so the flag can be absent; isAktiv may therefore return
   * null, and unboxing that into a boolean throws NullPointerException.
   */
  @SerializedName("aktiv")
  private Boolean aktiv = null;

  /**
   * Sets the field and returns this same instance so calls chain, for example new
   * WerkzeugMobilMandantProfilRESTModel().uuid(a).monteurId(b).aktiv(true); the other field
   * methods of this shape behave the same way.
   */
  public WerkzeugMobilMandantProfilRESTModel uuid(String uuid) {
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

  public WerkzeugMobilMandantProfilRESTModel mandantBezeichnung(String mandantBezeichnung) {
    this.mandantBezeichnung = mandantBezeichnung;
    return this;
  }

  /**
   * Get mandantBezeichnung
   * @return mandantBezeichnung
  **/
  @Schema(required = true, description = "")
  public String getMandantBezeichnung() {
    return mandantBezeichnung;
  }

  public void setMandantBezeichnung(String mandantBezeichnung) {
    this.mandantBezeichnung = mandantBezeichnung;
  }

  public WerkzeugMobilMandantProfilRESTModel monteurId(String monteurId) {
    this.monteurId = monteurId;
    return this;
  }

  /**
   * Get monteurId
   * @return monteurId
  **/
  @Schema(required = true, description = "")
  public String getMonteurId() {
    return monteurId;
  }

  public void setMonteurId(String monteurId) {
    this.monteurId = monteurId;
  }

  public WerkzeugMobilMandantProfilRESTModel aktiv(Boolean aktiv) {
    this.aktiv = aktiv;
    return this;
  }

  /**
   * Get aktiv
   * @return aktiv
  **/
  @Schema(required = true, description = "")
  public Boolean isAktiv() {
    return aktiv;
  }

  public void setAktiv(Boolean aktiv) {
    this.aktiv = aktiv;
  }


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass never equals one of this
   * class; Objects.equals counts two null fields as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugMobilMandantProfilRESTModel werkzeugMobilMandantProfilRESTModel = (WerkzeugMobilMandantProfilRESTModel) o;
    return Objects.equals(this.uuid, werkzeugMobilMandantProfilRESTModel.uuid) &&
        Objects.equals(this.mandantBezeichnung, werkzeugMobilMandantProfilRESTModel.mandantBezeichnung) &&
        Objects.equals(this.monteurId, werkzeugMobilMandantProfilRESTModel.monteurId) &&
        Objects.equals(this.aktiv, werkzeugMobilMandantProfilRESTModel.aktiv);
  }

  /**
   * Hashes exactly the fields equals compares, which keeps equal instances in the same hash
   * bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(uuid, mandantBezeichnung, monteurId, aktiv);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugMobilMandantProfilRESTModel {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    mandantBezeichnung: ").append(toIndentedString(mandantBezeichnung)).append("\n");
    sb.append("    monteurId: ").append(toIndentedString(monteurId)).append("\n");
    sb.append("    aktiv: ").append(toIndentedString(aktiv)).append("\n");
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
    // Indents continuation lines so a multi-line nested value stays inside the braces: "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }


  public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugMobilMandantProfilRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    /**
     * Omits null fields instead of writing JSON null, so an instance with only uuid set produces a
     * one-key object.
     */
    @Override
    public void write (JsonWriter jsonWriter, WerkzeugMobilMandantProfilRESTModel instance) throws IOException {
      jsonWriter.beginObject();
      if (instance.uuid != null) {
        jsonWriter.name("uuid");
        jsonWriter.value(instance.uuid);
      }
      if (instance.mandantBezeichnung != null) {
        jsonWriter.name("mandantBezeichnung");
        jsonWriter.value(instance.mandantBezeichnung);
      }
      if (instance.monteurId != null) {
        jsonWriter.name("monteurId");
        jsonWriter.value(instance.monteurId);
      }
      if (instance.aktiv != null) {
        jsonWriter.name("aktiv");
        jsonWriter.value(instance.aktiv);
      }
      jsonWriter.endObject();
    }

    @Override
    public WerkzeugMobilMandantProfilRESTModel read (JsonReader jsonReader) throws IOException {
      WerkzeugMobilMandantProfilRESTModel instance = new WerkzeugMobilMandantProfilRESTModel();
      jsonReader.beginObject();
      // Keys may arrive in any order; if a key appears twice, the last non-null value wins,
      // because an explicit null is only consumed and leaves the field as it was.
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        switch (name) {
        case "uuid":
        // Checking for a null token first and consuming it with nextNull moves the reader on to
        // the next name and leaves the field at its null default.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            instance.uuid = readString(jsonReader);
          }
          break;
        case "mandantBezeichnung":
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            instance.mandantBezeichnung = readString(jsonReader);
          }
          break;
        case "monteurId":
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            instance.monteurId = readString(jsonReader);
          }
          break;
        case "aktiv":
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            instance.aktiv = readBoolean(jsonReader);
          }
          break;
        // Unknown keys are skipped together with any nested value; without skipValue, the next
        // nextName call would fail because the reader would still sit on a value.
        default:
          jsonReader.skipValue();
          break;
        }
      }
      jsonReader.endObject();
      return instance;
    }
  }
}
