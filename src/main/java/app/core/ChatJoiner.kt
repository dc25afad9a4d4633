package app.core

class ChatJoiner(private val chatRoomLogic: ChatRoomLogic) : suspend (String) -> Unit {
	override suspend operator fun invoke(messageId: String) {
		// The ids reaching here are message ids (see ChatEventMerger): each is sent as read over
		// the chat socket (message_read); any exception it throws reaches the caller.
		chatRoomLogic.getKoin().get<ChatMessageSocketService>().markMessageRead(messageId)
	}
}
