/*
 * Drives a gift-chat prompt panel by turning the first gift, the user's role and a prompt list
 * into one avatar state, and sends a tapped prompt as a chat message. Repositories come from Koin.
 * The three flows start eagerly in the scope of the delegated ChatRoomContext, so they run as soon
 * as the model is built. A click needs both a chat id and a loaded profile id, and a send that
 * funds cannot cover routes to the pay dialog.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import arrow.core.Option
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class GiftChatViewModel(
    context: ChatRoomContext,
    private val args: GiftChatArgs
) : KoinComponent, CoroutineLauncher, ChatRoomContext by context {
    val giftRepository: GiftsRepository = get()
    val messageSender: ChatRepository3 = get()
    val profileRepository: PersonalProfileRepository = get()
    val promptRepository: ObservableState = get()

    /**
     * The flow is seeded from the repository's current list, so readers see the first gift, or
     * null for an empty list, before any emission.
     */
    val giftState: StateFlow<Gift?> =
        giftRepository.gifts.map { gifts -> gifts.firstOrNull() }
            .stateIn(scope, SharingStarted.Eagerly, giftRepository.gifts.value.firstOrNull())

    /**
     * The initial value runs the same role check on the current profile, so the state never starts
     * from a placeholder.
     */
    val profileState: StateFlow<Boolean> =
        profileRepository.profileLoading().map(::canSendPrompts)
            .stateIn(scope, SharingStarted.Eagerly, canSendPrompts(profileRepository.profileLoading().value))

    private fun canSendPrompts(profile: Option<PersonalProfileDomain>): Boolean {
        val role = profile.getOrNull()?.role
        // True only when a role is known, is match mode and lacks the permissions for viewing and
        // sending gifts. A missing profile gives false.
        return role != null && AccountRole.isMatchMode(role) &&
            !with(AccountRole) { role.hasPermissions(Permission.ViewGift, Permission.SendGift) }
    }

    /**
     * The gift value is not used in the result. With canSend true, at most three prompts show, so
     * five prompts give the first three.
     */
    val promptState: StateFlow<AvatarState> = combineStateFlows3(
        scope = scope,
        started = SharingStarted.Eagerly,
        giftState,
        profileState,
        @Suppress("UNCHECKED_CAST") (promptRepository.getState() as StateFlow<List<String>>)
    ) { _, canSend, prompts ->
        if (canSend) AvatarState.Visible(prompts = prompts.take(3), avatar = args.avatar) else AvatarState.Gone
    }

    fun onEvent(event: CallEvent) {
        when (event) {
            is CallEvent.Click -> {
                val prompt = event.prompt
                val chatId = chatId.value
                // This is read once at click time. An empty Option yields null, and the click then
                // sends nothing.
                val userId = profileRepository.profileLoading().value.getOrNull()?.id?.value
                if (chatId != null && userId != null) {
                    // The send runs in the model's scope, so onEvent returns before the message is
                    // delivered.
                    scope.launch {
                        val result = messageSender.sendMessage(
                            Message.create(
                                chatId = ChatId(chatId),
                                senderId = UserId(userId),
                                content = listOf(AttachmentModel.TextContent(ContentText(prompt)))
                            ),
                            true,
                        ).await()
                        // A send the balance does not cover opens the pay dialog with the prompt;
                        // other results leave the user in place.
                        if (result is ChatRepository.SendResult.InsufficientFunds) {
                            navigate(ChatRoomNavigation.ChatRoomDialogAction.ChatPay(chatId, prompt))
                        }
                    }
                }
            }
        }
    }

    /**
     * Here avatar is copied into each visible state.
     */
    class GiftChatArgs(
        val userId: String,
        val avatar: String
    )
}
