package ai.lola.app.feature.chats.chat_room.ui

import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs
import app.core.BaseViewModel
import app.core.ChatActionsViewModel
import app.core.ChatLetsTalkUILogic
import app.core.ChatRoomActionsLogic
import app.core.ChatRoomGiftLineUILogic
import app.core.ChatRoomHost
import app.core.ChatRoomEvent
import app.core.ChatRoomLogic
import app.core.ChatRoomTopBarEvent
import app.core.ChatRoomTopAppBarUIState
import app.core.ChatFollowBannerViewModel
import app.core.ChatUiState
import app.core.Dismissable
import app.core.FollowingAndFollowersRepository
import app.core.GiftLineUiState
import app.core.AuthSession
import app.core.SelectedMediaItem
import app.core.MediaUploadError
import app.core.MediaUploadPayload
import app.core.MessageInputLogic
import app.core.MessageStore
import app.core.PremiumMediaItem
import app.core.PremiumMessageBuyingHost
import app.core.PremiumMessageBuyingLogic
import app.core.ReceivedGiftsLineLogic
import app.core.UserId
import arrow.core.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * The chat room's view model: it is the [ChatRoomHost] every part of the room (entities, input,
 * gift line, banners, menus) is built with, gathers their states into one [ChatRoomUiState] and
 * hands the routes they open to the component through [effects].
 */
