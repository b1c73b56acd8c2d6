/*
 * Stand-in for the repackaged kxml2 parser the SOAP code uses: only the members that the code calls, handing on to
 * net.sf.kxml:kxml2.
 */
package de.velvorio.external_jarjar_lib.ksoap.kxml2.io;

import de.velvorio.external_jarjar_lib.ksoap.xmlpull.v1.XmlPullParserException;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

public class KXmlParser {
    public static final String FEATURE_PROCESS_NAMESPACES = XmlPullParser.FEATURE_PROCESS_NAMESPACES;

    private final org.kxml2.io.KXmlParser parser = new org.kxml2.io.KXmlParser();

    public void setFeature(String name, boolean state) throws XmlPullParserException {
        try {
            parser.setFeature(name, state);
        } catch (org.xmlpull.v1.XmlPullParserException e) {
            throw new XmlPullParserException(e.getMessage(), e);
        }
    }

    public void setInput(InputStream in, String encoding) throws XmlPullParserException {
        try {
            parser.setInput(in, encoding);
        } catch (org.xmlpull.v1.XmlPullParserException e) {
            throw new XmlPullParserException(e.getMessage(), e);
        }
    }

    /** The kxml2 parser behind this one, for the envelope that reads from it. */
    public XmlPullParser getParser() {
        return parser;
    }
}
