/*
 * Closed set of internal lifecycle events: entering or leaving the foreground, each with a
 * timestamp, or a wrapped BaseEvent.
 */
package app.core

internal sealed class AppLifecycleEvent {

    data class EnterForeground(
        val timestamp: Long,
    ) : AppLifecycleEvent()

    data class ExitForeground(
        val timestamp: Long,
    ) : AppLifecycleEvent()

    data class Event(
        val event: BaseEvent,
    ) : AppLifecycleEvent()
}
