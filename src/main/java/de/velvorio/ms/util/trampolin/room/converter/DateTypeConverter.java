/*
 * Room type converters that store a Date as its epoch milliseconds in a Long column and back,
 * mapping null to null.
 */
package de.velvorio.ms.util.trampolin.room.converter;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateTypeConverter {
    @TypeConverter
    public static Date convertLongToDate(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long convertDateToLong(Date date) {
        return date == null ? null : date.getTime();
    }
}
