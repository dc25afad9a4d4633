package app.core

/** How long AnimatedNumber takes to count to a new value. */
enum class AnimationSpeed(private val millis: Long) {
    NO_ANIMATION(0L),
    BRISK(500L);

    fun durationMillis(): Long = millis
}
