/*
 * Sends SOAP 1.1 requests to one endpoint URL and returns the response body, with hooks for
 * subclasses to adjust the envelope and transport and to handle failures. Construction injects its
 * collaborators from the app scope. The first time any instance is built, it installs process-wide
 * HTTPS defaults: a certificate-backed socket factory when the settings ask for one, and in every
 * case the PdsHostnameVerifier. Sync-error logging masks id-like request arguments before they
 * reach the log.
 */
package de.bradetor.mobil.commons.sync;

import android.app.Application;
import android.util.Log;

import de.velvorio.external_jarjar_lib.ksoap.ksoap2.SoapEnvelope;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.PropertyInfo;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapObject;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapSerializationEnvelope;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.transport.EnhancedHttpTransportSE;
import de.velvorio.external_jarjar_lib.ksoap.xmlpull.v1.XmlPullParserException;
import de.velvorio.ms.util.trampolin.Trampolin;
import de.bradetor.mobil.commons.utils.CertificateUtil;
import de.bradetor.mobil.commons.utils.InitSettings;
import de.bradetor.mobil.commons.utils.PDSCrashManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Locale;

import javax.inject.Inject;
import javax.net.ssl.HttpsURLConnection;

import toothpick.Toothpick;

/**
 * Handles (low-level) SOAP requests.
 * <p>
 * Initializes the SOAP connection, sends requests and returns the results to the sync tasks.
 */
public class SOAPConnectorBase {
    /**
     * Global switch: when true, query turns on transport dumps and logs them, and exceptions are
     * logged instead of being passed to handleException.
     */
    public static boolean DEBUG_MODE_ENABLED;
    @Inject
    protected Application context;
    @Inject
    protected PDSCrashManager crashManager;
    @Inject
    protected PdsHostnameVerifier pdsHostnameVerifier;
    @Inject
    protected InitSettings settings;
    public SoapServerConfig soapServerConfig;
    protected String url;

    /**
     * Static flag so that the process-wide HTTPS defaults are installed once, by the first
     * instance built.
     */
    private static boolean trusmanagerInitialized;

    public SOAPConnectorBase(String url, SoapServerConfig soapServerConfig) {

        // Injection must come first: the block below reads settings, context and
        // pdsHostnameVerifier, which stay null until this call fills them.
        Toothpick.inject(this, Trampolin.getAppScope());

        this.url = url;
        this.soapServerConfig = soapServerConfig;
        if (!trusmanagerInitialized) {
            // The flag is set before the setup runs, so if the setup throws, later instances will
            // not retry it.
            trusmanagerInitialized = true;
            // find out whether we have to use a certificate or not
            if (Boolean.TRUE.equals(settings.isServerWithCertificate())) {
                CertificateTrustManager.initSSL(context, pdsHostnameVerifier);
            } else {
                HttpsURLConnection.setDefaultHostnameVerifier(pdsHostnameVerifier);
            }
        }
    }

    /**
     * Requests SOAP data from the server. Make sure you call this function not from the main thread in order to avoid the dreaded ANR message.
     *
     * @param request the prepared SoapObject containing all query methods and parameters.
     * @param name    the webservice name.
     * @return {@code null} when the SOAP data was invalid, no data available or the request failed with an exception.
     */
    public SoapObject query(SoapObject request, String name) {
        try {
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.setOutputSoapObject(request);
            // A new transport is built for each call with the configured timeout, and
            // setupEnvelopeAndTransport lets subclasses adjust both before the call.
            EnhancedHttpTransportSE androidHttpTransport = new EnhancedHttpTransportSE(url, soapServerConfig.getTimeout());
            setupEnvelopeAndTransport(envelope, androidHttpTransport);

            androidHttpTransport.debug = DEBUG_MODE_ENABLED;
            // The action is the namespace, a slash and the method name; for example, namespace
            // "urn:svc" and name "GetData" give "urn:svc/GetData".
            String action = soapServerConfig.getSoapNamespace() + "/" + name;

            androidHttpTransport.call(action, envelope);

            if (DEBUG_MODE_ENABLED) {
                Log.i("SOAPConnector", "query - requestDump: " + androidHttpTransport.requestDump);
                Log.i("SOAPConnector", "query - responseDump: " + androidHttpTransport.responseDump);
            }

            // Invalid characters are only reported, not treated as a failure, so a SoapObject body
            // is still returned.
            if (androidHttpTransport.getInvalidCharReporter().hasLoggedErrors()) {
                crashManager.leaveBreadcrumb("Sync error in " + name + ": " + androidHttpTransport.getInvalidCharReporter().getMessage());
                crashManager.saveManagedException(new IOException("Managed xml error: has char 0 in message"));
            }

            // Any other body type falls through to return null.
            if (envelope.bodyIn instanceof SoapObject) {
                return (SoapObject) envelope.bodyIn;
            } // end if

        } catch (Exception ex) {
            if (DEBUG_MODE_ENABLED) {
                Log.e("SOAPConnector", "connection failed", ex);
            } else {
                handleException(ex);
            } // end if
        }
        return null;
    }

