/*
 * Maps nullable enum values to their ordinals and back, passing null straight through.
 */
package de.bradetor.mobil.commons.database.converter

object EnumTypeConverter {

    fun <T : Enum<T>> fromEnumToOrdinal(e: T?) = e?.ordinal

    fun <T : Enum<T>> fromOrdinalToEnum(enum: Class<T>, ordinal: Int?) =
        ordinal?.let { enum.enumConstants?.get(it) }
}
