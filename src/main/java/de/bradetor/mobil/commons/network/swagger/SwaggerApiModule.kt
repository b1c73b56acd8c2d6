package de.bradetor.mobil.commons.network.swagger

import de.bradetor.mobil.commons.network.version.VersionManager
import toothpick.config.Module
import javax.inject.Provider

/**
 * Binds the app's REST API interface, its configurator and version manager. The API and its HTTP
 * client are built at every request, from the server url and certificate state of that moment.
 */
class SwaggerApiModule<API>(configurator: BaseRestConfigurator, apiClass: Class<API>) : Module() {

    init {
        bind(BaseRestConfigurator::class.java).toInstance(configurator)
        bind(VersionManager::class.java).toInstance(configurator.versionManager)
        bind(apiClass).toProviderInstance(Provider {
            configurator.buildApiClient(SwaggerApiConfigurator(configurator.baseUrl, configurator.createOkHttpBuilder().build())).createService(apiClass)
        })
    }
}
