package app.core

/**
 * A user's gender; the backend and the local database send the constant names ("MALE", "FEMALE").
 */
enum class Gender {
    MALE,
    FEMALE;

    companion object {
        // Matching ignores case; null, blank and unknown values give null
        fun fromValue(value: String?): Gender? = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }

        fun fromString(value: String): Gender? = fromValue(value)
    }
}
