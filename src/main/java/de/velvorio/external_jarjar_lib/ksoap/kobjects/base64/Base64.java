/*
 * Converts bytes to Base64 text and back, using the 64-character alphabet in charTab. Encoding
 * packs each three bytes into 24 bits, emits four 6-bit indices, pads a short tail with '=' and
 * breaks lines every 60 characters. Decoding skips whitespace between groups and reverses the
 * packing.
 */
package de.velvorio.external_jarjar_lib.ksoap.kobjects.base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64 {

    /**
     * Index i holds the character for 6-bit value i, and decode(char) computes the reverse.
     */
    static final char[] charTab =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
            .toCharArray();

    public static String encode(byte[] input) {
        return encode(input, 0, input.length, null).toString();
    }

    /**
     * Appends to dest when it is given, otherwise to a new buffer whose size is only a hint. For
     * "Man" (0x4D 0x61 0x6E), c1 is 0x4D616E, which splits into 19, 22, 5 and 46 and gives "TWFu".
     */
    public static StringBuffer encode(
        byte[] input,
        int start,
        int count,
        StringBuffer dest) {
        if (dest == null) {
            dest = new StringBuffer((input.length * 3) / 2);
        }

        int i = start;
        int olen = 0;
        int c1, c2, c3;
        // The loop runs while at least three bytes remain. With count 5, max is start+2: one full
        // group is written and i ends at end-2, which takes the two-byte tail branch.
        int max = start + count - 3;

        while (i <= max) {

            c1 =
                ((input[i] & 0xff) << 16)
                | ((input[i + 1] & 0xff) << 8)
                | (input[i + 2] & 0xff);

            dest.append(charTab[(c1 >> 18) & 0x3f]);
            dest.append(charTab[(c1 >> 12) & 0x3f]);
            dest.append(charTab[(c1 >> 6) & 0x3f]);
            dest.append(charTab[c1 & 0x3f]);
            i += 3;

            // line break after every 15 groups of four characters
            olen++;
            if (olen >= 15) {
                olen = 0;
                dest.append("\r\n");
            }
        }

        int end = start + count;

        // Two leftover bytes give 16 bits, written as three characters plus "=". One leftover byte
        // gives two characters plus "==".
        if (i == end - 2) {
            c1 = ((input[i] & 0xff) << 16) | ((input[i + 1] & 0xff) << 8);

            dest.append(charTab[(c1 >> 18) & 0x3f]);
            dest.append(charTab[(c1 >> 12) & 0x3f]);
            dest.append(charTab[(c1 >> 6) & 0x3f]);
            dest.append("=");
        } else if (i == end - 1) {
            c1 = (input[i] & 0xff) << 16;
            dest.append(charTab[(c1 >> 18) & 0x3f]);
            dest.append(charTab[(c1 >> 12) & 0x3f]);
            dest.append("==");
        }

        return dest;
    }

    static int decode(char c) {

        if (c >= 'A' && c <= 'Z')
            return c - 'A';
        else if (c >= 'a' && c <= 'z')
            return c - 'a' + 26;
        else if (c >= '0' && c <= '9')
            return c - '0' + 26 + 26;
        else {
            switch (c) {
                case '+' :
                    return 62;
                case '/' :
                    return 63;
                case '=' :
                    // '=' counts as zero bits so a padded group still combines, and the string
                    // decoder stops writing at the first '='.
                    return 0;
                default :
                    throw new RuntimeException("unexpected code: " + c);
            }
        }
    }

    /**
     * Decodes the given Base64 encoded String to a new byte array.
     * The byte array holding the decoded data is returned.
     */

    public static byte[] decode(String s) {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try {
            decode(s, bos);
        } catch (IOException ioe) {
            throw new RuntimeException();
        }
        return bos.toByteArray();
    }

    public static void decode(String s, OutputStream os) throws IOException {
        int i = 0;

        int len = s.length();

        while (true) {
            // Characters at or below space, such as the CRLF the encoder inserts, are skipped only
            // before a group, so each group of four must be contiguous.
            while (i < len && s.charAt(i) <= ' ')
                i++;

            if (i == len)
                break;

            int tri =
                (decode(s.charAt(i)) << 18)
                    + (decode(s.charAt(i + 1)) << 12)
                    + (decode(s.charAt(i + 2)) << 6)
                    + (decode(s.charAt(i + 3)));

            // Example: "TWE=" gives tri 0x4D6100, so 0x4D and 0x61 are written, and then the '='
            // in fourth place stops decoding.
            os.write((tri >> 16) & 255);
            if (s.charAt(i + 2) == '=')
                break;
            os.write((tri >> 8) & 255);
            if (s.charAt(i + 3) == '=')
                break;
            os.write(tri & 255);

            i += 4;
        }
    }
}
