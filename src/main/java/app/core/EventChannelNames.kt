package app.core

/**
 * Other names the view models use for the event channel pair: [StateHolder2] is the writable
 * [EventChannel], [ReadableEventChannel] its read side [EventFlow], and [asReadOnly] is
 * [asEventFlow].
 */
typealias StateHolder2<T> = EventChannel<T>

typealias ReadableEventChannel<T> = EventFlow<T>

fun <T> EventChannel<T>.asReadOnly(): ReadOnlyEventFlow<T> = asEventFlow()
