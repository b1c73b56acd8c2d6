/*
 * Holds one page of change records together with an identifier, a Boolean flag and a list of
 * further-change info entries, and converts it to and from JSON. The lists are set either whole or
 * item by item through the add methods, which create the list on first use.
 * SwaggerTypeAdapter.write emits only non-null fields and delegates each list to the base class's
 * list adapter for its element type. read walks the object key by key and skips unknown keys.
 * equals, hashCode and toString use all four fields.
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
 * WerkzeugAenderungenListeRESTModel
 */
public class WerkzeugAenderungenListeRESTModel {
    @SerializedName("uuid")
    private String uuid = null;

    /**
     * Null until set or read; null and an empty list are distinct and compare unequal in equals.
     */
    @SerializedName("aenderungen")
    private List<WerkzeugAenderungRESTModel> aenderungen = null;

    /**
     * Boxed so that an absent or null JSON value stays distinguishable from false.
     */
    @SerializedName("weitereAenderungen")
    private Boolean weitereAenderungen = null;

    @SerializedName("weitereAenderungenInfos")
    private List<WerkzeugWeitereAenderungInfoRESTModel> weitereAenderungenInfos = null;

    public WerkzeugAenderungenListeRESTModel uuid(String uuid) {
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

    public WerkzeugAenderungenListeRESTModel aenderungen(List<WerkzeugAenderungRESTModel> aenderungen) {
        this.aenderungen = aenderungen;
        return this;
    }

    /**
     * Creates an ArrayList on the first add; otherwise it appends to the stored list, which may be
     * the very list a caller passed to aenderungen or setAenderungen, since those keep the
     * reference without copying.
     */
    public WerkzeugAenderungenListeRESTModel addAenderungenItem(WerkzeugAenderungRESTModel aenderungenItem) {
        if (this.aenderungen == null) {
            this.aenderungen = new ArrayList<>();
        }
        this.aenderungen.add(aenderungenItem);
        return this;
    }

    @Schema(description = "")
    public List<WerkzeugAenderungRESTModel> getAenderungen() {
        return aenderungen;
    }

    public void setAenderungen(List<WerkzeugAenderungRESTModel> aenderungen) {
        this.aenderungen = aenderungen;
    }

    public WerkzeugAenderungenListeRESTModel weitereAenderungen(Boolean weitereAenderungen) {
        this.weitereAenderungen = weitereAenderungen;
        return this;
    }

    /**
     * Returns the boxed value as stored, so it can be null; unboxing it into a boolean in that
     * case throws a NullPointerException.
     */
    @Schema(description = "", required = true)
    public Boolean isWeitereAenderungen() {
        return weitereAenderungen;
    }

    public void setWeitereAenderungen(Boolean weitereAenderungen) {
        this.weitereAenderungen = weitereAenderungen;
    }

    public WerkzeugAenderungenListeRESTModel weitereAenderungenInfos(List<WerkzeugWeitereAenderungInfoRESTModel> weitereAenderungenInfos) {
        this.weitereAenderungenInfos = weitereAenderungenInfos;
        return this;
    }

    /**
     * Same lazy creation as addAenderungenItem: the first call allocates an ArrayList, later calls
     * append to the stored list.
     */
    public WerkzeugAenderungenListeRESTModel addWeitereAenderungenInfosItem(WerkzeugWeitereAenderungInfoRESTModel weitereAenderungenInfosItem) {
        if (this.weitereAenderungenInfos == null) {
            this.weitereAenderungenInfos = new ArrayList<>();
        }
        this.weitereAenderungenInfos.add(weitereAenderungenInfosItem);
        return this;
    }

    @Schema(description = "")
    public List<WerkzeugWeitereAenderungInfoRESTModel> getWeitereAenderungenInfos() {
        return weitereAenderungenInfos;
    }

    public void setWeitereAenderungenInfos(List<WerkzeugWeitereAenderungInfoRESTModel> weitereAenderungenInfos) {
        this.weitereAenderungenInfos = weitereAenderungenInfos;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WerkzeugAenderungenListeRESTModel werkzeugAenderungenListeRESTModel = (WerkzeugAenderungenListeRESTModel) o;
        // List equality is element by element in order, so the same changes in a different order
        // make two objects unequal.
        return Objects.equals(this.uuid, werkzeugAenderungenListeRESTModel.uuid) &&
                Objects.equals(this.aenderungen, werkzeugAenderungenListeRESTModel.aenderungen) &&
                Objects.equals(this.weitereAenderungen, werkzeugAenderungenListeRESTModel.weitereAenderungen) &&
                Objects.equals(this.weitereAenderungenInfos, werkzeugAenderungenListeRESTModel.weitereAenderungenInfos);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, aenderungen, weitereAenderungen, weitereAenderungenInfos);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WerkzeugAenderungenListeRESTModel {\n");

        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        // The list prints through its own toString, and toIndentedString indents any line breaks
        // inside the element output so nested objects stay aligned.
        sb.append("    aenderungen: ").append(toIndentedString(aenderungen)).append("\n");
        sb.append("    weitereAenderungen: ").append(toIndentedString(weitereAenderungen)).append("\n");
        sb.append("    weitereAenderungenInfos: ").append(toIndentedString(weitereAenderungenInfos)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Streaming adapter that relies on the base class for readString, readBoolean and
     * getListAdapter, which supplies a list adapter per element class.
     */
    public static class SwaggerTypeAdapter extends TypeAdapter<WerkzeugAenderungenListeRESTModel> {
        public SwaggerTypeAdapter(Gson gson) {
            super(gson);
        }

        @Override
        public void write(JsonWriter out, WerkzeugAenderungenListeRESTModel obj) throws IOException {
            out.beginObject();
            if (obj.uuid != null) {
                out.name("uuid");
                out.value(obj.uuid);
            }
            // Omitted only when null; an empty list is not null and is still handed to the list
            // adapter.
            if (obj.aenderungen != null) {
                out.name("aenderungen");
                getListAdapter(WerkzeugAenderungRESTModel.class).write(out, obj.aenderungen);
            }
            if (obj.weitereAenderungen != null) {
                out.name("weitereAenderungen");
                out.value(obj.weitereAenderungen);
            }
            if (obj.weitereAenderungenInfos != null) {
                out.name("weitereAenderungenInfos");
                getListAdapter(WerkzeugWeitereAenderungInfoRESTModel.class).write(out, obj.weitereAenderungenInfos);
            }
            out.endObject();
        }

        @Override
        public WerkzeugAenderungenListeRESTModel read(JsonReader in) throws IOException {
            // Keys absent from the input leave their fields null, including the flag marked
            // required in the schema.
            WerkzeugAenderungenListeRESTModel result = new WerkzeugAenderungenListeRESTModel();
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
                    case "aenderungen":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            // The list adapter consumes the whole JSON array, elements included,
                            // before the loop reads the next key.
                            result.aenderungen = getListAdapter(WerkzeugAenderungRESTModel.class).read(in);
                        }
                        break;
                    case "weitereAenderungen":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            // Reached only for a non-null token; the branch above consumes a JSON
                            // null and leaves the flag unset.
                            result.weitereAenderungen = readBoolean(in);
                        }
                        break;
                    case "weitereAenderungenInfos":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                        } else {
                            result.weitereAenderungenInfos = getListAdapter(WerkzeugWeitereAenderungInfoRESTModel.class).read(in);
                        }
                        break;
                    default:
                        // skip unknown properties
                        in.skipValue();
                }
            }
            // Consumes the closing brace after the last property; without it a caller reading on
            // would still be positioned inside this object.
            in.endObject();
            return result;
        }
    }

}
