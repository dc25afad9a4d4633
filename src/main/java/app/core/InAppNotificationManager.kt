package app.core

import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.flow.SharedFlow

/** Queues the in-app notifications (MessageItem) that the root's SnackbarComponent shows one at a time. */
interface InAppNotificationManager : MessageDisplay {
    fun events(): SharedFlow<MessageItem>

    override fun getEvents(): SharedFlow<MessageItem> = events()

    /** Forgets the notification with this id once it has been dismissed. */
    override fun showText(id: String)

    override fun dispatch(notification: MessageItem)

    override fun showMessage(title: String, subtitle: String?, durationSeconds: Int)

    override fun showWithTitle(title: String, subtitle: String?, durationSeconds: Int)

    override fun showCustom(
        title: String,
        subtitle: String?,
        category: InAppNotificationCategory,
        durationSeconds: Int,
        vector: ImageVector?,
        onClick: (() -> Unit)?
    )
}
