/*
 * Resolves a dotted path such as "order.item[1].price" against a tree of SoapObjects and reads or
 * replaces the value it ends at. The public typed setters all go through set and the typed getters
 * through get, and both of these pass handle a callback. handle walks the path and, at the final
 * element, calls that callback with the parent object, the property's index in it and its
 * filled-in PropertyInfo. get turns the property value into text and runs a per-type Converter on
 * it, while set stores the value at that index unchanged; a missing element raises
 * PathNotFoundException.
 */
package de.bradetor.mobil.commons.sync.test;

import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.PropertyInfo;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapObject;

public class SoapObjectPath {
    /**
     * Checked exception whose message names the missing element, the part of the path already
     * matched and the property names actually present at that level.
     */
    public static class PathNotFoundException extends Exception {
        public PathNotFoundException(String message) {
            super(message);
        }
    }

    private interface Converter<T> {
        T convert(String value);
    }

    /**
     * Invoked once, on the property the whole path resolves to; its result becomes handle's return
     * value.
     */
    private interface Handler<T> {
        T handle(final SoapObject soapObject, final int index, final PropertyInfo propertyInfo);
    }

    public static void setBoolean(final SoapObject root, final String path, final Boolean value) throws PathNotFoundException {
        set(root, path, value);
    }

    public static void setInteger(final SoapObject root, final String path, final Integer value) throws PathNotFoundException {
        set(root, path, value);
    }

    public static void setLong(final SoapObject root, final String path, final Long value) throws PathNotFoundException {
        set(root, path, value);
    }

    public static void setString(final SoapObject root, final String path, final String value) throws PathNotFoundException {
        set(root, path, value);
    }

    public static String getString(final SoapObject root, final String path) throws PathNotFoundException {
        return get(root, path, new Converter<String>() {
            @Override
            public String convert(String value) {
                return value;
            }
        });
    }

    public static Boolean getBoolean(final SoapObject root, final String path) throws PathNotFoundException {
        return get(root, path, new Converter<Boolean>() {
            @Override
            public Boolean convert(final String value) {
                // Case-sensitive: only exact "true" yields TRUE, so "True" or "1" yield FALSE.
                return value == null ? null : "true".equals(value);
            }
        });
    }

    public static Integer getInteger(final SoapObject root, final String path) throws PathNotFoundException {
        return get(root, path, new Converter<Integer>() {
            @Override
            public Integer convert(final String value) {
                // Non-numeric text, including "" from a nested element without inner text, throws
                // NumberFormatException.
                return value == null ? null : Integer.valueOf(value);
            }
        });
    }

    public static Long getLong(final SoapObject root, final String path) throws PathNotFoundException {
        return get(root, path, new Converter<Long>() {
            @Override
            public Long convert(final String value) {
                return value == null ? null : Long.valueOf(value);
            }
        });
    }

    private static void set(final SoapObject root, final String path, final Object value) throws PathNotFoundException {
        handle(root, path, new Handler<Void>() {
            @Override
            public Void handle(SoapObject soapObject, int index, PropertyInfo propertyInfo) {
                // Replaces the value at the matched index in the matched parent, so nothing is
                // added when the path does not already exist.
                soapObject.setProperty(index, value);
                return null;
            }
        });
    }

    private static <T> T get(final SoapObject root, final String path, final Converter<T> converter) throws PathNotFoundException {
        return handle(root, path, new Handler<T>() {
            @Override
            public T handle(SoapObject soapObject, int index, PropertyInfo propertyInfo) {
                Object raw = propertyInfo.getValue();
                // A nested element has no scalar value of its own, so its inner text stands in, or
                // "" if it has none.
                if (raw instanceof SoapObject) {
                    final Object innerText = ((SoapObject) raw).getInnerText();
                    raw = innerText == null ? "" : innerText;
                }
                // A null value stays null, so each Converter can return null for it.
                final String value = raw == null ? null : raw.toString();
                return converter.convert(value);
            }
        });
    }

    // Walks a dot-separated path; an element may carry an occurrence index, e.g. "item[2]".
    private static <T> T handle(final SoapObject root, final String path, final Handler<T> handler) throws PathNotFoundException {
        final String[] elements = path.split("\\.");
        SoapObject parent = root;
        StringBuilder checkedPath = new StringBuilder();
        for (int i = 0; i < elements.length; i++) {
            String element = elements[i];

            int occurrence = 0;
            if (element.endsWith("]")) {
                // For "item[2]" the parts are "item" and "2]", so occurrence becomes 2 and element
                // "item"; a non-numeric index throws NumberFormatException.
                String[] elementParts = element.split("\\[");
                occurrence = Integer.valueOf(elementParts[1].replace("]", ""));
                element = elementParts[0];
            }

            // One PropertyInfo is refilled by getPropertyInfo for every index, so the handler
            // receives it as filled for the matched index.
            final PropertyInfo propertyInfo = new PropertyInfo();
            int index = 0;
            int occurrenceCounter = 0;
            boolean found = false;
            StringBuilder foundProperties = new StringBuilder();
            while (index < parent.getPropertyCount()) {
                parent.getPropertyInfo(index, propertyInfo);
                if (index > 0) foundProperties.append(", ");
                foundProperties.append(propertyInfo.name);
                if (element.equals(propertyInfo.name)) {
                    // occurrence is zero-based and counts only properties with this name: for
                    // "item[1]" the first "item" raises the counter to 1 and the second is taken.
                    if (occurrenceCounter == occurrence) {
                        if (i < elements.length - 1) {
                            // Descends into the matched child; if it is not a SoapObject, the cast
                            // throws ClassCastException instead of PathNotFoundException.
                            parent = (SoapObject) parent.getProperty(index);
                            found = true;
                            break;
                        } else {
                            // At the last element the handler gets the parent plus the index,
                            // which is what lets set replace the value in place.
                            return handler.handle(parent, index, propertyInfo);
                        }
                    } else {
                        occurrenceCounter++;
                    }
                }
                index++;
            }
            if (!found) {
                final String elementDescription = occurrence == 0 ? element : element + "[" + occurrence + "]";
                // checkedPath holds only the levels already matched, without their occurrence
                // suffixes, e.g. "Could not find price in order.item. Only found: name, qty".
                throw new PathNotFoundException("Could not find " + elementDescription + " in " + checkedPath + ". Only found: " + foundProperties);
            }
            if (checkedPath.length() > 0) checkedPath.append(".");
            checkedPath.append(element);
        }

        // Reached only when split yields no elements, as for a path made of dots alone; every
        // other walk returns or throws inside the loop.
        return null;
    }
}
