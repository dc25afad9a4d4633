package app.core

import kotlinx.coroutines.flow.FlowCollector

class GiftChatMessageCollector(
    private val host: ChatRoomLogic,
) : FlowCollector<NewMessageEvent> {

    /**
     * Any failed guard silently drops the event; only the first gift content is used.
     */
    override suspend fun emit(value: NewMessageEvent) {
        val message = value
        val chatId = this.host.chatIdFlow.value ?: return
        if (message.chatId != chatId) return
        val giftContent = message.content.filterIsInstance<AttachmentModel.GiftContent>().firstOrNull() ?: return
        val recipientId = this.host.currentChatId ?: return
        if (recipientId !in message.recipients) return
        val profile = this.host.chatRepository.personalProfile.value.getOrNull() ?: return
        val role = profile.role ?: return
        if (!UserAccessState.canReceive3dGift(role)) return
        // Launched separately so the up to 90 s wait never stalls collection.
        this.host.scope.launch {
            EnqueueGiftChatLambda(this.host, message, giftContent.giftId).invoke()
        }
    }
}
