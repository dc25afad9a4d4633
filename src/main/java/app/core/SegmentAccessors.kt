/*
 * Holds three shared singleton byte accessors in a class that cannot be instantiated, because it
 * is abstract and has a private constructor. The reader and writer objects pass each call straight
 * to the matching ByteSource method with the same index and bytes. The writer offers one-, two-,
 * three- and four-byte stores at an index.
 */
package app.core

abstract class SegmentAccessors private constructor() {
    companion object {
        val byteGetter = object : SegmentByteReader {
            override fun readByte(segment: ByteSource, index: Int): Byte =
                segment.byteAt(index)
        }
        val byteSetter = object : SegmentByteWriter {
            override fun writeByte(segment: ByteSource, index: Int, value: Byte) =
                segment.writeByteAt(index, value)

            override fun writeTwoBytes(segment: ByteSource, index: Int, value0: Byte, value1: Byte) =
                segment.writeTwoBytesAt(index, value0, value1)

            override fun writeFourBytes(
                segment: ByteSource,
                index: Int,
                value0: Byte,
                value1: Byte,
                value2: Byte,
                value3: Byte
            ) = segment.writeFourBytesAt(index, value0, value1, value2, value3)

            override fun writeThreeBytes(
                segment: ByteSource,
                index: Int,
                value0: Byte,
                value1: Byte,
                value2: Byte
            ) = segment.writeThreeBytesAt(index, value0, value1, value2)
        }
        /**
         * The fallback reader does not touch the segment directly; it calls byteGetter, so both
         * read paths end in the same readByte.
         */
        val fallbackByteGetter = object : SegmentByteAccess {
            override fun fetchByte(segment: ByteSource, index: Int): Byte =
                byteGetter.readByte(segment, index)
        }
    }
}
