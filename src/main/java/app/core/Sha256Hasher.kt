package app.core

import java.security.MessageDigest

/**
 * Utility for computing SHA-256 hashes of strings or bytes.
 *
 * Provides methods to generate hexadecimal SHA-256 digests from
 * string or byte data.
 */
object Sha256Hasher {
    /**
     * Computes the SHA-256 hash of the given string.
     *
     * @param data The input string to hash.
     * @return A hexadecimal string representing the SHA-256 digest.
     */
    fun hashString(data: String): String {
        // The string is encoded as UTF-8 so the same text gives the same hash whatever the
        // platform's default charset is.
        return hashBytes(data.toByteArray(Charsets.UTF_8))
    }

    /**
     * Computes the SHA-256 hash of the given byte array.
     *
     * @param data The input byte array to hash.
     * @return A hexadecimal string representing the SHA-256 digest.
     */
    fun hashBytes(data: ByteArray): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(data)
        // "%02x" pads each byte to two lowercase hex digits, so the result is always 64
        // characters.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
