/*
 * Call screen state that records whether the two video views are swapped.
 */
package app.core

data class CallVideosUiState(
    val reversedVideoViews: Boolean = false
) {
    override fun toString(): String {
        return "CallVideosUIState(reversedVideoViews=$reversedVideoViews)"
    }
}
