/*
 * Drives a debug screen by keeping a state flow of the advertiser id, the Android id and the push
 * token, and by turning each DebugEvent into an action. Those actions include copying a value,
 * wiping storage, refreshing the profile, opening a chat or an outgoing call for a typed id, and
 * test crashes. The init block fills the state when the component is created, then keeps watching
 * the token store. Storage wiping and profile refresh run on the component scope, while the other
 * events act directly inside handleEvent. Bottom sheets go through the delegated navigator.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import arrow.core.Option
import arrow.core.Some
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import org.koin.core.component.inject
import kotlin.time.Duration.Companion.seconds
import kotlin.uuid.Uuid

/**
 * The bottom sheet navigator is delegated to a BottomSheetComponentImpl built on the same
 * componentContext, so showSheet calls below are forwarded to it.
 */
class DebugScreenComponent(
    componentContext: ComponentContext,
    val onBack: () -> Unit,
    private val navigateToChatRoom: ChatRoomNavigator,
    private val navigateToOutgoingCall: PrivateCallOutgoingNavigator,
) : DebugViewModel(componentContext), BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    override val logger = TaggedLogger.DEFAULT.withTag("DebugScreen")

    /**
     * Each dependency is resolved by Koin when first used. The code relies on their types, not
     * their names: debugStore supplies fetchToken, and keychainStorage is only ever refreshed.
     */
    private val debugStore: NotificationApi by inject()
    private val profileService: PersonalProfileRepository by inject()
    private val session: DeviceInfo by inject()
    private val debugPreferences: DeviceInfoStorage by inject()
    private val clipboard: ClipboardCopier by inject()
    private val messenger: MessageDisplay by inject()
    private val keychainStorage: Refreshable by inject()
    private val dataStore: DataStoreManager by inject()
    private val giftStorage: GiftRepository by inject()
    private val tokenStore: NotificationStorage by inject()

    /**
     * All writes go through update on this private flow, so the separate updates in init each
     * change only their own fields and do not overwrite one another.
     */
    private val _uiState = MutableStateFlow(DebugUiState())
    override val uiState: StateFlow<DebugUiState> = _uiState.asStateFlow()

    @Suppress("CyclomaticComplexMethod")
    override fun handleEvent(event: DebugEvent) {
        when (event) {
            DebugEvent.Back -> onBack()
            DebugEvent.CopyIdfa -> {
                // A blank value means init has not filled it or could not read it; in that case
                // nothing is copied and no notification is shown. The same rule holds for the two
                // cases below.
                val value = _uiState.value.idfa
                if (value.isNotBlank()) {
                    clipboard.copyToClipboard(value)
                    messenger.dispatch(CopiedNotification())
                }
            }

            DebugEvent.CopyIdfv -> {
                val value = _uiState.value.idfv
                if (value.isNotBlank()) {
                    clipboard.copyToClipboard(value)
                    messenger.dispatch(CopiedNotification())
                }
            }

            DebugEvent.CopyPushToken -> {
                val token = _uiState.value.pushToken
                if (token.isNotBlank()) {
                    clipboard.copyToClipboard(token)
                    messenger.dispatch(CopiedNotification())
                }
            }

            is DebugEvent.DeviceReset -> DeviceResetBridge.emitReset()

            is DebugEvent.CrashTest -> {
                // In debug builds the exception propagates out of handleEvent to whoever
                // dispatched the event; in other builds only a warning is logged.
                if (isDebug()) {
                    logger.e { "💥 Triggering KMP crash from Debug menu" }
                    throw IllegalStateException("💥 Test crash from KMP (Debug menu)")
                } else {
                    logger.w { "⚠️ Crash test attempted in production build - ignored" }
                }
            }

            is DebugEvent.IosCrash -> {
                if (isDebug()) {
                    logger.i { "💥 Triggering iOS crash via KMP bridge" }
                    IosCrashBridge.emitCrashEvent()
                } else {
                    logger.w { "⚠️ iOS crash test attempted in production build - ignored" }
                }
            }

            // ════════════════════════════════════════════════════════
            // Storage Cleanup
            // ════════════════════════════════════════════════════════

            is DebugEvent.ClearStorage -> {
                logger.i { "Clearing all storage (Keychain, DataStore, DB)" }
                // Each wipe is wrapped in its own runCatching, so one failure is logged and the
                // later steps still run. The success message is shown even if some step failed.
                scope.launch {
                    runCatching { keychainStorage.refresh() }.onFailure {
                        logger.e(it) { "Failed to clear keychain" }
                    }
                    runCatching { dataStore.clear() }.onFailure {
                        logger.e(it) { "Failed to clear DataStore" }
                    }
                    runCatching { giftStorage.clearAll() }.onFailure {
                        logger.e(it) { "Failed to clear GiftStorage" }
                    }
                    messenger.dispatch(
                        MessageItem(
                            id = Uuid.NIL.toString(),
                            type = MessageType.Success,
                            title = "Storage Cleared".toUiText(),
                            subtitle = "Keychain, DB & Prefs wiped".toUiText(),
                            icon = IconSet.Check,
                            priority = MessagePriority.Normal,
                            duration = 3.seconds
                        )
                    )
                }
            }

            is DebugEvent.OpenLogs -> {
                logger.i { "Opening Debug Logs sheet" }
                // The factory passes onDismiss into the logs component so the sheet can close
                // itself.
                showSheet("debug_logs_sheet") { ctx, onDismiss ->
                    DebugLogsBottomSheetComponent(onDismiss)
                }
            }

            is DebugEvent.ToggleSecurity -> {
                // This flips the current flag, and the log line reads it back so it shows the new
                // value.
                DebugMockManager.setSecurityDisabled(!DebugMockManager.isSecurityDisabled())
                logger.i { "Android security disabled: ${DebugMockManager.isSecurityDisabled()}" }
            }

            is DebugEvent.Refresh -> {
                logger.i { "Refreshing user profile..." }
                // refreshProfile yields an Either: Right logs the username and Left logs the
                // error. Neither branch changes the UI state.
                scope.launch {
                    profileService.refreshProfile()
                        .onRight { user ->
                            logger.i { "Profile refreshed successfully: ${user.username}" }
                        }
                        .onLeft { error ->
                            logger.e { "Failed to refresh profile: $error" }
                        }
                }
            }

            //region user id test
            is DebugEvent.OpenChatById -> {
                val userId = event.chatId
                logger.i { "Open chat by userId from debug: $userId" }

                // A placeholder user is built from the typed id alone, with fixed values for every
                // other field, so the chat room gets a user without any lookup. For example, id
                // "abc" gives the name "Debug User abc", age 21 and earnings 0.
                val userForNavigation = UserSummary(
                    UserId(userId),
                    HumanReadableId(0),
                    UserName("Debug User $userId"),
                    Age.of(21),
                    Gender.FEMALE,
                    true,
                    false,
                    false,
                    BubbleStyle.White,
                    UserEarnings(0),
                    UserAvatarDomain.createEmpty(),
                    emptyList(),
                )

                // The four positional nulls fill the ChatRoomArgs parameters that sit between
                // userId and isSpamFolder.
                navigateToChatRoom.navigate(
                    ChatRoomArgs(
                        userId = userId,
                        null,
                        null,
                        null,
                        null,
                        isSpamFolder = false,
                        minUserDomain = userForNavigation
                    )
                )
            }

            is DebugEvent.OpenCallOutgoing -> {
                val userId = event.text
                logger.i { "Start call by userId from debug: $userId" }

                // This is the same placeholder as for the chat, rebuilt here because the outgoing
                // call takes the whole user rather than just an id.
                val userForNavigation = UserSummary(
                    UserId(userId),
                    HumanReadableId(0),
                    UserName("Debug User $userId"),
                    Age.of(21),
                    Gender.FEMALE,
                    true,
                    false,
                    false,
                    BubbleStyle.White,
                    UserEarnings(0),
                    UserAvatarDomain.createEmpty(),
                    emptyList(),
                )

                navigateToOutgoingCall.navigate(
                    PrivateCallRootArgs.Outgoing(
                        user = userForNavigation,
                        sourceScreenName = "DebugScreen"
                    ),
                    false
                )
            }
        }
    }

    init {
        // The work runs asynchronously, so the state starts at DebugUiState defaults and fills in
        // later.
        scope.launch {
            // A failed read or a null value becomes an empty string, which the copy handlers then
            // treat as nothing to copy.
            val idfa = runCatching { debugPreferences.getAdvertiserId() }.getOrNull().orEmpty()
            val idfv = runCatching { session.androidId }.getOrNull().orEmpty()
            _uiState.update { it.copy(idfa = idfa, idfv = idfv) }

            // Only a successful fetch whose inner value is Some updates the token; a None, a Left
            // or a thrown error leaves pushToken as it was.
            runCatching { debugStore.fetchToken() }.onSuccess { result ->
                result.map { option ->
                    if (option is Some) {
                        _uiState.update { it.copy(pushToken = option.value) }
                    }
                }
            }

            // Keep the push token in sync with later updates
            launch {
                // A null token maps to None and is skipped, so the displayed token is never
                // cleared. The child coroutine keeps collecting for as long as the scope lives.
                tokenStore.tokenState.map { Option.fromNullable(it) }.collect { option ->
                    if (option is Some) {
                        _uiState.update { it.copy(pushToken = option.value) }
                    }
                }
            }
        }
    }
}
