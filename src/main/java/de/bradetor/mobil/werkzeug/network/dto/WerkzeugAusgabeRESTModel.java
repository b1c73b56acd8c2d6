/*
 * Holds one record of sixteen nullable fields that is moved to and from JSON, with a small
 * string-backed enum for the ausgabeTyp field and a nested list of DMSEntryRESTModel entries.
 * Callers fill an instance either through the fluent methods, which set a field and return the
 * same object for chaining, or through plain setters, and the getters hand back the stored
 * references. There are two JSON paths. The @SerializedName annotations and the enum's own Adapter
 * serve reflective Gson, while SwaggerTypeAdapter reads and writes the same keys by hand, leaving
 * out null fields on output and leaving absent or null keys as null on input. equals, hashCode and
 * toString all cover the same sixteen fields.
 */
package de.bradetor.mobil.werkzeug.network.dto;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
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

/**
 * Every field starts as null, so a freshly constructed instance carries no data. There are no
 * constructor arguments, and no field is checked for presence, so an object can be serialized with
 * fields marked required still unset.
 */
public class WerkzeugAusgabeRESTModel {

    @SerializedName("uuid")
    private String uuid = null;

    @SerializedName("werkzeug")
    private String werkzeug = null;

    @SerializedName("mitarbeiter")
    private String mitarbeiter = null;

    /**
     * Gets or Sets ausgabeTyp
     */
    @JsonAdapter(AusgabeTypEnum.Adapter.class)
    public enum AusgabeTypEnum {
        /**
         * Each constant carries its wire string, which here equals the constant name. fromValue
         * and both adapters compare against this string, not against name(), so the two would
         * diverge if a value were changed.
         */
        AUSLEIHE("AUSLEIHE"),
        RESERVIERUNG("RESERVIERUNG"),
        WARTUNG("WARTUNG"),
        INVENTUR("INVENTUR");

        /**
         * The JSON text of the constant, read by getValue, toString, Adapter.write and
         * SwaggerTypeAdapter.write.
         */
        private String value;

        AusgabeTypEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the wire string rather than the constant name, so toIndentedString and any
         * logging show the JSON form.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Linear scan over the four constants, comparing the wire string with equals, so matching
         * is case sensitive. "AUSLEIHE" yields AUSLEIHE, while "ausleihe" or any unknown text
         * yields null instead of an exception. A null text also yields null, because equals on a
         * non-null string returns false for null.
         */
        public static AusgabeTypEnum fromValue(String text) {
            for (AusgabeTypEnum ate : AusgabeTypEnum.values()) {
                if (String.valueOf(ate.value).equals(text)) {
                    return ate;
                }
            }
            // Falling through to null means an unrecognised value in the input becomes an unset
            // ausgabeTyp rather than failing the whole read.
            return null;
        }

        public static class Adapter extends com.google.gson.TypeAdapter<AusgabeTypEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final AusgabeTypEnum enumeration) throws IOException {
                // Writes the wire string for the constant, the same text fromValue expects on the
                // way back.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public AusgabeTypEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the token as a string and maps it through fromValue, so an unknown string
                // becomes null.
                return AusgabeTypEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

    /**
     * Filled through AusgabeTypEnum.fromValue in both JSON paths, so a value outside the four
     * constants arrives here as null.
     */
    @SerializedName("ausgabeTyp")
    private AusgabeTypEnum ausgabeTyp = null;

    @SerializedName("vorgang")
    private String vorgang = null;

    /**
     * Joda DateTime values. Their JSON format is set by whatever DateTime adapter the Gson
     * instance supplies, not by this class.
     */
    @SerializedName("ausgabeZeitpunkt")
    private DateTime ausgabeZeitpunkt = null;

    @SerializedName("ruecknahmeZeitpunkt")
    private DateTime ruecknahmeZeitpunkt = null;

    /**
     * Boxed Boolean so that an absent value (null) stays distinct from false. isErledigt returns
     * the boxed value, and unboxing a null result into a primitive boolean throws
     * NullPointerException.
     */
    @SerializedName("erledigt")
    private Boolean erledigt = null;

    /**
     * Free-form strings, like the other Bemerkung, Zustand and LagerOrt fields; nothing in this
     * class restricts their content or length.
     */
    @SerializedName("ausgabeBemerkung")
    private String ausgabeBemerkung = null;

