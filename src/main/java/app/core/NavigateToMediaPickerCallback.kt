package app.core

import ai.lola.app.feature.media_picker.navigation.MediaPickerArgs

/** Opens the media picker of the main stack with [MediaPickerArgs]. */
fun interface NavigateToMediaPickerCallback {
    fun navigate(args: MediaPickerArgs)
}
