package app.core

/**
 * The signals [RefreshSignals] sends: [RefreshEvent] through emitRefresh, [LoadStateUpdate]
 * through emitReset. List screens reload silently on [LoadStateUpdate].
 */
data object RefreshEvent

data object LoadStateUpdate
