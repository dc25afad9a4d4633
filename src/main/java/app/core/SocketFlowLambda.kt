/*
 * Builds the body that, for each chat and user id pair, passes on new message events for the open
 * chat whose recipients include the current user.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * Emits new message events for the open chat addressed to the current user,
 * or nothing while the user id is unknown.
 */
internal fun socketFlowLambda(
    chatRoomLogic: ChatRoomLogic,
): suspend FlowCollector<NewMessageEvent>.(Pair<String, String?>) -> Unit =
    lambda@{ (openChatRaw, myUid) ->
        val openChatId = openChatRaw
        // With no user id the body emits nothing and returns, so no event reaches the collector
        // for this pair.
        if (myUid == null) {
            chatRoomLogic.logger.withTag("ChatIncomingScroll").d {
                "socket collector inactive (myUserId null) openChatId=$openChatId"
            }
            emitAll(emptyFlow<NewMessageEvent>())
            return@lambda
        }
        chatRoomLogic.logger.withTag("ChatIncomingScroll").d {
            "socket collector active chatId=$openChatId myUserId=$myUid"
        }
        @Suppress("UNCHECKED_CAST")
        val incoming = (chatRoomLogic.messageSender.observeIncomingMessages(openChatId) as Flow<NewMessageEvent>)
            .filter { myUid in it.recipients }
        // emitAll suspends until the incoming flow completes or the caller cancels this body.
        emitAll(incoming)
    }
