package app.core

/**
 * Whom the user wants to meet; the backend and the local database send the constant names.
 */
enum class SexualPreference {
    MALE,
    FEMALE,
    BOTH;

    companion object {
        // Matching ignores case; null, blank and unknown values give null
        fun fromValue(value: String?): SexualPreference? =
            entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
