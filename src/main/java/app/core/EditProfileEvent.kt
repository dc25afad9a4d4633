package app.core

/**
 * What the edit-profile screen sends [EditProfileViewModel]: back, a tap on the avatar or on one
 * of its buttons, and a tap on a profile row.
 */
sealed interface EditProfileEvent {
    data object BackClicked : EditProfileEvent

    data object ProfileClicked : EditProfileEvent

    data class ButtonClicked(val action: MascotAction) : EditProfileEvent

    data class ItemClicked(val item: EditProfileItemModel) : EditProfileEvent
}
