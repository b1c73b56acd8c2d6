/*
 * Represents one row of a checklist, an identifier, an optional description and a list of answer
 * options, and converts it to and from JSON. Fluent methods and setters fill the fields, and
 * addAntwortMoeglichkeitItem builds the option list one item at a time. SwaggerTypeAdapter reads
 * and writes the row, handing the option list to the inherited list adapter for
 * ChecklistenAntwortmoeglichkeitRESTModel. equals, hashCode and toString reach into the nested
 * options through that list.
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
 * Zeile in einer Checkliste
 */
public class ChecklistenZeileRESTModel  {
  @SerializedName("uuid")
  private String uuid = null;

  @SerializedName("beschreibung")
  private String beschreibung = null;

  /**
   * Stored by reference: the setters keep the caller's list, so edits made to it afterwards also
   * change this row.
   */
  @SerializedName("antwortMoeglichkeit")
  private List<ChecklistenAntwortmoeglichkeitRESTModel> antwortMoeglichkeit = null;

  public ChecklistenZeileRESTModel uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(required = true, description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public ChecklistenZeileRESTModel beschreibung(String beschreibung) {
    this.beschreibung = beschreibung;
    return this;
  }

   /**
   * Get beschreibung
   * @return beschreibung
  **/
  @Schema(description = "")
  public String getBeschreibung() {
    return beschreibung;
  }

  public void setBeschreibung(String beschreibung) {
    this.beschreibung = beschreibung;
  }

  public ChecklistenZeileRESTModel antwortMoeglichkeit(List<ChecklistenAntwortmoeglichkeitRESTModel> antwortMoeglichkeit) {
    this.antwortMoeglichkeit = antwortMoeglichkeit;
    return this;
  }

  /**
   * Creates an ArrayList on the first call; a list set earlier receives the item directly and so
   * must accept add, and null items are appended as given.
   */
  public ChecklistenZeileRESTModel addAntwortMoeglichkeitItem(ChecklistenAntwortmoeglichkeitRESTModel antwortMoeglichkeitItem) {
    if (this.antwortMoeglichkeit == null) {
      this.antwortMoeglichkeit = new ArrayList<>();
    }
    this.antwortMoeglichkeit.add(antwortMoeglichkeitItem);
    return this;
  }

   /**
   * Get antwortMoeglichkeit
   * @return antwortMoeglichkeit
  **/
  @Schema(description = "")
  public List<ChecklistenAntwortmoeglichkeitRESTModel> getAntwortMoeglichkeit() {
    return antwortMoeglichkeit;
  }

  public void setAntwortMoeglichkeit(List<ChecklistenAntwortmoeglichkeitRESTModel> antwortMoeglichkeit) {
    this.antwortMoeglichkeit = antwortMoeglichkeit;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChecklistenZeileRESTModel checklistenZeileRESTModel = (ChecklistenZeileRESTModel) o;
    // Equality is deep through the option list: List.equals compares each option with its own
    // equals, in order.
    return Objects.equals(this.uuid, checklistenZeileRESTModel.uuid) &&
        Objects.equals(this.beschreibung, checklistenZeileRESTModel.beschreibung) &&
        Objects.equals(this.antwortMoeglichkeit, checklistenZeileRESTModel.antwortMoeglichkeit);
  }

  @Override
  public int hashCode() {
    // The hash includes the option list, so each option's hashCode contributes and mutating an
    // option changes the row's hash.
    return Objects.hash(uuid, beschreibung, antwortMoeglichkeit);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChecklistenZeileRESTModel {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    beschreibung: ").append(toIndentedString(beschreibung)).append("\n");
    // The list's toString embeds each option's multi-line toString, and toIndentedString shifts
    // every following line four spaces, e.g. "[class X {\n    uuid: u\n}]" becomes "[class X {\n
    // uuid: u\n    }]".
    sb.append("    antwortMoeglichkeit: ").append(toIndentedString(antwortMoeglichkeit)).append("\n");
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

  public static class SwaggerTypeAdapter extends TypeAdapter<ChecklistenZeileRESTModel> {
    public SwaggerTypeAdapter(final Gson gson) {
      super(gson);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ChecklistenZeileRESTModel modelInstance) throws IOException {
      // As in the option adapter, null fields are left out entirely rather than written as JSON
      // null.
      jsonWriter.beginObject();
              if(modelInstance.uuid != null) {
          jsonWriter.name("uuid");
          jsonWriter.value(modelInstance.uuid);
        }
                    if(modelInstance.beschreibung != null) {
          jsonWriter.name("beschreibung");
          jsonWriter.value(modelInstance.beschreibung);
        }
                    if(modelInstance.antwortMoeglichkeit != null) {
          jsonWriter.name("antwortMoeglichkeit");
          // Each option is written by the list adapter obtained from the inherited base for
          // ChecklistenAntwortmoeglichkeitRESTModel elements.
          getListAdapter(ChecklistenAntwortmoeglichkeitRESTModel.class).write(jsonWriter, modelInstance.antwortMoeglichkeit);
        }
                  jsonWriter.endObject();
    }

    @Override
    public ChecklistenZeileRESTModel read(final JsonReader jsonReader) throws IOException {
      // The new instance starts with all fields null, so absent keys leave them null.
      ChecklistenZeileRESTModel ret = new ChecklistenZeileRESTModel();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String nextName = jsonReader.nextName();
        switch (nextName) {
        case "uuid":
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            String value =  readString(jsonReader);
            ret.setUuid(value);
          }
          break;
        case "beschreibung":
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            String value =  readString(jsonReader);
            ret.setBeschreibung(value);
          }
          break;
        case "antwortMoeglichkeit":
          // An explicit null is consumed to advance the reader, leaving the list null rather than
          // empty.
          if(jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
          } else {
            List<ChecklistenAntwortmoeglichkeitRESTModel> value =  getListAdapter(ChecklistenAntwortmoeglichkeitRESTModel.class).read(jsonReader);
            ret.setAntwortMoeglichkeit(value);
          }
          break;
        default:
          // Keys this model does not know are skipped together with their entire value.
          jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return ret;
    }
  }
}
