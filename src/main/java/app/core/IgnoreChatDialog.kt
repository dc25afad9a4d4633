/*
 * Queues an ignore-chat bottom sheet keyed by chat id and builds its component. When the user
 * confirms, the sheet is dismissed first and the chosen result is then passed to the caller.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

object IgnoreChatDialog {

    fun BottomSheetNavigator.showIgnoreChat(
        args: IgnoreChatArgs,
        onCallback: (IgnoreChatResult) -> Unit
    ) {
        // The key embeds the chat id, so chat 42 gives ignore_chat_42.
        enqueueSheet(
            key = "ignore_chat_${args.chatId}",
            uiConfig = BottomSheetConfig(true, true),
            componentFactory = { ctx, onDismiss ->
                createIgnoreChatDialog(args, onCallback, ctx, onDismiss)
            }
        )
    }

    fun createIgnoreChatDialog(
        args: IgnoreChatArgs,
        onCallback: (IgnoreChatResult) -> Unit,
        ctx: ComponentContext,
        onDismiss: () -> Unit
    ) = DefaultIgnoreChatComponent(
        ctx,
        args,
        onDismiss,
        onCallbackHandler = { onIgnoreChatConfirmed(onDismiss, onCallback, it) }
    )

    private fun onIgnoreChatConfirmed(
        onDismiss: () -> Unit,
        onCallback: (IgnoreChatResult) -> Unit,
        action: IgnoreChatResult
    ) {
        // Dismissal runs before the callback, so the callback runs with the sheet already closing.
        onDismiss()
        onCallback(action)
    }
}
