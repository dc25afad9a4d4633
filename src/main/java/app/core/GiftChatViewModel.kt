package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class GiftChatViewModel(
    context: ChatRoomContext,
    private val args: ChatRoomArgs2
) : KoinComponent, ChatRoomContext by context {
    val giftRepository: GiftsRepository = get()
    val messageSender: ChatRepository3 = get()
    val profileRepository: PersonalProfileRepository = get()
    val promptRepository: ObservableState = get()

    /**
     * Only the first gift is kept; an empty list gives null.
     */
    val giftState: StateFlow<Gift?> =
        mapStateFlow(scope, SharingStarted.Eagerly, giftRepository.gifts) { gifts -> gifts.firstOrNull() }

    val profileState: StateFlow<Boolean> =
        mapStateFlow(scope, SharingStarted.Eagerly, profileRepository.profileLoading()) { profile ->
            val role = profile.getOrNull()?.getRole()
            // True only when a role is known, is match mode and has no AI behavior for viewing or
            // sending gifts. A missing profile gives false.
            role != null && Role.isMatchMode(role) &&
                !Role.hasAiBehavior(role, Permission.ViewGift, Permission.SendGift)
        }

    /**
     * The gift value is unused, but it triggers a recompute whenever gifts change. At most three
     * prompts are shown.
     */
    val promptState: StateFlow<AvatarState> = combineStateFlows3(
        scope = scope,
        started = SharingStarted.Eagerly,
        giftState,
        profileState,
        promptRepository.getState()
    ) { _, canSend, prompts ->
        if (canSend) AvatarState.Visible(value = prompts.take(3), avatarUrl = args.avatar) else AvatarState.Gone
    }

    fun onEvent(event: CallEvent) {
        when (event) {
            is CallEvent.Click -> {
                val prompt = event.getPrompt()
                val chatId = chatIdState.value
                val userId = profileRepository.profileLoading().value.getOrNull()?.getId()
                // Taps are dropped silently until both a chat id and a loaded profile id exist.
                if (chatId != null && userId != null) {
                    scope.launch {
                        val result = messageSender.sendMessage(
                            Message.create(
                                chatId = ChatId(chatId),
                                userId = UserId(userId),
                                content = listOf(AttachmentModel.TextContent(ContentText(prompt)))
                            )
                        ).await()
                        // Navigation happens only after the send succeeds; other results leave the
                        // user in place.
                        if (result is ChatRepository3.ChatAccessResult.Success) {
                            navigateTo(ChatRoomNavigation.ChatRoomDialogAction.ChatPay(chatId, prompt))
                        }
                    }
                }
            }
        }
    }

    class ChatRoomArgs2(
        val userId: String,
        val avatar: String
    )
}
