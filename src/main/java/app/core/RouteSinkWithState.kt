/*
 * Delegates CallContext to the store's callContext and exposes the gift filter's StateFlow as
 * state.
 */
package app.core

import kotlinx.coroutines.flow.StateFlow

class RouteSinkWithState(store: ChatListStore) : CallContext<Route> by store.callContext,
    ChatHubHost, GiftFilterHost {
    private val giftFilter = store.giftFilter

    override val state: StateFlow<GiftFilterState>
        get() = giftFilter.filter
}
