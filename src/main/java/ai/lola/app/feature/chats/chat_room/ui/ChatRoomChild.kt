package ai.lola.app.feature.chats.chat_room.ui

import app.core.MediaPickerCropComponent
import app.core.MediaPreviewComponent

/**
 * The chat room's overlay stack: nothing (the chat alone), or a picked medium's preview or crop
 * screen above it.
 */
sealed interface ChatRoomChild {
    data object Empty : ChatRoomChild

    class Preview(val component: MediaPreviewComponent) : ChatRoomChild

    class Crop(val component: MediaPickerCropComponent) : ChatRoomChild
}
