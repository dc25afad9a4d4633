/*
 * Builds the stream of message ids for one chat and sends it into the given collector. It merges
 * two sources: new-message events for this chat whose recipients lack the current user, and
 * messages observed in this chat from other users.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

class ChatEventMerger(private val chatRoomLogic: ChatRoomLogic) : suspend (FlowCollector<String>, String) -> Unit {
	override suspend operator fun invoke(collector: FlowCollector<String>, chatId: String) {
		// If currentUserId is null, listOfNotNull gives an empty list and containsAll is true, so
		// every event is skipped.
		val unseenFlow: Flow<String> =
			chatRoomLogic.newMessages
				// skip events whose user list already holds the current user
				.filter { event ->
					!event.recipients.containsAll(listOfNotNull(chatRoomLogic.currentUserId?.value))
				}
				.mapNotNull { event -> event.messageId?.takeIf { event.chatId == chatId } }

		// updates in this chat that come from other users
		val otherUserFlow: Flow<String> =
			@Suppress("UNCHECKED_CAST")
			(chatRoomLogic.messageSender.observeMessages(chatId) as Flow<ChatMessage?>)
				.filter { it?.userId != chatRoomLogic.currentUserId }
				.mapNotNull { it?.messageId?.value }

		// distinctUntilChanged drops only back-to-back repeats: ids a, a, b, a are emitted as a,
		// b, a.
		collector.emitAll(merge(unseenFlow, otherUserFlow).distinctUntilChanged())
	}
}
