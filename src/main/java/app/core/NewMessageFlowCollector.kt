/*
 * Turns each incoming message event into an in-app notification when one should be shown. emit
 * reads the current user id, then launches the remaining work on the repository scope, so the
 * upstream collect does not wait for chat loading or display. The launched block returns early
 * unless the event is addressed to the current user, the screen is on, the stored chat loads, and
 * that partner's chat room is not already open. Otherwise it shows a notification whose block
 * navigates to that chat room. Any exception inside the block is logged, not rethrown.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class NewMessageFlowCollector(private val repo: ChatRepository2) : FlowCollector<NewMessageEvent> {
    override suspend fun emit(value: NewMessageEvent) {
        val currentUserId = repo.profileRepository.profileLoading.value.getOrNull()?.id?.value
        // Recipients are compared by equality with the profile id, and currentUserId is null while
        // no profile is loaded.
        val isForCurrentUser = value.recipients.any { it == currentUserId }
        repo.scope.launch {
            try {
                if (!isForCurrentUser) {
                    repo.logger.d { "Skip in-app notification: event not addressed to personal user" }
                    return@launch
                }
                if (!repo.lifecycleService.screenOn.value) {
                    repo.logger.d { "Skip in-app notification: app not in foreground" }
                    return@launch
                }

                // Determine partner user id and name/avatar for UI
                val chat = repo.authSession.loadStoredChat(value.chatId).getOrNull() ?: return@launch
                val partnerUserId = chat.user.id.value
                val screen = repo.navigationManager.state.value
                // The match is by partner user id, so an open ChatRoom for a different user still
                // gets the notification.
                val isSameChatOpen = screen is Screen.AppScreen.ChatRoom && screen.userId == partnerUserId
                if (isSameChatOpen) {
                    repo.logger.d { "Skip in-app notification: same chat is currently open (userId=$partnerUserId)" }
                    return@launch
                }

                // Build preview body
                val messages = value.content
                val resolver = MessageResolver.resolve(StringResourcesRToU.sentYouAGift())
                val bodyPreview = messages.previewGiftLabel(incomingGiftLabel = resolver)
                // Check order decides the kind for mixed content: a message holding both a gift
                // and an image is logged as "gift", and any text content makes it "text". The
                // value is only used in the log below.
                val previewKind = when {
                    messages.any { it is AttachmentModel.TextContent } -> "text"
                    messages.any { it is AttachmentModel.GiftContent } -> "gift"
                    messages.any { it is AttachmentModel.ImageContent } -> "photo"
                    messages.any { it is AttachmentModel.VideoContent } -> "video"
                    else -> "none"
                }
                val title = chat.user.name.value
                val avatar = chat.user.avatar.displayUrl.value

                repo.logger.d {
                    buildString {
                        append("In-app notification decision: ")
                        append("foreground=${repo.lifecycleService.screenOn.value}, ")
                        append("currentScreen=${screen}, ")
                        append("isSameChatOpen=$isSameChatOpen, ")
                        append("partnerUserId=$partnerUserId, ")
                        append("previewKind=$previewKind, ")
                        append("preview=${bodyPreview?.take(80)}")
                    }
                }
                // The preview is cut to its first 80 characters, and a null preview stays null,
                // matching what the log line above prints.
                repo.messageDisplay.showCustom(
                    title,
                    bodyPreview?.take(80),
                    InAppNotificationCategory.UserActivity(userId = partnerUserId, avatar = avatar),
                    3,
                    null,
                ) {
                    // Both folder flags follow isRequestFolder.
                    val args = ChatRoomArgs(
                        userId = partnerUserId,
                        avatar = avatar,
                        name = title,
                        isRequestFolder = chat.isRequestFolder,
                        isSpamFolder = chat.isRequestFolder,
                        minUserDomain = chat.user
                    )
                    // Sends a one-entry navigation request that pairs the partner's ChatRoom
                    // screen with the args built above.
                    repo.navigationManager.sendRequest(
                        NavigationRequest(
                            listOf(
                                Screen.AppScreen.ChatRoom(partnerUserId, avatar, title, chat.isRequestFolder) to args
                            )
                        )
                    )
                }
                repo.logger.d { "In-app notification shown for chatId=${value.chatId}, partnerUserId=$partnerUserId" }
            } catch (e: Exception) {
                repo.logger.e(e) { "Failed to show in-app notification for new message" }
            }
        }
    }
}
