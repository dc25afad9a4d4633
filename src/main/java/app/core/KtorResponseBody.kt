/*
 * Adapts a Ktor ByteReadChannel to ResponseBodySource by forwarding writes to an Okio sink or file
 * path, and forwarding close to the channel.
 */
package app.core

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import okio.BufferedSink
import okio.FileSystem
import okio.Path

/**
 * Response body backed by a Ktor [ByteReadChannel].
 */
@JvmInline
value class KtorResponseBody(private val channel: ByteReadChannel) : ResponseBodySource {

    override suspend fun writeTo(sink: BufferedSink) {
        channel.copyTo(sink)
    }

    override suspend fun writeToFile(fs: FileSystem, path: Path) {
        channel.writeToPath(fs, path)
    }

    /**
     * Close cancels the channel rather than draining it, so bytes not yet read are discarded.
     */
    override fun close() {
        channel.cancel()
    }

    override fun toString(): String = "KtorNetworkResponseBody(channel=$channel)"
}
