package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import kotlinx.coroutines.flow.SharingStarted
import org.koin.core.component.get

class GiftPickerViewModel(
    context: GiftPickerContext,
    private val args: Args
) : AppKoinComponent, GiftPickerContext by context {

    class Args(val userId: String, val screenName: String)

    private val chatRepository: ChatRepository = get()
    private val profileRepository: PersonalProfileRepository = get()
    private val sendGiftUseCase: SendMessageUseCase = get()
    private val coinBalance: ObservableState<List<String>> = get()

    /**
     * Null when no gift is named "strawberry", which makes the state Gone.
     */
    private val strawberryGift = mapStateFlow(viewModelScope, SharingStarted.Eagerly, chatRepository.gifts) {
        it.find { gift -> gift.name == "strawberry" }
    }

    /**
     * False until the profile loads, or when the role is inactive or fails the permission check.
     */
    private val canSendGift = mapStateFlow(viewModelScope, SharingStarted.Eagerly, profileRepository.profileLoading) {
        val role = it.getOrNull()?.role
        role != null && UserRole.isActive(role) &&
            UserRole.hasPermissions(role, Permission.ViewGift, Permission.SendGift)
    }

    /**
     * Eagerly starts collecting at construction, not at the first subscriber.
     */
    val uiState = combineStateFlow(
        viewModelScope,
        SharingStarted.Eagerly,
        strawberryGift,
        canSendGift,
        coinBalance.state
    ) { st, canSend, prompts ->
        if (!canSend || st == null) return@combineStateFlow VisibilityState.Gone
        return@combineStateFlow VisibilityState.Visible(
            iconUrl = st.iconUrl,
            price = st.price,
            suggestions = prompts,
            showPrice = st.isNotBlank()
        )
    }

    fun onEvent(event: GiftSuggestionEvent) {
        when (event) {
            GiftSuggestionEvent.TapEvent -> {
                val st = strawberryGift.value ?: return
                // A missing profile counts as zero balance, so paid gifts go to the coin shop.
                // This local shadows the coinBalance property.
                val coinBalance = profileRepository.profileLoading.value.getOrNull()?.balance?.value ?: 0
                // Free gifts are sent regardless of balance.
                if (!st.isFree && coinBalance < st.price) {
                    val args = CoinShopArgs(source = "chat_room")
                    navigate(ChatRoomNavigation.CoinShop(args))
                } else {
                    chatRepository.sendGift(args.userId, st.id, st.price, st.name, args.screenName)
                }
            }
            is GiftSuggestionEvent.Submit -> {
                // Without a chat id or a loaded profile, the submit is dropped.
                val chatId = chatId.value ?: return
                val ownerId = profileRepository.profileLoading.value.getOrNull()?.id ?: return
                viewModelScope.launch {
                    val message = ChatMessage.create(
                        ChatId(chatId),
                        UserId(ownerId),
                        listOf(AttachmentModel.TextContent(
                            text = ContentText(event.text)
                        ))
                    )
                    (sendGiftUseCase.sendMessage(message).await() as? SendMessageUseCase.ChatAccessResult.Allowed?)?.run {
                        navigate(ChatRoomNavigation.ChatRoomDialogAction.ChatPay(chatId, event.text))
                    }
                }
            }
        }
    }
}
