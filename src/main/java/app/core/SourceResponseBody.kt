/*
 * Wraps an Okio buffered source so a response body can be drained into a sink or a file.
 */
package app.core

import okio.BufferedSink
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.use

@JvmInline
value class SourceResponseBody(val source: BufferedSource) : ResponseBodySource {

    override fun close() {
        source.close()
    }

    override suspend fun writeTo(sink: BufferedSink) {
        source.readAll(sink)
    }

    /**
     * The file sink is closed after the copy, even if reading fails.
     */
    override suspend fun writeToFile(system: FileSystem, path: Path) {
        system.sink(path).buffer().use { output ->
            source.readAll(output)
        }
    }
}
