package ai.lola.app.feature.media_picker.navigation

import kotlinx.serialization.Serializable

/**
 * What the picker's result is for; every kind so far is uploaded somewhere.
 */
@Serializable
sealed interface MediaPickerResultType {

    @Serializable
    sealed interface Upload : MediaPickerResultType {
        @Serializable
        data object Avatar : Upload

        @Serializable
        data object Photo : Upload

        @Serializable
        data object Story : Upload

        @Serializable
        data object OnboardingAvatar : Upload

        @Serializable
        data object PhotoLocker : Upload
    }
}
