/*
 * Runs a chat room's message input area. It folds the typed text, keyboard state, chat lock,
 * mutual-message flag, personal profile and a premium flag into one `uiState`, and turns input
 * events into navigation, feedback or a send. Members such as `chatId`, `coroutineScope`,
 * `navigate` and `sendMessage` are not declared here and come from `ChatRoomHost` or the other
 * supertypes. Sending stores the text as a pending draft. A collector started in `init` then
 * clears the input once the current user's own message with that same text reaches sent, received
 * or read.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

class MessageInputLogic(
    context: ChatRoomHost,
    args: UserArgs,
    private val onMessageSended: () -> Unit,
) : ChatRoomHost by context, CoroutineLauncher, AppKoinComponent {

    private val logger = TaggedLogger.DEFAULT.withTag("ChatMessageInputAreaUILogic")

    private val chatRepository: ChatRepository = get()
    private val profileRepository: PersonalProfileRepository = get()
    private val conversationRepository: ChatStorageApi = get()
    private val markReadUseCase: MarkReadUseCase = get()
    private val featureFlags: RemoteApi = get()

    companion object

    class UserArgs(val userId: String)

    private val inputState = MutableStateFlow(TextFieldValue())
    private val isSendEnabled = MutableStateFlow(false)
    private val isPremiumEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * `flatMapLatest` switches with each `chatId`. A null id emits nothing, so the last value
     * stays (false at start), and a known chat yields false, so as written this flow only ever
     * holds false.
     */
    private val isChatLocked: StateFlow<Boolean> =
        chatId.flatMapLatest { chatId ->
            if (chatId == null) {
                emptyFlow()
            } else {
                // No stored chat state marks a chat closed, so a known chat stays open.
                flowOf(false)
            }
        }.stateIn(coroutineScope, SharingStarted.Eagerly, false)

    /**
     * Stays false until a chat exists for args.userId and both sides have written in it. A null
     * chat is filtered out, not mapped to false.
     */
    private val chatState: StateFlow<Boolean> =
        conversationRepository.observeChat(args.userId).filterNotNull()
            .map { chat -> chat.hasMutualMessage }
            .stateIn(coroutineScope, SharingStarted.Eagerly, false)

    /**
     * The lambda takes the values in the same order as the flows passed in. Both `enabled` and
     * `readOnly` come from the lock flag, and `isKeyboardOpen` is fed from `isSendEnabled`. For
     * example, with no mutual message but the premium flag true, `mediaButtonEnabled` is still
     * true.
     */
    val uiState: StateFlow<ChatMessageInputAreaUiState> = combineStateFlows(
        scope = coroutineScope,
        SharingStarted.Eagerly,
        inputState,
        isChatLocked,
        chatState,
        isSendEnabled,
        profileRepository.profileLoading,
        isPremiumEnabled,
    ) { input, isChatLocked, chatState, isSendEnabled, personalProfile, isPremiumEnabledValue ->
            val isSupport =
                args.userId == "lola_assistant" || args.userId.contentEquals("support", ignoreCase = true)

            // When the profile result holds no value, `isDemo` and `isPaid` are both false.
            val profileData = personalProfile.getOrNull()
            val isDemo = profileData?.role is AccountRole.AccountState
            val isPaid = profileData != null && profileData.paidStatus != PaidStatus.FREE

            ChatMessageInputAreaUiState(
                input = input,
                enabled = !isChatLocked,
                mediaButtonEnabled = chatState || isPremiumEnabledValue,
                readOnly = isChatLocked,
                isKeyboardOpen = isSendEnabled,
                isSupport = isSupport,
                isStreamer = isDemo,
                paidUser = isPaid,
            )
        }

    /**
     * Text of the last send still waiting for its confirming message, or null when nothing is
     * pending.
     */
    private val draftText = MutableStateFlow<String?>(null)

    init {
        coroutineScope.launch {
            // Each new `chatId` cancels the previous chat's message stream and starts observing
            // the new one. The stream is cast to nullable messages so that null items can be
            // skipped below.
            chatId.flatMapLatest { chatId ->
                    if (chatId == null) {
                        emptyFlow()
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        (chatRepository.observeMessages(chatId) as Flow<ChatMessage?>)
                    }
                }.collect { message ->
                    val pendingDraft = draftText.value
                    // Example: the draft is "hi" and the user's own message, whose first text
                    // attachment is "hi", arrives with status SENT. The input is then reset and
                    // the draft cleared. With any other status, or a different sender or text,
                    // both stay. Only the first `TextContent` is compared.
                    if (pendingDraft != null && message != null) {
                        val currentUser = profileRepository.profileLoading.value.getOrNull()?.id
                        val isSelf = message.userId == currentUser
                        val draftMatch = (message.content
                            .firstOrNull { it is AttachmentModel.TextContent } as? AttachmentModel.TextContent)
                            ?.text?.value == pendingDraft
                        val sentOrBetter = message.status in listOf(
                            MessageStatus.SENT,
                            MessageStatus.RECEIVED,
                            MessageStatus.READ,
                        )
                        if (isSelf && draftMatch && sentOrBetter) {
                            inputState.update { TextFieldValue() }
                            draftText.update { null }
                        }
                    }
                }
        }
        // Runs after the collector is launched. The flag starts false until the call returns.
        loadPremiumStatus()
    }

    private fun loadPremiumStatus() {
        // The premium check runs on the IO dispatcher, and its result lands in `isPremiumEnabled`,
        // which feeds `mediaButtonEnabled`.
        coroutineScope.launch(Dispatchers.IO) {
            val enabled = featureFlags.create2()
            isPremiumEnabled.update { enabled }
        }
    }

    fun onEvent(event: MessageInputEvent) {
        when (event) {
            is MessageInputEvent.OnGalleryClick -> {
                // While locked, gallery taps do nothing. Otherwise the user gets the picker, or a
                // prompt to have a conversation first.
                if (isChatLocked.value) return // Ignore if locked
                if (uiState.value.mediaButtonEnabled) {
                    navigate(
                        ChatRoomNavigation.ChatRoomDialogAction.MediaPicker,
                    )
                } else {
                    navigate(
                        ChatRoomNavigation.ChatRoomDialogAction.HaveConversationFirst,
                    )
                }
            }
            is MessageInputEvent.OnGiftClick -> {
                navigate(ChatRoomNavigation.ChatRoomDialogAction.GiftShop)
            }
            is MessageInputEvent.ContactUs -> {
                coroutineScope.launch {
                    markReadUseCase.sendFeedback()
                }
            }
            is MessageInputEvent.OnMessageInputChange -> {
                inputState.update { event.text }
            }
            is MessageInputEvent.OnKeyboardStateChange -> {
                isSendEnabled.update { event.isOpen }
            }
            is MessageInputEvent.OnSendMessage -> {
                val currentInput = uiState.value.input
                logger.d { "Send message logic handling: chatId=${chatId.value}, input=$currentInput" }
                // Blank text, or no chat yet, returns before any draft is stored.
                if (currentInput.text.isBlank() || chatId.value == null) return
                // The draft is set before sending so the collector in `init` can match the
                // returned message. `onMessageSended` fires right after, without waiting for that
                // confirmation.
                draftText.update { currentInput.text }
                sendMessage(currentInput.text)
                onMessageSended()
            }
            MessageInputEvent.OnDebugSendTestMedia -> {
                // The debug event only triggers `retryLoad` while the chat is not locked.
                if (!isChatLocked.value) retryLoad()
            }
        }
    }
}
