package de.bradetor.mobil.commons.network.swagger

import okhttp3.OkHttpClient

/**
 * What an [ApiClient] is built from: the REST base url and the HTTP client that sends the calls.
 */
class SwaggerApiConfigurator(
    val baseUrl: String,
    val okHttpClient: OkHttpClient
)
