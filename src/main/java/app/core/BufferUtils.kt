/*
 * Transfers source bytes into the sink buffer and returns how many moved.
 */
package app.core

import java.nio.ByteBuffer

fun DataSink.readInto(source: ByteBuffer): Int {
    val size = buffer.size
    buffer.transferFrom(source)
    val bytesWritten = buffer.size - size
    hintEmit()
    return bytesWritten.toInt()
}
