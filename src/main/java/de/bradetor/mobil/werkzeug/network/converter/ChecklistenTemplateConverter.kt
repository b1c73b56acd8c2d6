/*
 * Converts checklist templates between three forms: the REST model, the database
 * ChecklistenTemplate and the serializable ChecklistenTemplateDTO. toEntity and toDTO move only
 * header data. toSerializable and toRestDTO copy the full tree of rows and answer options and act
 * as each other's reverse. In the serializable form, answer types travel as enum names and dates
 * as epoch milliseconds.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.werkzeug.database.model.checkliste.ChecklistenTemplate
import de.bradetor.mobil.werkzeug.network.dto.ChecklistenAntwortMoeglichkeitDTO
import de.bradetor.mobil.werkzeug.network.dto.ChecklistenAntwortmoeglichkeitRESTModel
import de.bradetor.mobil.werkzeug.network.dto.ChecklistenTemplateDTO
import de.bradetor.mobil.werkzeug.network.dto.ChecklistenZeileDTO
import de.bradetor.mobil.werkzeug.network.dto.ChecklistenZeileRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugChecklisteRESTModel

import org.joda.time.LocalDate

fun WerkzeugChecklisteRESTModel.toEntity(dataUuid: String): ChecklistenTemplate {
    val checkliste = ChecklistenTemplate(uuid)
    // Only the row count is stored on the entity, not the rows themselves; a null row list counts
    // as 0.
    checkliste.anzahlZeilen = zeilen?.size ?: 0
    checkliste.dataUuid = dataUuid
    checkliste.bezeichnung = bezeichnung
    return checkliste
}

/**
 * The returned model carries only the uuid; all other fields keep their defaults.
 */
fun ChecklistenTemplate.toDTO(): WerkzeugChecklisteRESTModel {
    val model = WerkzeugChecklisteRESTModel()
    model.uuid = uuid
    return model
}

fun WerkzeugChecklisteRESTModel.toSerializable(): ChecklistenTemplateDTO {
    val checklistenTemplateDTO = ChecklistenTemplateDTO(uuid)
    checklistenTemplateDTO.bezeichnung = bezeichnung

    // A null row list or answer list stays null rather than becoming an empty list.
    checklistenTemplateDTO.zeilen = zeilen?.map {
        val checklistenZeileDTO = ChecklistenZeileDTO(it.uuid)
        checklistenZeileDTO.beschreibung = it.beschreibung
        checklistenZeileDTO.antwortMoeglichkeit = it.antwortMoeglichkeit?.map {
            val antwortMoeglichkeitDTO = ChecklistenAntwortMoeglichkeitDTO(it.uuid)
            antwortMoeglichkeitDTO.antwortTyp = it.antwortTyp.name
            antwortMoeglichkeitDTO.bezeichnung = it.bezeichnung
            antwortMoeglichkeitDTO.checkboxAntwort = it.isCheckboxAntwort()
            antwortMoeglichkeitDTO.comboboxInhalte = it.comboboxInhalte
            // The date becomes milliseconds at midnight in the JVM's default time zone; toRestDTO
            // reverses this with LocalDate(timestamp).
            antwortMoeglichkeitDTO.datumEingabe = it.datumEingabe?.toDateTimeAtStartOfDay()?.millis
            antwortMoeglichkeitDTO.nummernEingabe = it.nummernEingabe
            antwortMoeglichkeitDTO.selektierterComboboxIndex = it.selektierterComboboxIndex
            antwortMoeglichkeitDTO.textEingabe = it.textEingabe
            antwortMoeglichkeitDTO
        }?.toMutableList()
        checklistenZeileDTO
    }
    return checklistenTemplateDTO
}

/**
 * @return die eingestellte Checkliste in der Form einer REST Checkliste
 */
fun ChecklistenTemplateDTO.toRestDTO(): WerkzeugChecklisteRESTModel {
    val result = WerkzeugChecklisteRESTModel()
            .uuid(uuid)
            .bezeichnung(bezeichnung)

    // Without rows the result gets no row items; otherwise each row is appended in order through
    // addZeilenItem.
    this.zeilen?.forEach {
        val restZeile = ChecklistenZeileRESTModel()
                .uuid(it.uuid)
                .beschreibung(it.beschreibung)
        val antworten = it.antwortMoeglichkeit?.map { antwort ->
            ChecklistenAntwortmoeglichkeitRESTModel()
                    .uuid(antwort.uuid)
                    .antwortTyp(ChecklistenAntwortmoeglichkeitRESTModel.AntwortTypEnum.valueOf(antwort.antwortTyp))
                    .bezeichnung(antwort.bezeichnung)
                    .checkboxAntwort(antwort.checkboxAntwort)
                    .comboboxInhalte(antwort.comboboxInhalte)
                    .datumEingabe(antwort.datumEingabe?.let { timestamp ->
                        LocalDate(timestamp)
                    })
                    .nummernEingabe(antwort.nummernEingabe)
                    .selektierterComboboxIndex(antwort.selektierterComboboxIndex)
                    .textEingabe(antwort.textEingabe)

        }
        // antworten is null when the row had no answer list, and it is passed on as null.
        result.addZeilenItem(restZeile.antwortMoeglichkeit(antworten))
    }

    return result
}

private fun <E> List<E>.nullIfEmpty(): List<E>? = ifEmpty { null }
