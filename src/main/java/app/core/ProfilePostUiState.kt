/*
 * Immutable UI state for one profile photo, including its avatar flag and moderation status.
 */
package app.core

data class ProfilePostUiState(
    val photoId: String,
    val photoUrl: String,
    val avatar: Boolean,
    val moderationStatus: ModerationStatus
) {
    /**
     * Replaces the generated text, printing all four fields under the label PhotoUiState.
     */
    override fun toString(): String =
        "PhotoUiState(photoId=$photoId, photoUrl=$photoUrl, avatar=$avatar, moderationStatus=$moderationStatus)"
}
