/*
 * Hashes a request with MD5. The method, encoded path, clientId, credentials and clientVersion
 * headers and the body are written back to back into one buffer, and absent headers add no bytes.
 */
@file:JvmName("Md5MessageIdInterceptorKt")

package de.bradetor.mobil.commons.network.swagger

import okhttp3.Request
import okio.Buffer
import java.security.DigestInputStream
import java.security.MessageDigest

fun Request.toMd5MessageId(): String {
    val output = Buffer()
    output.write(method.toByteArray())
    output.write(url.encodedPath.toByteArray())
    output.write(header("clientId")?.toByteArray() ?: ByteArray(0))
    output.write(header("credentials")?.toByteArray() ?: ByteArray(0))
    output.write(header("clientVersion")?.toByteArray() ?: ByteArray(0))
    body?.writeTo(output)

    val digest = MessageDigest.getInstance("MD5")
    DigestInputStream(output.inputStream(), digest).buffered().use { input ->
        input.read(ByteArray(output.inputStream().available()))
    }
    // Each byte of the 16-byte digest becomes two lowercase hex digits, so the result is md5:
    // followed by 32 characters.
    return "md5:${digest.digest().joinToString("") { "%02x".format(it)}}"
}
