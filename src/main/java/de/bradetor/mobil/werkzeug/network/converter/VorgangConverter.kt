/*
 * Converts a Vorgang REST model into a Vorgang entity. It copies uuid, bezeichnung and nummer
 * directly. It translates the REST type enum into the database VorgangTyp enum, where each
 * constant maps to the constant of the same name.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.werkzeug.database.model.Vorgang
import de.bradetor.mobil.werkzeug.database.model.VorgangTyp
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugVorgangRESTModel
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugVorgangRESTModel.TypEnum

fun WerkzeugVorgangRESTModel.toEntity(): Vorgang {
    val vorgang = Vorgang()
    vorgang.uuid = uuid
    vorgang.bezeichnung = bezeichnung
    vorgang.nummer = nummer

    // The when has no else branch, so as an expression it must list every TypEnum constant plus
    // null. Adding a constant to the REST enum without a matching case here therefore fails
    // compilation, which keeps the two enums aligned. For example, TypEnum.RECHNUNG becomes
    // VorgangTyp.RECHNUNG.
    vorgang.typ =
        when (typ) {
            TypEnum.UNBEKANNT -> VorgangTyp.UNBEKANNT
            TypEnum.ANGEBOT -> VorgangTyp.ANGEBOT
            TypEnum.PREISANFRAGE -> VorgangTyp.PREISANFRAGE
            TypEnum.BEDARFSMELDUNG -> VorgangTyp.BEDARFSMELDUNG
            TypEnum.BESTELLUNG -> VorgangTyp.BESTELLUNG
            TypEnum.WARENEINGANG -> VorgangTyp.WARENEINGANG
            TypEnum.RUECKLIEFERUNG -> VorgangTyp.RUECKLIEFERUNG
            TypEnum.SERVICEAUFTRAG -> VorgangTyp.SERVICEAUFTRAG
            TypEnum.RECHNUNG -> VorgangTyp.RECHNUNG
            TypEnum.RUECKLAUF -> VorgangTyp.RUECKLAUF
            TypEnum.AUFTRAG -> VorgangTyp.AUFTRAG
            TypEnum.GUTSCHRIFT -> VorgangTyp.GUTSCHRIFT
            TypEnum.AUFMASS -> VorgangTyp.AUFMASS
            TypEnum.PROJEKT -> VorgangTyp.PROJEKT
            TypEnum.LIEFERSCHEIN -> VorgangTyp.LIEFERSCHEIN
            TypEnum.INTERVALL -> VorgangTyp.INTERVALL
            TypEnum.EINGANGSRECHNUNG -> VorgangTyp.EINGANGSRECHNUNG
            TypEnum.MDE -> VorgangTyp.MDE
            TypEnum.RUECKNAHME -> VorgangTyp.RUECKNAHME
            TypEnum.ZAEHLLISTE -> VorgangTyp.ZAEHLLISTE
            TypEnum.BARVERKAUF -> VorgangTyp.BARVERKAUF
            TypEnum.AUFTRAGSBESTAETIGUNG -> VorgangTyp.AUFTRAGSBESTAETIGUNG
            TypEnum.LIEFERANTENPREISVEREINBARUNG -> VorgangTyp.LIEFERANTENPREISVEREINBARUNG
            TypEnum.ABRUFAUFTRAG -> VorgangTyp.ABRUFAUFTRAG
            TypEnum.WARTUNGSANGEBOT -> VorgangTyp.WARTUNGSANGEBOT
            TypEnum.WARTUNGSAUFTRAG -> VorgangTyp.WARTUNGSAUFTRAG
            // A payload without a type leaves the entity's typ null; it is not defaulted to
            // UNBEKANNT.
            null -> null
        }

    return vorgang
}
