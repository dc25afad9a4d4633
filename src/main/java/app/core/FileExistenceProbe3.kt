/*
 * Reports whether a file or directory exists at the given path.
 */
package app.core

import java.io.File

@JvmName("FileExistenceProbe3")
suspend fun fileExistenceProbe3(path: String): Boolean  {
    return File(path).exists()
}
