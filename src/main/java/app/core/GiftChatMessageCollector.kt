/*
 * Screens new message events and starts 3D gift enqueueing for each one that passes. A message
 * passes when it is in the open chat, has a gift attachment (the first one is used) and lists the
 * current user as a recipient. The profile must also be loaded, with a role that has EarnPoints.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class GiftChatMessageCollector(
    private val host: ChatRoomLogic,
) : FlowCollector<NewMessageEvent> {

    override suspend fun emit(value: NewMessageEvent) {
        val message = value
        val chatId = this.host.chatId.value ?: return
        if (message.chatId != chatId) return
        val giftContent = message.content.filterIsInstance<AttachmentModel.GiftContent>().firstOrNull() ?: return
        val recipientId = this.host.currentUserId?.value ?: return
        if (recipientId !in message.recipients) return
        val profile = this.host.chatRepository.profileLoading.value.getOrNull() ?: return
        val role = profile.role
        if (!UserAccessState.hasPermission(role, Permission.EarnPoints)) return
        // Launched in host scope so emit need not wait out the enqueue's timeout.
        this.host.scope.launch {
            EnqueueGiftChatLambda(this@GiftChatMessageCollector.host, message, giftContent.giftId.value).invoke()
        }
    }
}
