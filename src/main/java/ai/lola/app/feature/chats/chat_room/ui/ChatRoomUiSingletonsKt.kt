/*
 * Defines two top-level composable lambdas for the chat room screen. One draws the active child of
 * a Decompose stack animation, choosing a full-size media picker screen or an empty box. The other
 * draws the chat room content from a preview state.
 */
package ai.lola.app.feature.chats.chat_room.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.MediaPickerCropUI
import app.core.MediaPickerPreviewUI
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.StackAnimationScope

/**
 * Switches on the child's instance; Crop and Preview each hand their own component to the matching
 * media picker UI.
 */
val childStackLambda: @Composable StackAnimationScope.(child: Child.Created<*, ChatRoomChild>) -> Unit = { child ->
    when (val instance = child.instance) {
        ChatRoomChild.Empty -> {
            // Empty draws a Box with no content and no size modifier.
            Box(modifier = Modifier)
        }

        is ChatRoomChild.Crop -> {
            MediaPickerCropUI(
                component = instance.component,
                modifier = Modifier.fillMaxSize()
            )
        }

        is ChatRoomChild.Preview -> {
            MediaPickerPreviewUI(
                component = instance.component,
                modifier = Modifier.fillMaxSize()
            )

        }
    }
}

/**
 * The state comes from createPreviewState, and the onEvent lambda is empty, so no action from the
 * content has any effect here.
 */
val chatRoomLambda: @Composable () -> Unit = {
    val uiState=createPreviewState()
    ChatRoomContentWrapper(
            uiState = uiState,
            onEvent = { action ->

            }
        )
}
