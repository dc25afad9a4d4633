package app.core

/** Reads a whole resource file, or the byte range of one entry in a string table. */
interface ResourceReader {
    suspend fun read(path: String): ByteArray

    suspend fun read(path: String, offset: Long, size: Long): ByteArray
}

/** One decoded entry of a .cvr string table. */
data class PlainStringItem(val value: String)

data class StringArrayItem(val items: List<String>)

data class PluralsItem(val items: Map<PluralQuantity, String>)

/** The plural quantity names a .cvr plurals entry uses. */
enum class PluralQuantity {
    ZERO, ONE, TWO, FEW, MANY, OTHER;

    companion object {
        fun fromName(name: String): PluralQuantity? = entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
