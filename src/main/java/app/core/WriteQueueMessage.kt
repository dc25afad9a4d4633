package app.core

/**
 * File-private entry pairing a write type with an optional payload.
 */
private data class WriteQueueMessage(
    val type: WriteMessageType,
    val data: ElementBase?,
)
