package app.core

import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.flow.SharedFlow

/** Queues the in-app notifications (MessageItem) that the root's SnackbarComponent shows one at a time. */
interface InAppNotificationManager {
    fun events(): SharedFlow<MessageItem>

    /** Forgets the notification with this id once it has been dismissed. */
    fun showText(id: String)

    fun dispatch(notification: MessageItem)

    fun showMessage(title: String, subtitle: String?, durationSeconds: Int)

    fun showWithTitle(title: String, subtitle: String?, durationSeconds: Int)

    fun showCustom(
        title: String,
        subtitle: String?,
        category: ChatEvent3,
        durationSeconds: Int,
        vector: ImageVector?,
        onClick: (() -> Unit)?
    )
}
