/*
 * Sends each notification to one of five helpers picked by its message type, together with the
 * navigation manager's current screen; the helper's Option is returned unchanged.
 */
package app.core

import arrow.core.Option

class NotificationRouter(
    private val navigationManager: NavigationManager
) {
    /**
     * Created once per router, reused across calls.
     */
    private val firstHandler = NotificationMapper()
    private val secondHandler = NotificationOptionMapper()
    private val thirdHandler = ChatNotificationFilter()
    private val fourthHandler = NotificationFilter()
    private val fifthHandler = NotificationOption()

    /**
     * Screen state is read per call; any type other than the five listed throws
     * UnknownEventException.
     */
    fun routeNotification(notification: MessageItem): Option<MessageItem> =
        navigationManager.state.value.let { screen ->
            when (notification.type) {
                is MessageType.Warning -> firstHandler.toOption(notification, screen)
                is MessageType.Success -> secondHandler.mapToOption(notification, screen)
                is MessageType.Error -> fifthHandler.mapNotification(notification,screen)
                is MessageType.Activity -> fourthHandler.filterNotification(notification,screen)
                is MessageType.Chat -> thirdHandler.filterNotification(notification,screen)
                else -> throw UnknownEventException()
            }
        }

}
