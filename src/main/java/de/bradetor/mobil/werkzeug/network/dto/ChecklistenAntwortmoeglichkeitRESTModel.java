/*
 * Holds one answer option of a checklist together with the answer given to it, and converts it to
 * and from JSON. The uuid, bezeichnung and antwortTyp fields describe the option, comboboxInhalte
 * lists combobox choices, and the five remaining fields carry a typed answer value; all start as
 * null. Fluent methods set a field and return this for chaining, while plain setters do the same
 * without a return value. SwaggerTypeAdapter writes only non-null fields and, on reading, fills a
 * fresh instance key by key, while the nested enum adapter covers AntwortTypEnum wherever Gson
 * handles it through its annotation.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Antwortmoeglichkeit mit Antwort
 */
public class ChecklistenAntwortmoeglichkeitRESTModel  {
  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("bezeichnung")
  private String bezeichnung = null;

  /**
   * Type der Antwort
   */
  @JsonAdapter(AntwortTypEnum.Adapter.class)
  public enum AntwortTypEnum {
    /**
     * Each constant carries the exact string used on the wire; fromValue and both adapters go
     * through this value rather than name(), so editing it changes the JSON format.
     */
    CHECKBOX("CHECKBOX"),
    
    TEXT("TEXT"),
    
    NUMBER("NUMBER"),
    
    DATE("DATE"),
    
    COMBOBOX("COMBOBOX");

    private String value;

