/*
 * Loads localized resources by reading a byte range from a ResourceReader, splitting its text into
 * a type tag and payload, and decoding the payload from Base64 as plurals, a string array or a
 * plain string. Results are memoized in a file-level cache, so each range is read and decoded
 * once. formatArgs then fills positional placeholders in a decoded string.
 */
@file:OptIn(ExperimentalEncodingApi::class)

package app.core

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import org.jetbrains.compose.resources.ResourceReader

private val placeholderRegex: Regex = """%(\d+)\$[ds]""".toRegex()

private val resourceCache: Cache = Cache()

internal suspend fun loadResource(item: ResourceItem, reader: ResourceReader): Any {
    // The key joins path, offset and size, so different ranges of one file get separate cache
    // entries.
    return resourceCache.getOrCompute("${item.path}/${item.offset}-${item.size}") {
        var data = reader.readPart(item.path, item.offset, item.size)

        // Only the first and last '|' segments are used; text without '|' yields the whole text
        // for both.
        val (typeName, rawValue) = data.decodeToString().split('|').let { it.first() to it.last() }

        // Any tag other than the two below, including an unknown one, is decoded as a plain
        // string.
        when (typeName) {
            "plurals" -> {
                decodePlurals(values = rawValue)
            }
            "string-array" -> {
                decodeStringArray(values = rawValue)
            }
            else -> {
                decodeString(value = rawValue)
            }
        }
    }!!
}

/**
 * Formats format string by replacing placeholders (%1$s, %2$d, etc.) with provided arguments.
 */
internal fun String.formatArgs(args: List<String>): String = replace(regex = placeholderRegex) {
    // Placeholders are 1-based: "%2$s" takes args[1]; "%0$s" or an index past args throws.
    val index = it.groupValues[1].toInt() - 1
    args[index]
}

private fun decodeBase64List(values: String): StringArrayItem {
    // Entries are comma-separated Base64, and commas never occur in Base64, so splitting is
    // unambiguous.
    return StringArrayItem(values.split(",").map { Base64.decode(it).decodeToString() })
}

private fun decodeStringArray(values: String): StringArrayItem {
    return decodeBase64List(values)
}

private fun decodeEncodedPlurals(values: String): PluralsItem {
    return PluralsItem(values.split(",").associate {
        // Each entry reads "quantity:base64"; an unknown quantity name throws, and a repeated
        // quantity keeps its last value.
        val (quantityValue, value) = it.substringBefore(':') to it.substringAfter(':')
        PluralQuantity.fromName(quantityValue)!! to Base64.decode(value).decodeToString()
    })
}

private fun decodePlurals(values: String): PluralsItem {
    return decodeEncodedPlurals(values)
}

private fun decodeBase64String(value: String): PlainStringItem {
    return PlainStringItem(Base64.decode(value).decodeToString())
}

private fun decodeString(value: String): PlainStringItem {
    return decodeBase64String(value)
}
