package app.core

import androidx.compose.ui.text.input.TextFieldValue

/**
 * What the edit-bio screen sends [ProfileBioViewModel]: typing, save, close and focus changes.
 */
sealed interface EditProfileBioEvent {
    data class TextChanged(val value: TextFieldValue) : EditProfileBioEvent

    data object Save : EditProfileBioEvent

    data object Close : EditProfileBioEvent

    data object Focused : EditProfileBioEvent

    data object Unfocused : EditProfileBioEvent
}
