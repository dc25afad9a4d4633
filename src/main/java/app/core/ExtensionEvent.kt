package app.core

/** One event an engine extension reported: who sent it, its key and its JSON payload. */
data class ExtensionEvent(
    val provider: String,
    val extension: String,
    val key: String,
    val json: String,
)
