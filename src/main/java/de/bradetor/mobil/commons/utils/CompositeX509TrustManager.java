/*
 * Combines the platform's default trust manager with one supplied trust manager, and accepts a
 * certificate chain when either of them accepts it. The constructor puts the default manager first
 * and fixes the list in that order. Both check methods walk the list and stop at the first
 * success. The accepted issuers are the two managers' issuer lists joined together. The static
 * helpers create an X509TrustManager from a keystore.
 */
package de.bradetor.mobil.commons.utils;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts a certificate chain if the default trust manager or the given trust manager trusts it.
 */
public class CompositeX509TrustManager implements X509TrustManager {

    private final List<X509TrustManager> trustManagers;

    public CompositeX509TrustManager(final X509TrustManager trustManager) throws KeyStoreException,
            NoSuchAlgorithmException, IOException {

        List<X509TrustManager> trustManagers = new ArrayList<X509TrustManager>();

        // Add the default Root Certificates to be trusted
        trustManagers.add(getDefaultTrustManager());

        // Add the given TrustManager to be trusted
        trustManagers.add(trustManager);

        // The list is unmodifiable, so the order set here holds for the object's lifetime.
        this.trustManagers = Collections.unmodifiableList(trustManagers);
    }

    @Override
    public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        for (X509TrustManager trustManager : trustManagers) {
            // Each rejection is swallowed so the next manager gets a chance. If all of them
            // reject, only a generic CertificateException is thrown and the individual causes are
            // dropped.
            try {
                trustManager.checkClientTrusted(chain, authType);
                // checks were passed: stop to avoid more exceptions
                return;
            } catch (CertificateException e) {
            }
        }

        throw new CertificateException("None of the TrustManagers trust this certificate chain");
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        for (X509TrustManager trustManager : trustManagers) {
            try {
                // Same order as the client check: the default trust manager is consulted before
                // the given one.
                trustManager.checkServerTrusted(chain, authType);
                // checks were passed: stop to avoid more exceptions
                return;
            } catch (CertificateException e) {
            }
        }
        throw new CertificateException("None of the TrustManagers trust this certificate chain");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        List<X509Certificate> allIssuers = new ArrayList<X509Certificate>();
        // Issuers are appended in list order without removing duplicates, so a CA known to both
        // managers appears twice.
        for (X509TrustManager trustManager : trustManagers) {
            final X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
            for (final X509Certificate certificate : acceptedIssuers) {
                allIssuers.add(certificate);
            }
        }
        return Collections.unmodifiableList(allIssuers).toArray(new X509Certificate[] {});
    }

    public static X509TrustManager getDefaultTrustManager() throws KeyStoreException,
            NoSuchAlgorithmException, IOException {
        // Passing a null keystore makes TrustManagerFactory use the platform's default trust
        // store.
        return getTrustManager(null);
    }

    public static X509TrustManager getTrustManager(final KeyStore store) throws NoSuchAlgorithmException,
            KeyStoreException, IOException {
        return getTrustManager(TrustManagerFactory.getDefaultAlgorithm(), store);
    }

    public static X509TrustManager getTrustManager(final String algorithm, final KeyStore store)
            throws NoSuchAlgorithmException,
            KeyStoreException, IOException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(algorithm);
        factory.init(store);
        // Returns the first X509TrustManager the factory yields, or throws IOException if there is
        // none.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IOException("Could not initialize Trustmanager");
    }

}
