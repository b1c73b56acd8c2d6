/*
 * Describes one profile: a uuid and regID, a nested device model, a list of per-mandant profiles
 * and eleven Boolean flags, and maps it to and from JSON. Each field is set through a chaining
 * method that returns the instance or through a void setter, and read through a getter; the
 * Boolean getters are named is.... The nested SwaggerTypeAdapter writes the non-null fields in
 * declaration order and hands the device and the list to adapters from its base class. It reads
 * keys in any order, skipping unknown ones. equals, hashCode and toString cover the same fifteen
 * fields, so adding a field means touching each of them and both adapter methods.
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

public class WerkzeugMobilGlobalProfilRESTModel {
  /**
   * Every SerializedName key equals the literal the SwaggerTypeAdapter uses for that field; the
   * two must change together or Gson's reflective mapping and the adapter produce different JSON.
   */
  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("regID")
  private String regID = null;

  /**
   * Nested model, written and read through the adapter that getAdapter returns for
   * MobilDeviceRESTModel rather than by code in this class.
   */
  @SerializedName("mobilDevice")
  private MobilDeviceRESTModel mobilDevice = null;

  /**
   * Stays null until set or until the first addMandantMobilProfileItem call; a null list is left
   * out of the JSON, while an empty list is still handed to the list adapter.
   */
  @SerializedName("mandantMobilProfile")
  private List<WerkzeugMobilMandantProfilRESTModel> mandantMobilProfile = null;

  /**
   * All eleven flags are boxed Booleans with three states (true, false, or null for unset); null
   * is never written, so the JSON has no key at all instead of false.
   */
  @SerializedName("ausgabeOhneScancode")
  private Boolean ausgabeOhneScancode = null;

  @SerializedName("adminNFC")
  private Boolean adminNFC = null;

  @SerializedName("tauschenErlaubt")
  private Boolean tauschenErlaubt = null;

  @SerializedName("ausgabeErlaubt")
  private Boolean ausgabeErlaubt = null;

  @SerializedName("rueckgabeErlaubt")
  private Boolean rueckgabeErlaubt = null;

  @SerializedName("reservierungErlaubt")
  private Boolean reservierungErlaubt = null;

  @SerializedName("wartungErlaubt")
  private Boolean wartungErlaubt = null;

  @SerializedName("reservierungenUeberschreiben")
  private Boolean reservierungenUeberschreiben = null;

  @SerializedName("qualifikationenIgnorieren")
  private Boolean qualifikationenIgnorieren = null;

  @SerializedName("werkzeugMeldungenAnzeigen")
  private Boolean werkzeugMeldungenAnzeigen = null;

  @SerializedName("werkzeugEditierenErlaubt")
  private Boolean werkzeugEditierenErlaubt = null;

  /**
   * Chaining form of setUuid: it assigns and returns this, e.g. new
   * WerkzeugMobilGlobalProfilRESTModel().uuid(u).adminNFC(true) sets two fields in one expression.
   */
  public WerkzeugMobilGlobalProfilRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(required = true, description = "")
  public String getUuid() {
    // The schema marks uuid required, but read accepts an object without it and leaves this null,
    // so callers cannot rely on a value being present.
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public WerkzeugMobilGlobalProfilRESTModel regID(String regID) {
    this.regID = regID;
    return this;
  }

   /**
   * Get regID
   * @return regID
  **/
  @Schema(description = "")
  public String getRegID() {
    return regID;
  }

  public void setRegID(String regID) {
    this.regID = regID;
  }

  public WerkzeugMobilGlobalProfilRESTModel mobilDevice(MobilDeviceRESTModel mobilDevice) {
    this.mobilDevice = mobilDevice;
    return this;
  }

   /**
   * Get mobilDevice
   * @return mobilDevice
  **/
  @Schema(description = "")
  public MobilDeviceRESTModel getMobilDevice() {
    return mobilDevice;
  }

  public void setMobilDevice(MobilDeviceRESTModel mobilDevice) {
    this.mobilDevice = mobilDevice;
  }

  /**
   * Stores the caller's list reference as is; later changes to that list through either side show
   * up in this model, including in equals and hashCode.
   */
  public WerkzeugMobilGlobalProfilRESTModel mandantMobilProfile(List<WerkzeugMobilMandantProfilRESTModel> mandantMobilProfile) {
    this.mandantMobilProfile = mandantMobilProfile;
    return this;
  }

  /**
   * Creates an ArrayList when no list is held, then appends; if a list was given earlier through
   * mandantMobilProfile or setMandantMobilProfile, the item goes into that list object.
   */
  public WerkzeugMobilGlobalProfilRESTModel addMandantMobilProfileItem(WerkzeugMobilMandantProfilRESTModel mandantMobilProfileItem) {
    if (this.mandantMobilProfile == null) {
      this.mandantMobilProfile = new ArrayList<WerkzeugMobilMandantProfilRESTModel>();
    }
    this.mandantMobilProfile.add(mandantMobilProfileItem);
    return this;
  }

   /**
   * Get mandantMobilProfile
   * @return mandantMobilProfile
  **/
  @Schema(description = "")
  public List<WerkzeugMobilMandantProfilRESTModel> getMandantMobilProfile() {
    // Returns the held list itself, so adding to or removing from the result changes this model.
    return mandantMobilProfile;
  }

  public void setMandantMobilProfile(List<WerkzeugMobilMandantProfilRESTModel> mandantMobilProfile) {
    this.mandantMobilProfile = mandantMobilProfile;
  }

  public WerkzeugMobilGlobalProfilRESTModel ausgabeOhneScancode(Boolean ausgabeOhneScancode) {
    this.ausgabeOhneScancode = ausgabeOhneScancode;
    return this;
  }

   /**
   * Get ausgabeOhneScancode
   * @return ausgabeOhneScancode
  **/
  @Schema(description = "")
  public Boolean isAusgabeOhneScancode() {
    // Returns the boxed value, which is null when unset; using it directly in a condition unboxes
    // it and throws NullPointerException, whereas Boolean.TRUE.equals(...) treats unset as false.
    return ausgabeOhneScancode;
  }

  public void setAusgabeOhneScancode(Boolean ausgabeOhneScancode) {
    this.ausgabeOhneScancode = ausgabeOhneScancode;
  }

  public WerkzeugMobilGlobalProfilRESTModel adminNFC(Boolean adminNFC) {
    this.adminNFC = adminNFC;
    return this;
  }

   /**
   * Get adminNFC
   * @return adminNFC
  **/
  @Schema(description = "")
  public Boolean isAdminNFC() {
    return adminNFC;
  }

  public void setAdminNFC(Boolean adminNFC) {
    this.adminNFC = adminNFC;
  }

  public WerkzeugMobilGlobalProfilRESTModel tauschenErlaubt(Boolean tauschenErlaubt) {
    this.tauschenErlaubt = tauschenErlaubt;
    return this;
  }

   /**
   * Get tauschenErlaubt
   * @return tauschenErlaubt
  **/
  @Schema(description = "")
  public Boolean isTauschenErlaubt() {
    return tauschenErlaubt;
  }

  public void setTauschenErlaubt(Boolean tauschenErlaubt) {
    this.tauschenErlaubt = tauschenErlaubt;
  }

  public WerkzeugMobilGlobalProfilRESTModel ausgabeErlaubt(Boolean ausgabeErlaubt) {
    this.ausgabeErlaubt = ausgabeErlaubt;
    return this;
  }

   /**
   * Get ausgabeErlaubt
   * @return ausgabeErlaubt
  **/
  @Schema(description = "")
  public Boolean isAusgabeErlaubt() {
    return ausgabeErlaubt;
  }

  public void setAusgabeErlaubt(Boolean ausgabeErlaubt) {
    this.ausgabeErlaubt = ausgabeErlaubt;
  }

  public WerkzeugMobilGlobalProfilRESTModel rueckgabeErlaubt(Boolean rueckgabeErlaubt) {
    this.rueckgabeErlaubt = rueckgabeErlaubt;
    return this;
  }

   /**
   * Get rueckgabeErlaubt
   * @return rueckgabeErlaubt
  **/
  @Schema(description = "")
  public Boolean isRueckgabeErlaubt() {
    return rueckgabeErlaubt;
  }

  public void setRueckgabeErlaubt(Boolean rueckgabeErlaubt) {
    this.rueckgabeErlaubt = rueckgabeErlaubt;
  }

  public WerkzeugMobilGlobalProfilRESTModel reservierungErlaubt(Boolean reservierungErlaubt) {
    this.reservierungErlaubt = reservierungErlaubt;
    return this;
  }

   /**
   * Get reservierungErlaubt
   * @return reservierungErlaubt
  **/
  @Schema(description = "")
  public Boolean isReservierungErlaubt() {
    return reservierungErlaubt;
  }

  public void setReservierungErlaubt(Boolean reservierungErlaubt) {
    this.reservierungErlaubt = reservierungErlaubt;
  }

  public WerkzeugMobilGlobalProfilRESTModel wartungErlaubt(Boolean wartungErlaubt) {
    this.wartungErlaubt = wartungErlaubt;
    return this;
  }

   /**
   * Get wartungErlaubt
   * @return wartungErlaubt
  **/
  @Schema(description = "")
  public Boolean isWartungErlaubt() {
    return wartungErlaubt;
  }

  public void setWartungErlaubt(Boolean wartungErlaubt) {
    this.wartungErlaubt = wartungErlaubt;
  }

  public WerkzeugMobilGlobalProfilRESTModel reservierungenUeberschreiben(Boolean reservierungenUeberschreiben) {
    this.reservierungenUeberschreiben = reservierungenUeberschreiben;
    return this;
  }

   /**
   * Get reservierungenUeberschreiben
   * @return reservierungenUeberschreiben
  **/
  @Schema(description = "")
  public Boolean isReservierungenUeberschreiben() {
    return reservierungenUeberschreiben;
  }

  public void setReservierungenUeberschreiben(Boolean reservierungenUeberschreiben) {
    this.reservierungenUeberschreiben = reservierungenUeberschreiben;
  }

  public WerkzeugMobilGlobalProfilRESTModel qualifikationenIgnorieren(Boolean qualifikationenIgnorieren) {
    this.qualifikationenIgnorieren = qualifikationenIgnorieren;
    return this;
  }

   /**
   * Get qualifikationenIgnorieren
   * @return qualifikationenIgnorieren
  **/
  @Schema(description = "")
  public Boolean isQualifikationenIgnorieren() {
    return qualifikationenIgnorieren;
  }

  public void setQualifikationenIgnorieren(Boolean qualifikationenIgnorieren) {
    this.qualifikationenIgnorieren = qualifikationenIgnorieren;
  }

  public WerkzeugMobilGlobalProfilRESTModel werkzeugMeldungenAnzeigen(Boolean werkzeugMeldungenAnzeigen) {
    this.werkzeugMeldungenAnzeigen = werkzeugMeldungenAnzeigen;
    return this;
  }

   /**
   * Get werkzeugMeldungenAnzeigen
   * @return werkzeugMeldungenAnzeigen
  **/
  @Schema(description = "")
  public Boolean isWerkzeugMeldungenAnzeigen() {
    return werkzeugMeldungenAnzeigen;
  }

  public void setWerkzeugMeldungenAnzeigen(Boolean werkzeugMeldungenAnzeigen) {
    this.werkzeugMeldungenAnzeigen = werkzeugMeldungenAnzeigen;
  }

  public WerkzeugMobilGlobalProfilRESTModel werkzeugEditierenErlaubt(Boolean werkzeugEditierenErlaubt) {
    this.werkzeugEditierenErlaubt = werkzeugEditierenErlaubt;
    return this;
  }

   /**
   * Get werkzeugEditierenErlaubt
   * @return werkzeugEditierenErlaubt
  **/
  @Schema(description = "")
  public Boolean isWerkzeugEditierenErlaubt() {
    return werkzeugEditierenErlaubt;
  }

  public void setWerkzeugEditierenErlaubt(Boolean werkzeugEditierenErlaubt) {
    this.werkzeugEditierenErlaubt = werkzeugEditierenErlaubt;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WerkzeugMobilGlobalProfilRESTModel werkzeugMobilGlobalProfilRESTModel = (WerkzeugMobilGlobalProfilRESTModel) o;
    // Null and false count as different: two profiles differing only in adminNFC, null in one and
    // false in the other, are unequal because Objects.equals(null, Boolean.FALSE) is false.
    return Objects.equals(this.uuid, werkzeugMobilGlobalProfilRESTModel.uuid) &&
        Objects.equals(this.regID, werkzeugMobilGlobalProfilRESTModel.regID) &&
        Objects.equals(this.mobilDevice, werkzeugMobilGlobalProfilRESTModel.mobilDevice) &&
        Objects.equals(this.mandantMobilProfile, werkzeugMobilGlobalProfilRESTModel.mandantMobilProfile) &&
        Objects.equals(this.ausgabeOhneScancode, werkzeugMobilGlobalProfilRESTModel.ausgabeOhneScancode) &&
        Objects.equals(this.adminNFC, werkzeugMobilGlobalProfilRESTModel.adminNFC) &&
        Objects.equals(this.tauschenErlaubt, werkzeugMobilGlobalProfilRESTModel.tauschenErlaubt) &&
        Objects.equals(this.ausgabeErlaubt, werkzeugMobilGlobalProfilRESTModel.ausgabeErlaubt) &&
        Objects.equals(this.rueckgabeErlaubt, werkzeugMobilGlobalProfilRESTModel.rueckgabeErlaubt) &&
        Objects.equals(this.reservierungErlaubt, werkzeugMobilGlobalProfilRESTModel.reservierungErlaubt) &&
        Objects.equals(this.wartungErlaubt, werkzeugMobilGlobalProfilRESTModel.wartungErlaubt) &&
        Objects.equals(this.reservierungenUeberschreiben, werkzeugMobilGlobalProfilRESTModel.reservierungenUeberschreiben) &&
        Objects.equals(this.qualifikationenIgnorieren, werkzeugMobilGlobalProfilRESTModel.qualifikationenIgnorieren) &&
        Objects.equals(this.werkzeugMeldungenAnzeigen, werkzeugMobilGlobalProfilRESTModel.werkzeugMeldungenAnzeigen) &&
        Objects.equals(this.werkzeugEditierenErlaubt, werkzeugMobilGlobalProfilRESTModel.werkzeugEditierenErlaubt);
  }

  @Override
  public int hashCode() {
    // Uses the same fifteen fields as equals, so equal objects get equal hash codes; the mandant
    // list contributes a hash based on its elements.
    return Objects.hash(uuid, regID, mobilDevice, mandantMobilProfile, ausgabeOhneScancode, adminNFC, tauschenErlaubt, ausgabeErlaubt, rueckgabeErlaubt, reservierungErlaubt, wartungErlaubt, reservierungenUeberschreiben, qualifikationenIgnorieren, werkzeugMeldungenAnzeigen, werkzeugEditierenErlaubt);
  }


  @Override
  public String toString() {
    // Emits a header line, one indented line per field in declaration order and a closing brace;
    // nested values pass through toIndentedString so their own line breaks keep the indent.
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugMobilGlobalProfilRESTModel {\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    regID: ").append(toIndentedString(regID)).append("\n");
    sb.append("    mobilDevice: ").append(toIndentedString(mobilDevice)).append("\n");
    sb.append("    mandantMobilProfile: ").append(toIndentedString(mandantMobilProfile)).append("\n");
    sb.append("    ausgabeOhneScancode: ").append(toIndentedString(ausgabeOhneScancode)).append("\n");
    sb.append("    adminNFC: ").append(toIndentedString(adminNFC)).append("\n");
    sb.append("    tauschenErlaubt: ").append(toIndentedString(tauschenErlaubt)).append("\n");
    sb.append("    ausgabeErlaubt: ").append(toIndentedString(ausgabeErlaubt)).append("\n");
    sb.append("    rueckgabeErlaubt: ").append(toIndentedString(rueckgabeErlaubt)).append("\n");
    sb.append("    reservierungErlaubt: ").append(toIndentedString(reservierungErlaubt)).append("\n");
    sb.append("    wartungErlaubt: ").append(toIndentedString(wartungErlaubt)).append("\n");
    sb.append("    reservierungenUeberschreiben: ").append(toIndentedString(reservierungenUeberschreiben)).append("\n");
    sb.append("    qualifikationenIgnorieren: ").append(toIndentedString(qualifikationenIgnorieren)).append("\n");
    sb.append("    werkzeugMeldungenAnzeigen: ").append(toIndentedString(werkzeugMeldungenAnzeigen)).append("\n");
    sb.append("    werkzeugEditierenErlaubt: ").append(toIndentedString(werkzeugEditierenErlaubt)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Shifts every line after the first by four spaces: a value printing as lines A and B becomes A,
   * newline, four spaces, B, nested under its label; null becomes the text null.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  /**
   * Maps the model field by field through JsonWriter and JsonReader; getAdapter, getListAdapter,
   * readString and readBoolean used below come from the base class.
   */
  @SuppressWarnings("all")
      public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugMobilGlobalProfilRESTModel> {

        public SwaggerTypeAdapter(Gson gson) {
          super(gson);
        }

        /**
         * value must be non-null since its fields are dereferenced directly; keys are written in
         * declaration order and only for non-null fields, e.g. a model with just uuid set and
         * adminNFC true produces an object with exactly those two keys.
         */
        @Override
        public void write(JsonWriter out, WerkzeugMobilGlobalProfilRESTModel value) throws IOException {
          out.beginObject();
          if (value.uuid != null) {
            out.name("uuid");
              out.value(value.uuid);
          }
          if (value.regID != null) {
            out.name("regID");
              out.value(value.regID);
          }
          // The nested device is handed entirely to its own adapter; this method only writes the
          // key in front of it.
          if (value.mobilDevice != null) {
            out.name("mobilDevice");
            TypeAdapter<MobilDeviceRESTModel> _adapter = getAdapter(MobilDeviceRESTModel.class);
            _adapter.write(out, value.mobilDevice);
          }
          if (value.mandantMobilProfile != null) {
            out.name("mandantMobilProfile");
            // The list goes through the adapter that getListAdapter returns for
            // WerkzeugMobilMandantProfilRESTModel, looked up anew on every write call.
            TypeAdapter<List<WerkzeugMobilMandantProfilRESTModel>> _adapter = getListAdapter(WerkzeugMobilMandantProfilRESTModel.class);
            _adapter.write(out, value.mandantMobilProfile);
          }
          // JsonWriter.value writes the boxed Boolean as true or false; the null check keeps an
          // unset flag out of the object.
          if (value.ausgabeOhneScancode != null) {
            out.name("ausgabeOhneScancode");
              out.value(value.ausgabeOhneScancode);
          }
          if (value.adminNFC != null) {
            out.name("adminNFC");
              out.value(value.adminNFC);
          }
          if (value.tauschenErlaubt != null) {
            out.name("tauschenErlaubt");
              out.value(value.tauschenErlaubt);
          }
          if (value.ausgabeErlaubt != null) {
            out.name("ausgabeErlaubt");
              out.value(value.ausgabeErlaubt);
          }
          if (value.rueckgabeErlaubt != null) {
            out.name("rueckgabeErlaubt");
              out.value(value.rueckgabeErlaubt);
          }
          if (value.reservierungErlaubt != null) {
            out.name("reservierungErlaubt");
              out.value(value.reservierungErlaubt);
          }
          if (value.wartungErlaubt != null) {
            out.name("wartungErlaubt");
              out.value(value.wartungErlaubt);
          }
          if (value.reservierungenUeberschreiben != null) {
            out.name("reservierungenUeberschreiben");
              out.value(value.reservierungenUeberschreiben);
          }
          if (value.qualifikationenIgnorieren != null) {
            out.name("qualifikationenIgnorieren");
              out.value(value.qualifikationenIgnorieren);
          }
          if (value.werkzeugMeldungenAnzeigen != null) {
            out.name("werkzeugMeldungenAnzeigen");
              out.value(value.werkzeugMeldungenAnzeigen);
          }
          if (value.werkzeugEditierenErlaubt != null) {
            out.name("werkzeugEditierenErlaubt");
              out.value(value.werkzeugEditierenErlaubt);
          }
          out.endObject();
        }
        @Override
        public WerkzeugMobilGlobalProfilRESTModel read(JsonReader in) throws IOException {
          // Starts from a new instance whose fields are all null, so any key missing from the
          // input stays null in the result.
          WerkzeugMobilGlobalProfilRESTModel result = new WerkzeugMobilGlobalProfilRESTModel();
          // beginObject here must pair with endObject below; input that is not a JSON object makes
          // beginObject throw.
          in.beginObject();
          while (in.hasNext()) {
            // Keys may arrive in any order; when the same key appears twice, the later value
            // replaces the earlier one.
            switch (in.nextName()) {
            case "uuid":{
                // An explicit JSON null is consumed with nextNull so the reader advances past it,
                // leaving the field null exactly as if the key were absent.
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.uuid = readString(in);
                }
                break;
              }
            case "regID":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.regID = readString(in);
                }
                break;
              }
            case "mobilDevice":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  // Uses the same adapter lookup as write, so both directions handle the nested
                  // device the same way.
                  TypeAdapter<MobilDeviceRESTModel> _adapter = getAdapter(MobilDeviceRESTModel.class);
                  result.mobilDevice = _adapter.read(in);
                }
                break;
              }
            case "mandantMobilProfile":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  // Reads the array through the list adapter; JSON null was handled above, so this
                  // branch sees an actual value.
                  TypeAdapter<List<WerkzeugMobilMandantProfilRESTModel>> _adapter = getListAdapter(WerkzeugMobilMandantProfilRESTModel.class);
                  result.mandantMobilProfile = _adapter.read(in);
                }
                break;
              }
            case "ausgabeOhneScancode":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  // The inherited readBoolean converts the token; the flag stays null unless this
                  // key carries a non-null value.
                  result.ausgabeOhneScancode = readBoolean(in);
                }
                break;
              }
            case "adminNFC":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.adminNFC = readBoolean(in);
                }
                break;
              }
            case "tauschenErlaubt":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.tauschenErlaubt = readBoolean(in);
                }
                break;
              }
            case "ausgabeErlaubt":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.ausgabeErlaubt = readBoolean(in);
                }
                break;
              }
            case "rueckgabeErlaubt":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.rueckgabeErlaubt = readBoolean(in);
                }
                break;
              }
            case "reservierungErlaubt":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.reservierungErlaubt = readBoolean(in);
                }
                break;
              }
            case "wartungErlaubt":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.wartungErlaubt = readBoolean(in);
                }
                break;
              }
            case "reservierungenUeberschreiben":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.reservierungenUeberschreiben = readBoolean(in);
                }
                break;
              }
            case "qualifikationenIgnorieren":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.qualifikationenIgnorieren = readBoolean(in);
                }
                break;
              }
            case "werkzeugMeldungenAnzeigen":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.werkzeugMeldungenAnzeigen = readBoolean(in);
                }
                break;
              }
            case "werkzeugEditierenErlaubt":{
                if (in.peek() == JsonToken.NULL) {
                  in.nextNull();
                } else {
                  result.werkzeugEditierenErlaubt = readBoolean(in);
                }
                break;
              }
            // skipValue consumes the whole value, including nested objects or arrays, so extra
            // keys in the input neither stop the loop nor shift the reader.
            default: {
                // Unknown field
                in.skipValue();
                break;
            }

            }
          }
          // Consumes the closing brace and is reached only after hasNext reports no more keys.
          in.endObject();
          return result;
        }
      }

}
