/*
 * Supplies one OkHttpClient shared by all provider instances and builds it lazily from the
 * RestConfigurator's builder on the first get().
 */
package de.bradetor.mobil.werkzeug.network

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.OkHttpClient

class OkHttpClientSingletonProvider @Inject constructor(private val restConfigurator: RestConfigurator) : Provider<OkHttpClient> {

    override fun get(): OkHttpClient {
        // Locking on the class object guards the companion-level instance, so concurrent first
        // calls build only one client.
        synchronized(OkHttpClientSingletonProvider::class.java) {
            if (instance == null) {
                instance = getOkHttpClientInstance()
            }
            return instance!!
        }
    }

    private fun getOkHttpClientInstance(): OkHttpClient {
        return restConfigurator
            .createOkHttpBuilder()
            .build()
    }

    companion object {
        /**
         * Once set, this client is reused, so later configurators are not consulted.
         */
        private var instance: OkHttpClient? = null
    }
}
