/*
 * Carries an id plus a string field named bild and converts it to and from JSON. Callers fill it
 * through the chained setters or the plain setters, and equals, hashCode and toString cover both
 * fields. The nested SwaggerTypeAdapter does the JSON work: write emits only non-null fields, and
 * read fills a fresh instance key by key, leaving absent or JSON-null fields at their null
 * default.
 */
package de.bradetor.mobil.werkzeug.network.dto;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

public class WerkzeugUpdateRESTModel {

    @SerializedName("uuid")
    private String uuid = null;
    @SerializedName("bild")
    private String bild = null;

    /**
     * Assigns and returns this instance so calls chain, e.g. new
     * WerkzeugUpdateRESTModel().uuid(id).bild(b).
     */
    public WerkzeugUpdateRESTModel uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Required only in the schema; nothing here checks it, so an object produced by read can still
     * hold a null uuid.
     */
    @Schema(description = "", required = true)
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public WerkzeugUpdateRESTModel bild(String bild) {
        this.bild = bild;
        return this;
    }

    @Schema(description = "")
    public String getBild() {
        return bild;
    }

    public void setBild(String bild) {
        this.bild = bild;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a subclass instance never equals an instance of this
        // class, even with equal fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WerkzeugUpdateRESTModel werkzeugUpdateRESTModel = (WerkzeugUpdateRESTModel) o;
        return Objects.equals(this.uuid, werkzeugUpdateRESTModel.uuid) &&
                Objects.equals(this.bild, werkzeugUpdateRESTModel.bild);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, bild);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class WerkzeugUpdateRESTModel {\n");

        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    bild: ").append(toIndentedString(bild)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Shifts every line after the first four spaces right so nested values line up in toString,
     * e.g. "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public static class SwaggerTypeAdapter extends de.bradetor.mobil.commons.network.swagger.TypeAdapter<WerkzeugUpdateRESTModel> {
        public SwaggerTypeAdapter(final Gson gson) {
            super(gson);
        }

        @Override
        public void write(final JsonWriter out, final WerkzeugUpdateRESTModel value) throws IOException {
            // A null field writes no name at all rather than a JSON null, so the receiver sees the
            // key as missing.
            out.beginObject();
            if (value.uuid != null) {
                out.name("uuid");
                out.value(value.uuid);
            }
            if (value.bild != null) {
                out.name("bild");
                out.value(value.bild);
            }
            out.endObject();
        }

        @Override
        public WerkzeugUpdateRESTModel read(final JsonReader in) throws IOException {
            WerkzeugUpdateRESTModel result = new WerkzeugUpdateRESTModel();
            in.beginObject();
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            while (in.hasNext()) {
                switch (in.nextName()) {
                    case "uuid":
                        // A JSON null must be consumed with nextNull before the next name can be
                        // read; the field then keeps its null default.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.uuid = readString(in);
                        }
                        break;
                    case "bild":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.bild = readString(in);
                        }
                        break;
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