class ChatRoomViewModel(
    private val args: ChatRoomArgs,
) : BaseViewModel(), ChatRoomHost, PremiumMessageBuyingHost {

    override val scope: CoroutineScope
        get() = super<BaseViewModel>.scope

    private val chatsRepository: AuthSession = get()
    private val followRepository: FollowingAndFollowersRepository = get()
    private val messageStore: MessageStore = get()

    private val routes = Channel<ChatRoomNavigation>(Channel.BUFFERED)

    /** Every route the parts open, in order, for the component to show. */
    val effects: Flow<ChatRoomNavigation> = routes.receiveAsFlow()

    /** The chat with the room's user, looked up (or created) from the user; null until known. */
    override val chatId: StateFlow<String?> = chatsRepository.observeChatId(args.minUserDomain)
        .stateIn(scope, SharingStarted.Eagerly, null)

    override val selectedMedia: StateFlow<PremiumMediaItem?> = MutableStateFlow(null)

    private val followState: StateFlow<Boolean> =
        followRepository.observeFollowState(UserId(args.userId))
            .stateIn(scope, SharingStarted.Eagerly, args.minUserDomain.isFollowing)

    private val topAppBar = MutableStateFlow(
        ChatRoomTopAppBarUIState(
            name = args.name ?: args.minUserDomain.name.value,
            age = args.age ?: args.minUserDomain.age.value,
            isOnline = args.minUserDomain.isOnline,
            isSupport = args.userId.contentEquals("support", ignoreCase = true),
            avatarUrl = args.avatar,
            earnings = args.earnings ?: args.minUserDomain.earnings.value,
            minUserDomain = args.minUserDomain,
        )
    )

    /** The gift line is shown only while this is set; a sent medium or gift hides it. */
    private val giftPanelVisible = MutableStateFlow(true)

    /** The top bar state the follow banner reads. */
    internal val stateHolder = TopBarState()

    internal inner class TopBarState {
        val stateFlow: StateFlow<ChatRoomTopAppBarUIState> = topAppBar.asStateFlow()
    }

    /** Closes the sheet on top of the room. */
    internal val connectingNavigator = Dismissable { navigate(ChatRoomNavigation.CloseBottomSheet) }
    internal val callContext: ChatRoomViewModel get() = this
    internal val pendingCall: app.core.ChatRepository3 = get()

    private val entities = ChatRoomLogic(this, ChatRoomLogic.ChatRoomLogicArgs(args.isRequestFolder, args.isSpamFolder, args.userId, args.avatar, args.name))
    private val input = MessageInputLogic(this, MessageInputLogic.UserArgs(args.userId)) {}
    private val receivedGifts = ReceivedGiftsLineLogic(this, ReceivedGiftsLineLogic.ReceivedGiftsArgs())
    /** The gift recommendation card: the entities part builds it, since its list shows the card too. */
    private val recommendation = entities.recommendationLogic
    private val chatActions = ChatActionsViewModel(this, ChatActionsViewModel.ChatActionsArgs(args.isRequestFolder, args.name ?: "", args.userId))
    private val waitReply = app.core.ChatRoomViewModel(this, app.core.ChatRoomViewModel.Args(args.userId))
    private val letsTalk = ChatLetsTalkUILogic(this, ChatLetsTalkUILogic.Args(args.userId))
    private val followBanner = ChatFollowBannerViewModel(ChatRoomStateHolder(this), ChatFollowBannerViewModel.RoomArgs(args.userId, args.minUserDomain.isFollowing))
    private val giftLine = ChatRoomGiftLineUILogic(RouteNavigator(this), ChatRoomGiftLineUILogic.LogicArgs(args.userId))
    private val actions = ChatRoomActionsLogic(this, ChatRoomActionsLogic.ChatRoomActionsArgs(args.userId, args.name ?: "", args.avatar))
    /** Built on the first paid-media unlock: only that work needs the shop behind it. */
    private val premium by lazy { PremiumMessageBuyingLogic(this) }

    /** The room menu's entries (follow or unfollow, hide chat, block and report). */
    val actionsState = actions.getStateFlow()

    private val mutableState = MutableStateFlow(
        ChatRoomUiState(
            topAppBar = topAppBar.value,
            chatEntities = entities.uiState.value,
            inputArea = input.uiState.value,
            chatActions = chatActions.uiState.value,
            scrollDownFab = ChatUiState,
            waitReply = waitReply.uiState.value,
            letsTalk = letsTalk.uiState.value,
            chatRecommendation = recommendation.uiState.value,
        )
    )
    val state: StateFlow<ChatRoomUiState> = mutableState.asStateFlow()

    init {
        mirror(topAppBar) { copy(topAppBar = it) }
        mirror(followBanner.uiState) { copy(followBanner = it) }
        mirror(receivedGifts.uiState) { copy(receivedGifts = it) }
        mirror(combine(giftLine.state, giftPanelVisible) { line: GiftLineUiState, visible: Boolean -> line.copy(isVisible = line.isVisible && visible) }) {
            copy(giftLine = it)
        }
        mirror(entities.uiState) { copy(chatEntities = it) }
        mirror(input.uiState) { copy(inputArea = it) }
        mirror(chatActions.uiState) { copy(chatActions = it) }
        mirror(waitReply.uiState) { copy(waitReply = it) }
        mirror(letsTalk.uiState) { copy(letsTalk = it) }
        mirror(recommendation.uiState) { copy(chatRecommendation = it) }
        // Each distinct chat id is marked read once it is known.
        scope.launch { chatId.collect(MarkAsReadCollector(this@ChatRoomViewModel)) }
    }

    private fun <T> mirror(source: Flow<T>, apply: ChatRoomUiState.(T) -> ChatRoomUiState) {
        scope.launch { source.collect { value -> mutableState.update { it.apply(value) } } }
    }

    override fun navigate(route: ChatRoomNavigation) {
        routes.trySend(route)
    }

    override fun dispatch(route: ChatRoomNavigation) = navigate(route)

    override fun getFollowState(): StateFlow<Boolean> = followState

    override suspend fun followUser(): Boolean = followRepository.followUser(UserId(args.userId))

    override suspend fun unfollowUser(): Boolean = followRepository.unfollowUser(UserId(args.userId))

    override fun sendMessage(text: String) = entities.sendTextMessage(text)

    override fun retryLoad() = entities.sendSampleMessage()

    /** Hands each UI action to the part it belongs to. */
    fun onAction(action: ChatRoomAction) {
        when (action) {
            is ChatRoomAction.TopAppBarAction -> onTopBarEvent(action.event)
            is ChatRoomAction.InputAreaAction -> input.onEvent(action.event)
            is ChatRoomAction.FollowBannerAction -> followBanner.onEvent(action.event)
            is ChatRoomAction.ReceivedGiftsAction -> Unit
            is ChatRoomAction.WaitReplyAction -> waitReply.onEvent(action.event)
            is ChatRoomAction.ChatRecommendationAction -> recommendation.onEvent(action.event)
            is ChatRoomAction.ChatActionsAction -> chatActions.onEvent(action.event)
            is ChatRoomAction.GiftLineAction -> giftLine.handleEvent(action.event)
            is ChatRoomAction.BottomSheetAction -> actions.onEvent(action.event)
            is ChatRoomAction.ScrollDownFabAction -> Unit
            is ChatRoomAction.ChatEntitiesAction -> entities.obtainEvent(action.event)
            is ChatRoomAction.ChatPayAction -> when (val request = action.event) {
                is ChatRoomAction.PayRequest.PayRequestData -> entities.sendTextMessage(request.messageText)
            }
        }
    }

    private fun onTopBarEvent(event: ChatRoomEvent) {
        when (event) {
            ChatRoomTopBarEvent.BackClick -> navigate(ChatRoomNavigation.Back)
            ChatRoomTopBarEvent.CallClick -> navigate(
                ChatRoomNavigation.ToOutgoingCall(PrivateCallRootArgs.Outgoing(args.minUserDomain, "chat_room"))
            )
            // The top bar's second action button opens the room's menu.
            ChatRoomTopBarEvent.VideoClick -> navigate(ChatRoomNavigation.ChatRoomDialogAction.ChatRoomActions)
            ChatRoomTopBarEvent.ClickEvent -> navigate(
                ChatRoomNavigation.ToUserProfile(
                    UserProfileArgs(args.userId, args.avatar, args.name, args.age, args.earnings, args.minUserDomain)
                )
            )
            else -> Unit
        }
    }

    /** Sends the picked media to the room's chat, with the gift chosen for a premium message. */
    suspend fun sendMediaMessage(media: MediaUploadPayload): Either<MediaUploadError, Unit> =
        entities.sendPickedMedia(media.items, media.gift)

    fun setGiftPanelVisible(visible: Boolean) {
        giftPanelVisible.value = visible
    }

    fun onGiftSelected(giftId: String) = entities.loadAndPurchaseGift(giftId)

    fun onMiniCoinShopDismissed() = premium.onMiniCoinShopDismissed()

    fun onMiniCoinShopPurchased() = premium.onMiniCoinShopPurchased()

    /** The premium message sheet closes only through its confirm button. */
    fun onPremiumMessageSheetClosed() = premium.confirmUnlock()

    override fun unlockMedia(media: ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.SingleMediaItem) = premium.unlockFromMedia(media)

    /**
     * Shows sensitive content: for the whole chat when [forWholeChat] is set, otherwise for the
     * one message.
     */
    fun unlockSensitiveContent(chatId: String, messageKey: String, forWholeChat: Boolean) {
        scope.launch {
            if (forWholeChat) messageStore.removeStale(chatId) else messageStore.deleteAll(messageKey)
        }
    }
}
