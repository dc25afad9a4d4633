/*
 * Top-level helpers that forward byte, hex and UUID work to TextUtils2. randomUuid fills 16 bytes
 * from RandomHolder.random and converts them.
 */
package app.core

public fun ByteArray.getLong(offset: Int): Long {
    return TextUtils2.getLong(this, offset)
}

public fun putLong(value: Long, dst: ByteArray, start: Int, from: Int, end: Int) {
    TextUtils2.putLong(value, dst, start, from, end)
}

public fun randomUuid(): Uuid {
    val bytes = ByteArray(16)
    RandomHolder.random.nextBytes(bytes)
    return TextUtils2.fromBytes(bytes)
}

public fun parseHex(hexString: String): Uuid {
    return TextUtils2.parseHex(hexString)
}

public fun parseHexDash(hexDashString: String): Uuid {
    return TextUtils2.parseHexDash(hexDashString)
}
