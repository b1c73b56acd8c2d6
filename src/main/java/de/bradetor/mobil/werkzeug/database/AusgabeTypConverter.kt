/*
 * Lets Room keep AusgabeTyp in an integer column and turn it back into the enum on reads, with
 * both directions handled by the shared EnumTypeConverter.
 */
package de.bradetor.mobil.werkzeug.database

import androidx.room.TypeConverter

import de.bradetor.mobil.commons.database.converter.EnumTypeConverter
import de.bradetor.mobil.werkzeug.database.model.AusgabeTyp

import kotlin.jvm.JvmStatic

object AusgabeTypConverter {

    @JvmStatic
    @TypeConverter
    fun fromAusgabeTypToOrdinal(typ: AusgabeTyp?): Int? {
        return EnumTypeConverter.fromEnumToOrdinal<AusgabeTyp>(typ)
    }

    @JvmStatic
    @TypeConverter
    fun fromOrdinalToAusgabeTyp(ordinal: Int?): AusgabeTyp? {
        // The enum class is handed over so the helper can map the stored ordinal to its constant.
        return EnumTypeConverter.fromOrdinalToEnum(AusgabeTyp::class.java, ordinal)
    }

}
