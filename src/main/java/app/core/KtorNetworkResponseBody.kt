/*
 * Adapts a Ktor ByteReadChannel to ResponseBodySource by forwarding sink and file writes to the
 * channel helpers and cancelling the channel on close.
 */
package app.core

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import okio.BufferedSink
import okio.FileSystem
import okio.Path

/**
 * A response body that streams its content from a Ktor [ByteReadChannel].
 */
@JvmInline
value class KtorNetworkResponseBody internal constructor(val channel: ByteReadChannel) : ResponseBodySource {

    override suspend fun writeTo(sink: BufferedSink) {
        channel.writeChannelTo(sink)
    }

    override suspend fun writeToFile(fileSystem: FileSystem, path: Path) {
        channel.writeChannelToFile(fileSystem, path)
    }

    override fun close() {
        // Unread bytes are discarded, so a closed body cannot be read again.
        channel.cancel()
    }
}
