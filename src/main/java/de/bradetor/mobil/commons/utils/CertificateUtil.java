/*
 * Builds TLS settings that accept servers trusted either by the system roots or by the CA
 * certificate read from the asset pds_root.cer. The CA goes into a fresh in-memory keystore, and a
 * trust manager is made from it. That manager is wrapped in CompositeX509TrustManager and used to
 * initialise an SSLContext. The result pairs the context's socket factory with that same trust
 * manager, or is null when any step fails.
 */
package de.bradetor.mobil.commons.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CertificateUtil {

    private static final String PDS_SERVER_CA = "pds_server_ca";

    public static CertificateTrustmanager getCertificateTrustmanager(Context context) {
        InputStream caInput = null;
        try {
            caInput = context.getAssets().open("pds_root.cer");
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate ca = cf.generateCertificate(caInput);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty keystore, and a KeyStore must be loaded before
            // setCertificateEntry can be called.
            keyStore.load(null, null);
            keyStore.setCertificateEntry(PDS_SERVER_CA, ca);
            TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Exactly one trust manager is required, and it must be an X509TrustManager. Otherwise
            // the IOException is caught below and null is returned.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IOException("Could not initialize X509TrustManager with certificate");
            }
            X509TrustManager trustManager = new CompositeX509TrustManager((X509TrustManager) trustManagers[0]);
            SSLContext sslcontext = SSLContext.getInstance("SSL");
            // No key managers are passed, so no client certificate is offered.
            sslcontext.init(null, new TrustManager[]{ trustManager }, new SecureRandom());
            return new CertificateTrustmanager(
                sslcontext.getSocketFactory(),
                trustManager
            );
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The asset stream is closed on success and on failure whenever it was opened.
            if (caInput != null) {
                try {
                    caInput.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Keeps the socket factory together with the trust manager it was built with.
     */
    public static class CertificateTrustmanager {
        public final SSLSocketFactory socketFactory;
        public final X509TrustManager trustManager;

        public CertificateTrustmanager(SSLSocketFactory socketFactory, X509TrustManager trustManager) {
            this.socketFactory = socketFactory;
            this.trustManager = trustManager;
        }
    }
}
