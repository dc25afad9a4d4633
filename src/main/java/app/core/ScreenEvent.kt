/*
 * Closed set of screen events, so a when over ScreenEvent can be exhaustive; single-payload events
 * are inline value classes, the rest singleton objects.
 */
package app.core

import kotlin.jvm.JvmInline

sealed interface ScreenEvent {

    @JvmInline
    value class OnClickUser(val value: CallHistoryItemUiState) : ScreenEvent

    @JvmInline
    value class OnClickActionButton(val value: CallHistoryItemUiState) :
        ScreenEvent

    data object ShadowRefreshTriggered : ScreenEvent

    data object ShadowRefreshConsumed : ScreenEvent

    @JvmInline
    value class ChangeVisibleRefreshWasTriggered(val value: Boolean) : ScreenEvent
}
