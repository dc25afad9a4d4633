/*
 * Holds the edit-profile screen's avatar media and grouped profile item rows.
 */
package app.core

data class EditProfileMainUiState(
    val avatarUiState: MediaContent = MediaContent.Photo("", onModeration = false),
    val profileItems: List<List<EditProfileItemModel>> = emptyList()
)
