/*
 * Owns the Decompose child stack of the signed-in app. It starts at Tabs, and every other
 * destination is a NavPoint that is pushed, replaced or popped through the single StackNavigation.
 * createChild builds each destination's component and wires it to the shared navigator lambdas
 * declared above the stack, while the login, maintenance and locker exits go to the constructor
 * callbacks. The init block reports each active configuration to MainScreenController, and it
 * collects both the controller's events and NavigationManager requests, so requests from outside
 * become pushes or tab switches. When a call or the matching flow ends, onPrivateCallEnd and
 * onMatchingProcessBack put the next screen in the finished one's place rather than stacking it on
 * top.
 */
package ai.lola.app.feature.main.ui

import app.core.FollowingAndFollowersCallback
import app.core.PersonalProfileComponent
import ai.lola.app.feature.beauty_filters.navigation.BeautyFiltersArgs
import ai.lola.app.feature.cards_flow.ui.crush.navigation.CardsFlowCrushArgs
import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.chats.chat_room.ui.DefaultChatRoomComponent
import ai.lola.app.feature.chats.media_viewer.navigation.MediaViewerArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.edit_profile.ui.root.DefaultEditProfileRootComponent
import ai.lola.app.feature.following_and_followers.navigation.FollowingAndFollowersArgs
import ai.lola.app.feature.matching_process.ui.ban_screen.MatchingBanArgs
import ai.lola.app.feature.matching_process.ui.root.DefaultMatchingProcessRootComponent
import ai.lola.app.feature.matching_process.ui.root.MatchingProcessRootComponent
import ai.lola.app.feature.media_picker.navigation.MediaPickerArgs
import ai.lola.app.feature.media_picker.navigation.MediaPickerMediaType
import ai.lola.app.feature.media_picker.navigation.MediaPickerResultType
import ai.lola.app.feature.media_picker.ui.root.DefaultMediaPickerRootComponent
import ai.lola.app.feature.my_fans.navigation.MyFansArgs
import ai.lola.app.feature.photos.navigation.PhotosArgs
import ai.lola.app.feature.photos.ui.root.PhotosRootComponent
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.private_call.ui.root.DefaultPrivateCallRootComponent
import ai.lola.app.feature.private_call.ui.root.PrivateCallEndAction
import ai.lola.app.feature.rate_conversation.navigation.RateConversationArgs
import ai.lola.app.feature.settings.ui.root.DefaultSettingsRootComponent
import ai.lola.app.feature.stories.navigation.StoriesArgs
import ai.lola.app.feature.stories.ui.root.StoriesRootComponent
import ai.lola.app.feature.tabs.ui.TabsComponent
import ai.lola.app.feature.tabs.ui.TabsComponentImpl
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs
import app.core.AccountRole
import app.core.BeautyFiltersNavigator
import app.core.BottomSheetComponentImpl
import app.core.BottomSheetNavigator
import app.core.CallService
import app.core.CallSessionStore
import app.core.CardsFlowCrushComponent
import app.core.CardsFlowCrushNavigator
import app.core.ChatListComponent
import app.core.ChatRoomNavigator
import app.core.CoinShopCallback
import app.core.CoinShopComponent
import app.core.EcommercialComponent
import app.core.FlashScreenComponent
import app.core.FolderRequestComponent
import app.core.FollowingAndFollowersComponent
import app.core.MainUiState
import app.core.MatchingPageBottomSheet
import app.core.MatchingBanComponent
import app.core.MediaViewerComponent
import app.core.MyFansCallback
import app.core.MyFansComponent
import app.core.NavigateToUserProfile
import app.core.NavigationRequest
import app.core.NavigationManager
import app.core.ProceedBackComponent
import app.core.Permission
import app.core.PhotosCallback
import app.core.RateConversationComponent
import app.core.PrivateCallRootComponent
import app.core.PrivacyWarningComponent
import app.core.RulesLinkChecker
import app.core.Screen
import app.core.TaskNavigationComponent
import app.core.TooltipComponent
import app.core.StoriesCallback
import app.core.UserProfileComponent
import app.core.i
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.navigate
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.popWhile
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.router.stack.replaceCurrent
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import org.koin.core.component.get
import kotlin.reflect.typeOf

