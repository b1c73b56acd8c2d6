/*
 * Builds the form sections of a tool booking screen, each bound to one property of either the
 * whole booking (AusgabeRuecknahmeData) or one tool's WerkzeugData, looked up in werkzeugDataItems
 * by the tool's uuid. When a tool is given, the section edits that tool's own values; otherwise it
 * edits the booking-wide values. Picker sections also get an intent for a selection activity,
 * carrying the affected tool uuids, the current value and the other selected uuids, plus a request
 * code from WerkzeugbuchungViewModel so the result can be routed back.
 */
package de.bradetor.mobil.werkzeug.gears.sections.builder

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.database.model.Lagerort
import de.bradetor.mobil.werkzeug.database.model.Mitarbeiter
import de.bradetor.mobil.werkzeug.database.model.Vorgang
import de.bradetor.mobil.werkzeug.database.model.Zustand
import de.bradetor.mobil.werkzeug.database.model.displayValue
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.buchung.DateSection
import de.bradetor.mobil.werkzeug.gears.sections.buchung.EntitySelectionSection
import de.bradetor.mobil.werkzeug.gears.sections.buchung.MitarbeiterSelectionSection
import de.bradetor.mobil.werkzeug.gears.sections.buchung.MultilineTextSection
import de.bradetor.mobil.werkzeug.gears.sections.buchung.StammdatenDropdownSection
import de.bradetor.mobil.werkzeug.ui.buchung.AusgabeRuecknahmeData
import de.bradetor.mobil.werkzeug.ui.buchung.GeneralBuchungData
import de.bradetor.mobil.werkzeug.ui.buchung.SelectLagerortActivity
import de.bradetor.mobil.werkzeug.ui.buchung.SelectPersonActivity
import de.bradetor.mobil.werkzeug.ui.buchung.SelectVorgangActivity
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugData
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugbuchungViewModel
import de.bradetor.mobil.werkzeug.util.NFCStatus
import org.joda.time.DateTime

fun BemerkungSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, selectedWerkzeug:ComputedWerkzeug):MultilineTextSection<WerkzeugData>{
    // The tool's uuid must already be a key in werkzeugDataItems; otherwise the !! throws a
    // NullPointerException.
    return MultilineTextSection(R.string.bemerkung, ausgabeRuecknahmeData.werkzeugDataItems[selectedWerkzeug.uuid]!!, WerkzeugData::bemerkung)
}

/**
 * Binds the issue date to ausgabeZeitpunktWithModifierForRuecknahme. Passing onlyOpen=true
 * supplies a function returning the current time as the lower limit; with the default false, no
 * limit is passed.
 */
fun EntnahmeDatumSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, selected:ComputedWerkzeug?, onlyOpen:Boolean=false): Section {
    val wzData = selected?.let {
        val key = it.uuid
        ausgabeRuecknahmeData.werkzeugDataItems[key]  }
    // WerkzeugData and AusgabeRuecknahmeData are both GeneralBuchungData, so this falls back to
    // the booking-wide model when selected is null or its uuid has no entry.
    val datamodel: GeneralBuchungData = wzData ?: ausgabeRuecknahmeData
    return DateSection(
        R.string.entnahme,
        datamodel,
        GeneralBuchungData::ausgabeZeitpunktWithModifierForRuecknahme,
        // the earliest selectable date is now only for conditional date sections
        if (onlyOpen) { { _: GeneralBuchungData ->
            DateTime.now()
        } } else null,
        null)
}

/**
 * Same model fallback as the issue date, but a lower limit is passed in both cases, as a function
 * of the model rather than a fixed value.
 */
fun RueckgabeDatumSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, selected:ComputedWerkzeug?, onlyOpen:Boolean=false):Section{
    val wzData = selected?.let {
        val key = it.uuid
        ausgabeRuecknahmeData.werkzeugDataItems[key]  }
    val datamodel: GeneralBuchungData = wzData ?: ausgabeRuecknahmeData

    return DateSection(
        R.string.rueckgabe,
        datamodel,
        GeneralBuchungData::ruecknahmeZeitpunkt,
        // conditional sections start at the issue date, otherwise at now
        if (onlyOpen) GeneralBuchungData::ausgabeZeitpunkt else { { _: GeneralBuchungData -> DateTime.now() } },
        null)
}

fun MitarbeiterSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, selectedWerkzeug:ComputedWerkzeug?, availableMitarbeiter:List<Mitarbeiter>, selectedVorgangUuid:String?, selectedLagerortUuid:String?, nfcAvailable: NFCStatus):Section{
    // Unlike the Vorgang and Lagerort builders, this checks containsKey. A selected tool without
    // an entry therefore falls back to the booking-wide Mitarbeiter instead of throwing.
    return if (selectedWerkzeug!= null && ausgabeRuecknahmeData.werkzeugDataItems.containsKey(selectedWerkzeug.uuid)) {
        MitarbeiterSelectionSection(
            R.string.mitarbeiter,
            ausgabeRuecknahmeData.werkzeugDataItems[selectedWerkzeug.uuid]!!,
            WerkzeugData::mitarbeiter,
            Mitarbeiter::fullname,
            availableMitarbeiter,
            SelectPersonActivity.newIntent(listOf(selectedWerkzeug.uuid), ausgabeRuecknahmeData.werkzeugDataItems[selectedWerkzeug.uuid]!!.mitarbeiter, selectedVorgangUuid, selectedLagerortUuid), WerkzeugbuchungViewModel.SELECT_PERSON_REQUEST_CODE, nfcAvailable
        )}
    else {
            // With no single tool, the picker receives every tool uuid in the booking, in the
            // map's key order, and the booking-wide Mitarbeiter as its current value.
            MitarbeiterSelectionSection(R.string.mitarbeiter, ausgabeRuecknahmeData, AusgabeRuecknahmeData::mitarbeiter, Mitarbeiter::fullname, availableMitarbeiter, SelectPersonActivity.newIntent((ausgabeRuecknahmeData.werkzeugDataItems.keys).toList(), ausgabeRuecknahmeData.mitarbeiter, selectedVorgangUuid, selectedLagerortUuid), WerkzeugbuchungViewModel.SELECT_PERSON_REQUEST_CODE, nfcAvailable)
    }
}

