package de.velvorio.ms.util.trampolin.resource;

/**
 * Cause of a Resource in state ERROR.
 */
public enum ErrorKind {
    NETWORK, UNEXPECTED
}
