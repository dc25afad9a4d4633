/*
 * Moves a file atomically and replaces any existing destination, and reports every failure as an
 * IOException.
 */
package app.core

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

class FileMover : FileMoveStrategy {
    override fun move(source: FilePath, destination: FilePath) {
        // Checked first so that a missing source gives FileNotFoundException, which is an
        // IOException, with the path in its message.
        if (!source.file.exists()) throw FileNotFoundException("Source file does not exist: ${source.file}")
        try {
            Files.move(
                source.file.toPath(),
                destination.file.toPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING
            )
        } catch (e: Throwable) {
            // Any other throwable is wrapped, so callers only need to handle IOException.
            when (e) {
                is IOException -> throw e
                else -> throw IOException("Move failed", e)
            }
        }
    }
}
