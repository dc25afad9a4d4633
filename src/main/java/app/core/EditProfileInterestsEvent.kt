package app.core

/**
 * What the edit-interests screen sends [InterestsViewModel]: back, toggling one interest, save.
 */
sealed interface EditProfileInterestsEvent {
    data object BackClicked : EditProfileInterestsEvent

    data class ToggleInterest(val interestId: Interest) : EditProfileInterestsEvent

    data object Save : EditProfileInterestsEvent
}
