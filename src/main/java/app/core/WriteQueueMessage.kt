/*
 * Pairs a queue message type with an optional event and is covariant in the event type.
 */
package app.core

data class WriteQueueMessage<out Event : BaseEvent>(
    val type: WriteQueueMessageType,
    val event: Event?
)
