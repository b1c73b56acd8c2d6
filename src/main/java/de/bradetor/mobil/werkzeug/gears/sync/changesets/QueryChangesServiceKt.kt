/*
 * Converts the action and type enums of server change DTOs into the local ChangeType and
 * ChangeSubject values. Both functions return null for a null input, and parseChanges then fails
 * its requireNotNull check for that change.
 */
@file:JvmName("QueryChangesServiceKt")

package de.bradetor.mobil.werkzeug.gears.sync.changesets

import de.bradetor.mobil.commons.sync.changesets.ChangeType
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAenderungRESTModel.AktionEnum
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAenderungRESTModel.AktionEnum.*
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAenderungRESTModel.TypEnum
import de.bradetor.mobil.werkzeug.network.dto.WerkzeugAenderungRESTModel.TypEnum.*

@Suppress("DEPRECATION")
internal fun AktionEnum?.toChangeType(): ChangeType? {
    // Every DTO action constant has a branch and there is no else, so a new server action constant
    // needs a branch here before the code compiles.
    return when (this) {
        null -> null
        NEW -> ChangeType.NEW
        UPDATE -> ChangeType.UPDATE
        DELETE -> ChangeType.DELETE
    }
}

@Suppress("DEPRECATION")
internal fun TypEnum?.toChangeSubject(): ChangeSubject? {
    // Every order-like document type from AUFMASS through WARTUNGSAUFTRAG maps to the single
    // VORGANG subject. For example, RECHNUNG and BESTELLUNG both become VORGANG.
    return when (this) {
        WERKZEUG -> ChangeSubject.WERKZEUG
        PROFIL -> ChangeSubject.PROFIL
        MITARBEITER -> ChangeSubject.MITARBEITER
        KATEGORIE -> ChangeSubject.KATEGORIE
        SUCHWORT -> ChangeSubject.SUCHWORT
        QUALIFIKATION -> ChangeSubject.QUALIFIKATION
        AUSGABE -> ChangeSubject.AUSGABE
        ZUSTAND -> ChangeSubject.ZUSTAND
        WARTUNGSINTERVALL -> ChangeSubject.WARTUNGSINTERVALL
        CHECKLISTE -> ChangeSubject.CHECKLISTE
        MELDUNG -> ChangeSubject.MELDUNG
        // The DTO type INFOFIELD maps to the INFOFELDDEFINITON subject, although the two names
        // differ.
        INFOFIELD -> ChangeSubject.INFOFELDDEFINITON
        LAGERORT -> ChangeSubject.LAGERORT
        AUFMASS,
        AUFTRAG,
        AUFTRAGSBESTAETIGUNG,
        BEDARFSMELDUNG,
        BESTELLUNG,
        EINGANGSRECHNUNG,
        GUTSCHRIFT,
        LIEFERSCHEIN,
        PREISANFRAGE,
        ABRUFAUFTRAG,
        ANGEBOT,
        PREISANGEBOT,
        PROJEKT,
        RECHNUNG,
        RUECKLIEFERUNG,
        RUECKNAHME,
        RUECKLAUF,
        SERVICE_AUFTRAG,
        WARENEINGANG,
        WARTUNGSANGEBOT,
        WARTUNGSAUFTRAG -> ChangeSubject.VORGANG
        null -> null
    }
}
