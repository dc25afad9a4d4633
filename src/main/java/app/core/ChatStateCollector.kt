package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ChatStateCollector(private val chatRoomLogic: ChatRoomLogic) {
	suspend operator fun invoke(scope: CoroutineScope) {
		// Suspends while chatId is active; a new chat id cancels logging of the previous one.
		chatRoomLogic.chatId.collectLatest { chatId ->
			chatRoomLogic.logger.d { "ChatId: $chatId" }
		}
	}
}
