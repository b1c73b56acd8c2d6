/*
 * Stand-in for the repackaged xmlpull exception (de.velvorio.external_jarjar_lib.ksoap.xmlpull.v1) the SOAP code
 * catches: carries the message of the org.xmlpull.v1 exception of net.sf.kxml:kxml2.
 */
package de.velvorio.external_jarjar_lib.ksoap.xmlpull.v1;

public class XmlPullParserException extends Exception {
    public XmlPullParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
