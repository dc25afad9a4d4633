/*
 * Holds a 128-bit UUID as two Longs and renders it as hyphenated 36-character or plain
 * 32-character text. Ordering, equality and hashing all use both halves. The constructor is
 * private, so instances come from the companion, which parses strings by length, reads 16 bytes or
 * takes two Longs.
 */
package app.core

class Uuid private constructor(
	val mostSigBits: Long,
	val leastSigBits: Long,
) : java.io.Serializable, Comparable<Uuid> {

	override fun toString(): String {
		return toCanonicalString()
	}

	fun toCanonicalString(): String {
		val buffer = ByteArray(36)
		mostSigBits.putLong(buffer, 0, 0, 4)
		// Hyphens at 8, 13, 18 and 23 split the text into groups of 8, 4, 4, 4 and 12 characters.
		// The first three groups come from mostSigBits and the last two from leastSigBits.
		buffer[8] = '-'.code.toByte()
		mostSigBits.putLong(buffer, 9, 4, 6)
		buffer[13] = '-'.code.toByte()
		mostSigBits.putLong(buffer, 14, 6, 8)
		buffer[18] = '-'.code.toByte()
		leastSigBits.putLong(buffer, 19, 0, 2)
		buffer[23] = '-'.code.toByte()
		leastSigBits.putLong(buffer, 24, 2, 8)
		return buffer.decodeToString()
	}

	/**
	 * Returns a string representation of this uuid without hyphens.
	 */
	fun toHexString(): String {
		val buffer = ByteArray(32)
		mostSigBits.putLong(buffer, 0, 0, 8)
		leastSigBits.putLong(buffer, 16, 0, 8)
		return buffer.decodeToString()
	}

	override fun compareTo(other: Uuid): Int {
		if (mostSigBits != other.mostSigBits) {
			// The comparison is unsigned, so a half of -1 sorts after 1 rather than before it.
			return mostSigBits.toULong().compareTo(other.mostSigBits.toULong())
		}
		return leastSigBits.toULong().compareTo(other.leastSigBits.toULong())
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Uuid) return false
		return mostSigBits == other.mostSigBits && leastSigBits == other.leastSigBits
	}

	override fun hashCode(): Int = (mostSigBits xor leastSigBits).hashCode()

	companion object {

		val NIL: Uuid = Uuid(0L, 0L)

		fun parse(uuidString: String): Uuid {
			// Length alone picks the parser, and any other length throws IllegalArgumentException
			// with a preview of the input.
			return when (uuidString.length) {
				36 -> parseHexDash(uuidString)
				32 -> parseHex(uuidString)
				else -> throw IllegalArgumentException("Expected either a 36-char string in the standard hex-and-dash UUID format or a 32-char hexadecimal string, but was \"${uuidString.preview(64)}\" of length ${uuidString.length}")
			}
		}

		fun fromByteArray(byteArray: ByteArray): Uuid {
			require(byteArray.size == 16) {
				"Expected exactly 16 bytes, but was ${byteArray.preview(32)} of size ${byteArray.size}"
			}
			return fromFiveLongs(
				mostSigBits = getLong(byteArray, 0),
				leastSigBits = getLong(byteArray, 8),
			)
		}

		fun random(): Uuid = randomUuid()

		public fun fromFiveLongs(mostSigBits: Long, leastSigBits: Long): Uuid {
			// An all-zero pair returns the shared NIL instance instead of a new object.
			if (mostSigBits == 0L && leastSigBits == 0L) return NIL
			return Uuid(mostSigBits, leastSigBits)
		}
	}

}
