/*
 * Runs one SOAP request-response exchange for a subclass and turns every outcome into a result
 * value. sync keeps the connector for the length of the call, and syncWithConnector then takes the
 * subclass's request and sends it under getAction. It checks the configured SOAP error block,
 * hands the server version and time to optional hooks, and passes the response to onResponse.
 * Failures never escape: exceptions, server errors and processing errors yield failureDefault,
 * while a null request or null response yields networkErrorDefault.
 */
package de.bradetor.mobil.commons.sync;

import android.content.Context;

import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.PropertyInfo;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapObject;
import de.bradetor.mobil.commons.network.version.Version;
import de.bradetor.mobil.commons.network.version.VersionManager;

import java.text.ParseException;
import java.util.Date;

public abstract class SingleSyncTask<ResultType> implements SyncTask<ResultType> {

    protected Context context;
    /**
     * failureDefault is returned when the server reports an error, processing fails or anything
     * throws; networkErrorDefault is returned when no response arrives or no request is built.
     */
    protected final ResultType failureDefault, networkErrorDefault;
    protected SoapServerConfig soapServerConfig;
    protected ServerTimeCallback serverTimeCallback;
    /**
     * Set only while sync runs and reset to null afterwards, so getConnector works from subclass
     * hooks called during the exchange.
     */
    private SOAPConnectorBase connector;

    protected SingleSyncTask(Context context, final ResultType errorDefault, SoapServerConfig soapServerConfig) {
        this(context, errorDefault, errorDefault, soapServerConfig);
    }

    protected SingleSyncTask(Context context, final ResultType failureDefault, final ResultType networkErrorDefault, SoapServerConfig soapServerConfig) {
        this.context = context;
        this.failureDefault = failureDefault;
        this.networkErrorDefault = networkErrorDefault;
        this.soapServerConfig = soapServerConfig;

    }

    public void setServerTimeCallback(ServerTimeCallback serverTimeCallback) {
        this.serverTimeCallback = serverTimeCallback;
    }

    public abstract SoapObject buildRequest();
    protected abstract String getAction();
    public abstract ResultType onResponse(SoapObject response) throws ResponseHandlingFailedException;


    /**
     * Walks every property of soapObject, reusing one PropertyInfo, and calls the callback once
     * for each property whose name equals propertyName, in property order, so repeated names give
     * repeated calls. Each match is cast to SoapObject; a matching primitive property throws
     * ClassCastException, which sync turns into failureDefault.
     */
    protected void foreach(SoapObject soapObject, String propertyName, ForeachCallback callback) throws ResponseHandlingFailedException {
        PropertyInfo propertyInfo = new PropertyInfo();

        for (int i = 0; i < soapObject.getPropertyCount(); i++) {
            soapObject.getPropertyInfo(i, propertyInfo);

            if(propertyName.equals(propertyInfo.name)) {
                SoapObject objectList = (SoapObject) soapObject.getProperty(i);
                callback.each(objectList);
            }
        }
    }

    protected interface ForeachCallback {
        void each(SoapObject soapObject) throws ResponseHandlingFailedException;
    }

    public static class ResponseHandlingFailedException extends Exception {
        public ResponseHandlingFailedException() {
            super();
        }

        public ResponseHandlingFailedException(String s) {
            super(s);
        }

        public ResponseHandlingFailedException(String s, Throwable throwable) {
            super(s, throwable);
        }

        public ResponseHandlingFailedException(Throwable throwable) {
            super(throwable);
        }
    }

    protected SOAPConnectorBase getConnector() {
        if (connector == null) {
            throw new IllegalStateException("getConnector can only be used in syncWithConnector and its internal calls");
        }
        return connector;
    }

    @Override
    public ResultType sync(SOAPConnectorBase connector) {
        // Stored before the exchange so hooks can call getConnector; the finally block clears it
        // even when an exception escapes.
        this.connector = connector;
        try {
            return syncWithConnector(connector);
        } catch (Exception e) {
            connector.logSyncException("Unbekannter Fehler von beim Ausführen von " + getAction(), e);
            return failureDefault;
        } finally {
            this.connector = null;
        }
    }

