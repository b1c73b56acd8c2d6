/*
 * Stand-in for the repackaged okio Timeout: the type that the given repackaged Sink and Source name. Nothing in the
 * code calls a member of it, so it has none.
 */
package de.velvorio.external_jarjar_lib.okio;

public class Timeout {
}
