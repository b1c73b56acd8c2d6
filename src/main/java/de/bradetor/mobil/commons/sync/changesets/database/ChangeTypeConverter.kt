/*
 * Room converters mapping ChangeType to an Int column and back through EnumTypeConverter. Both are
 * JvmStatic, so Room can call them on the object.
 */
package de.bradetor.mobil.commons.sync.changesets.database

import androidx.room.TypeConverter

import de.bradetor.mobil.commons.database.converter.EnumTypeConverter
import de.bradetor.mobil.commons.sync.changesets.ChangeType

object ChangeTypeConverter {

    @TypeConverter
    @JvmStatic
    fun fromOrdinalToChangeType(ordinal: Int) = EnumTypeConverter.fromOrdinalToEnum(ChangeType::class.java, ordinal)

    @TypeConverter
    @JvmStatic
    fun fromChangeTypeToOrdinal(enum: ChangeType) = EnumTypeConverter.fromEnumToOrdinal(enum)
}
