package app.core

/**
 * Returns the receiver itself, typed as ChildSlot2; no conversion happens.
 */
fun ScopeJobHolder.asMediaItem(): ChildSlot2 = this

fun <T> EventChannel<T>.asVideoItem(): EventSlot<T> = this
