/*
 * Holds a request made of a werkzeug string, a bemerkung string, an ausgabeZustand string and a
 * list of DMSEntryRESTModel documents, and converts it to and from JSON. Values are set through
 * fluent methods, setters or the lazily created document list. SwaggerTypeAdapter.write then emits
 * only the non-null ones, delegating the list to the base class's list adapter. read fills a fresh
 * object key by key and ignores unknown keys. equals, hashCode and toString cover the same four
 * fields.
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

/**
 * WerkzeugAusgabeAnfrageRESTModel
 */
public class WerkzeugAusgabeAnfrageRESTModel {
    /**
     * The only field marked required in the schema annotations; the class itself accepts null, and
     * write simply omits it.
     */
    @SerializedName("werkzeug")
    private String werkzeug = null;

    @SerializedName("bemerkung")
    private String bemerkung = null;

    /**
     * A plain string, not an enum, so any value passes through unchecked in both directions.
     */
    @SerializedName("ausgabeZustand")
    private String ausgabeZustand = null;

    @SerializedName("dokumente")
    private List<DMSEntryRESTModel> dokumente = null;

    public WerkzeugAusgabeAnfrageRESTModel werkzeug(String werkzeug) {
        this.werkzeug = werkzeug;
        return this;
    }

    @Schema(description = "", required = true)
    public String getWerkzeug() {
        return werkzeug;
    }

    public void setWerkzeug(String werkzeug) {
        this.werkzeug = werkzeug;
    }

    public WerkzeugAusgabeAnfrageRESTModel bemerkung(String bemerkung) {
        this.bemerkung = bemerkung;
        return this;
    }

    @Schema(description = "")
    public String getBemerkung() {
        return bemerkung;
    }

    public void setBemerkung(String bemerkung) {
        this.bemerkung = bemerkung;
    }

    public WerkzeugAusgabeAnfrageRESTModel ausgabeZustand(String ausgabeZustand) {
        this.ausgabeZustand = ausgabeZustand;
        return this;
    }

    @Schema(description = "")
    public String getAusgabeZustand() {
        return ausgabeZustand;
    }

    public void setAusgabeZustand(String ausgabeZustand) {
        this.ausgabeZustand = ausgabeZustand;
    }

    public WerkzeugAusgabeAnfrageRESTModel dokumente(List<DMSEntryRESTModel> dokumente) {
        this.dokumente = dokumente;
        return this;
    }

    /**
     * The first call creates an ArrayList; later calls append to the stored list, which may be one
     * the caller passed to dokumente or setDokumente, since those keep the reference without
     * copying.
     */
    public WerkzeugAusgabeAnfrageRESTModel addDokumenteItem(DMSEntryRESTModel dokumenteItem) {
        if (this.dokumente == null) {
            this.dokumente = new ArrayList<>();
        }
        this.dokumente.add(dokumenteItem);
        return this;
    }

    @Schema(description = "")
    public List<DMSEntryRESTModel> getDokumente() {
        return dokumente;
    }

    public void setDokumente(List<DMSEntryRESTModel> dokumente) {
        this.dokumente = dokumente;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check keeps subclass instances unequal to this class even with matching
        // fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WerkzeugAusgabeAnfrageRESTModel werkzeugAusgabeAnfrageRESTModel = (WerkzeugAusgabeAnfrageRESTModel) o;
        return Objects.equals(this.werkzeug, werkzeugAusgabeAnfrageRESTModel.werkzeug) &&
                Objects.equals(this.bemerkung, werkzeugAusgabeAnfrageRESTModel.bemerkung) &&
                Objects.equals(this.ausgabeZustand, werkzeugAusgabeAnfrageRESTModel.ausgabeZustand) &&
                Objects.equals(this.dokumente, werkzeugAusgabeAnfrageRESTModel.dokumente);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal requests hash alike; a null field
        // contributes zero to Objects.hash.
        return Objects.hash(werkzeug, bemerkung, ausgabeZustand, dokumente);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WerkzeugAusgabeAnfrageRESTModel {\n");

        sb.append("    werkzeug: ").append(toIndentedString(werkzeug)).append("\n");
        sb.append("    bemerkung: ").append(toIndentedString(bemerkung)).append("\n");
        sb.append("    ausgabeZustand: ").append(toIndentedString(ausgabeZustand)).append("\n");
        sb.append("    dokumente: ").append(toIndentedString(dokumente)).append("\n");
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
        // For example, a document entry whose toString is "x\nY" appears as "x\n    Y" under the
        // dokumente label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Streaming adapter that handles the three strings directly and the document list through
     * getListAdapter from the base class.
     */
    public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugAusgabeAnfrageRESTModel> {
        public SwaggerTypeAdapter(Gson gson) {
            super(gson);
        }

        @Override
        public void write(JsonWriter out, WerkzeugAusgabeAnfrageRESTModel obj) throws IOException {
            out.beginObject();
            // Each field is written only when non-null, so unset optional values do not appear in
            // the JSON at all.
            if (obj.werkzeug != null) {
                out.name("werkzeug");
                out.value(obj.werkzeug);
            }
            if (obj.bemerkung != null) {
                out.name("bemerkung");
                out.value(obj.bemerkung);
            }
            if (obj.ausgabeZustand != null) {
                out.name("ausgabeZustand");
                out.value(obj.ausgabeZustand);
            }
            if (obj.dokumente != null) {
                out.name("dokumente");
                // Serialising each element is left to the adapter the list adapter uses for
                // DMSEntryRESTModel.
                getListAdapter(DMSEntryRESTModel.class).write(out, obj.dokumente);
            }
            out.endObject();
        }

        @Override
        public WerkzeugAusgabeAnfrageRESTModel read(JsonReader in) throws IOException {
            // A fresh instance with every field null; only keys present with non-null values
            // overwrite them.
            WerkzeugAusgabeAnfrageRESTModel result = new WerkzeugAusgabeAnfrageRESTModel();
            in.beginObject();
            while (in.hasNext()) {
                switch (in.nextName()) {
                    case "werkzeug":
                        // The null token must be consumed explicitly; otherwise the next nextName
                        // call would meet a value instead of a name and throw.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.werkzeug = readString(in);
                        }
                        break;
                    case "bemerkung":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.bemerkung = readString(in);
                        }
                        break;
                    case "ausgabeZustand":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.ausgabeZustand = readString(in);
                        }
                        break;
                    case "dokumente":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            // Reads the entire array; a JSON null takes the branch above and
                            // leaves dokumente null rather than empty.
                            result.dokumente = getListAdapter(DMSEntryRESTModel.class).read(in);
                        }
                        break;
                    default:
                        // skip unknown properties
                        in.skipValue();
                }
            }
            // Closes the object after the loop has consumed every property, leaving the reader
            // positioned after it.
            in.endObject();
            return result;
        }
    }

}
