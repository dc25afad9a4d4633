package ai.lola.app.feature.chats.chat_room.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.MediaPickerCropUI
import app.core.MediaPickerPreviewUI

/**
 * Draws the chat room's overlay child: the picked medium's preview or crop screen. Empty draws
 * nothing.
 */
@Composable
internal fun ChatRoomDialogChildContent(child: ChatRoomChild) {
    when (child) {
        ChatRoomChild.Empty -> Unit
        is ChatRoomChild.Preview -> MediaPickerPreviewUI(child.component, Modifier.fillMaxSize())
        is ChatRoomChild.Crop -> MediaPickerCropUI(child.component, Modifier.fillMaxSize())
    }
}
