package de.velvorio.ms.util.trampolin.room.converter;

import androidx.room.TypeConverter;

import java.util.HashSet;
import java.util.Set;

/**
 * Converts a String Set to String and vice versa. Elements are delimited with DELIMITER.
 * We assume that this combination does not occur inside a String.
 */
public class StringSetTypeConverter {
    private static final String DELIMITER = "\f"; //form feed, page break
    private static final String NULL = "\b"; //backspace

    /**
     * Splits value at DELIMITER and puts the parts inside a {@link Set<String>}.
     *
     * @param value String with the format of stringA DELIMITER stringB DELIMITER stringC
     *
     * @return null if value is null, else Set<String> containing stringA, stringB and stringC
     */
    @TypeConverter
    public static Set<String> convertStringToStringSet(String value) {
        if (value == null) return null;
        // Without this, split would return one empty part and yield a set holding "". A set
        // holding only "" is therefore read back as empty.
        if (value.length() == 0) return new HashSet<>();
        else {
            Set<String> stringSet = new HashSet<>();
            // Limit -1 keeps trailing empty parts, so "a\f" reads back as {"a", ""}.
            for (String item : value.split(DELIMITER, -1)) {
                if (NULL.equals(item)) stringSet.add(null);
                else stringSet.add(item);
            }
            return stringSet;
        }
    }

    /**
     * Puts the members of set into a String and separates them with DELIMITER.
     *
     * @param set Set to be converted into String
     *
     * @return null if set is null, else String with format of stringA DELIMITER stringB DELIMITER stringC
     */
    @TypeConverter
    public static String convertStringSetToString(Set<String> set) {
        if (set == null) return null;
        if (set.size() == 0) return "";
        else {
            StringBuilder value = new StringBuilder();
            int i = 0;
            for (String anItem : set) {
                if (anItem == null) value.append(NULL);
                else value.append(anItem.replace(DELIMITER, " "));

                // The delimiter goes only between items, so {a, b} becomes "a\fb". Item order
                // follows the set's iteration order.
                if (i < set.size() - 1) {
                    value.append(DELIMITER);
                }
                i++;
            }
            return value.toString();
        }
    }
}
