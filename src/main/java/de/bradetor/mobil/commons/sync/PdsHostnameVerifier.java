/*
 * Verifies TLS hostnames by first asking OkHttp's default verifier. When that check fails, it
 * reports the mismatch to the crash manager, unless the host is the configured server's own host.
 * The expected host is parsed once from the server URL in the settings. A malformed URL leaves it
 * null, which turns reporting off. verify returns true only when the OkHttp check passes.
 */
package de.bradetor.mobil.commons.sync;

import de.velvorio.external_jarjar_lib.okhttp3.internal.tls.OkHostnameVerifier;
import de.bradetor.mobil.commons.utils.InitSettings;
import de.bradetor.mobil.commons.utils.PDSCrashManager;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Use this custom HostnameVerifier to check the server connection to confirm valid SSL Handshakes.
 * This verifier delegates to the okHttp Implementation and reports failures against the hostname set through settings.getServerUrl().
 */
public class PdsHostnameVerifier implements HostnameVerifier {

    private final PDSCrashManager crashManager;
    private final OkHostnameVerifier okHostnameVerifier = OkHostnameVerifier.INSTANCE;
    private final String hostname;

    @Inject
    public PdsHostnameVerifier(PDSCrashManager crashManager, InitSettings settings) {
        this.crashManager = crashManager;
        String parsedHost;
        try {
            parsedHost = new URL(settings.getServerUrl()).getHost();
        } catch (MalformedURLException e) {
            // A malformed server URL is swallowed here, and the null hostname makes verify reject
            // mismatches without reporting them.
            parsedHost = null;
        }
        hostname = parsedHost;
    }

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        boolean isVerified = false;
        if (!okHostnameVerifier.verify(s, sslSession)) {
            if (hostname == null) {
                isVerified = false;
            } else if (s.equals(hostname)) {
                return false;
            } else {
                // Reporting is skipped when no crash manager was supplied, and the result stays
                // false either way.
                if (crashManager != null) {
                    saveBadUrlAsManagedException(s);
                }
            }
        } else {
            isVerified = true;
        }
        return isVerified;
    }

    private void saveBadUrlAsManagedException(String higher) {
        String detailMemssage = String.format("Could not verify host. Expected %s but got %s", hostname, higher);
        crashManager.saveManagedException(new IOException(detailMemssage));
    }

    public String getHostname() {
        return hostname;
    }
}
