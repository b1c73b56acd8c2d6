package de.bradetor.mobil.commons.network.version

/** A version triple that has semantic information. Can be compared to other versions.
 * @param major Major increment. Incompatible changes.
 * @param minor Minor increment. Functional release, fixes and new features.
 * @param build Build increment, for samll bug fixes.
 */
class Version(private var major: Int, private var minor: Int, private var build: Int): Comparable<Version> {
    /**
     * This constructor only accepts versions made of exactly three numeric parts,
     * e.g. "3.0.1". Anything else (null, blank, a different number of parts or
     * non-numeric parts) results in 0.0.0.
     * @param version A version number formatted as String, with '.' as separator.
     */
    constructor(version: String?): this(0, 0, 0) {
        if (version == null || version.isBlank()) { return }

        // Trailing empty parts are dropped, so "3.0.1." still gives three parts, but "3..1" keeps
        // an empty middle part, fails toInt and ends as 0.0.0.
        val ss = version.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (ss.size == 3) {
            try {
                // If minor or build fails to parse, major is already assigned, which is why the
                // catch resets all three fields.
                major = ss[0].toInt()
                minor = ss[1].toInt()
                build = ss[2].toInt()
            } catch (e: NumberFormatException) {
                // fall back to the default values
                this.major = 0
                this.minor = 0
                this.build = 0
            }
        }
    }

    /**
     * @return A version number formatted as String, with '.' as separator.
     */
    override fun toString(): String {
        return "$major.$minor.$build"
    }

    /**
     * Compares this object with the specified object for order.  Returns zero if this object is equal
     * to the specified [other] object, a negative number if it's less than [other], or a positive number
     * if it's greater than [other].
     */
    override fun compareTo(other: Version): Int {
        // Compares major, then minor, then build, returning only -1, 0 or +1. For example, 2.0.0
        // against 1.9.9 reaches the else branch and gives +1.
        return when {
            major < other.major -> -1
            major == other.major && minor < other.minor -> -1
            major == other.major && minor == other.minor && build < other.build -> -1
            major == other.major && minor == other.minor && build == other.build -> 0
            else -> +1
        }
    }

    /**
     * Property equality, checks major minor and build separately.
     */
    override fun equals(other: Any?): Boolean {
        // Agrees with compareTo: equal exactly when compareTo returns 0.
        return other is Version && major == other.major && minor == other.minor && build == other.build
    }

    /**
     * Hash code consistent with [equals], built from major, minor and build.
     */
    override fun hashCode(): Int {
        return 31 * (31 * major + minor) + build
    }
}
