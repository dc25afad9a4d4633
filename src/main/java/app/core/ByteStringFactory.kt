/*
 * Wraps a raw ByteArray as a BinaryPayload through BinaryPayload.fromBytes.
 */
package app.core

object ByteStringFactory {
    fun toByteString(array: ByteArray): BinaryPayload {
        return BinaryPayload.fromBytes(array)
    }
}
