/*
 * Decides whether an in-app message is shown on the current screen, returning None to suppress it.
 * Splash, login, onboarding and photo screens suppress every message. Only user-activity events
 * pass the type check, and resolveNotification then compares the event's user with the screen's
 * user.
 */
package app.core

import arrow.core.None
import arrow.core.Option
import arrow.core.toOption

class NotificationFilter {

    fun filterNotification(notification: MessageItem, currentScreen: Screen): Option<MessageItem> {
        if (
            currentScreen == Screen.SplashPage ||
            currentScreen is Screen.LoginFlow ||
            currentScreen is Screen.OnboardingFlow ||
            currentScreen is Screen.PhotoFlow
        ) return None
        // Messages of any other type, or with a null event, are dropped here.
        val chatEvent = (notification.type as? MessageType.Activity)?.event ?: return None
        return when (chatEvent) {
            is InAppNotificationCategory.UserActivity -> resolveNotification(notification, chatEvent.userId, currentScreen)
            else -> None
        }
    }

    private fun resolveNotification(notification: MessageItem, userId: String, currentScreen: Screen): Option<MessageItem> {
        return when (currentScreen) {
            is Screen.AppScreen.ChatRoom -> {
                // Hidden only when the open chat is with that same user.
                if (currentScreen.userId == userId) None else notification.toOption()
            }

            is Screen.AppScreen.ProfileDetails -> {
                when {
                    currentScreen.userId == userId -> None
                    // When another user's profile is shown in a request folder, the message is
                    // kept but rewritten to the dismiss action. Other profile cases are
                    // suppressed.
                    currentScreen.isRequestFolder -> notification.copy(action = MessageAction.ActionDismiss).toOption()

                    else -> None
                }
            }

            else -> notification.toOption()
        }
    }
}
