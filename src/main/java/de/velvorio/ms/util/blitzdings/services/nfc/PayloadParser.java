/*
 * Reads the text of the first record of an NDEF message, skipping the status byte and language
 * code, and serves as an NFCReader.ContentParser.
 */
package de.velvorio.ms.util.blitzdings.services.nfc;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import java.nio.charset.Charset;

public class PayloadParser implements NFCReader.ContentParser {

    @Override
    public String parseContent(NdefMessage message) {
        NdefRecord[] records = message.getRecords();
        if (records.length > 0) {
            try {
                byte[] recordData = records[0].getPayload();

                // Status byte: bit 7 selects the encoding, bits 0-5 hold the language code length
                Charset textEncoding =
                        ((recordData[0] & 128) == 0) ? Charset.forName("UTF-8")
                                : Charset.forName("UTF-16");
                int languageLength = recordData[0] & 63;
                // Example: status byte 0x02 means UTF-8 with a 2-byte language code, so the text
                // begins at offset 3.
                return new String(recordData, 1 + languageLength,
                        recordData.length - 1 - languageLength, textEncoding);

            } catch (Exception ex) {
                // An empty payload or a language length beyond its end throws here, giving null.
                return null;
            }
        }
        return null;
    }
}