    @SerializedName("ruecknahmeBemerkung")
    private String ruecknahmeBemerkung = null;

    @SerializedName("ausgabeZustand")
    private String ausgabeZustand = null;

    @SerializedName("ruecknahmeZustand")
    private String ruecknahmeZustand = null;

    @SerializedName("ruecknahmeLagerOrt")
    private String ruecknahmeLagerOrt = null;

    @SerializedName("ausgabeLagerOrt")
    private String ausgabeLagerOrt = null;

    @SerializedName("werkzeugTausch")
    private Boolean werkzeugTausch = null;

    /**
     * Holds whatever list reference the caller, addDokumenteItem or the JSON reader supplied; the
     * model keeps that reference without copying it.
     */
    @SerializedName("dokumente")
    private List<DMSEntryRESTModel> dokumente = null;


    /**
     * Fluent setter that assigns and returns this so calls can be chained, e.g. new
     * WerkzeugAusgabeRESTModel().uuid(u).werkzeug(w); the other fluent methods below follow the
     * same pattern.
     */
    public WerkzeugAusgabeRESTModel uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Get uuid
     *
     * @return uuid
     **/
    @Schema(description = "", required = true)
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public WerkzeugAusgabeRESTModel werkzeug(String werkzeug) {
        this.werkzeug = werkzeug;
        return this;
    }

    /**
     * Get werkzeug
     *
     * @return werkzeug
     **/
    @Schema(description = "", required = true)
    public String getWerkzeug() {
        return werkzeug;
    }

    public void setWerkzeug(String werkzeug) {
        this.werkzeug = werkzeug;
    }

    public WerkzeugAusgabeRESTModel mitarbeiter(String mitarbeiter) {
        this.mitarbeiter = mitarbeiter;
        return this;
    }

    /**
     * Get mitarbeiter
     *
     * @return mitarbeiter
     **/
    @Schema(description = "", required = true)
    public String getMitarbeiter() {
        return mitarbeiter;
    }

    public void setMitarbeiter(String mitarbeiter) {
        this.mitarbeiter = mitarbeiter;
    }

    public WerkzeugAusgabeRESTModel ausgabeTyp(AusgabeTypEnum ausgabeTyp) {
        this.ausgabeTyp = ausgabeTyp;
        return this;
    }

    /**
     * Get ausgabeTyp
     *
     * @return ausgabeTyp
     **/
    @Schema(description = "", required = true)
    public AusgabeTypEnum getAusgabeTyp() {
        return ausgabeTyp;
    }

    public void setAusgabeTyp(AusgabeTypEnum ausgabeTyp) {
        this.ausgabeTyp = ausgabeTyp;
    }

    public WerkzeugAusgabeRESTModel vorgang(String vorgang) {
        this.vorgang = vorgang;
        return this;
    }

    /**
     * Get vorgang
     *
     * @return vorgang
     **/
    @Schema(description = "")
    public String getVorgang() {
        return vorgang;
    }

    public void setVorgang(String vorgang) {
        this.vorgang = vorgang;
    }

    public WerkzeugAusgabeRESTModel ausgabeZeitpunkt(DateTime ausgabeZeitpunkt) {
        this.ausgabeZeitpunkt = ausgabeZeitpunkt;
        return this;
    }

    /**
     * Get ausgabeZeitpunkt
     *
     * @return ausgabeZeitpunkt
     **/
    @Schema(description = "")
    public DateTime getAusgabeZeitpunkt() {
        return ausgabeZeitpunkt;
    }

    public void setAusgabeZeitpunkt(DateTime ausgabeZeitpunkt) {
        this.ausgabeZeitpunkt = ausgabeZeitpunkt;
    }

