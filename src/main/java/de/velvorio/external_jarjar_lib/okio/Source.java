/*
 * Declares a closeable origin that reads into a Buffer for a given byte count, returning a long,
 * and exposes a Timeout.
 */
package de.velvorio.external_jarjar_lib.okio;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    void close() throws IOException;

    long read(Buffer buffer, long byteCount) throws IOException;

    Timeout timeout();
}
