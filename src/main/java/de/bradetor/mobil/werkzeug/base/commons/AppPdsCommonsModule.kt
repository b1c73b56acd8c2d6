/*
 * Fills the binding hooks of the shared commons module with this app's implementations, so shared
 * code that asks for those interfaces receives the classes of this package. Most hooks bind to a
 * class that Toothpick builds through its factory, while the resources and the data pool provider
 * are bound to fixed instances.
 */
package de.bradetor.mobil.werkzeug.base.commons

import de.bradetor.mobil.commons.PdsCommonsModule
import de.bradetor.mobil.commons.datapool.DatapoolHandler
import de.bradetor.mobil.commons.datapool.DatapoolHandlerProvider
import de.bradetor.mobil.commons.ui.qr.blitzdings.BlitzdingsConnector
import de.bradetor.mobil.commons.utils.AccountProvider
import de.bradetor.mobil.commons.utils.InitConfig
import de.bradetor.mobil.commons.utils.InitResources
import de.bradetor.mobil.commons.utils.InitSettings
import de.bradetor.mobil.werkzeug.base.WerkzeugBlitzdingsConnector
import toothpick.config.Binding

class AppPdsCommonsModule : PdsCommonsModule() {
    override fun bindInitConfig(initConfig: Binding<InitConfig>) {
        initConfig.to(InitAppConfig::class.java)
    }

    override fun bindInitSettings(initSettings: Binding<InitSettings>) {
        initSettings.to(InitAppSettings::class.java)
    }

    override fun bindDataPoolHandlerProvider(datapoolHandlerProvider: Binding<DatapoolHandlerProvider>?) {
        // The binding itself may be null, and then nothing is bound; otherwise a provider that
        // returns null instead of a handler list is registered, so the app supplies no data pool
        // handlers.
        datapoolHandlerProvider?.toInstance(object: DatapoolHandlerProvider {
            override fun createDatapoolHandlers(): List<DatapoolHandler>? {
                return null
            }

        })
    }

    override fun bindAccountProvider(accountProvider: Binding<AccountProvider>) {
        accountProvider.to(AccountAppProvider::class.java)
    }

    override fun bindInitResources(initResources: Binding<InitResources>) {
        // A single instance is created when the module is configured and the same one is handed
        // out for every request.
        initResources.toInstance(InitAppResources())
    }

    override fun bindBlitzdingsConnector(blitzdingsProvider: Binding<BlitzdingsConnector>) {
        blitzdingsProvider.to(WerkzeugBlitzdingsConnector::class.java)
    }
}
