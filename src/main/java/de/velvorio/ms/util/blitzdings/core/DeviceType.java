package de.velvorio.ms.util.blitzdings.core;

/**
 * Scanner hardware of the device. UNKNOWN: not checked yet; UNSUPPORTED: checked, none found.
 */
public enum DeviceType {
    HONEYWELL, ZEBRA, SEUIC, UNITECH, UNKNOWN, UNSUPPORTED
}
