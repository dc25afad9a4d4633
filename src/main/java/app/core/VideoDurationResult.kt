package app.core

/**
 * Outcome of checking a video's length against the picker's limits; lengths are in seconds.
 */
sealed class VideoDurationResult {
    data object Valid : VideoDurationResult()

    data class TooShort(val actualSeconds: Long, val minimumSeconds: Long) : VideoDurationResult()

    data class TooLong(val actualSeconds: Long, val maximumSeconds: Long) : VideoDurationResult()

    data class Failure(val message: String) : VideoDurationResult()
}
