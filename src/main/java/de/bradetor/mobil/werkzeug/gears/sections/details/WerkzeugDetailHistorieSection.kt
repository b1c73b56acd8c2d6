/*
 * Builds one history row for the layout from a ComputedAusgabe. Its type picks a string resource
 * and an icon, and both are null for any other type. It also formats the issue and return times
 * and shows the employee and condition. Finished (erledigt) entries show the from–to range, the
 * condition change and the second date line. Open entries show only the issue time and the issue
 * condition. valueIdentifier joins the type, range, date text, person and condition, while
 * uniqueIdentifier stays the ausgabe uuid.
 */
package de.bradetor.mobil.werkzeug.gears.sections.details

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.database.model.AusgabeTyp
import de.bradetor.mobil.werkzeug.database.model.ComputedAusgabe
import de.bradetor.mobil.werkzeug.gears.sections.base.Section

class WerkzeugDetailHistorieSection(
    val ausgabe: ComputedAusgabe
) : Section() {

    override val uniqueIdentifier: String = ausgabe.uuid
    val ausgabeUuid: String = ausgabe.uuid
    @StringRes
    val title: Int? = when (ausgabe.ausgabeTyp) {
        AusgabeTyp.AUSLEIHE -> R.string.ausleihe
        AusgabeTyp.RESERVIERUNG -> R.string.reservierung
        AusgabeTyp.WARTUNG -> R.string.wartung
        AusgabeTyp.INVENTUR -> R.string.inventur
        else -> null
    }
    @DrawableRes
    val icon: Int? = when (ausgabe.ausgabeTyp) {
        AusgabeTyp.AUSLEIHE -> R.drawable.ic_in
        AusgabeTyp.RESERVIERUNG -> R.drawable.ic_new_reservation
        AusgabeTyp.WARTUNG -> R.drawable.ic_wartungen
        AusgabeTyp.INVENTUR -> R.drawable.ic_in
        else -> null
    }
    /**
     * Finished entries use the full range from vonBisDatum, and open ones use only the issue
     * timestamp, or null when it is missing.
     */
    val date: String? = if (ausgabe.erledigt) {
        vonBisDatum()
    } else {
        ausgabe.ausgabeZeitpunkt?.toString("dd.MM.YYYY | HH:mm")
    }
    val dateFirsLine: String = ausgabe.ausgabeZeitpunkt?.toString("dd.MM.YYYY | HH:mm") ?: "null"
    val dateSecondLine: String = " - " + ausgabe.ruecknahmeZeitpunkt?.toString("dd.MM.YYYY | HH:mm")
    /**
     * The return line only makes sense once the item is back, so it is hidden (GONE) for open
     * entries.
     */
    val secondDateLineVisibility = if (ausgabe.erledigt) View.VISIBLE else View.GONE
    val person: String = ausgabe.resolvedMitarbeiter?.fullname ?: "(unbekannt)"
    /**
     * Finished entries show the issue-to-return condition, and open ones only the issue
     * condition's bezeichnung.
     */
    val zustand: String? = if (ausgabe.erledigt) {
        ausgabeRueckgabeZustand()
    } else {
        ausgabe.resolvedAusgabeZustand?.bezeichnung
    }

    override val resourceId: Int = R.layout.section_werkzeug_details_historie

    /**
     * This is a getter, so it is rebuilt on each read from the current ausgabe instead of being
     * cached.
     */
    override val valueIdentifier: String get() = "${ausgabe.ausgabeTyp}" +
            vonBisDatum() +
            "$date$person${ausgabeRueckgabeZustand()}"

    private fun vonBisDatum(): String =
        ausgabe.ausgabeZeitpunkt?.toString("dd.MM.YYYY | HH:mm") +
                "- " +
                ausgabe.ruecknahmeZeitpunkt?.toString("dd.MM.YYYY | HH:mm")

    /**
     * When both conditions are equal it returns that one name, which is null if both are null.
     * Otherwise it returns "issue > return", for example "gut > defekt", and a missing issue
     * condition becomes an empty string.
     */
    private fun ausgabeRueckgabeZustand(): String? =
        if (ausgabe.resolvedAusgabeZustand == ausgabe.resolvedRuecknahmeZustand)
            ausgabe.resolvedAusgabeZustand?.bezeichnung
        else (ausgabe.resolvedAusgabeZustand?.bezeichnung ?: "") + " > " +
            ausgabe.resolvedRuecknahmeZustand?.bezeichnung
}
