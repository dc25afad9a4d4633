/*
 * Click events carry the tapped fan's model; the shadow refresh is a triggered and consumed pair,
 * and the visible refresh carries an on or off flag.
 */
package app.core

/** Events of the my-fans list (MyFansEntities, FanListItem). */
sealed interface FeedEvent {
    @JvmInline value class OnClickFan(val value: FanUiModel) : FeedEvent
    @JvmInline value class OnClickActionButton(val value: FanUiModel) : FeedEvent
    data object ShadowRefreshTriggered : FeedEvent
    data object ShadowRefreshConsumed : FeedEvent
    @JvmInline value class ChangeVisibleRefreshTriggered(val value: Boolean) : FeedEvent
    data object ScrollToTopConsumed : FeedEvent
}
