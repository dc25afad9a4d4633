/*
 * Turns a dotted version string into a number that can be compared.
 */
package app.core

object VersionCodeHelper {
    fun toVersionCode(versionString: String): Long {
        val parts = versionString.split('.')
        // Only the first three parts are used, and missing parts become "0". For example, "1.2"
        // becomes ["1","2","0"], then "000100020000", which is 100020000.
        val paddedParts = parts.take(3) + List(maxOf(0, 3 - parts.size)) { "0" }

        return paddedParts.map { part ->
            part.toIntOrNull()?.toString()?.padStart(4, '0') ?: "0000"
        }.joinToString("").toLongOrNull() ?: 0L
    }
}
