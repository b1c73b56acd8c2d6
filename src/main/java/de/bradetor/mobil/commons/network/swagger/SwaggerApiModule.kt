package de.bradetor.mobil.commons.network.swagger

import de.bradetor.mobil.commons.network.version.VersionManager
import toothpick.config.Module
import javax.inject.Provider

/**
 * Binds the app's REST API interface, its configurator and version manager. The HTTP client is
 * built at the first API request, the API itself at every request, so it always uses the current
 * server url.
 */
class SwaggerApiModule<API>(configurator: BaseRestConfigurator, apiClass: Class<API>) : Module() {

    private val okHttpClient by lazy { configurator.createOkHttpBuilder().build() }

    init {
        bind(BaseRestConfigurator::class.java).toInstance(configurator)
        bind(VersionManager::class.java).toInstance(configurator.versionManager)
        bind(apiClass).toProviderInstance(Provider {
            configurator.buildApiClient(SwaggerApiConfigurator(configurator.baseUrl, okHttpClient)).createService(apiClass)
        })
    }
}
