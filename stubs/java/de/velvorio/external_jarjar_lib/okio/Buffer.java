/*
 * Stand-in for the repackaged okio Buffer: the type that the given repackaged Sink and Source name. Nothing in the
 * code implements those interfaces or calls a member of this type, so it has none.
 */
package de.velvorio.external_jarjar_lib.okio;

public final class Buffer {
}
