/*
 * Lets Room keep AntwortTyp in an integer column and rebuild it on reads, with both directions
 * handled by the shared EnumTypeConverter.
 */
package de.bradetor.mobil.werkzeug.database

import androidx.room.TypeConverter

import de.bradetor.mobil.commons.database.converter.EnumTypeConverter
import de.bradetor.mobil.werkzeug.network.dto.AntwortTyp

import kotlin.jvm.JvmStatic

object AntwortTypConverter {

    @JvmStatic
    @TypeConverter
    fun fromAntwortTypToOrdinal(typ: AntwortTyp?): Int? {
        return EnumTypeConverter.fromEnumToOrdinal<AntwortTyp>(typ)
    }

    @JvmStatic
    @TypeConverter
    fun fromOrdinalToAntwortTyp(ordinal: Int?): AntwortTyp? {
        // The class object is passed so the shared helper can look up the constant for a stored
        // ordinal.
        return EnumTypeConverter.fromOrdinalToEnum(AntwortTyp::class.java, ordinal)
    }

}
