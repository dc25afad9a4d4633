/*
 * Closed, serializable choice of PHOTO or VIDEO, so a when over it needs no else branch.
 */
package ai.lola.app.feature.media_picker.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed interface MediaPickerMediaType {
    @Serializable
    data object PHOTO : MediaPickerMediaType

    @Serializable
    data object VIDEO : MediaPickerMediaType
}
