package app.core

// Returns null when the text cannot be resolved or resolves to an empty string.
fun LocalizedText.tryGetStringOrNull(count: Int): String? {
    return try {
        val result = getString(count)
        if (result.isNotEmpty()) result else null
    } catch (e: IllegalStateException) {
        null
    }
}

/**
 * Only IllegalStateException becomes an inline error string; any other exception still propagates
 * to the caller.
 */
fun runTranslation(block: () -> String): String {
    return try {
        block()
    } catch (e: IllegalStateException) {
        "Translation error: ${e.message ?: "IllegalStateException"}"
    }
}