    public WerkzeugAusgabeRESTModel ruecknahmeZeitpunkt(DateTime ruecknahmeZeitpunkt) {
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

    public WerkzeugAusgabeRESTModel erledigt(Boolean erledigt) {
        this.erledigt = erledigt;
        return this;
    }

    /**
     * Get erledigt
     *
     * @return erledigt
     **/
    @Schema(description = "", required = true)
    public Boolean isErledigt() {
        return erledigt;
    }

    public void setErledigt(Boolean erledigt) {
        this.erledigt = erledigt;
    }

    public WerkzeugAusgabeRESTModel ausgabeBemerkung(String ausgabeBemerkung) {
        this.ausgabeBemerkung = ausgabeBemerkung;
        return this;
    }

    /**
     * Get ausgabeBemerkung
     *
     * @return ausgabeBemerkung
     **/
    @Schema(description = "")
    public String getAusgabeBemerkung() {
        return ausgabeBemerkung;
    }

    public void setAusgabeBemerkung(String ausgabeBemerkung) {
        this.ausgabeBemerkung = ausgabeBemerkung;
    }

    public WerkzeugAusgabeRESTModel ruecknahmeBemerkung(String ruecknahmeBemerkung) {
        this.ruecknahmeBemerkung = ruecknahmeBemerkung;
        return this;
    }

    /**
     * Get ruecknahmeBemerkung
     *
     * @return ruecknahmeBemerkung
     **/
    @Schema(description = "")
    public String getRuecknahmeBemerkung() {
        return ruecknahmeBemerkung;
    }

    public void setRuecknahmeBemerkung(String ruecknahmeBemerkung) {
        this.ruecknahmeBemerkung = ruecknahmeBemerkung;
    }

    public WerkzeugAusgabeRESTModel ausgabeZustand(String ausgabeZustand) {
        this.ausgabeZustand = ausgabeZustand;
        return this;
    }

    /**
     * Get ausgabeZustand
     *
     * @return ausgabeZustand
     **/
    @Schema(description = "")
    public String getAusgabeZustand() {
        return ausgabeZustand;
    }

    public void setAusgabeZustand(String ausgabeZustand) {
        this.ausgabeZustand = ausgabeZustand;
    }

    public WerkzeugAusgabeRESTModel ruecknahmeZustand(String ruecknahmeZustand) {
        this.ruecknahmeZustand = ruecknahmeZustand;
        return this;
    }

    /**
     * Get ruecknahmeZustand
     *
     * @return ruecknahmeZustand
     **/
    @Schema(description = "")
    public String getRuecknahmeZustand() {
        return ruecknahmeZustand;
    }

    public void setRuecknahmeZustand(String ruecknahmeZustand) {
        this.ruecknahmeZustand = ruecknahmeZustand;
    }

    public WerkzeugAusgabeRESTModel ruecknahmeLagerOrt(String ruecknahmeLagerOrt) {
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

    public WerkzeugAusgabeRESTModel ausgabeLagerOrt(String ausgabeLagerOrt) {
        this.ausgabeLagerOrt = ausgabeLagerOrt;
        return this;
    }

    /**
     * Get ausgabeLagerOrt
     *
     * @return ausgabeLagerOrt
     **/
    @Schema(description = "")
    public String getAusgabeLagerOrt() {
        return ausgabeLagerOrt;
    }

    public void setAusgabeLagerOrt(String ausgabeLagerOrt) {
        this.ausgabeLagerOrt = ausgabeLagerOrt;
    }

    public WerkzeugAusgabeRESTModel werkzeugTausch(Boolean werkzeugTausch) {
        this.werkzeugTausch = werkzeugTausch;
        return this;
    }

    /**
     * Get werkzeugTausch
     *
     * @return werkzeugTausch
     **/
    @Schema(description = "", required = true)
    public Boolean isWerkzeugTausch() {
        // Same boxed-null rule as erledigt: a missing werkzeugTausch value reads back as null, not
        // false.
        return werkzeugTausch;
    }

    public void setWerkzeugTausch(Boolean werkzeugTausch) {
        this.werkzeugTausch = werkzeugTausch;
    }

    /**
     * Stores the given list itself, replacing any previous list. A later addDokumenteItem appends
     * into this same list object, so the caller's list is changed in place.
     */
    public WerkzeugAusgabeRESTModel dokumente(List<DMSEntryRESTModel> dokumente) {
        this.dokumente = dokumente;
        return this;
    }

    /**
     * Appends one entry, first creating an ArrayList when no list is set. Passing null adds a null
     * element rather than being ignored.
     */
    public WerkzeugAusgabeRESTModel addDokumenteItem(DMSEntryRESTModel dokumenteItem) {
        // Because the list is created only on the first add, dokumente stays null for an instance
        // that never receives documents, and SwaggerTypeAdapter.write then emits no dokumente key
        // at all.
        if (this.dokumente == null) {
            this.dokumente = new ArrayList<DMSEntryRESTModel>();
        }
        this.dokumente.add(dokumenteItem);
        return this;
    }

    /**
     * Get dokumente
     *
     * @return dokumente
     **/
    @Schema(description = "")
    public List<DMSEntryRESTModel> getDokumente() {
        return dokumente;
    }

    public void setDokumente(List<DMSEntryRESTModel> dokumente) {
        this.dokumente = dokumente;
    }


    /**
     * Value equality over all sixteen fields.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain WerkzeugAusgabeRESTModel, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail because the class check above has already matched.
        WerkzeugAusgabeRESTModel werkzeugAusgabeRESTModel = (WerkzeugAusgabeRESTModel) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed instances compare
        // equal. dokumente compares by List.equals, which depends on element order and on
        // DMSEntryRESTModel.equals.
        return Objects.equals(this.uuid, werkzeugAusgabeRESTModel.uuid) &&
                Objects.equals(this.werkzeug, werkzeugAusgabeRESTModel.werkzeug) &&
                Objects.equals(this.mitarbeiter, werkzeugAusgabeRESTModel.mitarbeiter) &&
                Objects.equals(this.ausgabeTyp, werkzeugAusgabeRESTModel.ausgabeTyp) &&
                Objects.equals(this.vorgang, werkzeugAusgabeRESTModel.vorgang) &&
                Objects.equals(this.ausgabeZeitpunkt, werkzeugAusgabeRESTModel.ausgabeZeitpunkt) &&
                Objects.equals(this.ruecknahmeZeitpunkt, werkzeugAusgabeRESTModel.ruecknahmeZeitpunkt) &&
                Objects.equals(this.erledigt, werkzeugAusgabeRESTModel.erledigt) &&
                Objects.equals(this.ausgabeBemerkung, werkzeugAusgabeRESTModel.ausgabeBemerkung) &&
                Objects.equals(this.ruecknahmeBemerkung, werkzeugAusgabeRESTModel.ruecknahmeBemerkung) &&
                Objects.equals(this.ausgabeZustand, werkzeugAusgabeRESTModel.ausgabeZustand) &&
                Objects.equals(this.ruecknahmeZustand, werkzeugAusgabeRESTModel.ruecknahmeZustand) &&
                Objects.equals(this.ruecknahmeLagerOrt, werkzeugAusgabeRESTModel.ruecknahmeLagerOrt) &&
                Objects.equals(this.ausgabeLagerOrt, werkzeugAusgabeRESTModel.ausgabeLagerOrt) &&
                Objects.equals(this.werkzeugTausch, werkzeugAusgabeRESTModel.werkzeugTausch) &&
                Objects.equals(this.dokumente, werkzeugAusgabeRESTModel.dokumente);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, which keeps the equals/hashCode contract.
        // Since every field is mutable, changing one after the instance is used as a HashMap key
        // or HashSet element leaves it in the wrong bucket.
        return Objects.hash(uuid, werkzeug, mitarbeiter, ausgabeTyp, vorgang, ausgabeZeitpunkt, ruecknahmeZeitpunkt, erledigt, ausgabeBemerkung, ruecknahmeBemerkung, ausgabeZustand, ruecknahmeZustand, ruecknahmeLagerOrt, ausgabeLagerOrt, werkzeugTausch, dokumente);
    }


    @Override
    public String toString() {
        // Builds a multi-line, human-readable dump, one "name: value" line per field inside "class
        // WerkzeugAusgabeRESTModel { ... }", for reading rather than parsing.
        StringBuilder sb = new StringBuilder();
        sb.append("class WerkzeugAusgabeRESTModel {\n");

        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    werkzeug: ").append(toIndentedString(werkzeug)).append("\n");
        sb.append("    mitarbeiter: ").append(toIndentedString(mitarbeiter)).append("\n");
        sb.append("    ausgabeTyp: ").append(toIndentedString(ausgabeTyp)).append("\n");
        sb.append("    vorgang: ").append(toIndentedString(vorgang)).append("\n");
        sb.append("    ausgabeZeitpunkt: ").append(toIndentedString(ausgabeZeitpunkt)).append("\n");
        sb.append("    ruecknahmeZeitpunkt: ").append(toIndentedString(ruecknahmeZeitpunkt)).append("\n");
        sb.append("    erledigt: ").append(toIndentedString(erledigt)).append("\n");
        sb.append("    ausgabeBemerkung: ").append(toIndentedString(ausgabeBemerkung)).append("\n");
        sb.append("    ruecknahmeBemerkung: ").append(toIndentedString(ruecknahmeBemerkung)).append("\n");
        sb.append("    ausgabeZustand: ").append(toIndentedString(ausgabeZustand)).append("\n");
        sb.append("    ruecknahmeZustand: ").append(toIndentedString(ruecknahmeZustand)).append("\n");
        sb.append("    ruecknahmeLagerOrt: ").append(toIndentedString(ruecknahmeLagerOrt)).append("\n");
        sb.append("    ausgabeLagerOrt: ").append(toIndentedString(ausgabeLagerOrt)).append("\n");
        sb.append("    werkzeugTausch: ").append(toIndentedString(werkzeugTausch)).append("\n");
        // For the list, toIndentedString calls List.toString, and any newline inside the element
        // strings gets indented so nested dumps line up under this block.
        sb.append("    dokumente: ").append(toIndentedString(dokumente)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields print as the text "null" rather than throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b", so a
        // nested object's own multi-line toString sits one level deeper than its label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Hand-written Gson adapter for this model built on the project's TypeAdapter base. It uses
     * that base's getAdapter, getListAdapter, readString and readBoolean helpers for nested and
     * primitive values, and needs the Gson instance passed to the constructor.
     */
    public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugAusgabeRESTModel> {
        public SwaggerTypeAdapter(Gson gson) {
            super(gson);
        }

        @Override
        public void write(JsonWriter out, WerkzeugAusgabeRESTModel value) throws IOException {
            // Fields are written in declaration order, each only when non-null, so a null field
            // produces no key at all instead of a JSON null. A non-null but empty dokumente list
            // still gets its key.
            out.beginObject();
            if (value.uuid != null) {
                out.name("uuid");
                out.value(value.uuid);
            }
            if (value.werkzeug != null) {
                out.name("werkzeug");
                out.value(value.werkzeug);
            }
            if (value.mitarbeiter != null) {
                out.name("mitarbeiter");
                out.value(value.mitarbeiter);
            }
            if (value.ausgabeTyp != null) {
                out.name("ausgabeTyp");
                // Writes the wire string via getValue directly, matching what
                // AusgabeTypEnum.Adapter writes, so both JSON paths produce the same text.
                out.value(value.ausgabeTyp.getValue());
            }
            if (value.vorgang != null) {
                out.name("vorgang");
                out.value(value.vorgang);
            }
            if (value.ausgabeZeitpunkt != null) {
                out.name("ausgabeZeitpunkt");
                // Both timestamps go through the same DateTime adapter, so they share one format.
                // The name must be written before the value, as JsonWriter requires inside an
                // object.
                getAdapter(DateTime.class).write(out, value.ausgabeZeitpunkt);
            }
            if (value.ruecknahmeZeitpunkt != null) {
                out.name("ruecknahmeZeitpunkt");
                getAdapter(DateTime.class).write(out, value.ruecknahmeZeitpunkt);
            }
            if (value.erledigt != null) {
                out.name("erledigt");
                // Writes the boxed value as a JSON boolean; null never reaches this call because
                // of the guard above.
                out.value(value.erledigt);
            }
            if (value.ausgabeBemerkung != null) {
                out.name("ausgabeBemerkung");
                out.value(value.ausgabeBemerkung);
            }
            if (value.ruecknahmeBemerkung != null) {
                out.name("ruecknahmeBemerkung");
                out.value(value.ruecknahmeBemerkung);
            }
            if (value.ausgabeZustand != null) {
                out.name("ausgabeZustand");
                out.value(value.ausgabeZustand);
            }
            if (value.ruecknahmeZustand != null) {
                out.name("ruecknahmeZustand");
                out.value(value.ruecknahmeZustand);
            }
            if (value.ruecknahmeLagerOrt != null) {
                out.name("ruecknahmeLagerOrt");
                out.value(value.ruecknahmeLagerOrt);
            }
            if (value.ausgabeLagerOrt != null) {
                out.name("ausgabeLagerOrt");
                out.value(value.ausgabeLagerOrt);
            }
            if (value.werkzeugTausch != null) {
                out.name("werkzeugTausch");
                out.value(value.werkzeugTausch);
            }
            if (value.dokumente != null) {
                out.name("dokumente");
                // The list is written through the list adapter obtained for DMSEntryRESTModel,
                // which handles each element.
                getListAdapter(DMSEntryRESTModel.class).write(out, value.dokumente);
            }
            out.endObject();
        }

        /**
         * Creates a new instance and fills it from one JSON object. Keys may come in any order,
         * and keys not present leave their field null. A key that appears twice takes the later
         * value, because each case simply overwrites the field.
         */
        @Override
        public WerkzeugAusgabeRESTModel read(JsonReader in) throws IOException {
            WerkzeugAusgabeRESTModel instance = new WerkzeugAusgabeRESTModel();
            // Expects the current token to be the start of an object; JsonReader.beginObject
            // throws IllegalStateException otherwise, e.g. for a top-level JSON array.
            in.beginObject();
            while (in.hasNext()) {
                // Dispatches on the literal key, so these strings must match those in write and in
                // the @SerializedName annotations.
                switch (in.nextName()) {
                    case "uuid":
                        // An explicit JSON null must be consumed with nextNull before the next
                        // name can be read. The field then keeps its initial null, so a null value
                        // and an absent key end up the same.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            instance.uuid = readString(in);
                        }
                        break;
                    case "werkzeug":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            instance.werkzeug = readString(in);
                        }
                        break;
                    case "mitarbeiter":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            instance.mitarbeiter = readString(in);
                        }
                        break;
                    case "ausgabeTyp":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            // Unknown strings map to null through fromValue, so an unrecognised
                            // type does not abort the read.
                            instance.ausgabeTyp = AusgabeTypEnum.fromValue(readString(in));
                        }
                        break;
                    case "vorgang":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            instance.vorgang = readString(in);
                        }
                        break;
                    case "ausgabeZeitpunkt":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            // Reads with the same DateTime adapter that write uses, so a timestamp
                            // written by this class reads back through the same format.
                            instance.ausgabeZeitpunkt = (DateTime) getAdapter(DateTime.class).read(in);
                        }
                        break;
                    case "ruecknahmeZeitpunkt":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            instance.ruecknahmeZeitpunkt = (DateTime) getAdapter(DateTime.class).read(in);
                        }
                        break;
                    case "erledigt":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            instance.erledigt = readBoolean(in);
                        }
                        break;
                    case "ausgabeBemerkung":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            instance.ausgabeBemerkung = readString(in);
                        }
                        break;
                    case "ruecknahmeBemerkung":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            instance.ruecknahmeBemerkung = readString(in);
                        }
                        break;
                    case "ausgabeZustand":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            instance.ausgabeZustand = readString(in);
                        }
                        break;
                    case "ruecknahmeZustand":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            instance.ruecknahmeZustand = readString(in);
                        }
                        break;
                    case "ruecknahmeLagerOrt":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            instance.ruecknahmeLagerOrt = readString(in);
                        }
                        break;
                    case "ausgabeLagerOrt":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            instance.ausgabeLagerOrt = readString(in);
                        }
                        break;
                    case "werkzeugTausch":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            instance.werkzeugTausch = readBoolean(in);
                        }
                        break;
                    case "dokumente":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            // Unchecked cast of the list adapter's result. The element type is
                            // fixed only by the DMSEntryRESTModel class argument, so the list
                            // holds whatever that adapter produced.
                            instance.dokumente = (List<DMSEntryRESTModel>) getListAdapter(DMSEntryRESTModel.class).read(in);
                        }
                        break;
                    default:
                        // Skips the whole value of an unknown key, including nested objects or
                        // arrays, so extra keys in the payload are ignored instead of causing an
                        // error.
                        in.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the reader is positioned after this object, which a
            // caller reading an enclosing array or object relies on.
            in.endObject();
            // Fields never seen in the input remain null, so fields marked required, such as uuid,
            // may still be null in the returned instance.
            return instance;
        }
    }

}
