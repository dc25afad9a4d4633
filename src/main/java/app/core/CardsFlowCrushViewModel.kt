/*
 * Backs the screen shown after a crush match. It seeds the UI state from the navigation args and
 * the profile balance, and reports the crush to the follow repository when it is created. It turns
 * back and send-message clicks into one-shot effects on the event channel. The UI observes state
 * and collects events, and onEvent is its only input path.
 */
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

    private val eventChannel = EventChannel<CardsFlowCrushEffect>()
    val events = eventChannel.asVideoItem()

    /**
     * The matched user's fields are copied from args. Balance is a snapshot of the loaded profile
     * and falls back to 0 coins when the profile result holds no value; nothing shown refreshes it
     * later.
     */
    private val mutableState = MutableStateFlow(
        value = CardsFlowCrushUiState(
            matchedUserId = args.matchedUserId,
            matchedUserName = args.matchedUserName,
            matchedUserAge = args.matchedUserAge,
            matchedUserGender = args.matchedUserGender,
            matchedUserAvatar = args.matchedUserAvatar,
            balance = Coins(personalProfileRepository.profileLoading.value.getOrNull()?.balance?.value ?: 0),
        ),
    )

    val state = mutableState.asStateFlow()

    init {
        // Runs once per view model instance, using the id taken from args. A new instance for the
        // same match sends the crush again.
        scope.launch {
            val userId = mutableState.value.matchedUserId
            followingAndFollowersRepository.sendFollowingCrush(userId)
        }
    }

    fun onEvent(event: CardsFlowCrushEvent) {
        when (event) {
            // Closing is left to whoever collects events; this only emits the Close effect.
            CardsFlowCrushEvent.ClickBack -> {
                eventChannel.setValue(CardsFlowCrushEffect.Close)
            }

            // Chat arguments come entirely from the current state. The embedded user summary uses
            // fixed values (online, following both ways, zero earnings, no stories, readable id 0)
            // rather than data loaded for this user.
            CardsFlowCrushEvent.ClickSendMessage -> {
                val state = mutableState.value
                val roomArgs = ChatRoomArgs(
                    userId = state.matchedUserId.value,
                    avatar = state.matchedUserAvatar.thumbnailOrMascotUrl.value,
                    name = state.matchedUserName.value,
                    age = state.matchedUserAge.value,
                    earnings = null,
                    isRequestFolder = false,
                    isSpamFolder = false,
                    minUserDomain = UserSummary(
                        id = state.matchedUserId,
                        humanReadableId = HumanReadableId(0),
                        name = state.matchedUserName,
                        age = state.matchedUserAge,
                        gender = state.matchedUserGender,
                        isOnline = true,
                        isFollowing = true,
                        isFollowedBy = true,
                        actionFlow = BubbleStyle.Combat,
                        earnings = UserEarnings(0),
                        avatar = state.matchedUserAvatar,
                        stories = emptyList(),
                    ),
                )
                // Navigation is emitted as an effect, so the collector performs it and the view
                // model holds no navigation reference.
                eventChannel.setValue(CardsFlowCrushEffect.NavigateToChat(roomArgs))
            }
        }
    }
}
