package app.core

import arrow.core.Option
import arrow.core.toOption

class NotificationOptionMapper {
    // The current screen does not filter anything: every notification is passed on.
    fun mapToOption(notification: MessageItem, currentScreen: Screen): Option<MessageItem> {
        // The notification is non-null, so the result is always Some.
        return notification.toOption()
    }

}
