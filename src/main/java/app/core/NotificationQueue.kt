/*
 * Groups posted notifications into named queues of bounded size by tagging them with bundle
 * extras. addQueueExtras writes the queue key, the limit and an optional item key onto a builder.
 * listQueuedNotifications reads those extras back from the active notifications. enforceQueueLimit
 * uses that list to cancel a notification with the same item key and to evict the oldest ones. It
 * makes room for one more notification, so it belongs before the new notification is posted.
 */
package app.core

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat

internal class NotificationQueue(context: Context) {
    private val logger = TaggedLogger.DEFAULT.withTag("NotificationTypeQueue")

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private class QueuedNotificationComparator : Comparator<QueuedNotification> {
        override fun compare(p0: QueuedNotification, p1: QueuedNotification): Int {
            return p0.postTime.compareTo(p1.postTime)
        }
    }

    fun listQueuedNotifications(): List<QueuedNotification> {
        return notificationManager.activeNotifications.mapNotNull { sbn ->
            val notification = sbn.notification
            // Active notifications without extras, without a queue key or with a non-positive
            // limit are ignored. They never count toward any queue.
            val extras = notification.extras ?: return@mapNotNull null
            val queueKey = extras.getString("lola_queue_key")
            if (queueKey.isNullOrBlank()) return@mapNotNull null

            val limit = extras.getInt("lola_queue_limit", 0)
            // A QueueMeta with maxSize 0 or less produces notifications that this list leaves out.
            if (limit <= 0) return@mapNotNull null

            QueuedNotification(
                id = sbn.id,
                queueKey = queueKey,
                itemKey = extras.getString("lola_item_key")
                    ?.takeIf { it.isNotBlank() },
                postTime = sbn.postTime
            )
        }
    }

    fun addQueueExtras(builder: NotificationCompat.Builder, meta: QueueMeta) {
        val extras = Bundle().apply {
            putString("lola_queue_key", meta.queueKey)
            putInt("lola_queue_limit", meta.maxSize)
            meta.itemKey?.let { putString("lola_item_key", it) }
        }
        builder.addExtras(extras)
    }

    fun enforceQueueLimit(
        meta: QueueMeta,
        incomingNotificationId: Int,
    ) {
        val inQueue = listQueuedNotifications()
            .filter { it.queueKey ==  meta.queueKey }
            .sortedWith(QueuedNotificationComparator())

        // The list is sorted by post time, so only the oldest match is cancelled. A null itemKey
        // skips deduplication.
        val existing = meta.itemKey?.let { itemKey ->
            inQueue.firstOrNull { it.itemKey == itemKey }
        }

        if (existing != null) {
            notificationManager.cancel(existing.id)
            if (logger.config.minSeverity <= LogLevel.Debug) {
                logger.log(
                    LogLevel.Debug,
                    logger.tag,
                    null,
                    "Cancelled duplicate queued notification: " +
                            "queue=${meta.queueKey}, id=${existing.id}, itemKey=${meta.itemKey}"
                )
            }
        }

        val withoutExisting = inQueue.filterNot { existing != null && it.id == existing.id }
        // The +1 reserves a slot for the incoming notification. For example, with maxSize 3 and
        // four others in the queue, 4+1-3=2, so the two oldest are cancelled. With three in the
        // queue, one of them a duplicate, 2+1-3=0 and nothing else is evicted.
        val removeCount = withoutExisting.size + 1 - meta.maxSize
        if (removeCount > 0) {
            withoutExisting.take(removeCount).forEach { removed ->
                notificationManager.cancel(removed.id)
                if (logger.config.minSeverity <= LogLevel.Debug) {
                    logger.log(
                        LogLevel.Debug,
                        logger.tag,
                        null,
                        "Evicted oldest queued notification: " +
                                "queue=${meta.queueKey}, removedId=${removed.id}, " +
                                "newId=$incomingNotificationId, postTime=${removed.postTime}"
                    )
                }
            }
        }
    }
}
