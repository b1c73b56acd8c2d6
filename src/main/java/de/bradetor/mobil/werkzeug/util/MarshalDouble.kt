package de.bradetor.mobil.werkzeug.util

import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapSerializationEnvelope

/**
 * Makes Double values travel in the SOAP requests of the SOAPConnector. The envelope in use writes
 * every plain value as its text and reads it back as text, Double included, so it keeps no type
 * mappings and registering adds none.
 */
class MarshalDouble {

    @Suppress("UNUSED_PARAMETER")
    fun register(envelope: SoapSerializationEnvelope) = Unit
}