    private ResultType syncWithConnector(SOAPConnectorBase connector) {
        SoapObject request = buildRequest();

        // A subclass returns null when there is nothing to send; the exchange is skipped and
        // handleEmptyRequest decides the result.
        if (request == null) {
            return handleEmptyRequest();
        }

        final SoapObject response = connector.query(request, getAction());

        if (response == null) {
            connector.logSyncError("Unbekannter Fehler beim Ausführen von " + getAction(), request, response);
            return networkErrorDefault;
        }

        // Only checked when an error property name is configured and present in the response. A
        // code of "0" means success; any other code, null included, is reported unless
        // shouldErrorBeIgnored says otherwise. For message "timeout" and code "7", the logged text
        // is the message variant followed by " (Fehlercode: 7)".
        if (soapServerConfig.usesSoapError() && response.hasProperty(soapServerConfig.getSoapError())) {
            SoapObject soapError = (SoapObject) response.getProperty(soapServerConfig.getSoapError());
            String code = soapError.getPropertySafelyAsString(soapServerConfig.getSoapErrorCode());
            String message = soapError.getPropertySafelyAsString(soapServerConfig.getSoapErrorMessage());

            if (!"0".equals(code) && !shouldErrorBeIgnored(code, message)) {
                String msg = "Ubekannter Fehler beim Ausführen von " + getAction();
                if (message != null) {
                    msg = "Fehler beim Ausführen von " + getAction() + ": " + message;
                }

                if (code != null) {
                    msg += " (Fehlercode: " + code + ")";
                }

                connector.logSyncError(msg, request, response);
                return failureDefault;
            }
        }

        try {
            // Version and time are parsed before onResponse, so a malformed server time ends the
            // task with failureDefault before the subclass sees the response.
            parseServerVersion(response);
            parseServerTime(response, this.serverTimeCallback);

            return onResponse(response);
        } catch (ResponseHandlingFailedException e) {
            this.connector.logSyncError("Verarbeitungsfehler beim Ausführen von " + getAction(), request, response);
            return failureDefault;
        }

    }

    protected ResultType handleEmptyRequest() {
        return networkErrorDefault;
    }

    protected void parseServerVersion(SoapObject response) throws ResponseHandlingFailedException {
        // Does nothing unless a subclass supplies a VersionManager, since the default
        // getVersionManager returns null; "0.0.0" is passed as the fallback when reading the
        // property.
        if (getVersionManager() != null && soapServerConfig.usesSoapServerVersion() && response.hasProperty(soapServerConfig.getSoapServerVersion())) {
            String version = response.getPropertySafelyAsString(soapServerConfig.getSoapServerVersion(), "0.0.0");
            onVersionParsed(new Version(version));
        }
    }

    /**
     * Calls getVersionManager again, so an override must keep returning the same non-null manager
     * it returned during the check.
     */
    protected void onVersionParsed(Version version) {
        getVersionManager().onInterceptVersion(version);
    }

    protected interface ServerTimeCallback {
        void handleServerTime(Date date) throws ResponseHandlingFailedException;
    }

    private void parseServerTime(SoapObject response, ServerTimeCallback callback) throws ResponseHandlingFailedException {
        // Skipped when no callback was set or the time property isn't configured or present.
        if(callback != null) {
            if (soapServerConfig.usesSoapServerTime() && response.hasProperty(soapServerConfig.getSoapServerTime())) {
                try {
                    String serverTimePropertyValue = response.getPropertySafelyAsString(soapServerConfig.getSoapServerTime());
                    callback.handleServerTime(new Date(Converter.convertDatetimeOrFail(serverTimePropertyValue)));
                } catch (ParseException e) {
                    // An unparseable time becomes ResponseHandlingFailedException, which
                    // syncWithConnector logs as a processing error.
                    throw new ResponseHandlingFailedException();
                }
            }
        }
    }


    protected VersionManager getVersionManager() {
        return null;
    }

    /**
     * Hook for treating chosen non-zero error codes as success; by default every one is reported.
     */
    protected boolean shouldErrorBeIgnored(String code, String message) {
        return false;
    }

}
