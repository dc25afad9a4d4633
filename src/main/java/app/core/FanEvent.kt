/*
 * Declares the closed set of fan events: clicks carrying a FanItemState, a refresh-visibility
 * flag, and three parameterless shadow-refresh and scroll-to-top signals.
 */
package app.core

sealed interface FanEvent {
    @JvmInline
    value class OnClickFan(
        val value: FanItemState,
    ) : FanEvent

    @JvmInline
    value class OnClickActionButton(
        val value: FanItemState,
    ) : FanEvent

    @JvmInline
    value class ChangeVisibleRefreshWasTriggered(
        val value: Boolean,
    ) : FanEvent

    data object ShadowRefreshTriggered : FanEvent

    data object ShadowRefreshConsumed : FanEvent

    data object ScrollToTopConsumed : FanEvent
}
