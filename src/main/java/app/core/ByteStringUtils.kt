/*
 * Helpers that build a BinaryPayload from bytes, decode it as UTF-8 and test whether it is empty.
 */
package app.core

fun ofBytes(vararg bytes: Byte): BinaryPayload =
    if (bytes.isEmpty()) BinaryPayload.empty()
    else BinaryPayload.of(bytes)

fun BinaryPayload.toUtf8String(): String = toByteArray().decodeToString()

val BinaryPayload.isEmptyBytes: Boolean get() = size == 0
