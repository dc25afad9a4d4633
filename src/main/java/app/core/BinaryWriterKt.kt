/*
 * Writes doubles and floats as their IEEE 754 bit patterns through the sink's long and int
 * writers.
 */
package app.core

val HEX_DIGITS: ByteArray = ByteArray(16) { i -> run { if (i < 10) '0'.code + i else 'a'.code + (i - 10) }.toByte() }

fun BufferedByteSink.writeDouble(value: Double) {
    writeLong(value.toBits())
}

fun BufferedByteSink.writeFloat(value: Float) {
    writeInt(value.toBits())
}
