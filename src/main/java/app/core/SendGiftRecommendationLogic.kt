/*
 * Decides whether the chat screen should suggest sending a gift, and opens the gift shop when that
 * suggestion is clicked. Each distinct non-null chat id from the host restarts the observation of
 * that chat's stored messages against the current profile, and the result is held in
 * recommendations. uiState combines this with whether the profile's role has SendGift permission.
 * It is true only when sending is allowed, every stored message is the user's own and none of them
 * carries a gift. Both state flows start eagerly in the host's scope and hold false defaults until
 * data arrives.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import org.koin.core.component.get

internal class SendGiftRecommendationLogic(
    private val host: ChatHost,
    private val args: RecommendationArgs
) : AppKoinComponent, ChatHost by host {
    private val logger = TaggedLogger.DEFAULT.withTag("ChatRecommendationForSendGiftUILogic")

    private val chatRepository: ChatRepository = get()
    private val giftService: ChatStorageApi = get()
    private val giftStatusSource: PersonalProfileRepository = get()

    /**
     * transformLatest cancels the previous chat's observation when the id changes, so an old
     * chat's messages never feed this state after a switch, and a repeated id does not restart it.
     */
    private val recommendations: StateFlow<GiftRecommendationState> =
        chatId
            .filterNotNull()
            .distinctUntilChanged()
            .transformLatest { chatId ->
                emitAll(observeGiftRecommendation(chatId))
            }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                GiftRecommendationState(false, false)
            )

    /**
     * A profile option with no value, or a profile with a null role, maps to false, so the flag
     * stays off until permission is confirmed.
     */
    val uiState: StateFlow<GiftSendState> =
        combine(
            recommendations,
            giftStatusSource
                .profileLoading()
                .map { option ->
                    option.getOrNull()
                        ?.role
                        ?.let { role ->
                            UserAccessState.hasPermission(
                                role,
                                Permission.SendGift
                            )
                        }
                        ?: false
                },
        ) { recommendation, canSendGift ->
            val hasOutgoingNoIncoming = recommendation.hasOutgoingNoIncoming
            val giftSent = recommendation.giftSent
            logger.d {
                "canSendGift{$canSendGift} && hasOutgoingNoIncoming{$hasOutgoingNoIncoming} && !giftSent{${!giftSent}}"
            }
            // For example, with permission granted and three stored messages that are all from the
            // user and carry no gift content, the result is true; one incoming message or one gift
            // makes it false.
            GiftSendState(canSendGift && hasOutgoingNoIncoming && !giftSent)
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            GiftSendState(false)
        )

    /**
     * Reads the chat's stored messages against the current profile: outgoing without incoming
     * means every message is the user's own, and a gift counts once any own message carries one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun observeGiftRecommendation(chatId: String): Flow<GiftRecommendationState> =
        combine(
            chatRepository.observeChatState(chatId) as Flow<List<ChatMessage>>,
            giftStatusSource.profileLoading()
        ) { messages, option ->
            val ownId = option.getOrNull()?.id
            // Ownership is decided by comparing userId with the profile id. With no profile, ownId
            // is null, so only messages with a null userId count as the user's own.
            val outgoing = messages.filter { it.userId == ownId }
            // An empty chat gives hasOutgoingNoIncoming false, because outgoing must be non-empty.
            GiftRecommendationState(
                hasOutgoingNoIncoming = outgoing.isNotEmpty() && outgoing.size == messages.size,
                giftSent = outgoing.any { message -> message.content.any { it is AttachmentModel.GiftContent } },
            )
        }

    /**
     * A click event opens the gift shop dialog through the host's navigate.
     */
    fun onEvent(event: ChatEvent) {
        when (event) {
            is ChatEvent.ClickEvent -> navigate(ChatRoomNavigation.ChatRoomDialogAction.GiftShop)
        }
    }

    class RecommendationArgs(
        val userId: String
    )
}
