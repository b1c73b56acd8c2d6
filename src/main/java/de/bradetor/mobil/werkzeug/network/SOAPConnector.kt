/*
 * Configures the SOAP connector for the tool app. It targets the settings' server URL with
 * SoapConfig.DEFAULT, reports exceptions to the crash manager and registers MarshalDouble on each
 * envelope.
 */
package de.bradetor.mobil.werkzeug.network

import android.util.Log

import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapSerializationEnvelope
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.transport.EnhancedHttpTransportSE
import de.bradetor.mobil.commons.sync.SOAPConnectorBase
import de.bradetor.mobil.werkzeug.model.Settings
import de.bradetor.mobil.werkzeug.util.MarshalDouble

import javax.inject.Inject

class SOAPConnector @Inject constructor(settings: Settings) : SOAPConnectorBase(settings.serverUrl, SoapConfig.DEFAULT) {

    init {
        // Sets the inherited DEBUG_MODE_ENABLED at construction, and the exception handlers below
        // check that same flag.
        DEBUG_MODE_ENABLED = false
        if (DEBUG_MODE_ENABLED) {
            Log.i("SOAPConnector", "query - url: $url")
        }
    }

    override fun handleException(e: Exception?) {
        if (!DEBUG_MODE_ENABLED) {
            // Server and I/O exceptions are not reported, while other exceptions are saved as
            // managed exceptions.
            if (!isServerOrIOException(e)) {
                crashManager.saveManagedException(e)
            }
        }
    }

    /**
     * Sync exceptions are logged by the base class first and then saved regardless of their type.
     */
    override fun logSyncException(errorMsg: String, e: Exception) {
        super.logSyncException(errorMsg, e)
        if (!DEBUG_MODE_ENABLED) {
            crashManager.saveManagedException(e)
        }
    }

    override fun setupEnvelopeAndTransport(envelope: SoapSerializationEnvelope?, ht: EnhancedHttpTransportSE?) {
        val md = MarshalDouble()
        // A null envelope throws NullPointerException here, and the transport argument is not
        // used.
        md.register(envelope!!)
    }
}
