/*
 * Pairs the current chat id with the loaded profile's id and drops repeated pairs. Nothing flows
 * until a chat id exists, and a profile result with no value gives a null id. transformLatest
 * hands each new pair to socketFlowLambda, cancelling the previous pair's work, and the output
 * goes to NewMessageEventCollector.
 */
package app.core

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class GiftChatCollectLambda(
    private val host: ChatRoomLogic,
) {

    suspend operator fun invoke() {
        val flow = combine(
            this.host.chatId.filterNotNull().distinctUntilChanged(),
            this.host.chatRepository.profileLoading,
        ) { chatId, profileResult ->
            Pair(
                chatId,
                profileResult.getOrNull()?.id?.value,
            )
        }.distinctUntilChanged()
            .transformLatest(socketFlowLambda(this.host))
        flow.collect(NewMessageEventCollector(this.host))
    }
}
