/*
 * Pairs a write message type with an optional element, visible only in this file.
 */
package app.core

private data class ElementWriteQueueMessage(
    val type: WriteMessageType,
    val data: ElementBase?,
)
