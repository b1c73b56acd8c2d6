/*
 * Lets Room keep InfoFeldDefinitionTyp in an integer column and rebuild the enum on reads, with
 * both directions handled by the shared EnumTypeConverter.
 */
package de.bradetor.mobil.werkzeug.database

import androidx.room.TypeConverter

import de.bradetor.mobil.commons.database.converter.EnumTypeConverter
import de.bradetor.mobil.werkzeug.database.model.InfoFeldDefinitionTyp

import kotlin.jvm.JvmStatic

object InfoFeldTypConverter {

    @JvmStatic
    @TypeConverter
    fun fromInfoFeldTypToOrdinal(typ: InfoFeldDefinitionTyp?): Int? {
        return EnumTypeConverter.fromEnumToOrdinal<InfoFeldDefinitionTyp>(typ)
    }

    @JvmStatic
    @TypeConverter
    fun fromOrdinalToInfoFeldTyp(ordinal: Int?): InfoFeldDefinitionTyp? {
        // The enum class lets the shared helper resolve the constant for a stored ordinal.
        return EnumTypeConverter.fromOrdinalToEnum(InfoFeldDefinitionTyp::class.java, ordinal)
    }

}
