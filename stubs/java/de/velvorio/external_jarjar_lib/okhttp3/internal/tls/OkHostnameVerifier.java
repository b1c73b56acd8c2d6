/*
 * Stand-in for the repackaged okhttp3 OkHostnameVerifier: hands on to com.squareup.okhttp3:okhttp's verifier.
 */
package de.velvorio.external_jarjar_lib.okhttp3.internal.tls;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * okhttp's own verifier also offers verify(host, certificate) and allSubjectAltNames, which this
 * stub lacks.
 */
public final class OkHostnameVerifier implements HostnameVerifier {
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    private OkHostnameVerifier() {
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        return okhttp3.internal.tls.OkHostnameVerifier.INSTANCE.verify(host, session);
    }
}
