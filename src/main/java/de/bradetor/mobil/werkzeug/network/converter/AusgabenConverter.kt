/*
 * Builds a database Ausgabe from a WerkzeugAusgabeRESTModel by copying each field one to one, with
 * no lookups or side effects. The uuid, werkzeug, mitarbeiter and erledigt values must be present
 * on the REST model, because the !! operators throw a NullPointerException when any of them is
 * null.
 */
package de.bradetor.mobil.werkzeug.network.converter

import de.bradetor.mobil.werkzeug.database.model.Ausgabe
import de.bradetor.mobil.werkzeug.database.model.AusgabeTyp
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAusgabeRESTModel

fun WerkzeugAusgabeRESTModel.toEntity(): Ausgabe {
    val ausgabe = Ausgabe()
    ausgabe.uuid = this.uuid!!
    ausgabe.werkzeugUuid = this.werkzeug!!
    ausgabe.mitarbeiter = this.mitarbeiter!!
    // Each REST enum constant maps to the AusgabeTyp of the same name; a missing type stays null
    // instead of failing.
    ausgabe.ausgabeTyp = when (this.ausgabeTyp) {
        WerkzeugAusgabeRESTModel.AusgabeTypEnum.AUSLEIHE -> AusgabeTyp.AUSLEIHE
        WerkzeugAusgabeRESTModel.AusgabeTypEnum.RESERVIERUNG -> AusgabeTyp.RESERVIERUNG
        WerkzeugAusgabeRESTModel.AusgabeTypEnum.WARTUNG -> AusgabeTyp.WARTUNG
        WerkzeugAusgabeRESTModel.AusgabeTypEnum.INVENTUR -> AusgabeTyp.INVENTUR
        null -> null
    }
    ausgabe.vorgang = this.vorgang
    ausgabe.ausgabeZeitpunkt = this.ausgabeZeitpunkt
    ausgabe.ruecknahmeZeitpunkt = this.ruecknahmeZeitpunkt
    ausgabe.erledigt = this.isErledigt()!!
    ausgabe.ausgabeBemerkung = this.ausgabeBemerkung
    ausgabe.ruecknahmeBemerkung = this.ruecknahmeBemerkung
    ausgabe.ausgabeZustand = this.ausgabeZustand
    ausgabe.ruecknahmeZustand = this.ruecknahmeZustand
    ausgabe.ausgabeLagerort = this.ausgabeLagerOrt
    ausgabe.ruecknahmeLagerort = this.ruecknahmeLagerOrt
    return ausgabe
}
