/*
 * Holds one info field as six values: two identifiers, a label, the content, a field type from
 * TypEnum and an optional list of combo box choices. Values are set through plain setters or
 * through chainable methods that return the same instance. JSON mapping can go two ways. Gson
 * reflection uses the @SerializedName keys and TypEnum.Adapter, while the nested
 * SwaggerTypeAdapter writes and reads the same keys by hand. On write it omits null fields, and on
 * read it skips unknown keys. equals, hashCode and toString all cover the same six fields.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InfoFeldRESTModel {

    @SerializedName("uuid")
    private String uuid = null;

    @SerializedName("bezeichnung")
    private String bezeichnung = null;

    @SerializedName("feldInhaltUuid")
    private String feldInhaltUuid = null;

    @SerializedName("inhalt")
    private String inhalt = null;

    /**
     * Mögliche Werte für den typ.
     */
    @JsonAdapter(TypEnum.Adapter.class)
    public enum TypEnum {

        TEXT("TEXT"),

        DATUM("DATUM"),

        DECIMAL("DECIMAL"),

        IMAGE("IMAGE"),

        DOKUMENT("DOKUMENT"),

        COMBOBOX("COMBOBOX");

        private String value;

        TypEnum(String value) {
            this.value = value;
        }

        /**
         * Writes a constant as its value string and reads a JSON string back through fromValue. An
         * unrecognised string therefore becomes null rather than an error.
         */
        public static class Adapter extends TypeAdapter<TypEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TypEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypEnum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return TypEnum.fromValue(String.valueOf(value));
            }
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans all six constants and compares each stored value exactly, with case significant.
         * For example, "DECIMAL" returns DECIMAL, while "Decimal", "BOOLEAN" or null fall through
         * to the null result.
         */
        public static TypEnum fromValue(String text) {
            for (TypEnum b : TypEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("typ")
    private TypEnum typ = null;

    /**
     * Stays null until it is set or its first item is added. For equals, null and an empty list
     * differ, and the hand-written writer omits a null list but writes [] for an empty one.
     */
    @SerializedName("comboBoxValues")
    private List<String> comboBoxValues = null;

    /**
     * Each fluent setter assigns the field and returns this, so calls chain, for example new
     * InfoFeldRESTModel().uuid("a").typ(TypEnum.TEXT).
     */
    public InfoFeldRESTModel uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Gibt oder setzt den uuid.
     *
     * @return uuid
     **/
    @Schema(required = true, description = "")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public InfoFeldRESTModel bezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
        return this;
    }

    /**
     * Gibt oder setzt den bezeichnung.
     *
     * @return bezeichnung
     **/
    @Schema(description = "")
    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public InfoFeldRESTModel feldInhaltUuid(String feldInhaltUuid) {
        this.feldInhaltUuid = feldInhaltUuid;
        return this;
    }

    /**
     * Gibt oder setzt den feldInhaltUuid.
     *
     * @return feldInhaltUuid
     **/
    @Schema(description = "")
    public String getFeldInhaltUuid() {
        return feldInhaltUuid;
    }

    public void setFeldInhaltUuid(String feldInhaltUuid) {
        this.feldInhaltUuid = feldInhaltUuid;
    }

    public InfoFeldRESTModel inhalt(String inhalt) {
        this.inhalt = inhalt;
        return this;
    }

    /**
     * Gibt oder setzt den inhalt.
     *
     * @return inhalt
     **/
    @Schema(description = "")
    public String getInhalt() {
        return inhalt;
    }

    public void setInhalt(String inhalt) {
        this.inhalt = inhalt;
    }

    public InfoFeldRESTModel typ(TypEnum typ) {
        this.typ = typ;
        return this;
    }

    /**
     * Gibt oder setzt den typ.
     *
     * @return typ
     **/
    @Schema(required = true, description = "")
    public TypEnum getTyp() {
        return typ;
    }

    public void setTyp(TypEnum typ) {
        this.typ = typ;
    }

    /**
     * Stores the caller's list reference itself. Later changes to that list show up here, and
     * addComboBoxValuesItem then adds into the caller's list.
     */
    public InfoFeldRESTModel comboBoxValues(List<String> comboBoxValues) {
        this.comboBoxValues = comboBoxValues;
        return this;
    }

    public InfoFeldRESTModel addComboBoxValuesItem(String comboBoxValuesItem) {
        // Creates the list on the first add, so items can be appended without first calling
        // comboBoxValues or setComboBoxValues.
        if (this.comboBoxValues == null) {
            this.comboBoxValues = new ArrayList<>();
        }
        this.comboBoxValues.add(comboBoxValuesItem);
        return this;
    }

    /**
     * Gibt oder setzt den comboBoxValues.
     *
     * @return comboBoxValues
     **/
    @Schema(description = "")
    public List<String> getComboBoxValues() {
        return comboBoxValues;
    }

    public void setComboBoxValues(List<String> comboBoxValues) {
        this.comboBoxValues = comboBoxValues;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain InfoFeldRESTModel, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InfoFeldRESTModel infoFeldRESTModel = (InfoFeldRESTModel) o;
        // The list comparison delegates to the list's own equals, so for an ArrayList the element
        // order matters.
        return Objects.equals(this.uuid, infoFeldRESTModel.uuid) && Objects.equals(this.bezeichnung, infoFeldRESTModel.bezeichnung) && Objects.equals(this.feldInhaltUuid, infoFeldRESTModel.feldInhaltUuid) && Objects.equals(this.inhalt, infoFeldRESTModel.inhalt) && Objects.equals(this.typ, infoFeldRESTModel.typ) && Objects.equals(this.comboBoxValues, infoFeldRESTModel.comboBoxValues);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects always produce equal
        // hash codes.
        return Objects.hash(uuid, bezeichnung, feldInhaltUuid, inhalt, typ, comboBoxValues);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InfoFeldRESTModel {\n");

        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    bezeichnung: ").append(toIndentedString(bezeichnung)).append("\n");
        sb.append("    feldInhaltUuid: ").append(toIndentedString(feldInhaltUuid)).append("\n");
        sb.append("    inhalt: ").append(toIndentedString(inhalt)).append("\n");
        sb.append("    typ: ").append(toIndentedString(typ)).append("\n");
        sb.append("    comboBoxValues: ").append(toIndentedString(comboBoxValues)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of failing on toString.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines of nested values, for example "a\nb" becomes "a\n    b", so
        // they line up inside the block toString builds.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Hand-written counterpart to reflection-based mapping. It relies on readString and
     * getListAdapter from its commons base class.
     */
    public static class SwaggerTypeAdapter extends de.bradetor.mobil.commons.network.swagger.TypeAdapter<InfoFeldRESTModel> {
        public SwaggerTypeAdapter(Gson gson) {
            super(gson);
        }

        @Override
        public void write(JsonWriter out, InfoFeldRESTModel value) throws IOException {
            // Each null field is left out entirely rather than written as null, so a fresh
            // instance with nothing set writes {}.
            out.beginObject();
            if (value.uuid != null) {
                out.name("uuid");
                out.value(value.uuid);
            }
            if (value.bezeichnung != null) {
                out.name("bezeichnung");
                out.value(value.bezeichnung);
            }
            if (value.feldInhaltUuid != null) {
                out.name("feldInhaltUuid");
                out.value(value.feldInhaltUuid);
            }
            if (value.inhalt != null) {
                out.name("inhalt");
                out.value(value.inhalt);
            }
            if (value.typ != null) {
                out.name("typ");
                // Writes the type as its value string, giving the same text TypEnum.Adapter would
                // produce.
                out.value(value.typ.value);
            }
            if (value.comboBoxValues != null) {
                out.name("comboBoxValues");
                getListAdapter(String.class).write(out, value.comboBoxValues);
            }
            out.endObject();
        }

        @Override
        public InfoFeldRESTModel read(JsonReader in) throws IOException {
            // The instance starts with every field null. Keys may arrive in any order, a missing
            // key leaves its field null, and a repeated key overwrites the earlier value.
            InfoFeldRESTModel instance = new InfoFeldRESTModel();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name) {
                    case "uuid":
                        // An explicit JSON null must be consumed so the reader advances past it.
                        // The field keeps its null default.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        instance.uuid = readString(in);
                        break;
                    case "bezeichnung":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        instance.bezeichnung = readString(in);
                        break;
                    case "feldInhaltUuid":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        instance.feldInhaltUuid = readString(in);
                        break;
                    case "inhalt":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        instance.inhalt = readString(in);
                        break;
                    case "typ":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        // An unrecognised type string passes through fromValue and leaves typ
                        // null.
                        instance.typ = TypEnum.fromValue(readString(in));
                        break;
                    case "comboBoxValues":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }

                        // The list is parsed with the base class's list adapter for String
                        // elements.
                        List<String> comboBoxValuesTmp = getListAdapter(String.class).read(in);
                        instance.comboBoxValues = comboBoxValuesTmp;
                        break;

                    default:
                        // Unknown keys are skipped together with their whole value, including
                        // nested objects or arrays, so extra keys do not fail the read.
                        in.skipValue();
                        break;
                }
            }
            // Consumes the closing brace after the loop so the caller's reader sits just past this
            // object.
            in.endObject();
            return instance;
        }
    }
}
