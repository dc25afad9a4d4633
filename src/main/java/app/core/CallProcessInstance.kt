/*
 * Builds the input-panel state for one call's user and dispatches that panel's input events. Every
 * derived flow is started eagerly in the host's scope, and seven of them are merged by
 * combineStateFlows7 into the single state that getUiState exposes. User details start from
 * InstanceArgs and are replaced by repository data. The balance shown is the user's slot plus a
 * running sum of event amounts. Events update the local flows or are forwarded to host actions
 * such as openGift, openChat and sendText.
 */
package app.core

import arrow.core.Either
import co.touchlab.kermit.Logger
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Members not overridden here, including scope, openGift, openChat and sendText, are delegated to
 * context.
 */
class CallProcessInstance(
    private val context: CallHost,
    private val args: InstanceArgs,
) : KoinComponent, CallHost by context {

    /**
     * Seed values shown until the user repository emits a profile.
     */
    class InstanceArgs(
        val userId: String,
        val avatar: String,
        val name: String,
        val level: Int,
        val slot: Int,
    )

    class UserProperties(
        val userId: String,
        val avatar: String,
        val name: String,
        val level: Int,
        val slot: Int,
    )

    /**
     * Draft text, set by MessageChanged and reset to empty after a successful send.
     */
    private val message = MutableStateFlow("")

    /**
     * Koin resolves these four dependencies when the instance is constructed.
     */
    private val userRepository: UserProfileRepository = get()
    private val favoritesRepository: PersonalProfileRepository = get()
    private val eventBus: EventStreams = get()
    private val accessRepository: FollowingAndFollowersRepository = get()

    // observe user properties
    private val userProperties = userRepository.observeUser(args.userId)
        .transformLatest<Either<*, UserProfile>, UserProperties> { result ->
            result.getOrNull()?.let { user ->
                emit(
                    UserProperties(
                        userId = user.id,
                        avatar = user.avatar.url,
                        name = user.name,
                        level = user.level,
                        slot = user.slot,
                    )
                )
            }
        }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = UserProperties(
                userId = args.userId,
                avatar = args.avatar,
                name = args.name,
                level = args.level,
                slot = args.slot,
            ),
        )

    // running total of the non-negative amounts from events addressed to this user
    private val unreadCount = eventBus.events
        .filter { it.user.id == args.userId }
        .mapLatest { maxOf(0, it.user.amount) }
        .scan(0) { acc, next ->
            acc + next
        }
        .stateIn(scope, SharingStarted.Eagerly, 0)

    /**
     * Carries only the slot field, starting from args.slot before any profile arrives.
     */
    private val level = userProperties.mapLatest { it.slot }
        .stateIn(scope, SharingStarted.Eagerly, args.slot)

    /**
     * Example: with slot 3 and events carrying amounts 5, -2 and 4, unreadCount goes 0, 5, 5, 9,
     * so this emits 12; the negative amount is clamped to 0.
     */
    private val uiState = level
        .combine(unreadCount) { levelSlot, unread ->
            levelSlot + unread
        }
        .stateIn(scope, SharingStarted.Eagerly, args.slot)

    /**
     * Changed by setAnimationState and by runLoadingSequence.
     */
    private val animationState = MutableStateFlow<AddToFavoriteState>(AddToFavoriteState.DefaultOptions)
    /**
     * TriggerRequestFocus sets the idle state from StateHolders, and ClearRequestFocus puts back
     * the active state it starts with.
     */
    private val requestFocusState = MutableStateFlow<TriggerOutcome>(StateHolders.getActiveState())

    /**
     * False until the repository reports otherwise; it reaches the UI as isFollowing.
     */
    private val canSend = accessRepository.observeIsFollowing(args.userId).stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Written only by setSendEnabled; it reaches the UI as isKeyboardVisible.
     */
    private val sendEnabled = MutableStateFlow(false)

    /**
     * The source flows are listed in the same order as the transform parameters, so reordering one
     * list without the other misroutes values.
     */
    private val uiFlow = combineStateFlows7(
        scope = scope,
        started = SharingStarted.Eagerly,
        message,
        userProperties,
        uiState,
        animationState,
        canSend,
        requestFocusState,
        sendEnabled,
        transform = { msg: String, userProps: UserProperties, levelValue: Int, animationState: AddToFavoriteState, isFollowing: Boolean, requestFocusState: TriggerOutcome, isKeyboardVisible: Boolean ->
            toUiState(msg, userProps, levelValue, animationState, isFollowing, requestFocusState, isKeyboardVisible)
        },
    )

    override fun getUiState(): StateFlow<CallProcessInputUIState> = uiFlow

    override fun setSendEnabled(enabled: Boolean) {
        sendEnabled.value = enabled
    }

    fun setAnimationState(state: AddToFavoriteState) {
        animationState.value = state
    }

    override fun onRoute(route: OpenAction) {
        context.onRoute(route)
    }

    /**
     * Runs in the host scope; the reminder animation plays only when the repository says to show
     * it.
     */
    fun checkEligibility() {
        scope.launch {
            if (accessRepository.shouldShowFollowReminder(args.userId)) {
                runLoadingSequence()
            }
        }
    }

    /**
     * Steps the animation Remind, then Added after one second, then Idle three seconds later, four
     * seconds in all.
     */
    private suspend fun runLoadingSequence() {
        setAnimationState(AddToFavoriteState.Remind)
        delay(1.seconds)
        setAnimationState(AddToFavoriteState.Added)
        delay(3.seconds)
        setAnimationState(AddToFavoriteState.Idle)
    }

    /**
     * Each event variant maps to one local state update or one host action; Idle does nothing.
     */
    override fun handleEvent(event: CallInputEvent) {
        when (event) {
            CallInputEvent.CheckEligibility -> {
                checkEligibility()
            }

            is CallInputEvent.MessageChanged -> {
                message.value = event.value
            }

            CallInputEvent.GiftClicked -> {
                Logger.d { "CallProcessInstance: GiftClicked event received" }
                openGift()
            }

            CallInputEvent.ChatClicked -> {
                Logger.d { "CallProcessInstance: ChatClicked event received" }
                openChat()
                Logger.d { "CallProcessInstance: focusInput triggered" }
            }

            CallInputEvent.TriggerRequestFocus -> {
                Logger.d { "CallProcessInstance: TriggerRequestFocus event received" }
                requestFocusState.value = StateHolders.getIdleState()
                Logger.d { "CallProcessInstance: requestFocus triggered in uiState" }
            }

            CallInputEvent.ClearRequestFocus -> {
                requestFocusState.value = StateHolders.getActiveState()
            }

            CallInputEvent.SendMessage -> {
                sendMessage()
            }

            CallInputEvent.Idle -> Unit
        }
    }

    /**
     * The text is read once so that the same value is sent and then cleared; an empty draft sends
     * nothing and stays empty.
     */
    fun sendMessage() {
        Logger.d("sendMessage: called, message='${message.value}'")
        val value = message.value
        if (value.isEmpty()) {
            Logger.d { "sendMessage: message is empty, returning" }
            return
        }
        sendText(value)
        message.value = ""
    }

    private companion object {
        /**
         * Maps the properties' level to age, and the combined slot-plus-unread value to balance.
         */
        private fun toUiState(
            input: String,
            userProperties: UserProperties,
            balance: Int,
            addToFavoriteState: AddToFavoriteState,
            isFallowing: Boolean,
            requestFocus: TriggerOutcome,
            isKeyboardVisible: Boolean,
        ) = CallProcessInputUIState(
            message = input,
            avatar = userProperties.avatar,
            name = userProperties.name,
            age = userProperties.level,
            balance = balance,
            isFallowing = isFallowing,
            isKeyboardVisible = isKeyboardVisible,
            addToFavoriteAnimationState = addToFavoriteState,
            requestFocus = requestFocus,
        )
    }
}
