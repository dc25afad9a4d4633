/*
 * Reports whether a file or directory exists at the given path.
 */
package app.core

import java.io.File

@JvmName("FileExistenceProbe2")
suspend fun fileExistenceProbe2(path: String): Boolean  {
    return File(path).exists()
}
