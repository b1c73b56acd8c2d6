/*
 * Declares a closeable, flushable destination whose write takes a given byte count from a Buffer,
 * and which exposes a Timeout.
 */
package de.velvorio.external_jarjar_lib.okio;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface Sink extends Closeable, Flushable {
    void close() throws IOException;

    void flush() throws IOException;

    Timeout timeout();

    void write(Buffer buffer, long byteCount) throws IOException;
}
