/*
 * Exposes the platform path separator and wraps a path string in a FilePath.
 */
package app.core

import java.io.File

val separatorChar: Char = File.separatorChar

fun wrapFile(path: String): FilePath {
    return FilePath(File(path))
}
