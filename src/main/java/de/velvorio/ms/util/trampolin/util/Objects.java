/*
 * Delegates to java.util.Objects.equals: two nulls are equal, a single null is not.
 */
package de.velvorio.ms.util.trampolin.util;

/**
 * Null-safe object helpers.
 */
public class Objects {

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
