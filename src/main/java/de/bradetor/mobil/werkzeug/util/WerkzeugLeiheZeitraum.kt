/*
 * Nullable issue and return times compared by value; two instances are equal only when both fields
 * are equal or both null.
 */
package de.bradetor.mobil.werkzeug.util

import org.joda.time.DateTime

data class WerkzeugLeiheZeitraum(val ausgabeZeitpunkt: DateTime?, val ruecknahmeZeitpunkt: DateTime?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WerkzeugLeiheZeitraum

        if (ausgabeZeitpunkt != other.ausgabeZeitpunkt) return false
        if (ruecknahmeZeitpunkt != other.ruecknahmeZeitpunkt) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so two null times give 31 * 0 + 0 = 0.
        var result = ausgabeZeitpunkt?.hashCode() ?: 0
        result = 31 * result + (ruecknahmeZeitpunkt?.hashCode() ?: 0)
        return result
    }
}
