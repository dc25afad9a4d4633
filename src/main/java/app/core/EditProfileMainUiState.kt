package app.core

/**
 * Defaults give an empty, not-loading photo and no profile items.
 */
data class EditProfileMainUiState(
    val avatarUiState: MediaContent = MediaContent.PhotoContent("", isLoading = false),
    val profileItems: List<Any> = emptyList()
)
