/*
 * Retries requests that time out while reading when their encoded path contains a configured
 * operation fragment. Entries are checked in order, and a matching one sets a per-call read
 * timeout and the attempt limit. Requests that match no entry proceed unchanged.
 */
package de.bradetor.mobil.commons.network.swagger

import okhttp3.Interceptor
import okhttp3.Response
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class RetryReadTimeoutConfigInterceptor(
        private val retryReadTimeoutConfigs: List<RetryReadTimeOutEntry>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        retryReadTimeoutConfigs.forEach { retryReadTimeoutConfig ->
            if (chain.request().url.encodedPath.contains(retryReadTimeoutConfig.operation)) {
                var retries = 0
                do {
                    try {
                        // Returning here leaves intercept directly, because forEach inlines the
                        // lambda. Exceptions other than SocketTimeoutException propagate at once.
                        return trySync(chain, retryReadTimeoutConfig)
                    } catch (e: SocketTimeoutException) {
                        retries++
                        if (retries == retryReadTimeoutConfig.retries) {
                            // With retries = 3, timeouts on the first and second attempts sleep 1
                            // s and then 2 s, and the third timeout is rethrown.
                            throw e
                        }
                        TimeUnit.SECONDS.sleep(retries.toLong())
                    }

                } while (retries < retryReadTimeoutConfig.retries)
            }
        }
        return chain.proceed(chain.request())
    }

    private fun trySync(chain: Interceptor.Chain, retryReadTimeoutConfig: RetryReadTimeOutEntry): Response {
        return chain.withReadTimeout(retryReadTimeoutConfig.timeOutSeconds, TimeUnit.SECONDS).proceed(chain.request())
    }
}
