package app.core

import kotlin.text.Regex

/**
 * Matches a single digit, so %1$s maps to args[0] and %10$s isn't matched as a whole.
 */
private val placeholderPattern = Regex("%(\\d)\\\$[s]")

// Replaces positional placeholders such as %1$s with the matching argument.
fun formatPlaceholders(value: String, vararg args: String): String =
    placeholderPattern.replace(value) { matchResult ->
        args[matchResult.groupValues[1].toInt() - 1]
    }
