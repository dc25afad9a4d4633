/*
 * Records one queued notification under its queue key, with an optional item key and post time.
 */
package app.core

data class QueuedNotification(
    val id: Int,
    val queueKey: String,
    val itemKey: String?,
    val postTime: Long
)
