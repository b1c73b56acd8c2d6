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
import de.bradetor.mobil.werkzeug.util.NFCStatus
import org.joda.time.DateTime

/**
 * model.uuid must be a key in werkzeugDataItems, otherwise the !! throws.
 */
fun BemerkungSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, model:ComputedWerkzeug):MultilineTextSection<WerkzeugData>{
    return MultilineTextSection(R.string.bemerkung, ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]!!, WerkzeugData::bemerkung)
}

fun EntnahmeDatumSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, model:ComputedWerkzeug?, conditionalDateSection:Boolean=false): Section {
    val wzData = model?.let {
        val key = it.uuid
        ausgabeRuecknahmeData.werkzeugDataItems[key]  }
    // Per-tool data is used only when model is non-null and has an entry. Otherwise the date edits
    // the booking-wide data, so a missing entry silently falls back rather than throwing.
    val datamodel: GeneralBuchungData = wzData ?: ausgabeRuecknahmeData
    return DateSection(
        R.string.entnahme,
        datamodel,
        GeneralBuchungData::ausgabeZeitpunktWithModifierForRuecknahme,
        // the earliest selectable date is now only for conditional date sections
        if (conditionalDateSection) { { _: GeneralBuchungData ->
            DateTime.now()
        } } else null,
        null)
}

/**
 * Per-tool data is used only when model is non-null and has an entry. Otherwise the date edits the
 * booking-wide data.
 */
fun RueckgabeDatumSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, model:ComputedWerkzeug?, conditionalDateSection:Boolean=false):Section{
    val wzData = model?.let {
        val key = it.uuid
        ausgabeRuecknahmeData.werkzeugDataItems[key]  }
    val datamodel: GeneralBuchungData = wzData ?: ausgabeRuecknahmeData

    return DateSection(
        R.string.rueckgabe,
        datamodel,
        GeneralBuchungData::ruecknahmeZeitpunkt,
        // conditional sections start at the issue date, otherwise at now
        if (conditionalDateSection) GeneralBuchungData::ausgabeZeitpunkt else { { _: GeneralBuchungData -> DateTime.now() } },
        null)
}

fun MitarbeiterSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, model:ComputedWerkzeug?, mitarbeiter:List<Mitarbeiter>, vorgangUuid:String?, lagerUuid:String?, nfcStatus: NFCStatus):Section{
    // Only a model that has an entry in werkzeugDataItems gets its own selection. A null model or
    // one without an entry falls back to the booking-wide mitarbeiter.
    return if (model!= null && ausgabeRuecknahmeData.werkzeugDataItems.containsKey(model.uuid)) {
        MitarbeiterSelectionSection(
            R.string.mitarbeiter,
            ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]!!,
            WerkzeugData::mitarbeiter,
            Mitarbeiter::fullname,
            mitarbeiter,
            SelectPersonActivity.newIntent(listOf(model.uuid), ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]!!.mitarbeiter, vorgangUuid, lagerUuid), 100, nfcStatus
        )}
    else {
            // The shared selection passes every tool uuid in the booking, so one choice covers all
            // tools. With an empty map the list is empty.
            MitarbeiterSelectionSection(R.string.mitarbeiter, ausgabeRuecknahmeData, AusgabeRuecknahmeData::mitarbeiter, Mitarbeiter::fullname, mitarbeiter, SelectPersonActivity.newIntent((ausgabeRuecknahmeData.werkzeugDataItems.keys).toList(), ausgabeRuecknahmeData.mitarbeiter, vorgangUuid, lagerUuid), 100, nfcStatus)
    }
}

fun VorgangSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, model:ComputedWerkzeug?, vorgaenge:List<Vorgang>, mitarbeiterUuid:String?, lagerUuid:String?):Section{
    // A non-null model must have an entry in werkzeugDataItems, otherwise the !! below throws.
    // This differs from MitarbeiterSection, which checks containsKey first.
    return if (model!= null) {
        EntitySelectionSection(
            R.string.vorgang,
            ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]!!,
            WerkzeugData::vorgang,
            Vorgang::displayValue,
            vorgaenge,
            SelectVorgangActivity.newIntent(listOf(model.uuid), ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]!!.vorgang, mitarbeiterUuid, lagerUuid), 200
        )}
    else {
            EntitySelectionSection(R.string.vorgang, ausgabeRuecknahmeData, AusgabeRuecknahmeData::vorgang, Vorgang::displayValue, vorgaenge, SelectVorgangActivity.newIntent((ausgabeRuecknahmeData.werkzeugDataItems.keys).toList(), ausgabeRuecknahmeData.vorgang, mitarbeiterUuid, lagerUuid), 200)
    }

}

/**
 * After the current value, the intent gets the ids of the two other selections, mitarbeiter first
 * and then vorgang.
 */
fun LagerortSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, model:ComputedWerkzeug?, lagerorte:List<Lagerort>, vorgangUuid:String?, mitarbeiterUuid:String?):Section{
    // A non-null model must have an entry in werkzeugDataItems, otherwise the !! in the section
    // argument throws. The intent argument uses ?. and would pass null instead.
    return if (model!= null) {
      EntitySelectionSection(
          R.string.ziellagerort,
          ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]!!,
          WerkzeugData::lagerort,
          Lagerort::displayValue,
          lagerorte,
          SelectLagerortActivity.newIntent(listOf(model.uuid), ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]?.lagerort, mitarbeiterUuid, vorgangUuid), 300
      )}
    else {
        EntitySelectionSection(R.string.ziellagerort, ausgabeRuecknahmeData, AusgabeRuecknahmeData::lagerort, Lagerort::displayValue, lagerorte, SelectLagerortActivity.newIntent((ausgabeRuecknahmeData.werkzeugDataItems.keys).toList(), ausgabeRuecknahmeData.lagerort, mitarbeiterUuid, vorgangUuid), 300)
    }
}

/**
 * model.uuid must be a key in werkzeugDataItems, otherwise the !! throws.
 */
fun EntnahmeZustandSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, model:ComputedWerkzeug, zustaende:List<Zustand>):StammdatenDropdownSection<WerkzeugData, Zustand>{
    return StammdatenDropdownSection(R.string.entnahmezustand, ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]!!, WerkzeugData::ausgabeZustand, zustaende, Zustand::bezeichnung )
}

/**
 * model.uuid must be a key in werkzeugDataItems, otherwise the !! throws.
 */
fun RueckgabeZustandSection(ausgabeRuecknahmeData: AusgabeRuecknahmeData, model:ComputedWerkzeug, zustaende:List<Zustand>):StammdatenDropdownSection<WerkzeugData, Zustand>{
    return StammdatenDropdownSection(R.string.rueckgabezustand, ausgabeRuecknahmeData.werkzeugDataItems[model.uuid]!!, WerkzeugData::ruecknahmeZustand, zustaende, Zustand::bezeichnung )
}
