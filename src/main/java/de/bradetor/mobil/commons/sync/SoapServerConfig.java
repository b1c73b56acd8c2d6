/*
 * Holds the SOAP namespace, the response property names that SingleSyncTask inspects, and a
 * timeout. Each uses check is true only when its name is neither null nor empty, so an unset name
 * turns that feature off.
 */
package de.bradetor.mobil.commons.sync;

import android.text.TextUtils;

public class SoapServerConfig {

    private String soapHeader, soapError, soapErrorCode, soapErrorMessage, soapServerTime, soapServerVersion, soapNamespace;
    private int timeout = 120 * 1000;

    public SoapServerConfig(String namespace) {
        this.soapNamespace = namespace;
    }

    /**
     * usesSoapHeader becomes true only once a non-empty value is passed here.
     */
    public void setSoapHeader(String soapId) {
        this.soapHeader = soapId;
    }

    public boolean usesSoapHeader() {
        return !TextUtils.isEmpty(soapHeader);
    }

    /**
     * The three names are set together, but usesSoapError looks only at soapError; when it is set,
     * code and message are read under the other two names.
     */
    public void setSoapErrorFields(String soapError, String soapErrorCode, String soapErrorMessage) {
        this.soapError = soapError;
        this.soapErrorCode = soapErrorCode;
        this.soapErrorMessage = soapErrorMessage;
    }

    public boolean usesSoapError() {
        return !TextUtils.isEmpty(soapError);
    }

    public void setSoapServerTime(String soapServerTime) {
        this.soapServerTime = soapServerTime;
    }

    public boolean usesSoapServerTime() {
        return !TextUtils.isEmpty(soapServerTime);
    }

    public void setSoapServerVersion(String soapServerVersion) {
        this.soapServerVersion = soapServerVersion;
    }

    public boolean usesSoapServerVersion() {
        return !TextUtils.isEmpty(soapServerVersion);
    }

    public String getSoapNamespace() {
        return soapNamespace;
    }

    public String getSoapHeader() {
        return soapHeader;
    }

    public String getSoapError() {
        return soapError;
    }

    public String getSoapErrorCode() {
        return soapErrorCode;
    }

    public String getSoapErrorMessage() {
        return soapErrorMessage;
    }

    public String getSoapServerTime() {
        return soapServerTime;
    }

    public String getSoapServerVersion() {
        return soapServerVersion;
    }


    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

}
