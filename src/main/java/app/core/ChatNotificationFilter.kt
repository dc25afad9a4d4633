package app.core

import arrow.core.None
import arrow.core.Option
import arrow.core.toOption

/**
 * Decides whether a given [MessageItem] should be delivered to the UI or suppressed,
 * depending on the currently visible screen.
 */
class ChatNotificationFilter {
    /**
     * Filters incoming notification items
     *
     * @param notification The incoming notification payload
     * @param currentScreen Current visible destination
     *
     * @return Optional notification item:
     *  - [Some] -> display notification
     *  - [None] -> suppress notification
     */
    fun filterNotification(
        notification: MessageItem,
        currentScreen: Screen
    ): Option<MessageItem> = when (currentScreen) {
        // Do not show notifications during onboarding or authentication flows
        Screen.SplashPage,
        is Screen.LoginFlow,
        is Screen.OnboardingFlow,
        is Screen.PhotoFlow -> None

        else -> {
            // Only chat-related notifications are shown
            val chatEvent = (notification.type as? MessageType.Chat)?.event ?: return None

            // This when is the expression's value, so it must stay exhaustive: a new InAppNotificationCategory
            // case will not compile until it gets a branch here.
            when (chatEvent) {
                InAppNotificationCategory.AccountVerified -> filterAccountVerified(notification, currentScreen)

                InAppNotificationCategory.BlockAndReport -> filterBlockAndReport(notification, currentScreen)

                InAppNotificationCategory.FreeIcons -> filterFreeIcons(notification, currentScreen)

                is InAppNotificationCategory.UserActivity -> filterUserActivity(notification, chatEvent.userId, currentScreen)

                is InAppNotificationCategory.MissedCall -> filterMissedCall(notification, chatEvent.userId, currentScreen)

                is InAppNotificationCategory.ModerationStatus -> filterModerationStatus(notification, currentScreen)
            }
        }
    }

    // Hidden on the profile screen, shown everywhere else
    private fun filterAccountVerified(notification: MessageItem, currentScreen: Screen): Option<MessageItem> =
        if (currentScreen is Screen.AppScreen.ProfileDetails) None
        else notification.toOption()

    // Hidden on the profile screen, shown everywhere else
    private fun filterBlockAndReport(notification: MessageItem, currentScreen: Screen): Option<MessageItem> =
        if (currentScreen is Screen.AppScreen.ProfileDetails) None
        else notification.toOption()

    // Hidden on the profile screen, shown everywhere else
    private fun filterModerationStatus(notification: MessageItem, currentScreen: Screen): Option<MessageItem> =
        if (currentScreen is Screen.AppScreen.ProfileDetails) None
        else notification.toOption()

    /**
     * Missed call logic:
     * Shown (as dismissable) only if:
     * - user is on profile screen (no request folder)
     * - OR currently in call screens
     */
    private fun filterMissedCall(notification: MessageItem, userId: String, currentScreen: Screen): Option<MessageItem> =
        when {
            // Missed calls show on only two screen kinds. Every other screen suppresses them.
            currentScreen is Screen.AppScreen.ProfileDetails -> {
                // Inside the request folder, missed calls are suppressed even on the profile
                // screen.
                if (currentScreen.isRequestFolder) {
                    None
                } else {
                    // The copy replaces whatever action the item carried with a dismiss action.
                    notification.copy(action = MessageAction.ActionDismiss).toOption()
                }
            }

            // Incoming is matched by equality, but Outgoing by type, so any Outgoing instance
            // qualifies.
            currentScreen == Screen.AppScreen.CallFlow.Incoming ||
                currentScreen is Screen.AppScreen.CallFlow.Outgoing -> {
                notification.copy(action = MessageAction.ActionDismiss).toOption()
            }

            else -> None
        }

    // Hidden on the profile screen, shown everywhere else
    private fun filterFreeIcons(notification: MessageItem, currentScreen: Screen): Option<MessageItem> =
        if (currentScreen is Screen.AppScreen.ProfileDetails) None
        else notification.toOption()

    /**
     * Chat-related event:
     * Hidden if the same chat room is currently open.
     */
    private fun filterUserActivity(notification: MessageItem, userId: String, currentScreen: Screen): Option<MessageItem> =
        if (currentScreen is Screen.AppScreen.ChatRoom &&
            currentScreen.userId == userId
        ) {
            // A notification for the user whose chat room is open is suppressed, since that chat
            // is already visible.
            None
        } else if (currentScreen is Screen.AppScreen.ProfileDetails) {
            // Profile screen only allows request folder alerts for other users
            if (currentScreen.userId == userId) {
                // Viewing this same user's profile suppresses their activity notification.
                None
            } else if (currentScreen.isRequestFolder) {
                // Activity from another user is shown only inside the request folder, and only as
                // dismissable.
                notification.copy(action = MessageAction.ActionDismiss).toOption()
            } else {
                None
            }
        } else {
            // On all other screens the item passes through unchanged, keeping its original action.
            notification.toOption()
        }
}
