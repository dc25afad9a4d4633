/*
 * Wraps a message item in Arrow's Option; a non-null item yields Some.
 */
package app.core

import arrow.core.Option
import arrow.core.toOption

class NotificationOption {
    fun mapNotification(notification: MessageItem, currentScreen: Screen): Option<MessageItem> = notification.toOption()
}
