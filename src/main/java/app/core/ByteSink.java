/*
 * Closeable, flushable sink whose write takes a Buffer2 and a long.
 */
package app.core;

import java.io.Flushable;

public interface ByteSink extends AutoCloseable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    void write(Buffer2 buffer2, long j);
}
