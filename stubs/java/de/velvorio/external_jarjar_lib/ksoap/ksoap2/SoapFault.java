/*
 * Stand-in for the repackaged ksoap2 SoapFault: a SOAP 1.1 Fault read from a response body.
 */
package de.velvorio.external_jarjar_lib.ksoap.ksoap2;

public class SoapFault extends Exception {
    public String faultcode;
    public String faultstring;
    public String faultactor;

    public SoapFault(String faultcode, String faultstring, String faultactor) {
        super(faultcode + ": " + faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
        this.faultactor = faultactor;
    }
}