/**
 * The signed-in user's main stack: the tabs at the bottom and every screen pushed above them.
 * Navigation requests sent through [NavigationManager] (push taps, in-app notifications) and the
 * events of [MainScreenController] end here as stack changes, and its alerts as sheets.
 */
class DefaultMainComponent(
    componentContext: ComponentContext,
    private val openLogin: () -> Unit,
    private val openMaintenance: () -> Unit,
    private val openLocker: () -> Unit,
) : MainComponentBase(componentContext), BottomSheetNavigator by BottomSheetComponentImpl(componentContext) {

    /**
     * The instanceKeeper returns the same controller when this component is recreated with
     * retained instances, so Koin is asked for a new one only the first time.
     */
    private val screenController: MainScreenController =
        instanceKeeper.getOrCreate(typeOf<MainScreenController>()) { get<MainScreenController>() }

    /**
     * Tab switches go through selectTab on this manager, and outside navigation requests arrive on
     * its requests flow.
     */
    private val navigationManager: NavigationManager = get()

    /**
     * The only source of the main stack; every pushNew, pop, popWhile, replaceCurrent and navigate
     * below acts on it.
     */
    private val navigation = StackNavigation<NavPoint>()

    // Declared before childStack: building the stack creates the first child, which takes these.
    private val navigateBack: () -> Unit = { navigation.pop() }
    /**
     * These navigators are shared by many children. pushNew skips the push when an equal
     * configuration is already on top, so opening the same chat twice with equal args leaves one
     * entry.
     */
    private val navigateToChatRoom = ChatRoomNavigator { navigation.pushNew(NavPoint.ChatRoom(it)) }
    private val navigateToUserProfile = NavigateToUserProfile { navigation.pushNew(NavPoint.UserProfile(it)) }
    /**
     * The second lambda argument is stored as permissionsGranted in the call entry and handed to
     * the call component.
     */
    private val navigateToOutgoingCall = PrivateCallOutgoingNavigator { args, granted ->
        navigation.pushNew(NavPoint.PrivateCall(args, granted))
    }
    private val navigateToCoinShop = CoinShopCallback { navigation.pushNew(NavPoint.CoinShop(it)) }
    private val navigateToStories = StoriesCallback { navigation.pushNew(NavPoint.Stories(it)) }
    private val navigateToPhotos = PhotosCallback { navigation.pushNew(NavPoint.Photos(it)) }
    private val navigateToMyFans = MyFansCallback { navigation.pushNew(NavPoint.MyFans(it)) }
    private val navigateToCardsFlowCrush = CardsFlowCrushNavigator { navigation.pushNew(NavPoint.CardsFlowCrush(it)) }
    private val navigateToBeautyFilters = BeautyFiltersNavigator { navigation.pushNew(NavPoint.BeautyFilters(it)) }
    /**
     * Pops every entry above Tabs, so for example [Tabs, ChatRoom, UserProfile] becomes [Tabs]. It
     * then asks the manager to show the Home tab.
     */
    private val navigateHome: () -> Unit = {
        navigation.popWhile { it !is NavPoint.Tabs }
        navigationManager.selectTab(TabsComponent.NavPoint.Home)
    }

    /**
     * initialConfiguration applies only when no saved stack is restored. The serializer is what
     * lets the NavPoint entries be saved.
     */
    override val childStack: Value<ChildStack<NavPoint, MainChild>> =
        childStack(
            source = navigation,
            serializer = NavPoint.serializer(),
            initialConfiguration = NavPoint.Tabs,
            handleBackButton = true,
            childFactory = ::createChild,
        )

    /**
     * The controller is retained, so its state survives a recreation of this component.
     */
    override val uiState: StateFlow<MainUiState> = screenController.uiState

    /**
     * Value.subscribe calls the observer at once with the current stack, so the controller learns
     * the first screen before any navigation and then every later active entry.
     */
    init {
        childStack.subscribe { stack -> screenController.onEvent(MainIntent.SetCurrentScreen(stack.active.configuration)) }
        launch { screenController.eventFlow.collect(::onEvent) }
        launch { navigationManager.requests.collect(::onRequest) }
    }

    /**
     * Intents from the UI go unchanged to the controller, whose results come back through
     * eventFlow to onEvent.
     */
    override fun dispatch(intent: MainIntent) = screenController.onEvent(intent)

    /**
     * Pops the top entry, the same as navigateBack.
     */
    override fun handleBack() = navigation.pop()

    /**
     * Turns controller events into sheets, stack changes or the locker exit.
     */
    private fun onEvent(event: MainEvent) {
        // ClearScreensByUserId drops every entry whose userId matches. For example, [Tabs,
        // ChatRoom(u1), UserProfile(u2), PrivateCall(u1)] with u1 becomes [Tabs, UserProfile(u2)].
        // Entries with a null userId, such as Tabs, always stay, and if the filter empties the
        // stack it falls back to [Tabs].
        when (event) {
            // Both dismiss slots of the warning get the same onDismiss. The remaining callback
            // opens the terms page through RulesLinkChecker from Koin.
            MainEvent.MainAlert.ScreenshotProhibition -> pushSheet("screenshot_prohibition") { ctx, onDismiss ->
                PrivacyWarningComponent(ctx, onDismiss, { get<RulesLinkChecker>().openTermsPage() }, onDismiss)
            }
            // This sheet takes no component context, only its dismiss callback.
            MainEvent.MainAlert.MatchingPage -> pushSheet("matching_page") { _, onDismiss -> MatchingPageBottomSheet(onDismiss) }
            // Dispatches ClickUsingVpnGotIt before dismissing, so the controller records the
            // acknowledgement even though the sheet closes.
            MainEvent.MainAlert.UsingVpn -> pushSheet("using_vpn") { ctx, onDismiss ->
                TooltipComponent(ctx, onDismiss) { dispatch(MainIntent.ClickUsingVpnGotIt); onDismiss() }
            }
            // The first commit holds no content made for the locker's submitted media.
            MainEvent.MainAlert.MediaSubmitted -> logger.i { "Main alert: $event" }
            // Pushed only when the permission screen is not already the active entry, so repeated
            // Permissions events do not stack copies.
            MainEvent.Permissions -> if (childStack.value.active.configuration !is NavPoint.SystemPermissions) {
                navigation.pushNew(NavPoint.SystemPermissions)
            }
            // Leaves the main stack entirely through the constructor callback.
            MainEvent.Locker -> openLocker()
            is MainEvent.ClearScreensByUserId -> navigation.navigate { stack ->
                stack.filterNot { it.userId == event.userId.value }.ifEmpty { listOf(NavPoint.Tabs) }
            }
            // The controller navigates again once the caller's profile is fetched; a call ended by then is not shown again.
            is MainEvent.NavigateToIncomingCall -> if (get<CallService>().findActiveCall(event.args.callId).isRight()) navigation.pushNew(NavPoint.PrivateCall(event.args, permissionsGranted = false))
        }
    }

    /** Opens each screen of the route in order; tab screens bring the tabs to the front first. */
    private fun onRequest(request: NavigationRequest) {
        // Walks the route in order. For example, [ChatsHub, ChatRoom(args)] first pops back to
        // Tabs and selects ChatsHub, then pushes the chat room above the tabs.
        for ((screen, arg) in request.route) {
            // A tab screen is never pushed; it is only selected inside Tabs.
            val tab = screen.toTab()
            if (tab != null) {
                // Popping to Tabs first makes the selected tab visible even when screens were
                // stacked above it.
                navigation.popWhile { it !is NavPoint.Tabs }
                navigationManager.selectTab(tab)
                continue
            }
            // Screens with no NavPoint here, and a UserProfile without UserProfileArgs, come out
            // as null and are skipped.
            screen.toNavPoint(arg)?.let { navigation.pushNew(it) }
        }
    }

    /**
     * Maps screens that live inside the tab bar to its NavPoint; any other screen gives null.
     */
    private fun Screen.toTab(): TabsComponent.NavPoint? = when (this) {
        Screen.AppScreen.Home -> TabsComponent.NavPoint.Home
        Screen.AppScreen.ChatsHub -> TabsComponent.NavPoint.ChatsHub
        Screen.AppScreen.CoinShop -> TabsComponent.NavPoint.CoinShop
        Screen.AppScreen.MyFans -> TabsComponent.NavPoint.MyFans
        Screen.AppScreen.FollowingAndFollowers -> TabsComponent.NavPoint.FollowingAndFollowers
        // The tabs work out the role again when they show Online Users.
        Screen.AppScreen.OnlineUsers -> TabsComponent.NavPoint.OnlineUsers(isUserRole = true)
        else -> null
    }

    /**
     * A ChatRoom screen uses the route's ChatRoomArgs when the arg has that type and otherwise
     * builds them from the screen's own fields.
     */
    private fun Screen.toNavPoint(arg: Any?): NavPoint? = when (this) {
        is Screen.AppScreen.ChatRoom -> NavPoint.ChatRoom(arg as? ChatRoomArgs ?: toChatRoomArgs())
        is Screen.AppScreen.UserProfile -> (arg as? UserProfileArgs)?.let(NavPoint::UserProfile)
        Screen.AppScreen.CallHistory -> NavPoint.CallHistory
        Screen.AppScreen.PersonalProfile -> NavPoint.PersonalProfile
        Screen.AppScreen.SpamFolder -> NavPoint.SpamFolder
        Screen.AppScreen.ChatRequests -> NavPoint.ChatRequests
        Screen.AppScreen.Permissions -> NavPoint.SystemPermissions
        // Route requests for beauty filters always open with default args.
        Screen.AppScreen.BeautyFilters -> NavPoint.BeautyFilters(BeautyFiltersArgs())
        else -> null
    }

    /**
     * A route from a notification names the chat's user only (no args): the room opens with that
     * id, name and avatar, and placeholders for the rest, as the debug screen's chat opening does.
     */
    private fun Screen.AppScreen.ChatRoom.toChatRoomArgs() = ChatRoomArgs(
        userId = userId,
        avatar = avatar,
        name = username,
        isRequestFolder = isRequestFolder,
        isSpamFolder = false,
        minUserDomain = app.core.MinUserDomain(
            app.core.UserId(userId), app.core.HumanReadableId(0), app.core.TextValidator(username.orEmpty()),
            app.core.Age.of(18), app.core.Gender.FEMALE, false, false, false, app.core.BubbleStyle.White,
            app.core.UserEarnings(0), app.core.UserAvatarDomain.createEmpty(), emptyList(),
        ),
    )

    /**
     * Decides what replaces the matching flow when it hands back control.
     */
    private fun onMatchingProcessBack(action: MatchingProcessRootComponent.Action) {
        // For ShowBanDialog, replaceCurrent puts the ban screen where the matching flow was, so
        // back from the ban screen returns to what lay below it. A null banInfo gives a ban screen
        // with all three fields null.
        when (action) {
            is MatchingProcessRootComponent.Action.ShowBanDialog -> navigation.replaceCurrent(
                NavPoint.MatchingBan(
                    MatchingBanArgs(action.banInfo?.bannedAt, action.banInfo?.unbannedAt, action.banInfo?.reason),
                ),
            )
            // Pops the matching flow first, and then the Online Users tab is selected on the Tabs
            // entry.
            MatchingProcessRootComponent.Action.ShowOnlineUsers -> {
                navigation.pop()
                navigationManager.selectTab(TabsComponent.NavPoint.OnlineUsers(isUserRole = true))
            }
            else -> navigation.pop()
        }
    }

    /**
     * A call that ran (Ended) goes on to its rating where the role may see it, in the call's place; a
     * shop request opens the shop there; any other end goes back.
     */
    private fun onPrivateCallEnd(navPoint: NavPoint.PrivateCall, action: PrivateCallEndAction) {
        // When back fires, the call entry is still the active child, so its inner stack shows
        // whether the user reached the call screen. If the active child is not a PrivateCallChild,
        // or its inner screen is not Call, this is null and no rating follows.
        val call = (childStack.value.active.instance as? MainChild.PrivateCallChild)?.component?.childStack?.value?.active?.configuration
        // Falls back to AccountRole.None while no personal profile is loaded.
        val role = uiState.value.personalProfileDomain?.role ?: AccountRole.None
        when {
            // replaceCurrent swaps the call for the shop, so back from the shop lands on the
            // screen under the call.
            action is PrivateCallEndAction.ShopRequested -> navigation.replaceCurrent(NavPoint.CoinShop(action.args))
            // Only an Ended action after the inner Call screen, with ViewRateConversation allowed
            // for the role, leads to rating. For example, [Tabs, ChatRoom, PrivateCall] becomes
            // [Tabs, ChatRoom, RateConversation] with the inner call's callId and the outer args'
            // user.
            action == PrivateCallEndAction.Ended && call is DefaultPrivateCallRootComponent.NavPoint.Call &&
                AccountRole.hasPermission(role, Permission.ViewRateConversation) ->
                navigation.replaceCurrent(NavPoint.RateConversation(RateConversationArgs(call.args.callId, navPoint.args.user)))
            else -> navigation.pop()
        }
    }

    /**
     * Builds one child per entry. RateConversation's backBeneath drops the rating and the entry
     * under it: [Tabs, ChatRoom, RateConversation] becomes [Tabs], and [Tabs, RateConversation]
     * empties and so falls back to [Tabs]. PrivateCall's navigateToCoinShopReplace puts the shop
     * in the call's place instead of above it.
     */
    private fun createChild(navPoint: NavPoint, context: ComponentContext): MainChild = when (navPoint) {
        // The tabs get the shared navigators, so screens opened from any tab stack above Tabs,
        // while navigateToMessages only switches tabs.
        NavPoint.Tabs -> MainChild.TabsChild(
            TabsComponentImpl(
                componentContext = context,
                startingNavPoint = TabsComponent.NavPoint.Home,
                navigateToUserProfile = navigateToUserProfile,
                navigateToOutgoingCall = navigateToOutgoingCall,
                navigateToMatchingProcess = { navigation.pushNew(NavPoint.MatchingProcess(it)) },
                navigateToCallHistory = { navigation.pushNew(NavPoint.CallHistory) },
                navigateToBeautyFilters = navigateToBeautyFilters,
                navigateToPersonalProfile = { navigation.pushNew(NavPoint.PersonalProfile) },
                navigateToChatRoom = navigateToChatRoom,
                navigateToMessages = { navigationManager.selectTab(TabsComponent.NavPoint.ChatsHub) },
                navigateToCoins = { navigation.pushNew(NavPoint.CoinShop(CoinShopArgs())) },
                navigateToSpam = { navigation.pushNew(NavPoint.SpamFolder) },
                navigateToMyFans = navigateToMyFans,
                navigateToCoinShop = navigateToCoinShop,
                navigateToChatRequests = { navigation.pushNew(NavPoint.ChatRequests) },
                navigateToLogin = openLogin,
                navigateToCardsFlowCrush = navigateToCardsFlowCrush,
                navigateToStories = navigateToStories,
                rateUsService = get<CallSessionStore>(),
            ),
        )

        is NavPoint.MatchingProcess -> MainChild.MatchingProcessChild(
            DefaultMatchingProcessRootComponent(context, ::onMatchingProcessBack, navigateToCoinShop, navPoint.searchFirst),
        )

        is NavPoint.MatchingBan -> MainChild.MatchesChild(MatchingBanComponent(context, navPoint.args, navigateBack))

        is NavPoint.PrivateCall -> MainChild.PrivateCallChild(
            DefaultPrivateCallRootComponent(
                componentContext = context,
                args = navPoint.args,
                back = { onPrivateCallEnd(navPoint, it) },
                navigateToCoinShop = navigateToCoinShop,
                navigateToCoinShopReplace = CoinShopCallback { navigation.replaceCurrent(NavPoint.CoinShop(it)) },
                permissionsGranted = navPoint.permissionsGranted,
            ),
        )

        is NavPoint.RateConversation -> MainChild.LanguageChild(
            RateConversationComponent(
                componentContext = context,
                args = navPoint.args,
                back = navigateBack,
                backBeneath = { navigation.navigate { it.dropLast(2).ifEmpty { listOf(NavPoint.Tabs) } } },
                navigateToCoinShop = { navigation.pushNew(NavPoint.CoinShop(CoinShopArgs())) },
            ),
        )

        // app.core.PrivateCallRootComponent is the call history screen, over CallHistoryViewModel.
        NavPoint.CallHistory -> MainChild.AuthChild(
            PrivateCallRootComponent(
                componentContext = context,
                navigateToUserProfile = navigateToUserProfile,
                navigateToOutgoingCall = navigateToOutgoingCall,
                navigateToChatRoom = navigateToChatRoom,
                navigateBack = navigateBack,
                navigateToCreateAccount = openLogin,
                navigateToMyFans = navigateToMyFans,
                navigateHome = navigateHome,
            ),
        )

        is NavPoint.ChatRoom -> MainChild.ChatRoomChild(
            DefaultChatRoomComponent(
                componentContext = context,
                args = navPoint.args,
                navigateToUserProfile = navigateToUserProfile,
                navigateToOutgoingCall = navigateToOutgoingCall,
                navigateToCoinShop = navigateToCoinShop,
                navigateToMediaViewer = { navigation.pushNew(NavPoint.MediaViewer(it)) },
                navigateBack = navigateBack,
            ),
        )

        is NavPoint.MediaViewer -> MainChild.HelpChild(MediaViewerComponent(context, navPoint.args, navigateBack))

        // The spam folder goes back with navigateBack and opens chats through the shared chat
        // navigator.
        NavPoint.SpamFolder -> MainChild.CameraChild(TaskNavigationComponent(context, navigateBack, navigateToChatRoom))

        // Request chats reuse the chat list with the request-folder flag set.
        NavPoint.ChatRequests -> MainChild.InboxChild(chatList(context, FolderRequestComponent.Args(isRequestFolder = true)))

        // The photo upload pushes a MediaPicker with Upload.Photo. Adding a story pushes
        // Upload.Story limited to VIDEO, the same args the Stories entry uses.
        NavPoint.PersonalProfile -> MainChild.WalletChild(
            PersonalProfileComponent(
                componentContext = context,
                back = navigateBack,
                navigateToEditProfile = { navigation.pushNew(NavPoint.ProfileEdit) },
                navigateToSettings = { navigation.pushNew(NavPoint.Settings) },
                navigateToFollowingAndFollowers = FollowingAndFollowersCallback { navigation.pushNew(NavPoint.FollowingAndFollowers(it)) },
                navigateToStories = navigateToStories,
                navigateToMyFans = navigateToMyFans,
                navigateToPhotos = navigateToPhotos,
                navigateToMediaPicker = { navigation.pushNew(NavPoint.MediaPicker(MediaPickerArgs(MediaPickerResultType.Upload.Photo))) },
                navigateToAddStory = { navigation.pushNew(NavPoint.MediaPicker(MediaPickerArgs(MediaPickerResultType.Upload.Story, MediaPickerMediaType.VIDEO))) },
                navigateToCoinShop = navigateToCoinShop,
            ),
        )

        is NavPoint.UserProfile -> MainChild.VpnChild(
            UserProfileComponent(
                componentContext = context,
                args = navPoint.args,
                navigateToChatRoom = navigateToChatRoom,
                navigateToOutgoingCall = navigateToOutgoingCall,
                navigateToStories = navigateToStories,
                navigateToPhotos = navigateToPhotos,
                navigateToCoinShop = navigateToCoinShop,
                openMoments = { navigation.pushNew(NavPoint.PersonalProfile) },
                navigateBack = navigateBack,
            ),
        )

        is NavPoint.Photos -> MainChild.PhotosChild(
            PhotosRootComponent(context, navPoint.args, navigateBack, navigateToOutgoingCall, navigateToChatRoom, navigateToCoinShop),
        )

        is NavPoint.Stories -> MainChild.StoriesChild(
            StoriesRootComponent(
                componentContext = context,
                args = navPoint.args,
                navigateBack = navigateBack,
                navigateToUserProfile = navigateToUserProfile,
                navigateToOutgoingCall = navigateToOutgoingCall,
                navigateToAddStory = {
                    navigation.pushNew(NavPoint.MediaPicker(MediaPickerArgs(MediaPickerResultType.Upload.Story, MediaPickerMediaType.VIDEO)))
                },
                navigateToChatRoom = navigateToChatRoom,
                navigateToCoinShop = navigateToCoinShop,
            ),
        )

        // The trailing lambda pushes a MediaPicker with whatever args the edit flow passes it.
        NavPoint.ProfileEdit -> MainChild.EditProfileChild(DefaultEditProfileRootComponent(context, navigateBack) { navigation.pushNew(NavPoint.MediaPicker(it)) })

        is NavPoint.MediaPicker -> MainChild.MediaPickerChild(
            DefaultMediaPickerRootComponent(context, navPoint.args, navigateTo = navigateBack, navigateBack = navigateBack),
        )

        is NavPoint.BeautyFilters -> MainChild.OnboardingChild(FlashScreenComponent(context, navigateBack))

        is NavPoint.CardsFlowCrush -> MainChild.ProfileSetupChild(
            CardsFlowCrushComponent(context, navPoint.args, navigateBack, navigateToChatRoom),
        )

        // Pushed while camera/microphone are not granted; granting leaves it.
        NavPoint.SystemPermissions -> MainChild.GalleryChild(
            ProceedBackComponent(context, proceed = navigateBack, back = navigateBack, showPrompt = true, skipCheck = false),
        )

        // Settings' navigateToOnboarding is wired to openMaintenance, and its home action pops to
        // Tabs through navigateHome.
        NavPoint.Settings -> MainChild.SettingsChild(
            DefaultSettingsRootComponent(
                componentContext = context,
                navigateBack = navigateBack,
                navigateToLogin = openLogin,
                navigateHome = navigateHome,
                navigateToOnboarding = openMaintenance,
                navigateToLocker = openLocker,
                navigateToUserProfile = navigateToUserProfile,
                navigateToChatRoom = navigateToChatRoom,
                navigateToOutgoingCall = navigateToOutgoingCall,
            ),
        )

        is NavPoint.CoinShop -> MainChild.MapChild(CoinShopComponent(context, navPoint.args, navigateBack))

        is NavPoint.MyFans -> MainChild.FeedChild(
            MyFansComponent(
                componentContext = context,
                args = navPoint.args,
                navigateToUserProfile = navigateToUserProfile,
                navigateToOutgoingCall = navigateToOutgoingCall,
                navigateToChatRoom = navigateToChatRoom,
                navigateToCoins = { navigation.pushNew(NavPoint.CoinShop(CoinShopArgs())) },
                navigateBack = navigateBack,
                navigateToMatching = navigateHome,
            ),
        )

        is NavPoint.FollowingAndFollowers -> MainChild.NotificationsChild(
            FollowingAndFollowersComponent(
                componentContext = context,
                args = navPoint.args,
                onDismiss = navigateBack,
                navigateToUserProfile = navigateToUserProfile,
                navigateToOutgoingCall = navigateToOutgoingCall,
                navigateToChatRoom = navigateToChatRoom,
                navigateToMatching = navigateHome,
                navigateToCreateAccount = openLogin,
            ),
        )
    }

    /**
     * Both the create-account and login actions go to openLogin, and matching goes home to Tabs.
     */
    private fun chatList(context: ComponentContext, args: FolderRequestComponent.Args) =
        ChatListComponent(
            componentContext = context,
            args = args,
            navigateToChatRoom = navigateToChatRoom,
            navigateToMatching = navigateHome,
            navigateToSpam = { navigation.pushNew(NavPoint.SpamFolder) },
            navigateToMyFans = navigateToMyFans,
            navigateToChatRequests = { navigation.pushNew(NavPoint.ChatRequests) },
            navigateToCreateAccount = openLogin,
            navigateToLogin = openLogin,
            navigateBack = navigateBack,
        )

    /** The main-level destinations; [userId] names the user a screen is about, if any. */
    @Serializable
    sealed interface NavPoint {
        // Only PrivateCall, ChatRoom, UserProfile and CardsFlowCrush override this, so
        // ClearScreensByUserId removes only those entries.
        val userId: String? get() = null

        // The bottom entry that navigateHome and the route handling pop back to.
        @Serializable data object Tabs : NavPoint
        @Serializable data class MatchingProcess(val searchFirst: Boolean) : NavPoint
        @Serializable data class MatchingBan(val args: MatchingBanArgs) : NavPoint
        // permissionsGranted takes part in equality, so pushNew with equal args and a different
        // flag still pushes.
        @Serializable data class PrivateCall(val args: PrivateCallRootArgs, val permissionsGranted: Boolean) : NavPoint {
            override val userId: String get() = args.userId
        }
        @Serializable data class RateConversation(val args: RateConversationArgs) : NavPoint
        @Serializable data object CallHistory : NavPoint
        @Serializable data class ChatRoom(val args: ChatRoomArgs) : NavPoint {
            override val userId: String get() = args.userId
        }
        @Serializable data class MediaViewer(val args: MediaViewerArgs) : NavPoint
        @Serializable data object SpamFolder : NavPoint
        @Serializable data object ChatRequests : NavPoint
        @Serializable data object PersonalProfile : NavPoint
        @Serializable data class UserProfile(val args: UserProfileArgs) : NavPoint {
            override val userId: String get() = args.userId
        }
        @Serializable data class Photos(val args: PhotosArgs) : NavPoint
        @Serializable data class Stories(val args: StoriesArgs) : NavPoint
        @Serializable data object ProfileEdit : NavPoint
        @Serializable data class MediaPicker(val args: MediaPickerArgs) : NavPoint
        @Serializable data class BeautyFilters(val args: BeautyFiltersArgs) : NavPoint
        @Serializable data class CardsFlowCrush(val args: CardsFlowCrushArgs) : NavPoint {
            /**
             * The matched user counts as the screen's user, so clearing that user also removes the
             * crush screen.
             */
            override val userId: String get() = args.matchedUserId.value
        }
        @Serializable data object SystemPermissions : NavPoint
        @Serializable data object Settings : NavPoint
        @Serializable data class CoinShop(val args: CoinShopArgs) : NavPoint
        @Serializable data class MyFans(val args: MyFansArgs) : NavPoint
        @Serializable data class FollowingAndFollowers(val args: FollowingAndFollowersArgs) : NavPoint
    }
}
