/*
 * Stand-in for the repackaged ksoap2 transport the SOAP connector uses: posts the envelope to the url with
 * com.squareup.okhttp3:okhttp (SOAP 1.1: text/xml, SOAPAction header) and reads the answer into it. It uses the
 * TLS socket factory and host name verifier set as HttpsURLConnection defaults (SOAPConnectorBase sets them).
 * Characters that XML 1.0 forbids (such as char 0) are removed from the answer before it is parsed, and the
 * InvalidCharReporter tells of them.
 */
package de.velvorio.external_jarjar_lib.ksoap.ksoap2.transport;

import de.velvorio.external_jarjar_lib.ksoap.ksoap2.SoapEnvelope;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.SoapFault;
import de.velvorio.external_jarjar_lib.ksoap.kxml2.io.KXmlParser;
import de.velvorio.external_jarjar_lib.ksoap.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EnhancedHttpTransportSE {
    public boolean debug;
    public String requestDump;
    public String responseDump;

    private final String url;
    private final int timeout;
    private final InvalidCharReporter invalidCharReporter = new InvalidCharReporter();

    public EnhancedHttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public InvalidCharReporter getInvalidCharReporter() {
        return invalidCharReporter;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException, SoapFault {
        byte[] requestData = envelope.createRequestData();
        requestDump = debug ? new String(requestData, StandardCharsets.UTF_8) : null;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .sslSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory(), defaultTrustManager())
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .build();
        Request request = new Request.Builder().url(url)
                .header("SOAPAction", "\"" + soapAction + "\"")
                .post(RequestBody.create(requestData, MediaType.get("text/xml; charset=utf-8")))
                .build();
        String answer;
        try (Response response = client.newCall(request).execute()) {
            answer = response.body().string();
            // 500 carries a SOAP Fault
            if (!response.isSuccessful() && response.code() != 500) {
                throw new IOException("HTTP request failed, HTTP status: " + response.code());
            }
        }
        responseDump = debug ? answer : null;
        KXmlParser parser = new KXmlParser();
        parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new ByteArrayInputStream(invalidCharReporter.clean(answer).getBytes(StandardCharsets.UTF_8)), "UTF-8");
        envelope.parse(parser);
    }

    /** okhttp wants a trust manager beside the factory; the factory's own one decides. */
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

    public static class InvalidCharReporter {
        private String message;

        public boolean hasLoggedErrors() {
            return message != null;
        }

        public String getMessage() {
            return message;
        }

        String clean(String text) {
            StringBuilder out = new StringBuilder(text.length());
            int removed = 0, first = -1;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                boolean allowed = c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xFFFD);
                if (allowed) {
                    out.append(c);
                } else {
                    if (first < 0) first = i;
                    removed++;
                }
            }
            if (removed > 0) message = removed + " invalid XML character(s) removed, the first (char " + (int) text.charAt(first) + ") at " + first;
            return out.toString();
        }
    }
}
