/*
 * Passes every non-null socket message update, without debounce, to SocketMessageCollector.
 */
package app.core

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun ChatRepository2.refreshSignalCollector() =
    socket.messageUpdateFlow.filterNotNull().collect(SocketMessageCollector(this))
