package app.core

/**
 * The user flow the backend sends in `actionFlow` ("WHITE", "GREY", "COMBAT").
 */
enum class BubbleStyle {
    White,
    Grey,
    Combat;

    companion object {
        // Matching ignores case; null and unknown values fall back to White
        fun fromValue(value: String?): BubbleStyle = entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: White
    }
}
