/*
 * A search result that is identified only by its uuid, so hits with the same uuid count as equal
 * whatever their type, title or highlighted value. headerTitle names the category under which each
 * hit is listed.
 */
package de.bradetor.mobil.werkzeug.database.model

import android.text.Spannable

data class SearchHit(val uuid: String,
                     val typ: SearchHitTyp?,
                     val title: String?,
                     var value: Spannable?)
{
    /**
     * Liefert den Kategorie Header zum Typ des Treffers zurück
     */
    fun headerTitle(): String
    {
        return when (typ)
        {
            // A hit without a type gets an empty header.
            null -> ""
            SearchHitTyp.SUCHWORT -> "Suchwörter"
            SearchHitTyp.INFOFELD -> "Infofelder"
            SearchHitTyp.LAGERORT -> "Lagerort"
        }
    }

    enum class SearchHitTyp
    {
        SUCHWORT, INFOFELD, LAGERORT
    }

    override fun equals(other: Any?): Boolean { return uuid == (other as? SearchHit)?.uuid }

    override fun hashCode(): Int = uuid.hashCode()
}
