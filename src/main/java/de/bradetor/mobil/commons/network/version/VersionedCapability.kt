package de.bradetor.mobil.commons.network.version

/**
 * A function to check if a parsed capability in an enum matches the currently running version. If so,
 * then the capability is supplied.
 */
interface VersionedCapability {

    /**
     * This property needs to be present in each enum element to know exactly which
     * Version allowed that capability to exist. There is no additional property
     * for any maximum etc. The Version classes handle the comparing on their own.
     */
    val minVersion: Version

    /**
     * Is the current version even able to handle this type of capability?
     */
    val isSupported: Boolean
        get() = VersionManager.current >= minVersion

    /**
     * Has this element been just enabled by a Version switch?
     * @param oldVersion A previously used version.
     * @param newVersion The new version, usually equal to current
     * @return If this option was not available in the old version but
     *         yet in the new version and is greater than equal to the
     *         minimum capability version then it will automatically be active.
     */
    fun hasJustBeenEnabled(oldVersion: Version, newVersion: Version): Boolean {
        // True only when the minimum version lies in (oldVersion, newVersion]. With old 1.0.0 and
        // new 2.0.0, a minimum of 1.5.0 or 2.0.0 gives true, while 1.0.0 or 2.1.0 gives false.
        return minVersion > oldVersion
            && newVersion >= minVersion
    }
}
