/*
 * Scrolls the chat room when the current user's latest message in the current chat changes. The
 * chat id and the user's own profile id are combined into a deduplicated pair, which passes on
 * only once that id has a value. Each new pair restarts message observation through
 * transformLatest, and every emitted event runs triggerOutgoingScroll.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

internal class ObserveCombinedLambda(
    private val chatRoom: ChatRoomLogic,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        combine(
            chatRoom.chatId.filterNotNull().distinctUntilChanged(),
            chatRoom.chatRepository.profileLoading,
        ) { chatId, myId ->
            Pair(chatId, myId.getOrNull()?.id)
        }
            .distinctUntilChanged()
            .filter { it.second?.value != null }
            .transformLatest { (chatId, myIdValue) ->
                emitAll(
                    channelFlow {
                        // The filter above lets through only pairs whose id is non-null, so this
                        // assertion holds.
                        val me = myIdValue!!
                        // This state lives inside each channelFlow, so a new chat or user id
                        // starts again with a fresh baseline.
                        var firstEmission = true
                        var lastCount: String? = null
                        @Suppress("UNCHECKED_CAST")
                        (chatRoom.messageSender.observeMessages(chatId) as Flow<ChatMessage?>).collect { messages ->
                            // The first emission only records a baseline; later changes of own messages send an event.
                            if (firstEmission) {
                                firstEmission = false
                                lastCount = messages
                                    ?.takeIf { it.userId == me }
                                    ?.let(MessageKeys::messageIdentity)
                            } else {
                                // A null message or another user's message is skipped and keeps
                                // the stored identity, so later own messages are still compared
                                // with the last own one.
                                val mine = messages?.takeIf { it.userId == me } ?: return@collect
                                val value = MessageKeys.messageIdentity(mine)
                                // For example, identity A followed by A sends nothing, while A
                                // followed by B sends one event.
                                if (value != lastCount) {
                                    lastCount = value
                                    send(Unit)
                                }
                            }
                        }
                    },
                )
            }
            .collectLatest { chatRoom.triggerOutgoingScroll() }
    }
}
