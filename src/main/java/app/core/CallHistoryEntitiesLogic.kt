/*
 * Turns the call history repository's paged items into screen items and a combined screen state,
 * and routes screen events to navigation. Each history page is mapped item by item. Each item
 * first waits for a loaded personal profile, so that the user's online status can be limited by
 * the viewer's role. Three mutable flags (refresh outcome, refresh visibility and known-empty) are
 * combined into one eagerly shared state, whose entities field always holds the same paged flow.
 * Events either update those flags or call onNavigate, which, like the coroutine scope, is passed
 * through to the navigation context given at construction.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs
import androidx.paging.PagingData
import androidx.paging.map
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.koin.core.component.get
import co.touchlab.kermit.Logger
import org.koin.core.component.KoinComponent

/**
 * Acts as a navigation context itself by forwarding every member to the wrapped one, so it can be
 * handed on wherever such a context is expected.
 */
class CallHistoryEntitiesLogic(
    context: CallHistoryNavigationContext,
) : KoinComponent, CallHistoryNavigationContext {

    companion object

    private val context = context

    private val logger = Logger.withTag("CallHistoryEntitiesUILogic")

    /**
     * These dependencies are resolved from Koin when the object is built, so their definitions
     * must be registered before construction, or get() throws.
     */
    private val historyRepository: CallHistoryRepository = get()

    private val chatRepository: PrivateCallAnalytics = get()

    private val itemSource: PersonalProfileRepository = get()

    /**
     * Emits only successful, non-null profile values: getOrNull turns a failed load into null, and
     * filterNotNull drops it.
     */
    private val pagedEntities =
        itemSource.profileLoading.map { it.getOrNull() }.filterNotNull()

    private val entitiesFlow: Flow<PagingData<CallHistoryItemUiState>> =
        historyRepository.getCallHistory().map { page ->
            page.map {
                // first() starts a fresh collection for each item and suspends until a profile
                // arrives, so no item of a page is emitted before the profile has loaded.
                toUiItem(it, pagedEntities.first())
            }
        }

    /**
     * Starts idle, and only the two shadow refresh events below change it.
     */
    private val refreshState = MutableStateFlow<TriggerOutcome>(LiveEvents.idleState)

    /**
     * False until a ChangeVisibleRefreshWasTriggered event sets it, and it feeds isRefreshVisible.
     */
    private val isLoaded = MutableStateFlow(false)

    /**
     * Stays false until the repository's knownEmpty flow emits.
     */
    private val isKnownEmpty = MutableStateFlow(false)

    /**
     * Shared eagerly in the context scope, so the state is computed before anyone collects it.
     * Each change of a flag yields a new HistoryState, while entities stays the same flow.
     */
    val uiState: StateFlow<HistoryState> = combineStateFlows3(
        coroutineScope(),
        SharingStarted.Eagerly,
        refreshState,
        isLoaded,
        isKnownEmpty,
    ) { shadowRefresh, isLoaded, isKnownEmpty ->
        logger.d { "CallHistoryEntitiesUILogic: shadowRefresh=$shadowRefresh, isKnownEmpty=$isKnownEmpty" }
        HistoryState(
            entities = entitiesFlow,
            triggerOutcome = shadowRefresh,
            isRefreshVisible = isLoaded,
            isEmpty = isKnownEmpty,
        )
    }

    init {
        // Copies the repository's empty flag into isKnownEmpty for as long as the context scope is
        // active.
        coroutineScope().launch {
            historyRepository.knownEmpty().collect {
                isKnownEmpty.value = it
            }
        }
    }

    override fun coroutineScope(): CoroutineScope {
        return context.coroutineScope()
    }

    /**
     * Asks the context for its scope on each access instead of keeping one.
     */
    override val scope: CoroutineScope get() = coroutineScope()

    override fun onNavigate(route: Route) {
        context.onNavigate(route)
    }

    override fun navigate(target: Route) = onNavigate(target)

    fun onEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.OnClickUser -> onNavigate(
                route = Route.UserProfile(
                    args = UserProfileArgs(
                        userId = event.value.userId,
                        avatar = event.value.avatar,
                        name = event.value.name,
                        age = event.value.age,
                        earnings = event.value.minUserDomain.earnings.value,
                        minUserDomain = event.value.minUserDomain,
                    )
                )
            )

            // Triggered resets to idleState, and ShadowRefreshConsumed below sets activeState.
            ScreenEvent.ShadowRefreshTriggered -> {
                refreshState.value = LiveEvents.idleState
            }

            is ScreenEvent.OnClickActionButton -> {
                // isOnline comes from toUiItem and is already false when the viewer's role lacks
                // the permission, so such users are sent to the chat room instead of a call.
                if (event.value.isOnline) {
                    // The analytics call is wrapped in runCatching so that any exception it throws
                    // is swallowed and navigation to the call still happens.
                    runCatching {
                        chatRepository.logCallRequest(
                            userId = event.value.userId,
                            source = "videoChatHistory",
                            callId = null
                        )
                    }
                    onNavigate(
                        route = Route.PrivateCall(
                            rootArgs = PrivateCallRootArgs.Outgoing(
                                user = event.value.minUserDomain,
                                sourceScreenName = "videoChatHistory"
                            )
                        )
                    )
                } else {
                    // Offline users open a normal chat room, never the spam folder.
                    onNavigate(
                        route = Route.ChatRoom(
                            args = ChatRoomArgs(
                                userId = event.value.userId,
                                avatar = event.value.avatar,
                                name = event.value.name,
                                age = event.value.age,
                                isSpamFolder = false,
                                minUserDomain = event.value.minUserDomain,
                            )
                        )
                    )
                }
            }

            ScreenEvent.ShadowRefreshConsumed -> {
                refreshState.value = LiveEvents.activeState
            }

            is ScreenEvent.ChangeVisibleRefreshWasTriggered -> {
                isLoaded.value = event.value
            }
        }
    }

    fun toUiItem(from: CallHistoryItemModel, me: PersonalProfileDomain): CallHistoryItemUiState {
        val minUserDomain = from.user
        // True only if the user is online and the viewer's role grants ViewOnlineStatus. For
        // example, an online user seen by a role without it gets the chat icon and Invert style,
        // and a click opens a chat.
        val isOnline = minUserDomain.isOnline &&
                AccountRole.hasPermission(me.role, Permission.ViewOnlineStatus)
        // Duration is read as seconds and printed with Kotlin's Duration formatting: 125 becomes
        // "2m 5s" and 0 becomes "0s".
        return CallHistoryItemUiState(
            id = from.id.value,
            userId = minUserDomain.id.value,
            name = minUserDomain.name.value,
            age = minUserDomain.age.value,
            avatar = minUserDomain.avatar.displayUrl.value,
            callType = from.type.toCallTypeLabel(),
            duration = from.duration.value.toDuration(DurationUnit.SECONDS).toString(),
            isOnline = isOnline,
            actionButtonUiState = ButtonUiState.Icon(
                icon = IconUiState(
                    token = IconUiState.IconToken.VectorToken(
                        value = if (isOnline) IconSet.vectorIcon else IconSet.chatIcon
                    ),
                    size = IconUiState.IconSize.LargeSize,
                    padding = IconUiState.IconPadding.NoPadding
                ),
                layout = ButtonUiState.Layout.Medium,
                style = if (isOnline) ButtonUiState.Style.Primary else ButtonUiState.Style.Invert
            ),
            minUserDomain = minUserDomain,
        )
    }

    fun CallType.toCallTypeLabel(): CallTypeLabel {
        // With no else branch, the when must list every CallType, so a new type fails to compile
        // until it gets a label.
        return when (this) {
            CallType.Incoming -> CallTypeLabel.IncomingCall
            CallType.Outgoing -> CallTypeLabel.OutgoingCall
            CallType.Missed -> CallTypeLabel.MissedCall
            CallType.Rejected -> CallTypeLabel.RejectedCall
            CallType.Match -> CallTypeLabel.Matching
        }
    }

}
