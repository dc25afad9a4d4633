/*
 * Visibility and in-flight flags for converting a video to private.
 */
package app.core

data class VideoConvertToPrivateState(
    val visible: Boolean = false,
    val inFlight: Boolean = false,
)
