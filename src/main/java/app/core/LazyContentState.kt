/*
 * Represents one lazily loaded content area as either a grid or a list. Each variant pairs a data
 * flow and a ChatsLoadStatus with its own Compose scroll state. By default the flow is empty and
 * the status is Idle(false).
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

sealed class LazyContentState {
    data class Grid(
        val flow: Flow<*> = emptyFlow<Any?>(),
        val state: ChatsLoadStatus = ChatsLoadStatus.Idle(false),
        val lazyGridState: LazyGridState = LazyGridState()
    ) : LazyContentState()

    data class List(
        val flow: Flow<*> = emptyFlow<Any?>(),
        val state: ChatsLoadStatus = ChatsLoadStatus.Idle(false),
        val lazyListState: LazyListState = LazyListState()
    ) : LazyContentState() {
        companion object
    }
}
