/*
 * Reports the server version of each received response to a VersionManager and leaves the response
 * untouched.
 */
package de.bradetor.mobil.commons.network.swagger

import de.bradetor.mobil.commons.network.version.Version
import de.bradetor.mobil.commons.network.version.VersionManager
import okhttp3.Interceptor
import okhttp3.Response

class VersionInterceptor(
        private val versionManager: VersionManager<*>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // If proceed throws, the manager is not notified.
        val response = chain.proceed(chain.request())
        // Without a serverVersion header, the version is taken as 0.0.0.
        val versionName = response.header("serverVersion") ?: "0.0.0"
        val version = Version(versionName)
        versionManager.onInterceptVersion(version)
        return response
    }
}
