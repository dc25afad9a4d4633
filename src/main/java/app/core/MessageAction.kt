package app.core

/** What tapping an in-app message (MessageItem) does. */
sealed interface MessageAction {
    /** Tapping only dismisses the message. */
    data object ActionDismiss : MessageAction

    /** Tapping does nothing. */
    data object ActionNone : MessageAction

    class ActionWithCallback(val callback: () -> Unit) : MessageAction
}
