package app.core

import ai.lola.app.feature.cards_flow.ui.crush.navigation.CardsFlowCrushArgs
import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class CardsFlowCrushViewModel(
    args: CardsFlowCrushArgs,
    private val followingAndFollowersRepository: FollowingAndFollowersRepository,
    private val personalProfileRepository: PersonalProfileRepository,
) : BaseViewModel() {

    private val eventChannel = EventChannel<Effect>()
    val events = eventChannel.asVideoItem()

    /**
     * The balance is read once, from whatever profile value is loaded when the view model is
     * built. With no loaded profile it starts at zero coins, and it is not refreshed afterwards.
     */
    private val mutableState = MutableStateFlow(
        value = State(
            matchedUserId = args.matchedUserId,
            matchedUserName = args.matchedUserName,
            matchedUserAge = args.matchedUserAge,
            matchedUserGender = args.matchedUserGender,
            matchedUserAvatar = args.matchedUserAvatar,
            currentUserBalance = Coins(personalProfileRepository.profileLoading.value.getOrNull()?.balance?.value ?: 0),
        ),
    )

    val state = mutableState.asStateFlow()

    init {
        // Loads the matched user's following and followers once per view model, inside its scope.
        scope.launch {
            val userId = mutableState.value.matchedUserId
            followingAndFollowersRepository.loadFollowingAndFollowers(userId)
        }
    }

    fun onEvent(event: ClickAction) {
        when (event) {
            ClickAction.ClickBack -> {
                eventChannel.setValue(Effect.Close)
            }

            ClickAction.ClickSendMessage -> {
                val state = mutableState.value
                // The chat room uses the matched user's id as its room id. Fields the card
                // arguments don't carry are filled with fixed values.
                val roomArgs = ChatRoomArgs(
                    roomId = state.matchedUserId,
                    avatar = state.matchedUserAvatar.thumbnailOrUrl,
                    userName = state.matchedUserName,
                    userAge = state.matchedUserAge,
                    introduction = null,
                    premiumMode = false,
                    userSummary = UserSummary(
                        userId = state.matchedUserId,
                        hrid = UserHrid(0),
                        name = state.matchedUserName,
                        age = state.matchedUserAge,
                        gender = state.matchedUserGender,
                        online = true,
                        supportsVoiceCall = true,
                        supportsVideoCall = true,
                        style = BubbleStyle.Combat,
                        recharged = UserEarnings.of(0),
                        avatar = state.matchedUserAvatar,
                        allowContentTypes = emptyList(),
                    ),
                )
                eventChannel.setValue(Effect.NavigateToChat(roomArgs))
            }
        }
    }
}
