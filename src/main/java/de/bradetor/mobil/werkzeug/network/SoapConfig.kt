/*
 * Default SOAP settings for SOAPConnector: a namespace plus element names for the header, errors,
 * server version and server time.
 */
package de.bradetor.mobil.werkzeug.network

import de.bradetor.mobil.commons.sync.SoapServerConfig

object SoapConfig {
    val DEFAULT = SoapServerConfig("http://www.vendor.example/xml/ns/projektapp").apply {
        soapHeader = "header"
        setSoapErrorFields("errorType", "code", "message")
        soapServerVersion = "serverVersion"
        soapServerTime = "serverTime"
    }
}
