package app.core

/**
 * What the edit-location screen sends its view model: choosing a country, back and save.
 */
sealed interface EditProfileLocationEvent {
    data class SelectCountry(val item: CountryUiState) : EditProfileLocationEvent

    data object Back : EditProfileLocationEvent

    data object Save : EditProfileLocationEvent
}
