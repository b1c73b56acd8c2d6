/*
 * Holds one change record and converts it to and from JSON. The record has an identifier string, a
 * Joda DateTime, a TypEnum kind and an AktionEnum action. Each enum maps its constants to fixed
 * wire strings, and fromValue turns a wire string back into a constant or null. Fields start null
 * and are filled by the fluent methods and setters, or by SwaggerTypeAdapter.read, which walks the
 * JSON object key by key; SwaggerTypeAdapter.write emits only the non-null fields. equals,
 * hashCode and toString all use the same four fields.
 */
package de.bradetor.mobil.werkzeug.network.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * WerkzeugAenderungRESTModel
 */
public class WerkzeugAenderungRESTModel {
    /**
     * The schema annotation on getUuid marks this as required, but nothing here enforces it, and a
     * JSON object without the key leaves it null.
     */
    @SerializedName("uuid")
    private String uuid = null;

    @SerializedName("zeitstempel")
    private DateTime zeitstempel = null;

    /**
     * The annotation makes Gson use the nested Adapter wherever it handles TypEnum itself, so the
     * wire form is the value string rather than the constant name; for every constant listed here
     * the two are identical.
     */
    @JsonAdapter(TypEnum.Adapter.class)
    public enum TypEnum {
        ABRUFAUFTRAG("ABRUFAUFTRAG"),
        RUECKLAUF("RUECKLAUF"),
        SERVICE_AUFTRAG("SERVICE_AUFTRAG"),
        ANGEBOT("ANGEBOT"),
        AUFMASS("AUFMASS"),
        AUFTRAG("AUFTRAG"),
        AUFTRAGSBESTAETIGUNG("AUFTRAGSBESTAETIGUNG"),
        BEDARFSMELDUNG("BEDARFSMELDUNG"),
        BESTELLUNG("BESTELLUNG"),
        EINGANGSRECHNUNG("EINGANGSRECHNUNG"),
        GUTSCHRIFT("GUTSCHRIFT"),
        LIEFERSCHEIN("LIEFERSCHEIN"),
        PREISANFRAGE("PREISANFRAGE"),
        PREISANGEBOT("PREISANGEBOT"),
        PROJEKT("PROJEKT"),
        RECHNUNG("RECHNUNG"),
        RUECKLIEFERUNG("RUECKLIEFERUNG"),
        RUECKNAHME("RUECKNAHME"),
        WARENEINGANG("WARENEINGANG"),
        WERKZEUG("WERKZEUG"),
        PROFIL("PROFIL"),
        MITARBEITER("MITARBEITER"),
        KATEGORIE("KATEGORIE"),
        SUCHWORT("SUCHWORT"),
        QUALIFIKATION("QUALIFIKATION"),
        AUSGABE("AUSGABE"),
        ZUSTAND("ZUSTAND"),
        WARTUNGSINTERVALL("WARTUNGSINTERVALL"),
        CHECKLISTE("CHECKLISTE"),
        MELDUNG("MELDUNG"),
        INFOFIELD("INFOFIELD"),
        WARTUNGSAUFTRAG("WARTUNGSAUFTRAG"),
        WARTUNGSANGEBOT("WARTUNGSANGEBOT"),
        LAGERORT("LAGERORT");

        /**
         * Wire string for the constant, set once by the constructor; getValue, toString and both
         * adapters read it.
         */
        private String value;

        TypEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Case-sensitive linear scan over all constants: "RECHNUNG" returns RECHNUNG, while
         * "rechnung", an unknown string or null matches nothing and yields null rather than an
         * exception.
         */
        public static TypEnum fromValue(String text) {
            for (TypEnum b : TypEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<TypEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TypEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypEnum read(final JsonReader jsonReader) throws IOException {
                // Resolves the JSON string through fromValue, so an unrecognised value
                // deserialises to a null field instead of failing the read.
                return TypEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

    /**
     * Stays null when the JSON value is null, absent or not one of the TypEnum strings.
     */
    @SerializedName("typ")
    private TypEnum typ = null;

    /**
     * Same pattern as TypEnum: the annotated Adapter writes and reads the value strings NEW,
     * UPDATE and DELETE.
     */
    @JsonAdapter(AktionEnum.Adapter.class)
    public enum AktionEnum {
        NEW("NEW"),
        UPDATE("UPDATE"),
        DELETE("DELETE");

        private String value;

        AktionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Returns null for anything but the three exact, case-sensitive strings, for example
         * "update" or "CREATE".
         */
        public static AktionEnum fromValue(String text) {
            for (AktionEnum b : AktionEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<AktionEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final AktionEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public AktionEnum read(final JsonReader jsonReader) throws IOException {
                return AktionEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

    @SerializedName("aktion")
    private AktionEnum aktion = null;

    /**
     * Assigns and returns this so calls can be chained, e.g. new
     * WerkzeugAenderungRESTModel().uuid(id).typ(TypEnum.WERKZEUG).aktion(AktionEnum.NEW).
     */
    public WerkzeugAenderungRESTModel uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    @Schema(description = "", required = true)
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public WerkzeugAenderungRESTModel zeitstempel(DateTime zeitstempel) {
        this.zeitstempel = zeitstempel;
        return this;
    }

    @Schema(description = "", required = true)
    public DateTime getZeitstempel() {
        return zeitstempel;
    }

    public void setZeitstempel(DateTime zeitstempel) {
        this.zeitstempel = zeitstempel;
    }

    public WerkzeugAenderungRESTModel typ(TypEnum typ) {
        this.typ = typ;
        return this;
    }

    @Schema(description = "", required = true)
    public TypEnum getTyp() {
        return typ;
    }

    public void setTyp(TypEnum typ) {
        this.typ = typ;
    }

    public WerkzeugAenderungRESTModel aktion(AktionEnum aktion) {
        this.aktion = aktion;
        return this;
    }

    @Schema(description = "", required = true)
    public AktionEnum getAktion() {
        return aktion;
    }

    public void setAktion(AktionEnum aktion) {
        this.aktion = aktion;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass is never equal to an instance of
        // this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WerkzeugAenderungRESTModel werkzeugAenderungRESTModel = (WerkzeugAenderungRESTModel) o;
        return Objects.equals(this.uuid, werkzeugAenderungRESTModel.uuid) &&
                Objects.equals(this.zeitstempel, werkzeugAenderungRESTModel.zeitstempel) &&
                Objects.equals(this.typ, werkzeugAenderungRESTModel.typ) &&
                Objects.equals(this.aktion, werkzeugAenderungRESTModel.aktion);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always get the same
        // hash.
        return Objects.hash(uuid, zeitstempel, typ, aktion);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WerkzeugAenderungRESTModel {\n");

        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    zeitstempel: ").append(toIndentedString(zeitstempel)).append("\n");
        sb.append("    typ: ").append(toIndentedString(typ)).append("\n");
        sb.append("    aktion: ").append(toIndentedString(aktion)).append("\n");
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
        // Indents continuation lines of nested output: a value whose toString is "a\nb" becomes
        // "a\n    b", lining up under the field label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Streaming Gson adapter that handles each field by name, using the base class's getAdapter
     * for DateTime and readString for strings.
     */
    public static class SwaggerTypeAdapter extends de.bradetor.mobil.commons.network.swagger.TypeAdapter<WerkzeugAenderungRESTModel> {
        public SwaggerTypeAdapter(Gson gson) {
            super(gson);
        }

        @Override
        public void write(JsonWriter out, WerkzeugAenderungRESTModel obj) throws IOException {
            out.beginObject();
            // Null fields are left out entirely rather than written as JSON null; reading that
            // output back leaves the same fields null.
            if (obj.uuid != null) {
                out.name("uuid");
                out.value(obj.uuid);
            }
            if (obj.zeitstempel != null) {
                out.name("zeitstempel");
                // The DateTime format is whatever adapter the shared Gson instance supplies for
                // that type, and read uses the same adapter, so both directions agree.
                getAdapter(org.joda.time.DateTime.class).write(out, obj.zeitstempel);
            }
            if (obj.typ != null) {
                out.name("typ");
                // Writes the raw value string, the same form the enum's own Adapter writes.
                out.value(obj.typ.value);
            }
            if (obj.aktion != null) {
                out.name("aktion");
                out.value(obj.aktion.value);
            }
            out.endObject();
        }

        @Override
        public WerkzeugAenderungRESTModel read(JsonReader in) throws IOException {
            // Starts from an all-null object, so keys missing from the JSON leave their fields
            // null.
            WerkzeugAenderungRESTModel result = new WerkzeugAenderungRESTModel();
            in.beginObject();
            while (in.hasNext()) {
                switch (in.nextName()) {
                    case "uuid":
                        // An explicit JSON null must be consumed with nextNull to advance the
                        // reader; the field then keeps its current value, so with a duplicated key
                        // an earlier value survives a later null.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.uuid = readString(in);
                        }
                        break;
                    case "zeitstempel":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.zeitstempel = getAdapter(org.joda.time.DateTime.class).read(in);
                        }
                        break;
                    case "typ":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            // An unknown type string becomes null here, not an error.
                            result.typ = TypEnum.fromValue(readString(in));
                        }
                        break;
                    case "aktion":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.aktion = AktionEnum.fromValue(readString(in));
                        }
                        break;
                    default:
                        // skip unknown properties
                        in.skipValue();
                }
            }
            // The loop ends when hasNext reports the closing brace, which endObject must consume
            // before the reader can move on.
            in.endObject();
            return result;
        }
    }

}
