/*
 * Holds image bytes as an open source until file() copies them into a temp file. One lock guards
 * switching between the two forms. close() releases whichever form exists, after which source(),
 * file() and getPath() throw.
 */
package app.core

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer

class ManagedTempFile(
   source: BufferedSource,
   fileSystem: FileSystem,
   metadata: ImageSource.FileMetadata,
) : ImageSource {
   private val lock = Any()
   private var closed = false
   private var source: BufferedSource? =  source
   private var path: Path? =  null

   override val fileSystem: FileSystem =  fileSystem
   override val metadata: ImageSource.FileMetadata =  metadata

   override fun source(): BufferedSource {
      return synchronized(lock) {
         checkNotClosed()
         // Before file() this returns the original source; afterwards it opens a buffered source
         // over the temp path and caches it.
         source
            ?: fileSystem.source(path!!)
               .buffer()
               .also { source = it }
      }
   }

   override fun file(): Path {
      return synchronized(lock) {
         checkNotClosed()

         path ?: fileSystem.createTempPath().also { path ->
            // Move the bytes from the source to the path.
            fileSystem.sink(path).buffer().use { sink -> sink.writeAll(source!!) }
            // The original stream has been drained by the copy, so clearing it makes source()
            // reopen from the path.
            this.source = null
            this.path = path
         }
      }
   }

   override fun getPath(): Path? {
      return synchronized(lock) {
         checkNotClosed()
         path
      }
   }

   override fun close() {
      synchronized(lock) {
         closed = true
         source?.closeQuietly()
         path?.let(fileSystem::delete)
      }
   }

   private fun checkNotClosed() {
      check(!closed) { "closed" }
   }
}
