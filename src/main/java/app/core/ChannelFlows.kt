package app.core

/**
 * Returns the receiver itself, typed as its read side; no conversion happens.
 */
fun RefreshSignal.asMediaItem(): EventFlow<Unit> = this

fun <T> EventChannel<T>.asVideoItem(): ReadOnlyEventFlow<T> = asEventFlow()
