package de.velvorio.ms.util.trampolin.resource;

/**
 * State of a Resource.
 */
public enum Status {
    SUCCESS, ERROR, LOADING
}