    /**
     * Hook for subclasses; the base version ignores the exception, so query then simply returns
     * null.
     */
    public void handleException(Exception ex) {

    }

    protected void setupEnvelopeAndTransport(SoapSerializationEnvelope envelope, EnhancedHttpTransportSE androidHttpTransport) {

    }

    protected boolean isServerOrIOException(Exception e) {
        // Counts any IOException, or an XML parse error whose message shows that the parser met an
        // html start tag, which means the server answered with an HTML page instead of SOAP.
        return (e instanceof IOException) || ((e instanceof XmlPullParserException) && (e.getMessage().contains("position:START_TAG <html>")));
    }

    public final void logSyncError(String errorDescriptor, SoapObject request, SoapObject response) {
        // Maps argument index to the original value of each masked argument, so the finally block
        // can put every value back and leave the caller's request unchanged.
        HashMap<Integer, Object> ids = new HashMap<>();
        SoapObject args = null;
        try {
            // Expects the request's property at index 1 to be a SoapObject holding the call's
            // arguments.
            args = (SoapObject) request.getProperty(1);

            PropertyInfo propertyInfo = new PropertyInfo();

            // mask all id properties before logging, restore them afterwards
            for (int i = 0, n = args.getPropertyCount(); i < n; ++i) {
                args.getPropertyInfo(i, propertyInfo);

                // Matches names such as customerId or ID; Locale.ROOT keeps the lowercasing
                // independent of the device language.
                if (propertyInfo.getName().toLowerCase(Locale.ROOT).endsWith("id")) {
                    ids.put(i, args.getProperty(i));
                    args.setProperty(i, "**********");
                } // end if
            } // end for

            logSyncErrorCleaned(errorDescriptor, request, response);
        } catch (Exception ex) {
            // If reading or masking fails, the request is logged as null; any values already
            // masked are still restored below, and an empty map makes the restore loop a no-op.
            logSyncErrorCleaned(errorDescriptor, null, response);
        } finally {
            for (Map.Entry<Integer, Object> entry : ids.entrySet()) {
                args.setProperty(entry.getKey(), entry.getValue());
            } // end for
        } // end try
    }

    public void logSyncException(String errorDescriptor, Exception ex) {
        Log.e("SyncTask", String.format("Sync Error, description: %s", errorDescriptor), ex);
    }


    /**
     * Override point; the base version writes the description, request and response as three
     * separate error log lines, using each object's toString.
     */
    protected void logSyncErrorCleaned(String errorDescriptor, SoapObject request, SoapObject response) {
        Log.e("SyncTask", String.format("Sync Error, description: %s", errorDescriptor));
        Log.e("SyncTask", String.format("Sync Error, request: %s", request));
        Log.e("SyncTask", String.format("Sync Error, response: %s", response));
    }

    private static class CertificateTrustManager {
        /**
         * The certificate-backed socket factory is installed only when the trust manager loads and
         * the verifier has a parsed hostname. Otherwise only the verifier is installed, and the
         * default socket factory stays in place.
         */
        static void initSSL(Application context, PdsHostnameVerifier pdsHostnameVerifier) {
            CertificateUtil.CertificateTrustmanager certificateTrustmanager = CertificateUtil.getCertificateTrustmanager(context);
            if (certificateTrustmanager != null && pdsHostnameVerifier.getHostname() != null) {
                HttpsURLConnection.setDefaultSSLSocketFactory(certificateTrustmanager.socketFactory);
                HttpsURLConnection.setDefaultHostnameVerifier(pdsHostnameVerifier);
                if (DEBUG_MODE_ENABLED) {
                    Log.i("SOAPConnector", "initialized CertificateTrustManager");
                }
            } else {
                HttpsURLConnection.setDefaultHostnameVerifier(pdsHostnameVerifier);
            }
        }
    }
}
