/*
 * Room type converters that store a Joda DateTime as ISO 8601 text and back; null passes through
 * unchanged both ways.
 */
package de.velvorio.ms.util.trampolin.room.converter;

import androidx.room.TypeConverter;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public class JodaTimeTypeConverter {

    @TypeConverter
    public static DateTime convertISO8601StringToDateTime(String value) {

        // Accepts several ISO forms and throws IllegalArgumentException on text it cannot parse.
        return value != null ? ISODateTimeFormat.dateTimeParser().parseDateTime(value) : null;
    }

    @TypeConverter
    public static String convertDateTimeToISO8601String(DateTime dateTime) {
        // Writes the full form with milliseconds and zone offset, which the parser reads back.
        return dateTime == null ? null : dateTime.toString(ISODateTimeFormat.dateTime());
    }
}
