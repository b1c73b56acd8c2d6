/*
 * The Builder collects email and server pairs, the constructor expands them into a Login array,
 * and showDialog lists it; picking an entry runs a SOAP lookup on a background AsyncTask.
 * LoadUserIdTask builds the request through the RequestBuilder and searches the response tree for
 * the monteur ID attribute. On success, buildLoginPropertyData serializes server, email and ID as
 * Properties text for the Callback; any null result only shows a Toast.
 */
package de.bradetor.mobil.commons.sync.test;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapObject;
import de.bradetor.mobil.commons.sync.SOAPConnectorBase;
import de.bradetor.mobil.commons.sync.SingleSyncTask;
import de.bradetor.mobil.commons.sync.SoapServerConfig;

import java.io.IOException;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

/**
 * Dialog, der eine Liste an Logins (E-Mail x Server) zur Auswahl anbietet.
 */
public class DebugAutoLogin {

    /**
     * Has no default in the Builder and is called unchecked in the background task, so
     * withSoapConnectorBuilder must be set before a login is picked.
     */
    public interface SoapConnectorBuilder {
        SOAPConnectorBase build(String serverUrl);
    }

    public interface RequestBuilder {

        /**
         * The chosen email is sent as deviceID next to fixed sessionID and version values.
         */
        RequestBuilder DEFAULT = (namespace, action, email) -> {
            SoapObject request = new SoapObject(namespace, action);
            request.addProperty("sessionID", "?");
            request.addProperty("deviceID", email);
            request.addProperty("version", "2");
            return request;
        };

        SoapObject buildRequest(String namespace, String action, String email);
    }


    public interface Callback {
        /**
         * Receives the chosen login in java.util.Properties store format, using the keys url, id
         * and monteur.
         */
        void onLoginSelected(String propertiesStringContents);
    }

    private static class Value {
        final String value;
        final String display;

        public Value(String value, String display) {
            this.value = value;
            this.display = display;
        }
    }

    public static class Builder {
        private SoapConnectorBuilder connectorBuilder;
        private List<Value> emails = new LinkedList<>();
        private List<Value> servers = new LinkedList<>();
        /**
         * soapAction, soapMonteurIdAttribute and requestBuilder have no setters here, so every
         * built instance uses these defaults.
         */
        private String soapAction = "getProfilRequest";
        private String soapMonteurIdAttribute = "monteurID";
        private RequestBuilder requestBuilder = RequestBuilder.DEFAULT;

        public Builder withSoapConnectorBuilder(SoapConnectorBuilder connectorBuilder) {
            this.connectorBuilder = connectorBuilder;
            return this;
        }

        public Builder withEmail(String email, String displayName) {
            emails.add(new Value(email, displayName));
            return this;
        }

        public Builder withServer(String server, String displayName) {
            servers.add(new Value(server, displayName));
            return this;
        }

        public DebugAutoLogin build() {
            return new DebugAutoLogin(connectorBuilder, soapAction, soapMonteurIdAttribute, requestBuilder, servers, emails);
        }
    }

    /**
     * Implements CharSequence over its label so the Login array can go straight into
     * AlertDialog.Builder.setItems, which takes CharSequence items.
     */
    private class Login implements CharSequence {

        private final Value server;
        private final Value email;
        private final String displayName;

        public Login(Value server, Value email) {
            this.server = server;
            this.email = email;
            // Example: email label user1 and server label test give the dialog entry user1@test.
            this.displayName = email.display + "@" + server.display;
        }

        public String getServer() {
            return server.value;
        }

        public String getEmail() {
            return email.value;
        }

        @Override
        public int length() {
            return displayName.length();
        }

        @Override
        public char charAt(int index) {
            return displayName.charAt(index);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return displayName.subSequence(start, end);
        }

        @Override
        public String toString() {
            return displayName;
        }
    }

    private static final String URL = "url";
    private static final String DEVICE_ID = "id";
    private static final String USER_ID = "monteur";

    private final SoapConnectorBuilder connectorBuilder;
    private final Login[] logins;
    private final String soapAction;
    private final String soapMonteurIdAttribute;
    private final RequestBuilder requestBuilder;

