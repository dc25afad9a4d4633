package app.core

/**
 * Returns the receiver itself, typed as ChildSlot2; no conversion happens.
 */
fun ScopeJobHolder.asMediaItem(): ChildSlot2 = this

fun EventChannel.asVideoItem(): EventSlot = this
