/*
 * Extends Ktor's ByteReadChannel with helpers that stream its bytes into an Okio sink or a file.
 * copyToFile picks its route by file system: the system one is written through a RandomAccessFile
 * channel, and any other through Okio's write block.
 */
package app.core

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.nio.copyTo as copyToChannel
import java.io.RandomAccessFile
import okio.BufferedSink
import okio.FileSystem
import okio.Path

/**
 * Copies the channel to the given sink.
 */
suspend fun ByteReadChannel.copyTo(sink: BufferedSink) {
    copyToChannel(sink)
}

/**
 * Copies the channel to the given file.
 */
suspend fun ByteReadChannel.copyToFile(
    fileSystem: FileSystem,
    path: Path
) {
    if (fileSystem == FileSystem.SYSTEM) {
        // The system file system is written directly through the file's channel
        RandomAccessFile(path.toFile(), "rw").use { file ->
            file.setLength(0)
            copyToChannel(file.channel)
        }
    } else {
        fileSystem.write(path, mustCreate = false) { copyToChannel(this) }
    }
}
