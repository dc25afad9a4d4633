/*
 * Maps a version string of up to three dotted parts to a Long, with each part padded to four
 * digits.
 */
package app.core

object VersionCodes {

    fun toVersionCode(versionString: String): Long {
        val parts = versionString.split('.')
        val paddedParts = parts.take(3) + List(maxOf(0, 3 - parts.size)) { "0" }

        // For example, "2.10.3" gives "0002" "0010" "0003", which is 200100003. If the joined
        // string does not fit in a Long, the result is 0.
        return paddedParts.map { part ->
            part.toIntOrNull()?.toString()?.padStart(4, '0') ?: "0000"
        }.joinToString("").toLongOrNull() ?: 0L
    }
}
