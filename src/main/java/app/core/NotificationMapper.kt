package app.core

import arrow.core.Option
import arrow.core.toOption

/**
 * Wraps an incoming notification in an [Option]; the current screen is not consulted.
 */
class NotificationMapper {
    /**
     * This always returns Some, because notification is a non-null type.
     */
    fun toOption(notification: MessageItem, currentScreen: Screen): Option<MessageItem> = notification.toOption()
}
