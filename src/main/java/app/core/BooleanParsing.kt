/*
 * Normalizes attribution parameters and text flags. Blank or missing AttributionParams keys take
 * non-blank fallbacks, and flag text parses to true, false or null.
 */
package app.core

internal object BooleanParsing {
	fun mergeWithDefaults(values: Map<String, String?>, fallbacks: Map<String, String?>): Map<String, String?> =
		mergeNonBlank(values, fallbacks)

	fun parseBoolean(value: String): Boolean? =
		parseBooleanValue(value)

	// Fills known keys that are blank in values with the non-blank fallback
	fun mergeNonBlank(values: Map<String, String?>, fallbacks: Map<String, String?>): Map<String, String?> {
		// With no fallbacks, the input map itself is returned rather than a copy.
		if (fallbacks.isEmpty()) return values
		val merged = HashMap(values)
		for (key in AttributionParams.attributionKeys) {
			val fallback = fallbacks[key]
			val current = values[key]
			// For example, values[key] = "" and fallbacks[key] = "abc" gives merged[key] = "abc",
			// while a non-blank current value is kept.
			if (!fallback.isNullOrBlank() && current.isNullOrBlank()) {
				merged[key] = fallback
			}
		}
		return merged
	}

	/**
	 * Case and surrounding whitespace are ignored, so " YES " gives true and unknown text gives
	 * null.
	 */
	fun parseBooleanValue(value: String): Boolean? =
		when (value.lowercase().trim()) {
			"1", "true", "yes" -> true
			"0", "false", "no" -> false
			else -> null
		}
}
