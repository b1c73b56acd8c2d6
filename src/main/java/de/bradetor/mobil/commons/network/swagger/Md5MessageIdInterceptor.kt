package de.bradetor.mobil.commons.network.swagger

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor that generates MD5 checksum for [Request] headers `clientId`, `credentials`,
 * `clientVersion`, HTTP method, endpoint path, request body and put the result in header `messageID`
 * with `md5:` prefix.
 */
class Md5MessageIdInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val md5 = request.toMd5MessageId()
        return chain.proceed(request.newBuilder().removeHeader("messageID").addHeader("messageID", md5).build())
    }
}
