/*
 * Builds one visibility state for a gift suggestion from the strawberry gift, the user's
 * permission to send gifts and a list of prompts. Taps and submitted text become gift sends, chat
 * messages or navigation. Both inner flows start eagerly in scope, seeded from current values, so
 * uiState is correct from construction. scope, navigate and chatId come from the inherited
 * interfaces.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import arrow.core.Option
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.get

class GiftPickerViewModel(
    context: GiftPickerContext,
    private val args: Args
) : AppKoinComponent, CoroutineLauncher, GiftPickerContext by context {

    class Args(val userId: String, val screenName: String)

    private val chatRepository: GiftsRepository = get()
    private val profileRepository: PersonalProfileRepository = get()
    private val sendGiftUseCase: ChatRepository = get()
    private val coinBalance: ObservableState = get()

    /**
     * Null when no gift is named exactly "strawberry"; the same search on the current value seeds
     * the state.
     */
    private val strawberryGift = chatRepository.gifts.map {
        it.find { gift -> gift.name == "strawberry" }
    }.stateIn(scope, SharingStarted.Eagerly, chatRepository.gifts.value.find { gift -> gift.name == "strawberry" })

    private val canSendGift = profileRepository.profileLoading.map(::canSendGift)
        .stateIn(scope, SharingStarted.Eagerly, canSendGift(profileRepository.profileLoading.value))

    /**
     * False when the profile or its role is absent. Otherwise it needs match mode and
     * hasPermissions for both ViewGift and SendGift.
     */
    private fun canSendGift(profile: Option<PersonalProfileDomain>): Boolean {
        val role = profile.getOrNull()?.role
        return role != null && AccountRole.isMatchMode(role) &&
            with(AccountRole) { role.hasPermissions(Permission.ViewGift, Permission.SendGift) }
    }

    /**
     * The cast of coinBalance.state is unchecked, so its element type is not verified here; each
     * string becomes a Tag prompt.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<VisibilityState> = combineStateFlows(
        scope,
        SharingStarted.Eagerly,
        strawberryGift,
        canSendGift,
        coinBalance.state as StateFlow<List<String>>
    ) { st, canSend, prompts ->
        if (!canSend || st == null) return@combineStateFlows VisibilityState.Gone
        return@combineStateFlows VisibilityState.Visible(
            url = st.iconUrl.value,
            coins = st.price.value,
            prompts = prompts.map(::Tag),
            is3d = st.isNotBlank()
        )
    }

    fun onEvent(event: GiftSuggestionEvent) {
        when (event) {
            GiftSuggestionEvent.TapEvent -> {
                val st = strawberryGift.value ?: return
                // A missing profile or balance counts as 0. With a balance of 30, a non-free gift
                // priced 50 opens the coin shop, while a free gift is sent regardless.
                val coinBalance = profileRepository.profileLoading.value.getOrNull()?.balance?.value ?: 0
                if (!st.isFree && coinBalance < st.price.value) {
                    val args = CoinShopArgs(source = "chat_room")
                    navigate(ChatRoomNavigation.CoinShop(args))
                } else {
                    chatRepository.sendGift(args.userId, st.id.value, st.price.value, st.name, args.screenName)
                }
            }
            is GiftSuggestionEvent.Submit -> {
                // Submit is dropped without feedback when the chat id or the profile id is
                // missing.
                val chatId = chatId.value ?: return
                val ownerId = profileRepository.profileLoading.value.getOrNull()?.id ?: return
                scope.launch {
                    val message = ChatMessage.create(
                        ChatId(chatId),
                        ownerId,
                        listOf(AttachmentModel.TextContent(
                            text = ContentText(event.text)
                        ))
                    )
                    (sendGiftUseCase.sendMessage(message, true).await() as? ChatRepository.SendResult.InsufficientFunds)?.run {
                        navigate(ChatRoomNavigation.ChatRoomDialogAction.ChatPay(chatId, event.text))
                    }
                }
            }
        }
    }
}
