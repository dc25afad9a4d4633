package app.core

import ai.lola.app.feature.media_picker.navigation.MediaPickerArgs

/**
 * Opens the media picker (avatar, post, story, locker photo) with the given arguments.
 */
fun interface MediaPickerNavigator {
    fun navigate(args: MediaPickerArgs)
}
