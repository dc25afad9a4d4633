/*
 * Checks a video's length against inclusive bounds in seconds and reports the outcome as TooShort,
 * TooLong, Valid or Failure. validateVideoDuration reads the duration, logs it with text from
 * buildDurationMessage, then compares it with the minimum before the maximum.
 */
package app.core

import kotlin.coroutines.cancellation.CancellationException

suspend fun validateVideoDuration(
    videoUri: String,
    minDurationSeconds: Int,
    maxDurationSeconds: Int
): VideoDurationResult {
    // Any failure reading the duration, other than cancellation, becomes Failure instead of propagating.
    return try {
        val durationSeconds = getVideoDuration(videoUri)
        TaggedLogger.d("validateVideoDuration") {
            buildDurationMessage(
                videoUri,
                durationSeconds,
                minDurationSeconds,
                maxDurationSeconds
            )
        }
        when {
            // Both bounds are inclusive: with a minimum of 3 and a maximum of 60, videos of 3 or
            // 60 seconds are Valid, while a 2-second video is TooShort.
            durationSeconds < minDurationSeconds -> VideoDurationResult.TooShort(
                actualSeconds = durationSeconds,
                minimumSeconds = minDurationSeconds.toLong()
            )

            durationSeconds > maxDurationSeconds -> VideoDurationResult.TooLong(
                durationSeconds,
                maxDurationSeconds.toLong()
            )

            else -> VideoDurationResult.Valid
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still reaches the caller instead of being turned
        // into a Failure.
        throw e
    } catch (e: Exception) {
        VideoDurationResult.Failure(e.message ?: "Failed to get video duration")
    }
}

fun buildDurationMessage(
    videoUri: String,
    durationSeconds: Long,
    minDurationSeconds: Int,
    maxDurationSeconds: Int
): String {
    return "Video duration for $videoUri: $durationSeconds seconds, min: $minDurationSeconds seconds, max: $maxDurationSeconds seconds"
}
