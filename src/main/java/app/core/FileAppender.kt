/*
 * Appends a string's UTF-8 bytes to the file's end, closing the stream afterwards.
 */
package app.core

import java.io.File
import java.io.FileOutputStream

internal fun File.appendText(content: String) {
    FileOutputStream(this, true).use {
        it.write(content.toByteArray())
        it.flush()
    }
}
