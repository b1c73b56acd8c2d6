/*
 * Lists server features and the minimum server version each needs, so LAGERORTE(3, 33, 0) exposes
 * Version(3, 33, 0) as minVersion.
 */
package de.bradetor.mobil.werkzeug.network

import de.bradetor.mobil.commons.network.version.Version
import de.bradetor.mobil.commons.network.version.VersionedCapability

enum class Capabilities(major: Int, minor: Int, build: Int) : VersionedCapability {

    PROFIL_EINSTELLUNGEN_AKTIONEN(3, 25, 0),
    PROFIL_EINSTELLUNGEN_WERKZEUG_EDITIEREN(3, 26, 0),
    WERKZEUG_DOKUMENTE(3, 26, 0),
    LAGERORTE(3, 33, 0)
    ;

    override val minVersion = Version(major, minor, build)

}
