/*
 * Shows a typing indicator as an incoming message bubble: ChatTyping adds incoming-message
 * paddings, then fills a container with a shared content lambda.
 */
package app.core

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Composable
fun ChatTyping(
    shape: Shape,
    modifier: Modifier = Modifier
) {
    IncomingChatMessagePaddings {
        // The caller's modifier goes to the inner container, not to the padding wrapper.
        ChatTypingContent(shape = shape, modifier = modifier)
    }
}

@Composable
private fun BoxScope.ChatTypingContent(
    shape: Shape,
    modifier: Modifier = Modifier
) {
    IncomingChatMessageContainer(
        shape = shape,
        modifier = modifier,
        content = ChatTypingSingletons.chatTypingLambda
    )
}
