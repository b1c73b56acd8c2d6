package de.bradetor.mobil.commons.network.swagger

import de.bradetor.mobil.commons.utils.InitSettings
import org.joda.time.DateTime
import java.util.UUID

/**
 * Base class for network services, providing the values to be sent with requests.
 */
abstract class RestNetworkService<API> protected constructor(

        /** Wrapped API */
        protected val api: API,

        private val settings: InitSettings

) {

    /**
     * `clientId` header to be sent in request.
     */
    @Suppress("FunctionName")
    protected open val clientId: String get() = settings.deviceId

    /**
     * `credentials` header to be sent in request.
     */
    @Suppress("FunctionName")
    protected open val credentials: String get() = settings.userId

    /**
     * Client time to be sent in request.
     */
    @Suppress("FunctionName")
    protected open val clientTime: DateTime get() = DateTime.now()

    /**
     * Message id to be sent in request.
     */
    @Suppress("FunctionName")
    protected open val messageId: String get() = UUID.randomUUID().toString()

    /**
     * API version to be sent in request.
     */
    @Suppress("FunctionName")
    protected open val apiVersion: String get() = ""

    /**
     * `clientVersion` header to be sent in request.
     */
    @Suppress("FunctionName")
    protected open val clientVersion: String get() = "1"
}
