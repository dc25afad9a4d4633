/*
 * Plain value holding a queue key, a size limit and an optional item key.
 */
package app.core

data class QueueMeta(
    val queueKey: String,
    val maxSize: Int,
    val itemKey: String?
)
