package de.bradetor.mobil.werkzeug.gears.sections.builder

import android.app.Application

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.ComputedWerkzeug
import de.bradetor.mobil.werkzeug.gears.sections.base.Section
import de.bradetor.mobil.werkzeug.gears.sections.base.SpacerSection
import de.bradetor.mobil.werkzeug.gears.sections.base.TitleSection
import de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugScanSection
import de.bradetor.mobil.werkzeug.gears.sections.base.WerkzeugSection
import de.bradetor.mobil.werkzeug.gears.sections.buchung.ProgressSection
import de.bradetor.mobil.werkzeug.gears.sections.buchung.SuccessSection
import de.bradetor.mobil.werkzeug.gears.sections.buchung.SummaryDateHeaderSection
import de.bradetor.mobil.werkzeug.gears.sections.buchung.WeiterSection
import de.bradetor.mobil.werkzeug.ui.buchung.AusgabeRuecknahmeData
import de.bradetor.mobil.werkzeug.util.BuchungsTyp
import de.bradetor.mobil.werkzeug.util.WerkzeugLeiheZeitraum

import javax.inject.Inject

import kotlin.comparisons.compareBy

import org.joda.time.DateTime

class WerkzeugBuchungCompositeSectionBuilder @Inject constructor(
    private val context: Application,
    private val ruecknahmeBuilder: WerkzeugBuchungRuecknahmeSectionBuilder,
    private val entnahmeBuilder: WerkzeugBuchungEntnahmeSectionBuilder,
    private val reservierungBuilder: WerkzeugBuchungReservierungSectionBuilder
    ) : WerkzeugBuchungSectionBuilder {

    /**
     * Returns unscanned tools first, then scanned ones, each group under its own title; an empty
     * list gives an empty array.
     */
    fun buildScan(werkzeuge: List<ComputedWerkzeug>, scannedUuids: List<String>): Array<Section> {
        return mutableListOf<Section>().apply {
            // split all tools depending on whether they have been scanned or not.
            val checklisted = werkzeuge.filter { scannedUuids.contains(it.uuid) }
            // List minus drops every element equal to one in checklisted, so duplicates of a
            // scanned tool never show as open; original order is kept.
            val open = werkzeuge - checklisted

            // check if open tools can be found
            if (open.any()) {
                add(TitleSection(R.string.unscanned))
                open.forEach {
                    add(WerkzeugScanSection(it, false))
                }
            }

            // check if completed tools can be found
            if (checklisted.any()) {
                add(TitleSection(R.string.scanned))
                checklisted.forEach { add(WerkzeugScanSection(it, true)) }
            }
        }.toTypedArray()
    }

    /**
     * Build [Section]s of several tools, delegating to the builder of the booking type.
     *
     * @param typ BuchungsTyp
     * @param werkzeuge List<ComputedWerkzeug>
     * @param ausgabeRuecknahmeData AusgabeRuecknahmeData
     * @param vorgangUuid String?
     * @param mitarbeiterUuid String?
     * @param lagerUuid String?
     * @return Array<[Section]>
     */
    override fun buildGeneral(
        typ: BuchungsTyp,
        werkzeuge: List<ComputedWerkzeug>,
        ausgabeRuecknahmeData: AusgabeRuecknahmeData,
        vorgang: String?,
        mitarbeiter: String?,
        lagerort: String?
    ): Array<Section> {
        // Exhaustive when on the enum, so a new BuchungsTyp will not compile until it gets a
        // builder here and in build.
        return when(typ) {
            BuchungsTyp.ENTNAHME, BuchungsTyp.UEBERGABE, BuchungsTyp.WARTUNG ->
                entnahmeBuilder.buildGeneral(typ, werkzeuge, ausgabeRuecknahmeData, vorgang, mitarbeiter, lagerort)
            BuchungsTyp.RUECKNAHME ->
                ruecknahmeBuilder.buildGeneral(typ, werkzeuge, ausgabeRuecknahmeData, null, null, null)
            BuchungsTyp.RESERVIERUNG ->
                reservierungBuilder.buildGeneral(typ, werkzeuge, ausgabeRuecknahmeData, null, null, null)
        }
    }

    /**
     * Build [Section]s of a tool, delegating to the builder of the booking type.
     *
     * @param typ BuchungsTyp
     * @param model ComputedWerkzeug
     * @param ausgabeRuecknahmeData AusgabeRuecknahmeData
     * @param vorgangUuid String?
     * @param mitarbeiterUuid String?
     * @param lagerUuid String?
     * @return Array<[Section]>
     */
    override fun build(
        typ: BuchungsTyp,
        model: ComputedWerkzeug,
        ausgabeRuecknahmeData: AusgabeRuecknahmeData,
        vorgangUuid: String?,
        mitarbeiterUuid: String?,
        lagerUuid: String?
    ): Array<Section> {
        return when(typ) {
            BuchungsTyp.ENTNAHME, BuchungsTyp.UEBERGABE, BuchungsTyp.WARTUNG ->
                entnahmeBuilder.build(typ, model, ausgabeRuecknahmeData, vorgangUuid, mitarbeiterUuid, lagerUuid)
            BuchungsTyp.RUECKNAHME ->
                ruecknahmeBuilder.build(typ, model, ausgabeRuecknahmeData, null, null, null)
            BuchungsTyp.RESERVIERUNG ->
                reservierungBuilder.build(typ, model, ausgabeRuecknahmeData, null, mitarbeiterUuid, null)
        }
    }

    /**
     * Build the summary [Section]s of the booked tools.
     *
     * @param buchungsTyp [BuchungsTyp]
     * @param werkzeuge List<ComputedWerkzeug>
     * @param ausgabeRuecknahmeData AusgabeRuecknahmeData
     * @return Array<[Section]>
     */
    fun buildSummary(
            buchungsTyp: BuchungsTyp,
            werkzeuge: List<ComputedWerkzeug>,
            ausgabeRuecknahmeData: AusgabeRuecknahmeData
    ): Array<Section> {
        return mutableListOf<Section>().apply {
            // sort tools by issue date, then by return date.
            val sorted = werkzeuge.sortedWith(compareBy<ComputedWerkzeug>(
                { ausgabeRuecknahmeData.werkzeugDataItems[it.uuid]?.ausgabeZeitpunkt ?: DateTime().withTimeAtStartOfDay() },
                { ausgabeRuecknahmeData.werkzeugDataItems[it.uuid]?.ruecknahmeZeitpunkt ?: DateTime().withTimeAtStartOfDay() }
            ))

            // insert a date header whenever the period changes
            var zeitraum: WerkzeugLeiheZeitraum? = null
            for (werkzeug in sorted) {
                val header = parseSummaryHeader(ausgabeRuecknahmeData, werkzeug)
                // A header is added only when the period differs from the previous tool's. Equal
                // periods are adjacent after the sort, so e.g. periods A, A, B give header A,
                // tool, tool, header B, tool.
                if (zeitraum != header) {
                    add(SummaryDateHeaderSection(header))
                    zeitraum = header
                }
                // The error lookup is null for tools with no recorded error.
                add(WerkzeugSection(werkzeug, R.layout.section_werkzeug_buchung_summary,
                        ausgabeRuecknahmeData.werkzeugErrors[werkzeug.uuid]))
            }

            // add confirm section
            val resourceId = when(buchungsTyp) {
                BuchungsTyp.ENTNAHME -> R.string.entnehmen
                BuchungsTyp.RUECKNAHME -> R.string.zurueckgeben
                BuchungsTyp.UEBERGABE -> R.string.tauschen
                BuchungsTyp.WARTUNG -> R.string.warten
                BuchungsTyp.RESERVIERUNG -> R.string.reservieren
            }
            add(WeiterSection(resourceId))

            // Spacer always ends the list, after the confirm section.
            add(SpacerSection())
        }.toTypedArray()
    }

    /**
     * Build the loading [Section].
     *
     * @return [Array]<[Section]>
     */
    fun buildProgress(): Array<Section> {
        return arrayOf(ProgressSection())
    }

    fun buildSuccess(): Array<Section> {
        return arrayOf(SuccessSection())
    }

    /**
     * Period of the tool's issue and return dates, or today-to-today when it has no data item.
     */
    private fun parseSummaryHeader(ausgabeRuecknahmeData: AusgabeRuecknahmeData, werkzeug: ComputedWerkzeug): WerkzeugLeiheZeitraum {
        ausgabeRuecknahmeData.werkzeugDataItems[werkzeug.uuid]?.let { data ->
            return WerkzeugLeiheZeitraum(data.ausgabeZeitpunkt, data.ruecknahmeZeitpunkt)
        }
        return WerkzeugLeiheZeitraum(DateTime().withTimeAtStartOfDay(), DateTime().withTimeAtStartOfDay())
    }
}
