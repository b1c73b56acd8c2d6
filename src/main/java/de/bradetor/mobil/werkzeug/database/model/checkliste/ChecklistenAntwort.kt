/*
 * Room entity holding one answer to a checklist row. It has one nullable value field per
 * AntwortTyp, and only the field matching antwortTyp is read or written. setValue and
 * setValueAsString store input into that field, while getValue and getValueAsString read it back.
 * toDTO copies all value fields into a ChecklistenAntwortMoeglichkeitDTO and takes the label and
 * combobox contents from a given origin DTO.
 */
package de.bradetor.mobil.werkzeug.database.model.checkliste

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.bradetor.mobil.commons.sync.changesets.database.model.BaseEntity
import de.bradetor.mobil.werkzeug.network.dto.AntwortTyp
import de.bradetor.mobil.werkzeug.network.dto.ChecklistenAntwortMoeglichkeitDTO
import org.joda.time.DateTime

@Entity
class ChecklistenAntwort(
    @PrimaryKey
    override var uuid: String,
    val antwortTyp: AntwortTyp,
    val checklisteUuid: String,
    val zeileUuid: String,
    val antwortUuid: String
) : BaseEntity {

    var checkboxValue: Boolean? = null

    var textValue: String? = null

    var nummernValue: Double? = null

    var datumValue: DateTime? = null

    var comboboxValue: Int? = null

    /**
     * Returns null when the matching field is unset. A checkbox shows as Ja or Nein, a number uses
     * Double.toString (2.5 gives "2.5"), and a date shows as day, full month name and year.
     */
    fun getValueAsString(): String? {
        return when (antwortTyp) {
            AntwortTyp.CHECKBOX -> {
                checkboxValue?.let {
                    if (it) "Ja" else "Nein"
                }
            }
            AntwortTyp.TEXT -> {
                textValue
            }
            AntwortTyp.NUMBER -> {
                nummernValue?.toString()
            }
            AntwortTyp.COMBOBOX -> {
                // Combobox-Werte haben keine Textdarstellung
                null
            }
            AntwortTyp.DATE -> {
                datumValue?.toString("dd. MMMM yyyy")
            }
        }
    }

    /**
     * Delegates to setValue, so a string changes only TEXT and NUMBER answers and does nothing for
     * the other types.
     */
    fun setValueAsString(value: String?) {
        setValue(value)
    }

    /**
     * Stores value only when its runtime type matches antwortTyp; a mismatch is ignored and the
     * old value stays. A blank string clears TEXT or NUMBER to null. Commas count as decimal
     * points, so "3,5" stores 3.5, while "abc" stores null.
     */
    fun setValue(value: Any?) {
        when {
            antwortTyp == AntwortTyp.CHECKBOX && value is Boolean -> checkboxValue = value
            antwortTyp == AntwortTyp.TEXT && value is String -> {
                textValue = if (value.isNotBlank()) value else null
            }
            antwortTyp == AntwortTyp.NUMBER && value is String -> {
                nummernValue = if (value.isNotBlank()) value.replace(',', '.').toDoubleOrNull() else null
            }
            antwortTyp == AntwortTyp.DATE && value is DateTime -> datumValue = value
            antwortTyp == AntwortTyp.COMBOBOX && value is Int -> comboboxValue = value
        }
    }

    fun getValue(): Any? {
        return when(antwortTyp) {
            AntwortTyp.CHECKBOX -> checkboxValue
            AntwortTyp.TEXT -> textValue
            AntwortTyp.NUMBER -> nummernValue
            AntwortTyp.COMBOBOX -> comboboxValue
            AntwortTyp.DATE -> datumValue
        }
    }

    /**
     * Builds a new DTO keyed by this answer's uuid. A stored combobox value of 0 becomes null, and
     * 3 becomes index 2.
     */
    fun toDTO(originDto: ChecklistenAntwortMoeglichkeitDTO): ChecklistenAntwortMoeglichkeitDTO {
        val dto = ChecklistenAntwortMoeglichkeitDTO(uuid)
        dto.bezeichnung = originDto.bezeichnung
        dto.antwortTyp = antwortTyp.toString()
        dto.comboboxInhalte = originDto.comboboxInhalte

        dto.checkboxAntwort = checkboxValue

        // Index in Combobox ist immer um eins verschoben
        dto.selektierterComboboxIndex = comboboxValue?.takeIf { it != 0 }?.minus(1)

        dto.textEingabe = textValue

        dto.nummernEingabe = nummernValue

        // Dates are sent as epoch milliseconds.
        dto.datumEingabe = datumValue?.millis
        return dto
    }
}