    AntwortTypEnum(String value) {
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
     * Linear search over all constants comparing the wire string exactly and case-sensitively; an
     * unknown or null text, e.g. "checkbox" or null, falls through and yields null instead of an
     * exception, so callers must expect a null type.
     */
    public static AntwortTypEnum fromValue(String text) {
      for (AntwortTypEnum b : AntwortTypEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends com.google.gson.TypeAdapter<AntwortTypEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final AntwortTypEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public AntwortTypEnum read(final JsonReader jsonReader) throws IOException {
        // Any string not among the five wire values ends up as null through fromValue rather than
        // failing the read.
        String value =  jsonReader.nextString();
        return AntwortTypEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("antwortTyp")
  private AntwortTypEnum antwortTyp = null;

  /**
   * Choice texts for a combobox answer; setters store the caller's list reference itself, so later
   * changes to that list show up in this model.
   */
  @SerializedName("comboboxInhalte")
  private List<String> comboboxInhalte = null;

  @SerializedName("checkboxAntwort")
  private Boolean checkboxAntwort = null;

  /**
   * Nothing in this class checks the index against the size of comboboxInhalte or ties it to
   * antwortTyp.
   */
  @SerializedName("selektierterComboboxIndex")
  private Integer selektierterComboboxIndex = null;

  @SerializedName("textEingabe")
  private String textEingabe = null;

  @SerializedName("nummernEingabe")
  private Double nummernEingabe = null;

  /**
   * Joda LocalDate has no time or zone; its JSON form comes from the adapter that the inherited
   * getAdapter supplies in SwaggerTypeAdapter.
   */
  @SerializedName("datumEingabe")
  private LocalDate datumEingabe = null;

  /**
   * Fluent variant of setUuid that returns this, e.g. new
   * ChecklistenAntwortmoeglichkeitRESTModel().uuid(u).bezeichnung(b).antwortTyp(AntwortTypEnum.TEXT).
   */
  public ChecklistenAntwortmoeglichkeitRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(required = true, description = "")
  public String getUuid() {
    // The required = true in @Schema only documents the schema; no code here rejects a null uuid,
    // and the adapter's write simply omits it.
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public ChecklistenAntwortmoeglichkeitRESTModel bezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
    return this;
  }

   /**
   * Get bezeichnung
   * @return bezeichnung
  **/
  @Schema(required = true, description = "")
  public String getBezeichnung() {
    return bezeichnung;
  }

  public void setBezeichnung(String bezeichnung) {
    this.bezeichnung = bezeichnung;
  }

  public ChecklistenAntwortmoeglichkeitRESTModel antwortTyp(AntwortTypEnum antwortTyp) {
    this.antwortTyp = antwortTyp;
    return this;
  }

   /**
   * Type der Antwort
   * @return antwortTyp
  **/
  @Schema(required = true, description = "")
  public AntwortTypEnum getAntwortTyp() {
    return antwortTyp;
  }

  public void setAntwortTyp(AntwortTypEnum antwortTyp) {
    this.antwortTyp = antwortTyp;
  }

  public ChecklistenAntwortmoeglichkeitRESTModel comboboxInhalte(List<String> comboboxInhalte) {
    this.comboboxInhalte = comboboxInhalte;
    return this;
  }

  /**
   * Creates the list lazily on first add, so a model read without comboboxInhalte can still be
   * filled; if a list was set earlier, the item goes into that same list, which must therefore
   * support add.
   */
  public ChecklistenAntwortmoeglichkeitRESTModel addComboboxInhalteItem(String comboboxInhalteItem) {
    if (this.comboboxInhalte == null) {
      this.comboboxInhalte = new ArrayList<>();
    }
    this.comboboxInhalte.add(comboboxInhalteItem);
    return this;
  }

   /**
   * Get comboboxInhalte
   * @return comboboxInhalte
  **/
  @Schema(description = "")
  public List<String> getComboboxInhalte() {
    return comboboxInhalte;
  }

  public void setComboboxInhalte(List<String> comboboxInhalte) {
    this.comboboxInhalte = comboboxInhalte;
  }

  public ChecklistenAntwortmoeglichkeitRESTModel checkboxAntwort(Boolean checkboxAntwort) {
    this.checkboxAntwort = checkboxAntwort;
    return this;
  }

   /**
   * Get checkboxAntwort
   * @return checkboxAntwort
  **/
  @Schema(description = "")
  public Boolean isCheckboxAntwort() {
    // Returns the boxed value, which stays null when no checkbox answer was given, so unboxing it
    // to boolean without a null check throws NullPointerException.
    return checkboxAntwort;
  }

  public void setCheckboxAntwort(Boolean checkboxAntwort) {
    this.checkboxAntwort = checkboxAntwort;
  }

  public ChecklistenAntwortmoeglichkeitRESTModel selektierterComboboxIndex(Integer selektierterComboboxIndex) {
    this.selektierterComboboxIndex = selektierterComboboxIndex;
    return this;
  }

   /**
   * Get selektierterComboboxIndex
   * @return selektierterComboboxIndex
  **/
  @Schema(description = "")
  public Integer getSelektierterComboboxIndex() {
    return selektierterComboboxIndex;
  }

  public void setSelektierterComboboxIndex(Integer selektierterComboboxIndex) {
    this.selektierterComboboxIndex = selektierterComboboxIndex;
  }

  public ChecklistenAntwortmoeglichkeitRESTModel textEingabe(String textEingabe) {
    this.textEingabe = textEingabe;
    return this;
  }

   /**
   * Get textEingabe
   * @return textEingabe
  **/
  @Schema(description = "")
  public String getTextEingabe() {
    return textEingabe;
  }

  public void setTextEingabe(String textEingabe) {
    this.textEingabe = textEingabe;
  }

  public ChecklistenAntwortmoeglichkeitRESTModel nummernEingabe(Double nummernEingabe) {
    this.nummernEingabe = nummernEingabe;
    return this;
  }

   /**
   * Get nummernEingabe
   * @return nummernEingabe
  **/
  @Schema(description = "")
  public Double getNummernEingabe() {
    return nummernEingabe;
  }

  public void setNummernEingabe(Double nummernEingabe) {
    this.nummernEingabe = nummernEingabe;
  }

  public ChecklistenAntwortmoeglichkeitRESTModel datumEingabe(LocalDate datumEingabe) {
    this.datumEingabe = datumEingabe;
    return this;
  }

   /**
   * Get datumEingabe
   * @return datumEingabe
  **/
  @Schema(description = "")
  public LocalDate getDatumEingabe() {
    return datumEingabe;
  }

  public void setDatumEingabe(LocalDate datumEingabe) {
    this.datumEingabe = datumEingabe;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain instance, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChecklistenAntwortmoeglichkeitRESTModel checklistenAntwortmoeglichkeitRESTModel = (ChecklistenAntwortmoeglichkeitRESTModel) o;
    // Compares all nine fields null-safely; comboboxInhalte goes through List.equals, so order
    // matters: ["a","b"] differs from ["b","a"].
    return Objects.equals(this.uuid, checklistenAntwortmoeglichkeitRESTModel.uuid) &&
        Objects.equals(this.bezeichnung, checklistenAntwortmoeglichkeitRESTModel.bezeichnung) &&
        Objects.equals(this.antwortTyp, checklistenAntwortmoeglichkeitRESTModel.antwortTyp) &&
        Objects.equals(this.comboboxInhalte, checklistenAntwortmoeglichkeitRESTModel.comboboxInhalte) &&
        Objects.equals(this.checkboxAntwort, checklistenAntwortmoeglichkeitRESTModel.checkboxAntwort) &&
        Objects.equals(this.selektierterComboboxIndex, checklistenAntwortmoeglichkeitRESTModel.selektierterComboboxIndex) &&
        Objects.equals(this.textEingabe, checklistenAntwortmoeglichkeitRESTModel.textEingabe) &&
        Objects.equals(this.nummernEingabe, checklistenAntwortmoeglichkeitRESTModel.nummernEingabe) &&
        Objects.equals(this.datumEingabe, checklistenAntwortmoeglichkeitRESTModel.datumEingabe);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal objects get equal hash codes;
    // changing a field of an instance used as a HashSet element or HashMap key breaks lookup.
    return Objects.hash(uuid, bezeichnung, antwortTyp, comboboxInhalte, checkboxAntwort, selektierterComboboxIndex, textEingabe, nummernEingabe, datumEingabe);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, each value passed through toIndentedString
    // so nested multi-line values stay indented under their field.
    StringBuilder sb = new StringBuilder();
    sb.append("class ChecklistenAntwortmoeglichkeitRESTModel {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    bezeichnung: ").append(toIndentedString(bezeichnung)).append("\n");
    sb.append("    antwortTyp: ").append(toIndentedString(antwortTyp)).append("\n");
    sb.append("    comboboxInhalte: ").append(toIndentedString(comboboxInhalte)).append("\n");
    sb.append("    checkboxAntwort: ").append(toIndentedString(checkboxAntwort)).append("\n");
    sb.append("    selektierterComboboxIndex: ").append(toIndentedString(selektierterComboboxIndex)).append("\n");
    sb.append("    textEingabe: ").append(toIndentedString(textEingabe)).append("\n");
    sb.append("    nummernEingabe: ").append(toIndentedString(nummernEingabe)).append("\n");
    sb.append("    datumEingabe: ").append(toIndentedString(datumEingabe)).append("\n");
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
    // Example: an object whose toString is "x\ny" becomes "x\n    y", so its second line lines up
    // under the four-space field indent.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * The Gson instance goes to the inherited base class, which provides getAdapter, getListAdapter
   * and the readString, readBoolean, readInteger and readDouble helpers used below.
   */
  public static class SwaggerTypeAdapter extends TypeAdapter<ChecklistenAntwortmoeglichkeitRESTModel> {
    public SwaggerTypeAdapter(final Gson gson) {
      super(gson);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ChecklistenAntwortmoeglichkeitRESTModel modelInstance) throws IOException {
      // Writes an object holding only non-null fields; a null field produces no key at all instead
      // of a JSON null, so a reader sees absence for every unset value.
      jsonWriter.beginObject();
              if(modelInstance.uuid != null) {
          jsonWriter.name("uuid");
          jsonWriter.value(modelInstance.uuid);
        }
                    if(modelInstance.bezeichnung != null) {
          jsonWriter.name("bezeichnung");
          jsonWriter.value(modelInstance.bezeichnung);
        }
                    if(modelInstance.antwortTyp != null) {
          jsonWriter.name("antwortTyp");
          // The enum goes out as its wire string, e.g. TEXT as "TEXT", matching what fromValue
          // expects on read.
          jsonWriter.value(modelInstance.antwortTyp.getValue());
        }
                    if(modelInstance.comboboxInhalte != null) {
          jsonWriter.name("comboboxInhalte");
          // The String list is written by the list adapter the inherited base supplies for String
          // elements.
          getListAdapter(String.class).write(jsonWriter, modelInstance.comboboxInhalte);
        }
                    if(modelInstance.checkboxAntwort != null) {
          jsonWriter.name("checkboxAntwort");
          jsonWriter.value(modelInstance.checkboxAntwort);
        }
                    if(modelInstance.selektierterComboboxIndex != null) {
          jsonWriter.name("selektierterComboboxIndex");
          jsonWriter.value(modelInstance.selektierterComboboxIndex);
        }
                    if(modelInstance.textEingabe != null) {
          jsonWriter.name("textEingabe");
          jsonWriter.value(modelInstance.textEingabe);
        }
                    if(modelInstance.nummernEingabe != null) {
          jsonWriter.name("nummernEingabe");
          jsonWriter.value(modelInstance.nummernEingabe);
        }
                    if(modelInstance.datumEingabe != null) {
          jsonWriter.name("datumEingabe");
          getAdapter(org.joda.time.LocalDate.class).write(jsonWriter, modelInstance.datumEingabe);
        }
                  jsonWriter.endObject();
    }

    @Override
    public ChecklistenAntwortmoeglichkeitRESTModel read(final JsonReader jsonReader) throws IOException {
      // Starts from a new instance whose fields are all null, so keys missing from the JSON leave
      // the matching field null.
      ChecklistenAntwortmoeglichkeitRESTModel ret = new ChecklistenAntwortmoeglichkeitRESTModel();
      jsonReader.beginObject();
      // Keys are handled in arrival order; a duplicate key runs its case again, so a later
      // non-null value overwrites the earlier one, while a later JSON null leaves the earlier
      // value in place.
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        switch (nextName) {
        case "uuid":
          // An explicit null must be consumed with nextNull so the reader moves past it; the field
          // then keeps its null default.
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            String value =  readString(jsonReader);
            ret.setUuid(value);
          }
          break;
        case "bezeichnung":
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            String value =  readString(jsonReader);
            ret.setBezeichnung(value);
          }
          break;
        case "antwortTyp":
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            String value =  readString(jsonReader);
            // An unknown type string becomes null through fromValue instead of aborting the whole
            // read.
            ret.setAntwortTyp(AntwortTypEnum.fromValue(value));
          }
          break;
        case "comboboxInhalte":
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            List<String> value =  getListAdapter(String.class).read(jsonReader);
            ret.setComboboxInhalte(value);
          }
          break;
        case "checkboxAntwort":
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            Boolean value =  readBoolean(jsonReader);
            ret.setCheckboxAntwort(value);
          }
          break;
        case "selektierterComboboxIndex":
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            Integer value =  readInteger(jsonReader);
            ret.setSelektierterComboboxIndex(value);
          }
          break;
        case "textEingabe":
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            String value =  readString(jsonReader);
            ret.setTextEingabe(value);
          }
          break;
        case "nummernEingabe":
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            Double value =  readDouble(jsonReader);
            ret.setNummernEingabe(value);
          }
          break;
        case "datumEingabe":
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            LocalDate value =  getAdapter(org.joda.time.LocalDate.class).read(jsonReader);
            ret.setDatumEingabe(value);
          }
          break;
        default:
          // Keys this model does not know are skipped together with their whole value, nested
          // objects included, so parsing continues.
          jsonReader.skipValue();
        }
      }
      // Consumes the closing brace, leaving the reader after this object for whatever encloses it.
      jsonReader.endObject();
      return ret;
    }
  }
}
