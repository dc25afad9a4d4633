package app.core

import kotlinx.coroutines.flow.first

/**
 * Ждёт и возвращает первое значение из общего потока источника событий.
 */
class FirstSharedFlowCollector(
    private val sharedFlowProvider: ChannelConnection
) {

    /**
     * Suspends until one value arrives, then stops collecting.
     */
    suspend fun first() = sharedFlowProvider.sharedFlow.first()
}
