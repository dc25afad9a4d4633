/*
 * Turns changes to the open chat's last message into scroll requests, fired only when a new
 * message from another user becomes the last one. The chat id and profile id are paired and
 * deduplicated, and pairs wait until the user id is known. transformLatest cancels the inner flow
 * on each new pair, so the remembered key and priming restart per chat or user. Every signal ends
 * in notifyScrollToLatestIncoming.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

/**
 * Observes the open chat's last message and notifies scrolling when a new incoming message arrives.
 */
internal class ChatScrollObserver(
    private val chatRoomLogic: ChatRoomLogic,
) {
    suspend fun observe() {
        chatRoomLogic.chatId
            .filterNotNull()
            .distinctUntilChanged()
            .combine(chatRoomLogic.chatRepository.profileLoading) { chatId, profile ->
                chatId to profile.getOrNull()?.id
            }
            .distinctUntilChanged()
            .filter { it.second != null }
            .transformLatest { (chatId, myUid) ->
                emitAll(
                    channelFlow {
                        // Pairs with a null user id are dropped by the filter above, so the
                        // assertion holds for every pair reaching here.
                        val uid = myUid!!
                        @Suppress("UNCHECKED_CAST")
                        val incoming = chatRoomLogic.messageSender.observeMessages(chatId) as Flow<ChatMessage?>
                        // Key of the last incoming message already seen; outgoing messages never
                        // change it.
                        var prevKey: String? = null
                        var primed = false
                        incoming.collect { last ->
                            // The first emission only records the current state, it never triggers a scroll.
                            if (!primed) {
                                primed = true
                                // A chat whose last message is the user's own primes with null, so
                                // a later incoming message is compared against nothing seen.
                                val seenIncomingKey =
                                    last?.takeIf { it.userId != uid }?.let(MessageKeys::messageIdentity)
                                prevKey = seenIncomingKey
                                chatRoomLogic.logger.withTag("ChatIncomingScroll").d {
                                    "lastMessage prime chatId=$chatId myUid=$uid lastMsgUser=${last?.userId} seenIncomingKey=$seenIncomingKey lastKey=${last?.let(MessageKeys::messageIdentity)}"
                                }
                                return@collect
                            }
                            // A null last message sends nothing and leaves prevKey unchanged.
                            if (last == null) {
                                chatRoomLogic.logger.withTag("ChatIncomingScroll").d {
                                    "lastMessage emit null (chatId=$chatId)"
                                }
                                return@collect
                            }
                            if (last.userId == uid) {
                                chatRoomLogic.logger.withTag("ChatIncomingScroll").d {
                                    "lastMessage skip (last is outgoing) key=${MessageKeys.messageIdentity(last)}"
                                }
                                return@collect
                            }
                            val key = MessageKeys.messageIdentity(last)
                            // Repeats of the same message are ignored: primed with key K1, another
                            // emission of K1 sends nothing, then K2 sends once and becomes
                            // prevKey.
                            if (key != prevKey) {
                                chatRoomLogic.logger.withTag("ChatIncomingScroll").d {
                                    "lastMessage NEW_INCOMING key=$key prevSeen=$prevKey msgId=${last.messageId} tempId=${last.tempId}"
                                }
                                prevKey = key
                                send(Unit)
                            }
                        }
                    },
                )
            }
            .collectLatest {
                // Runs once per signal; collectLatest cancels an unfinished call when the next
                // signal arrives.
                chatRoomLogic.notifyScrollToLatestIncoming(
                    source = "observeLastMessage",
                    detail = "channelFlow fired",
                )
            }
    }
}
