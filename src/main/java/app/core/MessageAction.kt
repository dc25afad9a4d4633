package app.core

/** What tapping an in-app message (MessageItem) does. */
sealed interface MessageAction {
    /** Tapping only dismisses the message. */
    data object ActionDismiss : MessageAction

    class ActionWithCallback(val callback: () -> Unit) : MessageAction
}
