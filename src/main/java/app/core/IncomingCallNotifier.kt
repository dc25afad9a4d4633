package app.core

import android.app.NotificationManager
import android.content.Context
import co.touchlab.kermit.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Manages incoming call notifications, including notification ID generation and synchronization.
 * Thread-safe for concurrent access.
 */
class IncomingCallNotificationManager(
    context: Context, private val analytics: EventSender
) {
    private val logger = Logger.withTag("IncomingCallNotificationManager")
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Thread-safe mapping of caller ID to notification ID
    private val notificationIds = ConcurrentHashMap<String, Int>()
    /**
     * IDs start at 3000 and only ever increase, so an ID is not handed out again after its
     * notification is cancelled.
     */
    private val nextNotificationId = AtomicInteger(3000)

    /**
     * Gets the notification ID for an incoming call from the specified caller.
     * Returns null if no notification exists for this caller.
     *
     * @param callerId The ID of the caller
     * @return The notification ID, or null if no notification exists
     */
    fun getNotificationId(callerId: String): Int? {
        return notificationIds[callerId]
    }



    /**
     * A caller keeps the same ID until it is cancelled, so notifications posted under it replace
     * each other instead of stacking.
     */
    fun getOrAssignNotificationId(callerId: String): Int {
        // On a ConcurrentMap, getOrPut can run this block more than once under contention while
        // storing only one result. The counter may then skip numbers, but each caller still ends
        // up with a single ID.
        return notificationIds.getOrPut(callerId) {
            val newId = nextNotificationId.getAndIncrement()
            logger.d { "Assigned notification ID $newId for incoming call from caller: $callerId" }
            newId
        }
    }



    /**
     * Cancels the incoming call notification for the specified caller.
     * Safe to call even if no notification exists for this caller.
     *
     * @param callerId The ID of the caller whose notification should be cancelled
     */
    fun cancelIncomingCallNotification(callerId: String) {
        // A blank ID returns here, before the map or the system service is touched.
        if (callerId.isBlank()) {
            logger.w { "Cannot cancel notification: callerId is blank" }
            return
        }

        // Failures are reported to analytics rather than thrown, and a failure while sending the
        // report is dropped as well.
        runCatching {
            // Atomically remove the notification ID mapping
            val notificationId = notificationIds.remove(callerId)

            // The mapping is removed before cancelling, so a repeated call for the same caller
            // only logs.
            if (notificationId != null) {
                // Cancel the notification
                notificationManager.cancel(notificationId)
                logger.d { "Cancelled incoming call notification (ID: $notificationId) for caller: $callerId" }
            } else {
                logger.d { "No incoming call notification found for caller: $callerId (known callers: ${notificationIds.keys})" }
            }
        }.onFailure { exception ->
            runCatching {
                analytics.sendEvent(
                    "push_processing_error", mapOf(
                        // Add custom keys for additional context
                        "info" to "IncomingCallNotificationManager -> cancelIncomingCallNotification",
                        "exceptionMessage" to (exception.message ?: ""),
                    )
                )
            }
        }
    }

    /**
     * Cancels all tracked incoming call notifications.
     * Useful for cleanup or when all calls have been resolved.
     */
    fun cancelAll() {
        logger.d { "Cancelling all incoming call notifications (count: ${notificationIds.size})" }

        // Each entry is removed before its notification is cancelled; entries added meanwhile stay tracked.
        notificationIds.forEach { (callerId, notificationId) ->
            if (notificationIds.remove(callerId, notificationId)) {
                notificationManager.cancel(notificationId)
                logger.d { "Cancelled notification ID: $notificationId for caller: $callerId" }
            }
        }
    }
}
