package de.bradetor.mobil.commons.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Copies everything left in {@code in} to {@code out}, then closes the streams that are asked
     * to be closed (also when copying fails).
     */
    public static void copy(InputStream in, OutputStream out, boolean closeIn, boolean closeOut) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            if (closeIn) {
                in.close();
            }
            if (closeOut) {
                out.close();
            }
        }
    }
}
