/*
 * Holds an identifier and a device id string, settable through plain or chainable setters. equals
 * and hashCode are value-based on both fields, and toString gives a multi-line view. The nested
 * SwaggerTypeAdapter maps both fields to and from a JSON object by hand. On write it omits null
 * fields, and on read it skips unknown keys.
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
import java.util.Objects;

public class MobilDeviceRESTModel {

    @SerializedName("uuid")
    private String uuid = null;

    @SerializedName("mobilDeviceId")
    private String mobilDeviceId = null;

    /**
     * Both fluent setters assign the field and return this, so calls chain, for example new
     * MobilDeviceRESTModel().uuid("a").mobilDeviceId("b").
     */
    public MobilDeviceRESTModel uuid(String uuid) {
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

    public MobilDeviceRESTModel mobilDeviceId(String mobilDeviceId) {
        this.mobilDeviceId = mobilDeviceId;
        return this;
    }

    /**
     * Gibt oder setzt den mobilDeviceId.
     *
     * @return mobilDeviceId
     **/
    @Schema(required = true, description = "")
    public String getMobilDeviceId() {
        return mobilDeviceId;
    }

    public void setMobilDeviceId(String mobilDeviceId) {
        this.mobilDeviceId = mobilDeviceId;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a plain MobilDeviceRESTModel,
        // even when both fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MobilDeviceRESTModel mobilDeviceRESTModel = (MobilDeviceRESTModel) o;
        return Objects.equals(this.uuid, mobilDeviceRESTModel.uuid) && Objects.equals(this.mobilDeviceId, mobilDeviceRESTModel.mobilDeviceId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal objects' hash codes
        // equal.
        return Objects.hash(uuid, mobilDeviceId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MobilDeviceRESTModel {\n");

        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    mobilDeviceId: ").append(toIndentedString(mobilDeviceId)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Hand-written mapping built on the commons base class, whose readString helper reads each
     * string value.
     */
    public static class SwaggerTypeAdapter extends TypeAdapter<MobilDeviceRESTModel> {
        public SwaggerTypeAdapter(Gson gson) {
            super(gson);
        }

        @Override
        public void write(JsonWriter out, MobilDeviceRESTModel value) throws IOException {
            // Each null field is left out of the object, so an instance with neither field set
            // writes {}.
            out.beginObject();
            if (value.uuid != null) {
                out.name("uuid");
                out.value(value.uuid);
            }
            if (value.mobilDeviceId != null) {
                out.name("mobilDeviceId");
                out.value(value.mobilDeviceId);
            }
            out.endObject();
        }

        @Override
        public MobilDeviceRESTModel read(JsonReader in) throws IOException {
            // Fields start null. Keys may come in any order, a missing key leaves its field null,
            // and a repeated key overwrites the earlier value.
            MobilDeviceRESTModel instance = new MobilDeviceRESTModel();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                switch (name) {
                    case "uuid":
                        // An explicit JSON null is consumed so the reader moves on, and the field
                        // stays null.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        instance.uuid = readString(in);
                        break;
                    case "mobilDeviceId":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        instance.mobilDeviceId = readString(in);
                        break;

                    default:
                        // Any other key is skipped with its whole value, nested content included,
                        // so extra keys do not fail the read.
                        in.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the reader is left positioned after this object.
            in.endObject();
            return instance;
        }
    }
}
