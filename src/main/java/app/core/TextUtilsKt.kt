package app.core

import kotlin.text.Charsets

/**
 * Returns -1 when encoding throws, rather than propagating the exception.
 */
internal fun String.utf8ByteLength(): Long =
    try {
        this.toByteArray(Charsets.UTF_8).size.toLong()
    } catch (t: Throwable) {
        -1L // encoding failed
    }

// Utility function to create a masked char array of the same size
fun CharArray.maskChars() = CharArray(this.size) { '*' }
