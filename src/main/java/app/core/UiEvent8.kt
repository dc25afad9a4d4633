package app.core

import ai.lola.app.feature.my_fans.navigation.MyFansArgs

/**
 * Wraps each source event type so one handler can match every case exhaustively.
 */
sealed interface UiEvent8 {
    /** The screen opened with these args. */
    data class Initial(val args: MyFansArgs) : UiEvent8

    @JvmInline
    value class Entities(val event: FeedEvent) : UiEvent8

    @JvmInline
    value class Filters(val event: ListScreenAction) : UiEvent8

    @JvmInline
    value class EmptyState(val event: FanSortEvent) : UiEvent8

    @JvmInline
    value class TopAppBar(val event: FanProfileEvent) : UiEvent8
}
