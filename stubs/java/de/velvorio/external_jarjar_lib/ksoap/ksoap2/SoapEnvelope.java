/*
 * Stand-in for the repackaged ksoap2 SoapEnvelope: a SOAP 1.1 envelope. It writes bodyOut (a SoapObject) as the
 * Body's element and reads a response's Body element into bodyIn (see SoapObject for the shape), with kxml2.
 */
package de.velvorio.external_jarjar_lib.ksoap.ksoap2;

import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.AttributeInfo;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.PropertyInfo;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapObject;
import de.velvorio.external_jarjar_lib.ksoap.kxml2.io.KXmlParser;
import de.velvorio.external_jarjar_lib.ksoap.xmlpull.v1.XmlPullParserException;

import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The version field is stored but never read: this stub always writes and requires the SOAP 1.1
 * namespace, unlike ksoap2, whose envelope picks its namespaces from the version. It also writes
 * an empty Header and skips a response's Header, whereas ksoap2 writes headerOut and reads headers
 * into headerIn.
 */
public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public final int version;
    public Object bodyIn;
    public Object bodyOut;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The request document, UTF-8. */
    public byte[] createRequestData() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        KXmlSerializer writer = new KXmlSerializer();
        writer.setOutput(out, "UTF-8");
        writer.setPrefix("v", ENV);
        writer.setPrefix("i", XSI);
        writer.startTag(ENV, "Envelope");
        writer.startTag(ENV, "Header").endTag(ENV, "Header");
        writer.startTag(ENV, "Body");
        SoapObject body = (SoapObject) bodyOut;
        writeElement(writer, body.getNamespace(), body.getName(), body);
        writer.endTag(ENV, "Body");
        writer.endTag(ENV, "Envelope");
        writer.endDocument();
        return out.toByteArray();
    }

    private static void writeElement(KXmlSerializer writer, String namespace, String name, Object value) throws IOException {
        String ns = namespace == null ? "" : namespace;
        writer.startTag(ns, name);
        if (value == null) {
            writer.attribute(XSI, "nil", "true");
        } else if (value instanceof SoapObject) {
            SoapObject object = (SoapObject) value;
            for (int i = 0; i < object.getAttributeCount(); i++) {
                AttributeInfo attribute = new AttributeInfo();
                object.getAttributeInfo(i, attribute);
                writer.attribute(attribute.namespace == null ? "" : attribute.namespace, attribute.name, String.valueOf(attribute.value));
            }
            for (int i = 0; i < object.getPropertyCount(); i++) {
                PropertyInfo child = object.getPropertyInfo(i);
                writeElement(writer, child.namespace, child.name, child.getValue());
            }
            if (object.getInnerText() != null) writer.text(object.getInnerText().toString());
        } else {
            writer.text(value.toString());
        }
        writer.endTag(ns, name);
    }

    /**
     * Reads Envelope, optional Header and Body. A Fault in the Body is stored in bodyIn and thrown.
     */
    public void parse(KXmlParser kxmlParser) throws SoapFault, XmlPullParserException, IOException {
        XmlPullParser parser = kxmlParser.getParser();
        try {
            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
            parser.nextTag();
            if ("Header".equals(parser.getName())) {
                skip(parser);
                parser.nextTag();
            }
            parser.require(XmlPullParser.START_TAG, ENV, "Body");
            if (parser.nextTag() != XmlPullParser.START_TAG) return;
            if (ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName())) {
                SoapObject fault = (SoapObject) readElement(parser, true);
                SoapFault soapFault = new SoapFault(fault.getPrimitivePropertySafelyAsString("faultcode"),
                        fault.getPrimitivePropertySafelyAsString("faultstring"), fault.getPrimitivePropertySafelyAsString("faultactor"));
                bodyIn = soapFault;
                throw soapFault;
            }
            bodyIn = readElement(parser, true);
        } catch (org.xmlpull.v1.XmlPullParserException e) {
            throw new XmlPullParserException(e.getMessage(), e);
        }
    }

    /** At a START_TAG: reads the element up to its END_TAG. A text-only element gives its text unless asObject. */
    private static Object readElement(XmlPullParser parser, boolean asObject) throws org.xmlpull.v1.XmlPullParserException, IOException {
        if ("true".equals(parser.getAttributeValue(XSI, "nil"))) {
            skip(parser);
            return null;
        }
        SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (!XSI.equals(parser.getAttributeNamespace(i))) {
                object.addAttribute(parser.getAttributeNamespace(i), parser.getAttributeName(i), parser.getAttributeValue(i));
            }
        }
        StringBuilder text = new StringBuilder();
        boolean children = false;
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                children = true;
                String namespace = parser.getNamespace(), name = parser.getName();
                object.addProperty(namespace, name, readElement(parser, false));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new IOException("unexpected end of document in " + object.getName());
            }
        }
        if (!asObject && !children && object.getAttributeCount() == 0) return text.toString();
        if (text.toString().trim().length() > 0) object.setInnerText(text.toString());
        return object;
    }

    private static void skip(XmlPullParser parser) throws org.xmlpull.v1.XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
            else if (event == XmlPullParser.END_DOCUMENT) throw new IOException("unexpected end of document");
        }
    }
}
