/*
 * Room type converters that store SyncState as its ordinal integer, delegating both directions to
 * EnumTypeConverter, so a null state or column stays null.
 */
package de.bradetor.mobil.commons.database.converter

import androidx.room.TypeConverter
import de.bradetor.mobil.commons.sync.SyncState

object SyncStateConverter {

    @JvmStatic
    @TypeConverter
    fun fromSyncStateToOrdinal(state: SyncState?) = EnumTypeConverter.fromEnumToOrdinal(state)

    @JvmStatic
    @TypeConverter
    fun fromOrdinalToSyncState(ordinal: Int?) =
        EnumTypeConverter.fromOrdinalToEnum(SyncState::class.java, ordinal)
}
