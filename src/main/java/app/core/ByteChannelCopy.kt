/*
 * Streams a ktor byte channel into an okio sink or a file path, replacing any earlier file
 * contents.
 */
package app.core

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyTo
import java.io.RandomAccessFile
import java.nio.channels.WritableByteChannel
import okio.BufferedSink
import okio.FileSystem
import okio.Path

suspend fun ByteReadChannel.copyTo(
  sink: BufferedSink
) {
  // The cast selects the channel overload; without it this call would recurse into itself.
  copyTo(sink as WritableByteChannel)
}

suspend fun ByteReadChannel.writeTo(
  fileSystem: FileSystem,
  path: Path,
) {
  if (fileSystem != FileSystem.SYSTEM) {
    fileSystem.write(path) {
      copyTo(this)
    }
  } else {
    val file = path.toFile()
    val raf = RandomAccessFile(file, "rw")
    raf.use {
      // "rw" mode keeps old bytes, so truncating stops a shorter copy from leaving a stale tail.
      it.setLength(0)
      copyTo(it.channel)
    }
  }
}
