/*
 * Stores Joda LocalDate as the text from its toString and parses that text back with
 * LocalDate.parse; null stays null in both directions.
 */
package de.bradetor.mobil.werkzeug.database

import androidx.room.TypeConverter

import kotlin.jvm.JvmStatic

import org.joda.time.LocalDate

object LocalDateConverter {
    @JvmStatic @TypeConverter
    fun toLocalDate(value: String?): LocalDate? {
        return if (value != null) LocalDate.parse(value) else null
    }
    @JvmStatic @TypeConverter
    fun toLocalDateString(localDate: LocalDate?): String? {
        return localDate?.toString()
    }
}
