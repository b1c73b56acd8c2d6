/*
 * Supplies the REST client settings for the tool service to BaseRestConfigurator: base URL,
 * certificate flag, version manager and a read-timeout retry rule. OkHttpClientSingletonProvider
 * calls its createOkHttpBuilder to build the shared client.
 */
package de.bradetor.mobil.werkzeug.network

import android.app.Application

import de.bradetor.mobil.commons.network.swagger.ApiClient
import de.bradetor.mobil.commons.network.swagger.BaseRestConfigurator
import de.bradetor.mobil.commons.network.swagger.RetryReadTimeOutEntry
import de.bradetor.mobil.commons.network.swagger.SwaggerApiConfigurator
import de.bradetor.mobil.commons.network.version.VersionManager
import de.bradetor.mobil.commons.utils.EndpointService
import de.bradetor.mobil.werkzeug.model.Settings

import javax.inject.Inject

class RestConfigurator @Inject constructor(
    context: Application,
    private val settings: Settings,
    private val werkzeugServerVersionManager: VersionManager<Capabilities>,
    private val endpointService: EndpointService
) : BaseRestConfigurator(context) {

    /**
     * Requests matching "aenderungen/" get the read-timeout retry values 30 and 3, as defined by
     * RetryReadTimeOutEntry.
     */
    override val retryReadTimeoutConfigs = listOf(
        RetryReadTimeOutEntry("aenderungen/", 30, 3)
    )

    override fun buildApiClient(swaggerApiConfigurator: SwaggerApiConfigurator): ApiClient {
        return ApiClient(swaggerApiConfigurator)
    }

    /**
     * Evaluated on each access, this getter prefers the endpoint from EndpointService. If that is
     * null, it rewrites the server URL, so "x/mobil/api" becomes "x/pds/rest/pdsWerkzeug/api",
     * replacing every "/mobil" occurrence.
     */
    override val baseUrl: String
        get() = endpointService.werkzeug()?.toString()
            ?: settings.serverUrl.replace("/mobil", "/pds/rest/pdsWerkzeug")
    override val isLoggingEnabled = false
    override val isServerWithCertificate: Boolean?
        get() = settings.isServerWithCertificate
    override val versionManager = werkzeugServerVersionManager
}
