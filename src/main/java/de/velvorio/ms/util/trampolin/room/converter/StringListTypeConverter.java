package de.velvorio.ms.util.trampolin.room.converter;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a String List to String and vice versa, in the format of StringSetTypeConverter:
 * elements delimited with DELIMITER, a null element stored as NULL. The order is kept.
 */
public class StringListTypeConverter {
    private static final String DELIMITER = "\f"; //form feed, page break
    private static final String NULL = "\b"; //backspace

    @TypeConverter
    public static List<String> convertStringToStringList(String value) {
        if (value == null) return null;
        List<String> list = new ArrayList<>();
        if (value.length() == 0) return list;
        for (String item : value.split(DELIMITER, -1)) {
            list.add(NULL.equals(item) ? null : item);
        }
        return list;
    }

    @TypeConverter
    public static String convertStringListToString(List<String> list) {
        if (list == null) return null;
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) value.append(DELIMITER);
            String item = list.get(i);
            value.append(item == null ? NULL : item.replace(DELIMITER, " "));
        }
        return value.toString();
    }
}
