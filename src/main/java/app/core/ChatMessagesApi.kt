package app.core

/** The backend's chat message endpoints (MessagesApiClient). */
interface ChatMessagesApi {
    suspend fun unlockPaidMedia(contentId: String): ApiResult<UnlockResponse>
    suspend fun getChatMessages(chatId: String, pageRequest: PageRequest): ApiResult<PagedResponse<MessageResponse>>
}
