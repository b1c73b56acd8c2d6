/*
 * Stand-in for the repackaged ksoap2 SoapSerializationEnvelope: the envelope the code builds; all its work is in
 * SoapEnvelope.
 */
package de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization;

import de.velvorio.external_jarjar_lib.ksoap.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public SoapSerializationEnvelope(int version) {
        super(version);
    }
}