    private DebugAutoLogin(SoapConnectorBuilder connectorBuilder, String soapAction, String soapMonteurIdAttribute, RequestBuilder requestBuilder, List<Value> servers, List<Value> emails) {
        this.connectorBuilder = connectorBuilder;
        this.soapAction = soapAction;
        this.soapMonteurIdAttribute = soapMonteurIdAttribute;
        this.requestBuilder = requestBuilder;
        int pos = 0;
        // One slot per pair, ordered server by server: 2 servers and 3 emails give 6 logins. If
        // either list is empty the array is empty and hasLogins is false.
        logins = new Login[servers.size() * emails.size()];
        for (Value server : servers) {
            for (Value email : emails)
                logins[pos++] = new Login(server, email);
        }
    }

    public boolean hasLogins() {
        return logins.length > 0;
    }

    /**
     * The callback runs only after a monteur ID is found; the dialog itself is dismissed as soon
     * as an item is picked.
     */
    public void showDialog(final Context context, final Callback callback) {
        new AlertDialog.Builder(context)
                .setTitle("Login wählen")
                .setItems(logins, (di, index) -> {
                    di.dismiss();
                    final Login selectedLogin = logins[index];
                    new AsyncTask<Void, Void, String>() {
                        private ProgressDialog progressDialog;

                        @Override
                        protected void onPreExecute() {
                            // Indeterminate and not cancelable, shown on the UI thread until
                            // onPostExecute dismisses it.
                            progressDialog = ProgressDialog.show(context, null, "Lade Monteur-ID", true, false);
                        }

                        @Override
                        protected String doInBackground(Void... voids) {
                            try {
                                // Only the host of the configured server is kept: its scheme, port
                                // and path are replaced by https and /mobil.
                                String url = "https://" + new URL(selectedLogin.getServer()).getHost() + "/mobil";
                                SOAPConnectorBase connector = connectorBuilder.build(url);
                                LoadUserIdTask loadUserIdTask = new LoadUserIdTask(context, connector.soapServerConfig, selectedLogin);
                                return loadUserIdTask.sync(connector);
                            } catch (MalformedURLException e) {
                                return null;
                            }
                        }

                        @Override
                        protected void onPostExecute(String monteurId) {
                            progressDialog.dismiss();
                            // A null result, from a malformed server string or from the lookup
                            // itself, shows a short Toast and leaves the callback uncalled.
                            if (monteurId == null) {
                                Toast.makeText(context, selectedLogin.getEmail() + " an " + selectedLogin.getServer() + " nicht gefunden", Toast.LENGTH_SHORT).show();
                            } else {
                                buildLoginPropertyData(selectedLogin, monteurId, callback);
                            }
                        }
                    }.execute();
                })
                .show();
    }

    /**
     * Properties.store also writes a comment line and a timestamp line before the three key=value
     * entries, so receivers should parse the text with Properties.load.
     */
    private void buildLoginPropertyData(Login login, String monteurId, Callback callback) {
        Properties properties = new Properties();
        properties.put(URL, login.getServer());
        properties.put(DEVICE_ID, login.getEmail());
        properties.put(USER_ID, monteurId);
        StringWriter writer = new StringWriter();
        try {
            properties.store(writer, "");
        } catch (IOException e) {
            // Writing to a string writer doesn't throw any errors
        }
        callback.onLoginSelected(writer.toString());
    }

    /**
     * One-request task whose sync result is the monteur ID string that onResponse extracts.
     */
    private class LoadUserIdTask extends SingleSyncTask<String> {
        private final Login login;

        protected LoadUserIdTask(Context context, SoapServerConfig soapServerConfig, Login login) {
            super(context, null, soapServerConfig);
            this.login = login;
        }

        @Override
        public SoapObject buildRequest() {
            // The namespace is a fixed literal, while the action comes from getAction, which
            // returns the Builder's soapAction.
            return requestBuilder.buildRequest("http://sync.example", getAction(), login.getEmail());
        }

        @Override
        protected String getAction() {
            return soapAction;
        }

        @Override
        public String onResponse(SoapObject response) throws ResponseHandlingFailedException {
            return findMonteurIdRecursive(response);
        }

        // Depth-first search for the first node carrying the monteur id attribute
        private String findMonteurIdRecursive(SoapObject response) {
            // The current node is checked before its children, so an attribute on an outer node
            // wins over nested ones; children are searched in property order and those that are
            // not SoapObjects are skipped.
            if (response.hasProperty(soapMonteurIdAttribute))
                return response.getPropertySafelyAsString(soapMonteurIdAttribute);
            for (int i = 0; i < response.getPropertyCount(); i++) {
                Object property = response.getProperty(i);
                if (property instanceof SoapObject) {
                    String monteurId = findMonteurIdRecursive((SoapObject) property);
                    if (monteurId != null) return monteurId;
                }
            }
            return null;
        }
    }
}
