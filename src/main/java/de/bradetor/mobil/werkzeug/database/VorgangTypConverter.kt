/*
 * Lets Room keep VorgangTyp in an integer column and rebuild it on reads, with both directions
 * handled by the shared EnumTypeConverter.
 */
package de.bradetor.mobil.werkzeug.database

import androidx.room.TypeConverter

import de.bradetor.mobil.commons.database.converter.EnumTypeConverter
import de.bradetor.mobil.werkzeug.database.model.VorgangTyp

import kotlin.jvm.JvmStatic

object VorgangTypConverter {

    @JvmStatic
    @TypeConverter
    fun fromVorgangTypToOrdinal(typ: VorgangTyp?): Int? {
        return EnumTypeConverter.fromEnumToOrdinal<VorgangTyp>(typ)
    }

    @JvmStatic
    @TypeConverter
    fun fromOrdinalToVorgangTyp(ordinal: Int?): VorgangTyp? {
        // The enum class is passed so the shared helper can find the constant for a stored
        // ordinal.
        return EnumTypeConverter.fromOrdinalToEnum(VorgangTyp::class.java, ordinal)
    }
}
