package app.core

class ChatJoiner(private val chatRoomLogic: ChatRoomLogic) {
	suspend operator fun invoke(chatId: String) {
		// Suspends until joinChat returns; any exception it throws reaches the caller.
		chatRoomLogic.messageSender.joinChat(chatId)
	}
}
