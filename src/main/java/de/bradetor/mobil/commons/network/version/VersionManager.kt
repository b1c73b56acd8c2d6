package de.bradetor.mobil.commons.network.version

/**
 * A fabric manager that compares the version of a higher level application
 * with application capabilities to see which are available and which are not.
 * @param allCapabilities The list of known capabilities to a given version.
 * @param T The enum class to be used.
 */
abstract class VersionManager<T>(private vararg val allCapabilities: T)
        where T: Enum<*>, T: VersionedCapability {

    companion object {
        /**
         * Shared by every VersionManager and read by VersionedCapability.isSupported. At 0.0.0,
         * any capability with a higher minimum version reports unsupported until this is set.
         */
        internal var current = Version(0, 0, 0)
    }


    /** Is only required in JVM, such as Tests.
     * In Android, this can be safely ignored.
     */
    fun ensureStaticCurrent(): VersionManager<T> {
        // Copies the subclass's stored version into the shared field and returns this, so it can
        // be chained after construction.
        current = currentVersion
        return this
    }


    /**
     * Let the fabric know that it is impending having a json message parsed into
     * a POJO and that the version field has a specific content,
     * so the fabric can update the current running version to the new one.
     * @param version The Version of the app that the new DTP was generated from
     */
    fun onInterceptVersion(version: Version) {
        // An equal version also passes, so it is stored again and onVersionChanged runs with an
        // empty list. Lower versions are ignored, so current never decreases.
        if (version >= current) {
            currentVersion = version
            // Read before current is overwritten, so oldVersion is the previous value. The new
            // version has already been stored in currentVersion.
            val oldVersion = current
            current = version

            // calculate which capabilities have just been activated
            val justActivated = allCapabilities.filter { it.hasJustBeenEnabled(oldVersion, version) }

            // then notify the listeners
            onVersionChanged(oldVersion, version, justActivated)
        }
    }

    /**
     * If we use SharedPreferences, we can honestly save the current version number in there
     * (getter: the currently running version of the Conductor), and we might as well use the
     * setter to store the newer version in memory.
     */
    abstract var currentVersion: Version

    /**
     * A listener to register new features if any arise from swapping to a different version.
     * At this stage, the previous version is still in the set variable of type Version, but the feature set of
     * this variable is from the new version. The previous Version can only be saved by the Listener
     * @param oldVersion The old Version number, still active
     * @param newVersion The Version that is now active
     * @param justActivatedCapabilities All of the new Capabilities that were suddenly activated by the ne Version
     */
    abstract fun onVersionChanged(oldVersion: Version, newVersion: Version, justActivatedCapabilities: List<T>)
}
