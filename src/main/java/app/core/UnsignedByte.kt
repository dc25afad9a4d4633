/*
 * Inline wrapper that reads a Byte as unsigned 0..255 for ordering and text.
 */
package app.core

@JvmInline
value class UnsignedByte(val data: Byte) : Comparable<UnsignedByte> {
  // Compares the bytes as unsigned values 0..255.
  override fun compareTo(other: UnsignedByte): Int =
      (data.toInt() and 0xFF).compareTo(other.data.toInt() and 0xFF)

  /**
   * Masks the value to 0..255, so Byte -1 prints 255.
   */
  override fun toString(): String = (data.toInt() and 0xFF).toString()

  companion object
}
