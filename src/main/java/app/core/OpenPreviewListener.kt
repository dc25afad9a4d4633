package app.core

import ai.lola.app.feature.new_media_picker.preview.navigation.MediaPickerPreviewArgs

/** Opens the preview of a picked medium above the chat. */
fun interface OpenPreviewListener {
    fun onOpenPreview(args: MediaPickerPreviewArgs)
}
