package de.bradetor.mobil.werkzeug.gears.service

import de.bradetor.mobil.werkzeug.network.converter.toDTO
import de.bradetor.mobil.werkzeug.network.dto.AusgabenRESTModel
import de.bradetor.mobil.werkzeug.network.dto.RuecknahmenRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAusgabeAnfrageRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAusgabeFehlerRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugRuecknahmeAnfrageRESTModel
import de.bradetor.mobil.werkzeug.ui.buchung.AusgabeRuecknahmeData
import de.bradetor.mobil.werkzeug.ui.buchung.WerkzeugData

/**
 * The when has no else branch, so adding a TypEnum constant stops compiling until it is mapped
 * here.
 */
internal fun WerkzeugAusgabeFehlerRESTModel.TypEnum.toBuchungsFehlerTyp(): BuchungsFehlerTyp
    = when (this) {
        WerkzeugAusgabeFehlerRESTModel.TypEnum.FEHLER -> BuchungsFehlerTyp.FEHLER
        WerkzeugAusgabeFehlerRESTModel.TypEnum.WARNUNG -> BuchungsFehlerTyp.WARNUNG
    }

/**
 * An exchange is sent as a loan. The apply runs after toAusgabe has set werkzeugTausch to false,
 * so the true value wins.
 */
internal fun AusgabeRuecknahmeData.toUebergabe(mode: AusgabenRESTModel.ModusEnum)
    = toAusgabe(typ = AusgabenRESTModel.TypEnum.AUSLEIHE, mode = mode).apply { werkzeugTausch = true }

internal fun AusgabeRuecknahmeData.toAusgabe(typ: AusgabenRESTModel.TypEnum, mode: AusgabenRESTModel.ModusEnum)
    = AusgabenRESTModel()
    .apply {
        mitarbeiter = this@toAusgabe.mitarbeiter
        this.vorgang = this@toAusgabe.vorgang
        this.typ = typ
        ausgabeZeitpunkt = this@toAusgabe.ausgabeZeitpunkt
        ruecknahmeZeitpunkt = this@toAusgabe.ruecknahmeZeitpunkt
        ausgabeLagerOrt = this@toAusgabe.lagerort
        // Plain bookings are never exchanges, and toUebergabe overrides this afterwards.
        werkzeugTausch = false
        modus = mode

        // One request per tool in the map's value order. An empty map sends an empty list.
        werkzeugAnfragen(werkzeugDataItems.values.map { it.toAnfrage() })
    }

private fun WerkzeugData.toAnfrage() = WerkzeugAusgabeAnfrageRESTModel()
        .apply {
            werkzeug = this@toAnfrage.uuid
            bemerkung = this@toAnfrage.bemerkung
            ausgabeZustand = this@toAnfrage.ausgabeZustand
            dokumente = this@toAnfrage.dokumente.map { it.toDTO() }
        }

/**
 * A return carries only time and storage location at the header. Employee and process are not
 * sent.
 */
internal fun AusgabeRuecknahmeData.toRuecknahme(wartungsintervallAppendService: WartungsintervallAppendService) = RuecknahmenRESTModel()
        .apply {
            ruecknahmeZeitpunkt = this@toRuecknahme.ruecknahmeZeitpunkt
            ruecknahmeLagerOrt = this@toRuecknahme.lagerort
            werkzeugRuecknahmen(werkzeugDataItems.values.map { it.toRuecknahmeAnfrage(wartungsintervallAppendService) })
        }

private fun WerkzeugData.toRuecknahmeAnfrage(wartungsintervallAppendService: WartungsintervallAppendService) = WerkzeugRuecknahmeAnfrageRESTModel()
        .apply {
            // This refers to the earlier issue through ausgabeUuid, not to the tool's own uuid.
            uuid = this@toRuecknahmeAnfrage.ausgabeUuid
            bemerkung = this@toRuecknahmeAnfrage.bemerkung
            ruecknahmeZustand = this@toRuecknahmeAnfrage.ruecknahmeZustand
            dokumente = this@toRuecknahmeAnfrage.dokumente.map { it.toDTO() }
            wartungsIntervalle = wartungsintervallAppendService.build(this@toRuecknahmeAnfrage)
        }

/**
 * Splits the items into one booking per group of tools sharing the same
 * times, storage location, employee and process.
 */
internal fun AusgabeRuecknahmeData.splitAtSameHeader(): List<AusgabeRuecknahmeData>
    = werkzeugDataItems.values
    .groupBy { it.toKey() }
    .map { (key, value) ->
        AusgabeRuecknahmeData(ausgabeZeitpunkt = key.ausgabeZeitpunkt,
                            ruecknahmeZeitpunkt = key.ruecknameZeitpunkt,
                            lagerort = key.lagerort,
                            werkzeugDataItems = value.associateBy { it.uuid }.toMutableMap(),
                            mutableMapOf(),
                            typ = this.typ,
                            mitarbeiter = key.mitarbeiter,
                            vorgang = key.vorgang,
                            modus = this.modus)
    }

/**
 * Every tool gets an empty message and ANDERES_WERKZEUG_MIT_FEHLER, keyed by its uuid.
 */
internal fun Iterable<WerkzeugData>.asBuchungsFehler(): Iterable<Pair<String, BuchungsFehler>>
    = map { it.uuid to BuchungsFehler("", BuchungsFehlerTyp.ANDERES_WERKZEUG_MIT_FEHLER) }

/**
 * These five fields form the grouping key used by splitAtSameHeader.
 */
private fun WerkzeugData.toKey(): SameAusgabeRuecknameData
            = SameAusgabeRuecknameData(ausgabeZeitpunkt, ruecknahmeZeitpunkt, vorgang,
                                        mitarbeiter, lagerort)