fun VorgangSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, selectedWerkzeug:ComputedWerkzeug?, vorgangsListe:List<Vorgang>, selectedMitarbeiterUuid:String?, selectedLagerortUuid:String?):Section{
    // Only null is checked here: a selected tool whose uuid is missing from werkzeugDataItems
    // makes the !! below throw. The picker gets the Mitarbeiter uuid before the Lagerort uuid.
    return if (selectedWerkzeug!= null) {
        EntitySelectionSection(
            R.string.vorgang,
            ausgabeRuecknahmeData.werkzeugDataItems[selectedWerkzeug.uuid]!!,
            WerkzeugData::vorgang,
            Vorgang::displayValue,
            vorgangsListe,
            SelectVorgangActivity.newIntent(listOf(selectedWerkzeug.uuid), ausgabeRuecknahmeData.werkzeugDataItems[selectedWerkzeug.uuid]!!.vorgang, selectedMitarbeiterUuid, selectedLagerortUuid), WerkzeugbuchungViewModel.SELECT_VORGANG_REQUEST_CODE
        )}
    else {
            // Booking-wide variant: the selection writes to AusgabeRuecknahmeData::vorgang, and
            // the picker covers all tool uuids.
            EntitySelectionSection(R.string.vorgang, ausgabeRuecknahmeData, AusgabeRuecknahmeData::vorgang, Vorgang::displayValue, vorgangsListe, SelectVorgangActivity.newIntent((ausgabeRuecknahmeData.werkzeugDataItems.keys).toList(), ausgabeRuecknahmeData.vorgang, selectedMitarbeiterUuid, selectedLagerortUuid), WerkzeugbuchungViewModel.SELECT_VORGANG_REQUEST_CODE)
    }

}

/**
 * The target storage location picker is given the Mitarbeiter uuid before the Vorgang uuid, the
 * reverse of this function's parameter order. Callers need to pass the arguments by their names
 * here, not by position.
 */
fun LagerortSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, selectedWerkzeug:ComputedWerkzeug?, lagerorte:List<Lagerort>, selectedVorgangUuid:String?, selectedMitarbeiterUuid:String?):Section{
    return if (selectedWerkzeug!= null) {
      EntitySelectionSection(
          R.string.ziellagerort,
          ausgabeRuecknahmeData.werkzeugDataItems[selectedWerkzeug.uuid]!!,
          WerkzeugData::lagerort,
          Lagerort::displayValue,
          lagerorte,
          SelectLagerortActivity.newIntent(listOf(selectedWerkzeug.uuid), ausgabeRuecknahmeData.werkzeugDataItems[selectedWerkzeug.uuid]?.lagerort, selectedMitarbeiterUuid, selectedVorgangUuid), WerkzeugbuchungViewModel.SELECT_LAGERORT_REQUEST_CODE
      )}
    else {
        // Booking-wide variant: the selection writes to AusgabeRuecknahmeData::lagerort, and the
        // picker covers all tool uuids.
        EntitySelectionSection(R.string.ziellagerort, ausgabeRuecknahmeData, AusgabeRuecknahmeData::lagerort, Lagerort::displayValue, lagerorte, SelectLagerortActivity.newIntent((ausgabeRuecknahmeData.werkzeugDataItems.keys).toList(), ausgabeRuecknahmeData.lagerort, selectedMitarbeiterUuid, selectedVorgangUuid), WerkzeugbuchungViewModel.SELECT_LAGERORT_REQUEST_CODE)
    }
}

/**
 * Condition dropdowns exist only per tool. The tool must be non-null and have an entry, or the !!
 * throws. Each option is shown by its bezeichnung.
 */
fun EntnahmeZustandSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, selectedWerkzeug:ComputedWerkzeug, availableZustande:List<Zustand>):StammdatenDropdownSection<WerkzeugData, Zustand>{
    return StammdatenDropdownSection(R.string.entnahmezustand, ausgabeRuecknahmeData.werkzeugDataItems[selectedWerkzeug.uuid]!!, WerkzeugData::ausgabeZustand, availableZustande, Zustand::bezeichnung )
}

fun RueckgabeZustandSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, selectedWerkzeug:ComputedWerkzeug, availableZustande:List<Zustand>):StammdatenDropdownSection<WerkzeugData, Zustand>{
    // Same as the issue condition, but writes the chosen Zustand to ruecknahmeZustand under the
    // return label.
    return StammdatenDropdownSection(R.string.rueckgabezustand, ausgabeRuecknahmeData.werkzeugDataItems[selectedWerkzeug.uuid]!!, WerkzeugData::ruecknahmeZustand, availableZustande, Zustand::bezeichnung )
}
