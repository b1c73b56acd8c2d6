/*
 * Holds an id, a list of strings under mandantMobilProfile, a number, a label and a kind from the
 * fixed TypEnum set, and converts them to and from JSON. The enum maps each constant to its wire
 * string through getValue and fromValue, and its Adapter is what Gson uses for a TypEnum handled
 * on its own. The nested SwaggerTypeAdapter handles the whole object: it leaves out null fields on
 * output, leaves absent or null fields unset on input, and turns the typ string into a constant
 * through fromValue. equals, hashCode and toString cover all five fields.
 */
package de.bradetor.mobil.werkzeug.network.dto;

import com.google.gson.Gson;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WerkzeugVorgangRESTModel {

    @SerializedName("uuid")
    private String uuid = null;
    @SerializedName("mandantMobilProfile")
    private List<String> mandantMobilProfile = null;
    @SerializedName("nummer")
    private String nummer = null;
    @SerializedName("bezeichnung")
    private String bezeichnung = null;

    /**
     * Makes Gson use the nested Adapter whenever it handles a TypEnum directly; the
     * SwaggerTypeAdapter below writes and reads typ itself and does not go through it.
     */
    @JsonAdapter(TypEnum.Adapter.class)
    public enum TypEnum {
        UNBEKANNT("UNBEKANNT"),
        ANGEBOT("ANGEBOT"),
        PREISANFRAGE("PREISANFRAGE"),
        BEDARFSMELDUNG("BEDARFSMELDUNG"),
        BESTELLUNG("BESTELLUNG"),
        WARENEINGANG("WARENEINGANG"),
        RUECKLIEFERUNG("RUECKLIEFERUNG"),
        SERVICEAUFTRAG("SERVICEAUFTRAG"),
        RECHNUNG("RECHNUNG"),
        RUECKLAUF("RUECKLAUF"),
        AUFTRAG("AUFTRAG"),
        GUTSCHRIFT("GUTSCHRIFT"),
        AUFMASS("AUFMASS"),
        PROJEKT("PROJEKT"),
        LIEFERSCHEIN("LIEFERSCHEIN"),
        INTERVALL("INTERVALL"),
        EINGANGSRECHNUNG("EINGANGSRECHNUNG"),
        MDE("MDE"),
        RUECKNAHME("RUECKNAHME"),
        ZAEHLLISTE("ZAEHLLISTE"),
        BARVERKAUF("BARVERKAUF"),
        AUFTRAGSBESTAETIGUNG("AUFTRAGSBESTAETIGUNG"),
        LIEFERANTENPREISVEREINBARUNG("LIEFERANTENPREISVEREINBARUNG"),
        ABRUFAUFTRAG("ABRUFAUFTRAG"),
        WARTUNGSANGEBOT("WARTUNGSANGEBOT"),
        WARTUNGSAUFTRAG("WARTUNGSAUFTRAG");
        /**
         * Wire string for the constant; every constant passes its own name, so getValue and name()
         * give the same text.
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
         * Scans all constants comparing the wire string exactly, case included; text with no
         * match, or null, gives null instead of an exception, e.g. "ANGEBOT" returns ANGEBOT but
         * "angebot" returns null.
         */
        public static TypEnum fromValue(String text) {
            for (TypEnum b : TypEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }


        /**
         * Writes a constant as a bare JSON string and reads one back through fromValue, so an
         * unknown string becomes a null value rather than an error.
         */
        public static class Adapter extends com.google.gson.TypeAdapter<TypEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TypEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypEnum read(final JsonReader jsonReader) throws IOException {
                return TypEnum.fromValue(String.valueOf(jsonReader.nextString()));
            }
        }
    }

    /**
     * Declared after the enum because its type is that nested enum; null until set or read.
     */
    @SerializedName("typ")
    private TypEnum typ = null;

    public WerkzeugVorgangRESTModel uuid(String uuid) {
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

    public WerkzeugVorgangRESTModel mandantMobilProfile(List<String> mandantMobilProfile) {
        this.mandantMobilProfile = mandantMobilProfile;
        return this;
    }

    /**
     * Creates the list on the first add, so a new instance after one add holds a list of size one;
     * a list set earlier is appended to in place.
     */
    public WerkzeugVorgangRESTModel addMandantMobilProfileItem(String mandantMobilProfileItem) {
        if (this.mandantMobilProfile == null) {
            this.mandantMobilProfile = new ArrayList<>();
        }
        this.mandantMobilProfile.add(mandantMobilProfileItem);
        return this;
    }

    @Schema(description = "")
    public List<String> getMandantMobilProfile() {
        return mandantMobilProfile;
    }

    public void setMandantMobilProfile(List<String> mandantMobilProfile) {
        this.mandantMobilProfile = mandantMobilProfile;
    }

    public WerkzeugVorgangRESTModel nummer(String nummer) {
        this.nummer = nummer;
        return this;
    }

    @Schema(description = "", required = true)
    public String getNummer() {
        return nummer;
    }

    public void setNummer(String nummer) {
        this.nummer = nummer;
    }

    public WerkzeugVorgangRESTModel bezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
        return this;
    }

    @Schema(description = "", required = true)
    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public WerkzeugVorgangRESTModel typ(TypEnum typ) {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WerkzeugVorgangRESTModel werkzeugVorgangRESTModel = (WerkzeugVorgangRESTModel) o;
        // Lists compare element by element in order, so two models with the same profiles in a
        // different order are not equal.
        return Objects.equals(this.uuid, werkzeugVorgangRESTModel.uuid) &&
                Objects.equals(this.mandantMobilProfile, werkzeugVorgangRESTModel.mandantMobilProfile) &&
                Objects.equals(this.nummer, werkzeugVorgangRESTModel.nummer) &&
                Objects.equals(this.bezeichnung, werkzeugVorgangRESTModel.bezeichnung) &&
                Objects.equals(this.typ, werkzeugVorgangRESTModel.typ);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, mandantMobilProfile, nummer, bezeichnung, typ);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class WerkzeugVorgangRESTModel {\n");

        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    mandantMobilProfile: ").append(toIndentedString(mandantMobilProfile)).append("\n");
        sb.append("    nummer: ").append(toIndentedString(nummer)).append("\n");
        sb.append("    bezeichnung: ").append(toIndentedString(bezeichnung)).append("\n");
        sb.append("    typ: ").append(toIndentedString(typ)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public static class SwaggerTypeAdapter extends de.bradetor.mobil.commons.network.swagger.TypeAdapter<WerkzeugVorgangRESTModel> {
        public SwaggerTypeAdapter(final Gson gson) {
            super(gson);
        }

        @Override
        public void write(final JsonWriter out, final WerkzeugVorgangRESTModel value) throws IOException {
            out.beginObject();
            if (value.uuid != null) {
                out.name("uuid");
                out.value(value.uuid);
            }
            // The field name must be written first so the array produced by the String list
            // adapter lands under it.
            if (value.mandantMobilProfile != null) {
                out.name("mandantMobilProfile");
                getListAdapter(String.class).write(out, value.mandantMobilProfile);
            }
            if (value.nummer != null) {
                out.name("nummer");
                out.value(value.nummer);
            }
            if (value.bezeichnung != null) {
                out.name("bezeichnung");
                out.value(value.bezeichnung);
            }
            if (value.typ != null) {
                out.name("typ");
                // Writes the constant's wire string directly instead of going through
                // TypEnum.Adapter.
                out.value(value.typ.value);
            }
            out.endObject();
        }

        @Override
        public WerkzeugVorgangRESTModel read(final JsonReader in) throws IOException {
            WerkzeugVorgangRESTModel result = new WerkzeugVorgangRESTModel();
            in.beginObject();
            while (in.hasNext()) {
                switch (in.nextName()) {
                    case "uuid":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.uuid = readString(in);
                        }
                        break;
                    case "mandantMobilProfile":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.mandantMobilProfile = getListAdapter(String.class).read(in);
                        }
                        break;
                    case "nummer":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.nummer = readString(in);
                        }
                        break;
                    case "bezeichnung":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.bezeichnung = readString(in);
                        }
                        break;
                    // A typ string matching no constant gives null through fromValue, the same as
                    // a missing or JSON-null typ, so callers cannot tell these cases apart
                    // afterwards.
                    case "typ":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.typ = TypEnum.fromValue(readString(in));
                        }
                        break;
                    // Unknown keys are skipped whole, nested objects or arrays included, so extra
                    // fields in the input do not break reading.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return result;
        }
    }
}
