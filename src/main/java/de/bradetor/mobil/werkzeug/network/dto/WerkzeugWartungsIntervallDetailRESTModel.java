/*
 * Holds an id plus a list of WerkzeugChecklisteRESTModel entries and converts them to and from
 * JSON. Entries are added one by one with addWerkzeugChecklistenItem or set as a whole list, and
 * equals, hashCode and toString cover both fields. The nested SwaggerTypeAdapter writes only
 * non-null fields and reads into a fresh instance, passing the checklist array to getListAdapter
 * for WerkzeugChecklisteRESTModel in both directions.
 */
package de.bradetor.mobil.werkzeug.network.dto;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WerkzeugWartungsIntervallDetailRESTModel {

    @SerializedName("uuid")
    private String uuid = null;
    @SerializedName("werkzeugChecklisten")
    private List<WerkzeugChecklisteRESTModel> werkzeugChecklisten = null;

    public WerkzeugWartungsIntervallDetailRESTModel uuid(String uuid) {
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

    public WerkzeugWartungsIntervallDetailRESTModel werkzeugChecklisten(List<WerkzeugChecklisteRESTModel> werkzeugChecklisten) {
        this.werkzeugChecklisten = werkzeugChecklisten;
        return this;
    }

    /**
     * Creates the list on first use so callers can add without setting one; later items are
     * appended to the existing list in place.
     */
    public WerkzeugWartungsIntervallDetailRESTModel addWerkzeugChecklistenItem(WerkzeugChecklisteRESTModel werkzeugChecklistenItem) {
        if (this.werkzeugChecklisten == null) {
            this.werkzeugChecklisten = new ArrayList<>();
        }
        this.werkzeugChecklisten.add(werkzeugChecklistenItem);
        return this;
    }

    @Schema(description = "")
    public List<WerkzeugChecklisteRESTModel> getWerkzeugChecklisten() {
        return werkzeugChecklisten;
    }

    public void setWerkzeugChecklisten(List<WerkzeugChecklisteRESTModel> werkzeugChecklisten) {
        this.werkzeugChecklisten = werkzeugChecklisten;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WerkzeugWartungsIntervallDetailRESTModel werkzeugWartungsIntervallDetailRESTModel = (WerkzeugWartungsIntervallDetailRESTModel) o;
        // Checklists compare in order using each element's equals, so the same entries in a
        // different order make the models unequal.
        return Objects.equals(this.uuid, werkzeugWartungsIntervallDetailRESTModel.uuid) &&
                Objects.equals(this.werkzeugChecklisten, werkzeugWartungsIntervallDetailRESTModel.werkzeugChecklisten);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, werkzeugChecklisten);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class WerkzeugWartungsIntervallDetailRESTModel {\n");

        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        // If the list's text spans several lines, toIndentedString shifts the later ones four
        // spaces right so they sit under this field.
        sb.append("    werkzeugChecklisten: ").append(toIndentedString(werkzeugChecklisten)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public static class SwaggerTypeAdapter extends de.bradetor.mobil.commons.network.swagger.TypeAdapter<WerkzeugWartungsIntervallDetailRESTModel> {
        public SwaggerTypeAdapter(final Gson gson) {
            super(gson);
        }

        @Override
        public void write(final JsonWriter out, final WerkzeugWartungsIntervallDetailRESTModel value) throws IOException {
            out.beginObject();
            if (value.uuid != null) {
                out.name("uuid");
                out.value(value.uuid);
            }
            if (value.werkzeugChecklisten != null) {
                out.name("werkzeugChecklisten");
                // The name must be written before the array so the list lands under the
                // werkzeugChecklisten key.
                getListAdapter(WerkzeugChecklisteRESTModel.class).write(out, value.werkzeugChecklisten);
            }
            out.endObject();
        }

        @Override
        public WerkzeugWartungsIntervallDetailRESTModel read(final JsonReader in) throws IOException {
            WerkzeugWartungsIntervallDetailRESTModel result = new WerkzeugWartungsIntervallDetailRESTModel();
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
                    case "werkzeugChecklisten":
                        // A JSON null leaves the list null, not empty, matching the case that
                        // write omits.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.werkzeugChecklisten = getListAdapter(WerkzeugChecklisteRESTModel.class).read(in);
                        }
                        break;
                    // A skipped key may hold a whole object or array; skipValue consumes all of it
                    // so the loop resumes at the next name.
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
