package de.bradetor.mobil.commons.network.swagger

import android.app.Application
import de.bradetor.mobil.commons.network.version.VersionManager
import de.bradetor.mobil.commons.utils.CertificateUtil
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The app's REST settings, and the HTTP client built from them: every call gets a `md5:` message
 * id, the configured read timeouts and retries, and its `serverVersion` header goes to the
 * [versionManager]. Like the SOAP connector, it trusts the system CAs plus the bundled
 * `pds_root.cer` when the server was found to have such a certificate, and the system CAs alone else.
 */
abstract class BaseRestConfigurator(protected val context: Application) {

    abstract val retryReadTimeoutConfigs: List<RetryReadTimeOutEntry>
    abstract val baseUrl: String
    abstract val isLoggingEnabled: Boolean
    abstract val isServerWithCertificate: Boolean?
    abstract val versionManager: VersionManager<*>

    abstract fun buildApiClient(swaggerApiConfigurator: SwaggerApiConfigurator): ApiClient

    fun createOkHttpBuilder(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .addInterceptor(Md5MessageIdInterceptor())
            .addInterceptor(RetryReadTimeoutConfigInterceptor(retryReadTimeoutConfigs))
            .addInterceptor(VersionInterceptor(versionManager))
        if (isLoggingEnabled) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        val certificate = if (isServerWithCertificate == true) CertificateUtil.getCertificateTrustmanager(context) else null
        if (certificate != null) {
            builder.sslSocketFactory(certificate.socketFactory, certificate.trustManager)
        }
        return builder
    }
}
