/*
 * Carries a registration id together with its platform, ANDROID or IOS, and converts the pair to
 * and from JSON. The nested SwaggerTypeAdapter writes and reads both fields by key.
 * PlattformTypEnum translates the platform to its wire string through fromValue and through its
 * own Gson adapter. Unlike regId, the platform starts as ANDROID, and that default survives any
 * read in which the key is missing or null.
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
import java.util.Objects;

public class RegIdRESTModel   {
  
  /**
   * Marked required in its Schema annotation, but it starts as null and is never checked here.
   */
  @SerializedName("regId")
  private String regId = null;

  /**
   * Gets or Sets plattformTyp
   */
  @JsonAdapter(PlattformTypEnum.Adapter.class)
  public enum PlattformTypEnum {
    /**
     * Each wire string matches its constant's name exactly; comparisons use the string, not the
     * constant name.
     */
    ANDROID("ANDROID"),
    
    IOS("IOS");

    private String value;

    PlattformTypEnum(String value) {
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
     * Case-sensitive match on the wire string: "IOS" gives IOS, while "ios", unknown text or null
     * gives null.
     */
    public static PlattformTypEnum fromValue(String text) {
      for (PlattformTypEnum pte : PlattformTypEnum.values()) {
        if (String.valueOf(pte.value).equals(text)) {
          return pte;
        }
      }
      return null;
    }

    /**
     * Used by Gson wherever PlattformTypEnum is handled by itself. It writes getValue and reads
     * through fromValue, so unknown text becomes null.
     */
    public static class Adapter extends com.google.gson.TypeAdapter<PlattformTypEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PlattformTypEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PlattformTypEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PlattformTypEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("plattformTyp")
  private PlattformTypEnum plattformTyp = PlattformTypEnum.ANDROID;

  public RegIdRESTModel regId(String regId) {
    this.regId = regId;
    return this;
  }

   /**
   * Get regId
   * @return regId
  **/
  @Schema(required = true, description = "")
  public String getRegId() {
    return regId;
  }

  public void setRegId(String regId) {
    this.regId = regId;
  }

  /**
   * Passing null here drops the ANDROID default, and the adapter then leaves the key out when
   * writing.
   */
  public RegIdRESTModel plattformTyp(PlattformTypEnum plattformTyp) {
    this.plattformTyp = plattformTyp;
    return this;
  }

   /**
   * Get plattformTyp
   * @return plattformTyp
  **/
  @Schema(description = "")
  public PlattformTypEnum getPlattformTyp() {
    return plattformTyp;
  }

  public void setPlattformTyp(PlattformTypEnum plattformTyp) {
    this.plattformTyp = plattformTyp;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RegIdRESTModel regIdRESTModel = (RegIdRESTModel) o;
    // Two nulls count as equal, so a null regId matches another null regId.
    return Objects.equals(this.regId, regIdRESTModel.regId) &&
        Objects.equals(this.plattformTyp, regIdRESTModel.plattformTyp);
  }

  @Override
  public int hashCode() {
    return Objects.hash(regId, plattformTyp);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class RegIdRESTModel {\n");
    
    sb.append("    regId: ").append(toIndentedString(regId)).append("\n");
    sb.append("    plattformTyp: ").append(toIndentedString(plattformTyp)).append("\n");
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
    // Every newline in a value gains four spaces after it, so multi-line values stay indented
    // under their key.
    return o.toString().replace("\n", "\n    ");
  }

/**
 * Streaming adapter on the project's TypeAdapter base; it gets the Gson instance from the
 * constructor and reads strings with the base's readString.
 */
public static class SwaggerTypeAdapter extends TypeAdapter<RegIdRESTModel> {
    public SwaggerTypeAdapter(Gson gson) {
      super(gson);
    }

    @Override
    public void write(JsonWriter out, RegIdRESTModel value) throws IOException {
      out.beginObject();
      if (value.regId != null) {
        out.name("regId");
        out.value(value.regId);
      }
      // With the default in place this key is always written, unless plattformTyp was explicitly
      // set to null.
      if (value.plattformTyp != null) {
        out.name("plattformTyp");
        out.value(value.plattformTyp.getValue());
      }
      out.endObject();
    }

    @Override
    public RegIdRESTModel read(JsonReader in) throws IOException {
      // The new instance already holds ANDROID, so {"regId":"x"} or
      // {"regId":"x","plattformTyp":null} reads back with plattformTyp ANDROID.
      RegIdRESTModel instance = new RegIdRESTModel();
      in.beginObject();
      while ((in.hasNext())) {
        switch (in.nextName()) {
          case "regId":
            if (in.peek() != JsonToken.NULL) {
              instance.regId = readString(in);
            } else {
              in.nextNull();
            }
            break;
          case "plattformTyp":
            if (in.peek() != JsonToken.NULL) {
              // An unknown platform string, unlike a missing one, replaces the default with null.
              instance.plattformTyp = PlattformTypEnum.fromValue(readString(in));
            } else {
              in.nextNull();
            }
            break;
        default:
          // Extra keys are skipped with their whole value instead of failing the read.
          in.skipValue();
          break;
        }
      }
      in.endObject();
      return instance;
    }
  }
}
