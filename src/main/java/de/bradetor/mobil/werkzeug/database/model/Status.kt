/*
 * Status is an asset's availability, shown as a filter chip and derived from an availability flag
 * and an AusgabeTyp. The title, key and colour are each chosen by the same order of checks, and
 * the key alone decides equality, hashing and ordering. createFromKey rebuilds a Status from a
 * key, and all lists one Status per key, sorted by title.
 */
package de.bradetor.mobil.werkzeug.database.model

import de.bradetor.mobil.werkzeug.R
import de.bradetor.mobil.werkzeug.gears.service.FilterChip
import de.bradetor.mobil.werkzeug.gears.service.FilterTypes

/**
 * Status bildet die verschiedenen Status für ein Asset ab.
 *
 * So sind verfügbar und alle Varianten von nicht verfügbar dargestellt
 *
 * Implementiert FilterChip um verwendet werden zu können (vorhandenen Filter wieder verwenden)
 */
data class Status(
    val available: Boolean,
    val typ: AusgabeTyp
) : Comparable<Status>, FilterChip
{
    /* *********************************************************************************************
     *
     * Allgemeines
     *
     ***********************************************************************************************/

    override fun equals(other: Any?): Boolean { return key == (other as? Status)?.key }

    // Two Status objects with different fields but the same derived key are equal, for example
    // (true, AUSLEIHE) and (true, WARTUNG), which both give VERFUEGBAR.
    override fun hashCode(): Int = key.hashCode()

    // This sorts by the key's enum name, not by the visible title that all uses.
    override fun compareTo(other: Status): Int { return key.compareTo(other.key) }

    override val type: FilterTypes
        get() { return FilterTypes.STATUS }

    override val title: String
        get() = when
        {
            // An available reservation is not counted as free. It falls through to the
            // RESERVIERUNG branch, so (true, RESERVIERUNG) is shown as "Reserviert".
            available && typ != AusgabeTyp.RESERVIERUNG -> "Verfügbar"
            typ == AusgabeTyp.AUSLEIHE       -> "Ausgeliehen"
            typ == AusgabeTyp.RESERVIERUNG   -> "Reserviert"
            typ == AusgabeTyp.WARTUNG        -> "In Wartung"

            else                            -> "Verfügbar"
        }

    override val key: String
        get() = when
        {
            available && typ != AusgabeTyp.RESERVIERUNG -> Keys.VERFUEGBAR.name
            typ == AusgabeTyp.AUSLEIHE       -> Keys.AUSGELIEHEN.name
            typ == AusgabeTyp.RESERVIERUNG   -> Keys.RESERVIERT.name
            typ == AusgabeTyp.WARTUNG        -> Keys.IN_WARTUNG.name

            else                            -> Keys.INVENTUR.name
        }

    override val activeColorRes: Int
        get() = when
        {
            available && typ != AusgabeTyp.RESERVIERUNG -> R.color.available
            typ == AusgabeTyp.AUSLEIHE       -> R.color.colorAccent
            typ == AusgabeTyp.RESERVIERUNG   -> R.color.reserved
            typ == AusgabeTyp.WARTUNG        -> R.color.in_service

            else                            -> R.color.available
        }

    /* *********************************************************************************************
     *
     * Companions
     *
     ***********************************************************************************************/

    private enum class Keys { VERFUEGBAR, AUSGELIEHEN, RESERVIERT, IN_WARTUNG, INVENTUR }

    companion object
    {
        fun createFromKey(key: String): Status
        {
            // Keys.valueOf throws IllegalArgumentException for any string that is not one of the
            // five key names. Each built Status derives the same key back, so a key survives a
            // round trip through this method.
            return when(Keys.valueOf(key))
            {
                Keys.VERFUEGBAR   -> Status(true, AusgabeTyp.AUSLEIHE)
                Keys.AUSGELIEHEN  -> Status( false, AusgabeTyp.AUSLEIHE)

                Keys.RESERVIERT   -> Status(true, AusgabeTyp.RESERVIERUNG)
                Keys.IN_WARTUNG   -> Status(false, AusgabeTyp.WARTUNG)

                Keys.INVENTUR   -> Status(false, AusgabeTyp.INVENTUR)
            }
        }

        val all: List<Status>
            get()
            {
                // This builds five entries and orders them by title, ignoring case, so the list
                // starts with "Ausgeliehen" and "In Wartung".
                return Keys.values().map { createFromKey(it.name) }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.title })
            }
    }
}
