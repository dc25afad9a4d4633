/*
 * Inputs of the my-fans screen: the args it opened with, then each area's own event (list,
 * filters, empty state, top app bar) wrapped as one type.
 */
package app.core

import ai.lola.app.feature.my_fans.navigation.MyFansArgs

sealed interface MyFansUiEvent {
    /** The screen opened with these args. */
    data class Initial(val args: MyFansArgs) : MyFansUiEvent

    @JvmInline
    value class Entities(val event: FeedEvent) : MyFansUiEvent

    @JvmInline
    value class Filters(val event: ListScreenAction) : MyFansUiEvent

    @JvmInline
    value class EmptyState(val event: FanSortEvent) : MyFansUiEvent

    @JvmInline
    value class TopAppBar(val event: FanProfileEvent) : MyFansUiEvent
}
