/*
 * Describes a further change entry as a type, a count and an identifier, and converts it to and
 * from JSON. The type is a nested enum whose wire strings equal the constant names; fromValue maps
 * a string back to a constant and yields null for anything it does not know. There are two JSON
 * paths. The first is the enum's own Gson adapter, attached through the annotation. The second is
 * the outer SwaggerTypeAdapter, which writes the enum's string itself and reads it back through
 * fromValue. Both paths turn an unrecognised type string into a null typ rather than an error.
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

public class WerkzeugWeitereAenderungInfoRESTModel {

  @SerializedName("typ")
  private TypEnum typ = null;

  @SerializedName("anzahl")
  private Long anzahl = null;

  @SerializedName("uuid")
  private String uuid = null;

  /**
   * Enum TypEnum for typ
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
     * Wire string for the constant; for every declared constant it equals the constant's name, for
     * example SERVICE_AUFTRAG maps to "SERVICE_AUFTRAG".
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

    public static TypEnum fromValue(String text) {
      // Linear scan over all constants with case-sensitive equality, so a lower-case "werkzeug"
      // does not match WERKZEUG and the method returns null.
      for (TypEnum b : TypEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Null stands for an unknown string, so callers of fromValue get no exception and must
      // handle a null type themselves.
      return null;
    }

    public static class Adapter extends TypeAdapter<TypEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypEnum read(final JsonReader jsonReader) throws IOException {
        // Expects the next token to be a string; the text goes through fromValue, so an unknown
        // name becomes null.
        String value = String.valueOf(jsonReader.nextString());
        return TypEnum.fromValue(value);
      }
    }
  }

  public WerkzeugWeitereAenderungInfoRESTModel typ(TypEnum typ) {
    this.typ = typ;
    return this;
  }

  /**
   * Get typ
   *
   * @return typ
   */
  @Schema(description = "", required = true)
  public TypEnum getTyp() {
    return typ;
  }

  public void setTyp(TypEnum typ) {
    this.typ = typ;
  }

  public WerkzeugWeitereAenderungInfoRESTModel anzahl(Long anzahl) {
    this.anzahl = anzahl;
    return this;
  }

  /**
   * Get anzahl
   *
   * @return anzahl
   */
  @Schema(description = "")
  public Long getAnzahl() {
    return anzahl;
  }

  public void setAnzahl(Long anzahl) {
    this.anzahl = anzahl;
  }

  public WerkzeugWeitereAenderungInfoRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Get uuid
   *
   * @return uuid
   */
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    WerkzeugWeitereAenderungInfoRESTModel werkzeugWeitereAenderungInfoRESTModel =
        (WerkzeugWeitereAenderungInfoRESTModel) o;
    // Enum constants compare by identity and Long values by value, and two null fields count as
    // equal.
    return Objects.equals(this.typ, werkzeugWeitereAenderungInfoRESTModel.typ) &&
        Objects.equals(this.anzahl, werkzeugWeitereAenderungInfoRESTModel.anzahl) &&
        Objects.equals(this.uuid, werkzeugWeitereAenderungInfoRESTModel.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(typ, anzahl, uuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WerkzeugWeitereAenderungInfoRESTModel {\n");

    sb.append("    typ: ").append(toIndentedString(typ)).append("\n");
    sb.append("    anzahl: ").append(toIndentedString(anzahl)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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

  public static class SwaggerTypeAdapter extends de.bradetor.mobil.commons.network.swagger.TypeAdapter<WerkzeugWeitereAenderungInfoRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, WerkzeugWeitereAenderungInfoRESTModel value) throws IOException {
      out.beginObject();
      if (value.typ != null) {
        out.name("typ");
        // Writes the wire string directly; it is the same text TypEnum.Adapter would write, so
        // both paths produce identical output.
        out.value(value.typ.value);
      }
      if (value.anzahl != null) {
        out.name("anzahl");
        // The count goes out as a JSON number, not as a string.
        out.value(value.anzahl);
      }
      if (value.uuid != null) {
        out.name("uuid");
        out.value(value.uuid);
      }
      out.endObject();
    }

    @Override
    public WerkzeugWeitereAenderungInfoRESTModel read(JsonReader in) throws IOException {
      // Starts with all fields null, so any key missing from the JSON leaves its field null.
      WerkzeugWeitereAenderungInfoRESTModel result = new WerkzeugWeitereAenderungInfoRESTModel();
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        switch (name) {
          case "typ" -> {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              // Consumes the null token and resumes the loop, leaving typ at its initial null.
              continue;
            }
            // An unrecognised type string such as "XYZ" becomes a null typ, which afterwards
            // cannot be told apart from a missing or null typ.
            result.typ = TypEnum.fromValue(readString(in));
          }
          case "anzahl" -> {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            // Converting the count token is left to the base class's readLong helper.
            result.anzahl = readLong(in);
          }
          case "uuid" -> {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            result.uuid = readString(in);
          }
          // Skips the whole value of any unknown key so that extra fields do not stop parsing.
          default -> in.skipValue();
        }
      }
      in.endObject();
      return result;
    }

  }}
