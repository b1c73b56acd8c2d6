/*
 * Stand-in for the repackaged okhttp3 (de.velvorio.external_jarjar_lib.okhttp3) the code imports: only the members
 * that the code calls, handing on to com.squareup.okhttp3:okhttp.
 */
package de.velvorio.external_jarjar_lib.okhttp3;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class OkHttpClient {
    private final okhttp3.OkHttpClient client;

    OkHttpClient(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    public Call newCall(Request request) {
        return new Call(client.newCall(request.request));
    }

    public static final class Call {
        private final okhttp3.Call call;

        Call(okhttp3.Call call) {
            this.call = call;
        }

        public Response execute() throws java.io.IOException {
            return new Response(call.execute());
        }
    }

    public static final class Builder {
        private final okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();

        /** okhttp 4 wants the trust manager beside the factory: the platform's default one is handed on with it. */
        public Builder sslSocketFactory(SSLSocketFactory factory) {
            // Unlike okhttp's single-argument sslSocketFactory, which tries to read the trust
            // manager out of the given factory, this stub always pairs the factory with the
            // platform's default trust manager, whatever that factory trusts.
            builder.sslSocketFactory(factory, defaultTrustManager());
            return this;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public Builder hostnameVerifier(HostnameVerifier verifier) {
            builder.hostnameVerifier(verifier);
            return this;
        }

        public OkHttpClient build() {
            return new OkHttpClient(builder.build());
        }

        private static X509TrustManager defaultTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
                }
                throw new IllegalStateException("no X509TrustManager");
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
