package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells the online users list to load again: the tabs ask for it when Online Users is opened,
 * the report and block flows after a user is reported, blocked or unblocked. Requests made while
 * one is still pending fold into it.
 */
class OnlineUsersRefresher {
    private val requests = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun events(): Flow<Unit> = requests.asSharedFlow()

    fun refresh() {
        requests.tryEmit(Unit)
    }

    fun requestRefresh() = refresh()

    fun reset() = refresh()
}
