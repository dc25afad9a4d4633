/*
 * Streams one chat's messages into a collector, or nothing at all when no receiver is present.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class ChatMessagesFlowLambda(
    private val repository: ChatRepository2,
    private val chatId: String
) : suspend (FlowCollector<Any?>, Option<PersonalProfileDomain>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, option: Option<PersonalProfileDomain>) {
        val receivers = option.getOrNull()?.id?.value
        // An absent Option and a null receiver field both give an empty flow, so emitAll returns
        // at once without emitting anything.
        val flowToEmit: Flow<Any?> = if (receivers == null) { emptyFlow() } else { repository.messageStore.observeMessages(chatId, receivers) }
        collector.emitAll(flowToEmit)
    }
}
