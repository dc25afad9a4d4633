/*
 * Builds in-app notifications, passes each one through a NotificationRouter, records the ones it
 * lets through by id, and emits them on a shared flow that subscribers read through events(). The
 * three show helpers each build a MessageItem with a freshly generated id and hand it to dispatch,
 * which is the one path onto the flow. showText logs and removes an entry from the active map by
 * id, and emits nothing.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class InAppNotifier(
    private val notificationFilter: NotificationRouter
) : InAppNotificationManager {

    private val logger = TaggedLogger.DEFAULT.withTag("InAppNotificationManager")
    /**
     * The extra buffer capacity of 10 lets tryEmit in dispatch succeed without suspending while up
     * to 10 items wait for slow subscribers; with no subscribers, emitted items are not kept.
     */
    private val mutableNotifications = MutableSharedFlow<MessageItem>(extraBufferCapacity = 10)
    private val notifications = mutableNotifications.asSharedFlow()
    /**
     * Keyed by MessageItem id. It holds what the router let through until showText removes that
     * id, and a repeated id overwrites the earlier entry.
     */
    private val activeNotifications = mutableMapOf<String, MessageItem>()

    override fun events(): SharedFlow<MessageItem> = notifications

    override fun showText(id: String) {
        val message = "Dismissing notification: $id"
        val tag = logger.tag
        // The processLog call runs only when the configured minimum severity is Debug or lower.
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.processLog(LogSeverity.Debug, tag, null, message)
        }
        activeNotifications.remove(id)
    }

    override fun dispatch(notification: MessageItem) {
        val message = "Emitting notification: ${notification.title}"
        val tag = logger.tag
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.processLog(LogSeverity.Debug, tag, null, message)
        }
        // Only a value that routeNotification yields is stored and emitted. The stored item is the
        // routed one, keyed by the routed item's own id, not by the id of the item passed in.
        notificationFilter.routeNotification(notification).onSome { filtered ->
            activeNotifications[filtered.id] = filtered
            mutableNotifications.tryEmit(filtered)
        }
    }

    // Error notification with High priority
    override fun showMessage(title: String, subtitle: String?, durationSeconds: Int) {
        // durationSeconds becomes a Duration in seconds, so 3 gives 3 seconds, and each call gets
        // a new id from UuidUtils.
        dispatch(
            MessageItem(
                id = UuidUtils.generateId(),
                type = MessageType.Error,
                title = ofText(title),
                subtitle = subtitle?.let(::ofText),
                priority = MessagePriority.High,
                duration = durationSeconds.toDuration(DurationUnit.SECONDS)
            )
        )
    }

    // Success notification with Normal priority
    override fun showWithTitle(title: String, subtitle: String?, durationSeconds: Int) {
        dispatch(
            MessageItem(
                id = UuidUtils.generateId(),
                type = MessageType.Success,
                title = ofText(title),
                subtitle = subtitle?.let(::ofText),
                priority = MessagePriority.Normal,
                duration = durationSeconds.toDuration(DurationUnit.SECONDS)
            )
        )
    }

    // Chat notification with optional icon and click handler
    override fun showCustom(
        title: String,
        subtitle: String?,
        category: InAppNotificationCategory,
        durationSeconds: Int,
        vector: ImageVector?,
        onClick: (() -> Unit)?
    ) {
        dispatch(
            MessageItem(
                id = UuidUtils.generateId(),
                type = MessageType.Chat(category),
                title = ofText(title),
                subtitle = subtitle?.let(::ofText),
                icon = vector,
                priority = MessagePriority.Normal,
                duration = durationSeconds.toDuration(DurationUnit.SECONDS),
                action = onClick?.let {
                    MessageAction.ActionWithCallback(it)
                }
            )
        )
    }
}
