package app.core

/** How AnimatedNumber moves from the old value to the new one over its duration. */
enum class CountingMethod {
    LINEAR,
    EASE_IN,
    EASE_OUT,
    EASE_IN_OUT,
}
