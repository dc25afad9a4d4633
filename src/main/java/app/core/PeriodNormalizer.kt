/*
 * Maps period names onto day, week or month. Also picks a next cursor that is present, comes with
 * data and differs from the fallback.
 */
package app.core

import java.util.Locale

fun normalizePeriod(raw: String): String = normalizeUnit(raw)

fun resolveDistinct(response: PagedResponse<*>, fallback: String): String? = response.distinctValue(fallback)

/**
 * Matching ignores case, e.g. "Weekly" gives "week". Unknown input comes back unchanged, original
 * case kept.
 */
private fun normalizeUnit(raw: String): String =
    when (raw.lowercase()) {
        "daily", "day" -> "day"
        "weekly", "week" -> "week"
        "monthly", "month" -> "month"
        else -> raw
    }

private fun PagedResponse<*>.distinctValue(fallback: String?): String? =
    when {
        data.isEmpty() -> null
        nextCursor == fallback -> null
        nextCursor.isNullOrBlank() -> null
        else -> nextCursor
    }
