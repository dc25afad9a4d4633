/*
 * Hosts the tabbed area as a Decompose child stack whose entries are TabsComponent.NavPoint
 * values. The child factory turns each entry into one feature component, wired to the navigation
 * callbacks passed to the constructor. Tab switches go through the public reset, refresh and show
 * methods. Each of them moves a single entry of the chosen kind to the top of the stack, and some
 * also notify the call-session store or refresh the online-user list. While the component is
 * resumed it collects tab requests from the NavigationManager and routes each one to the matching
 * method; pausing stops that collection.
 */
package ai.lola.app.feature.tabs.ui

import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.following_and_followers.navigation.FollowingAndFollowersArgs
import ai.lola.app.feature.my_fans.navigation.MyFansArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallOutgoingNavigator
import arrow.core.None
import arrow.core.Some
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import app.core.BeautyFiltersNavigator
import app.core.CallSessionStore
import app.core.CardsFlowCrushNavigator
import app.core.ChatListComponent
import app.core.ChatRoomNavigator
import app.core.CoinShopCallback
import app.core.CoinShopComponent
import app.core.FollowingAndFollowersComponent
import app.core.HomeComponent
import app.core.HubViewModel
import app.core.MyFansCallback
import app.core.MyFansComponent
import app.core.NavigateToUserProfile
import app.core.NavigationManager
import app.core.OnlineUsersRefresher
import app.core.PrivateCallComponent
import app.core.UserRoleOnlineUsersComponent
import app.core.PersonalProfileRepository
import app.core.StoriesCallback
import app.core.TabsUiState
import app.core.UserAccessState
import app.core.launch
import org.koin.core.component.get

/**
 * Most constructor callbacks are only handed on to the components built in child(); rateUsService
 * is used directly by refresh and showFollows.
 */
internal class TabsComponentImpl(
    componentContext: ComponentContext,
    startingNavPoint: TabsComponent.NavPoint,
    val navigateToUserProfile: NavigateToUserProfile,
    val navigateToOutgoingCall: PrivateCallOutgoingNavigator,
    val navigateToMatchingProcess: (Boolean) -> Unit,
    val navigateToCallHistory: () -> Unit,
    val navigateToBeautyFilters: BeautyFiltersNavigator,
    val navigateToPersonalProfile: () -> Unit,
    val navigateToChatRoom: ChatRoomNavigator,
    private val navigateToMessages: (String) -> Unit,
    val navigateToCoins: () -> Unit,
    val navigateToSpam: () -> Unit,
    val navigateToMyFans: MyFansCallback,
    val navigateToCoinShop: CoinShopCallback,
    val navigateToChatRequests: () -> Unit,
    val navigateToLogin: () -> Unit,
    val navigateToCardsFlowCrush: CardsFlowCrushNavigator,
    val navigateToStories: StoriesCallback,
    private val rateUsService: CallSessionStore,
) : TabsComponent(componentContext) {
    /**
     * Stored in the instance keeper under the HubViewModel type key, so the same instance survives
     * configuration changes and the Koin lookup runs only when nothing is stored yet.
     */
    private val tabsState: HubViewModel =
        instanceKeeper.getOrCreate(typeOf<HubViewModel>()) { get<HubViewModel>() }
    private val state = tabsState.uiState

    /**
     * Sole driver of the child stack; every tab change in this class is a navigate call on it.
     */
    private val stackNavigation = StackNavigation<TabsComponent.NavPoint>()
    private val onlineUsersHelper: OnlineUsersRefresher = get()
    private val sessionRepository: PersonalProfileRepository = get()
    /**
     * Read through .value at the moment an Online Users entry is built, so the role baked into
     * that entry reflects the profile as it was then, not later changes.
     */
    private val sessionState = sessionRepository.profileLoading()
    /**
     * Its tabs flow carries tab requests from elsewhere in the app; it is collected only between
     * onResume and onPause.
     */
    val featureFlags: NavigationManager = get()

    /**
     * The serializer lets Decompose save the stack and restore it when the component is recreated;
     * initialConfiguration applies only when nothing was saved. With handleBackButton set to
     * false, this stack never pops itself on a back press.
     */
    override val childStack: Value<ChildStack<TabsComponent.NavPoint, TabsComponent.Child>> =
        childStack(
            source = stackNavigation,
            serializer = TabsComponent.NavPoint.serializer(),
            initialConfiguration = startingNavPoint,
            handleBackButton = false,
            childFactory = ::child,
        )

    /**
     * Same flow as the retained view model's uiState, so UI collectors see state that outlives
     * recreation of this component.
     */
    override val stateFlow: StateFlow<TabsUiState> = state

    /**
     * Holds the running collection of featureFlags.tabs; it is null while paused.
     */
    private var navigationJob: Job? = null

    init {
        lifecycle.subscribe(
            object : Lifecycle.Callbacks {
                override fun onResume() {
                    // Cancelling first keeps a single collector even if onResume fires twice
                    // without an onPause in between, so one request is not handled twice.
                    navigationJob?.cancel()
                    navigationJob =
                        scope.launch {
                            featureFlags.tabs.collect { navPoint ->
                                when (navPoint) {
                                    // Each branch calls the method that puts that same NavPoint on
                                    // top: refresh opens CoinShop, reset opens ChatsHub, showHome
                                    // opens FollowingAndFollowers and showFollows opens Home, as
                                    // their navigate calls show.
                                    TabsComponent.NavPoint.CoinShop -> refresh()
                                    TabsComponent.NavPoint.ChatsHub -> reset()
                                    TabsComponent.NavPoint.FollowingAndFollowers -> showHome()
                                    TabsComponent.NavPoint.Home -> showFollows()
                                    TabsComponent.NavPoint.MyFans -> showFans()
                                    is TabsComponent.NavPoint.OnlineUsers ->
                                        showOnlineUsers()
                                }
                            }
                        }
                }
            },
        )
        // Pause
        lifecycle.subscribe(
            object : Lifecycle.Callbacks {
                // Ends the tab-request collection, so this collector applies no requests to the
                // stack while the component is paused.
                override fun onPause() {
                    navigationJob?.cancel()
                    navigationJob = null
                }
            },
        )

        // The initial configuration never passes through showOnlineUsers, so the list refresh that
        // method performs is done here when the stack starts on Online Users.
        if (startingNavPoint is TabsComponent.NavPoint.OnlineUsers) {
            onlineUsersHelper.refresh()
        }
    }

    /**
     * Removes any ChatsHub entry and appends a fresh one, so the stack never holds two and the
     * other entries keep their order. For example, [Home, ChatsHub, CoinShop] becomes [Home,
     * CoinShop, ChatsHub].
     */
    override fun reset() {
        stackNavigation.navigate(
            { navStack ->
                navStack
                    .filterNot { navPoint -> navPoint::class == TabsComponent.NavPoint.ChatsHub::class }
                    .plus(TabsComponent.NavPoint.ChatsHub)
            },
            onComplete = { _, _ ->
            },
        )
    }

    /**
     * Uses the same remove-then-append step as reset, for CoinShop. The store call below runs on
     * every call, including when CoinShop was already on top.
     */
    override fun refresh() {
        stackNavigation.navigate(
            { navStack ->
                navStack
                    .filterNot { navPoint -> navPoint::class == TabsComponent.NavPoint.CoinShop::class }
                    .plus(TabsComponent.NavPoint.CoinShop)
            },
            onComplete = { _, _ ->
            },
        )
        // Launched in scope, so the store call runs apart from the navigation already requested
        // above.
        scope.launch { rateUsService.markCoinShopVisited() }
    }

    /**
     * Brings FollowingAndFollowers to the top, dropping any earlier entry of that kind.
     */
    override fun showHome() {
        stackNavigation.navigate(
            { navStack ->
                navStack
                    .filterNot { navPoint -> navPoint::class == TabsComponent.NavPoint.FollowingAndFollowers::class }
                    .plus(TabsComponent.NavPoint.FollowingAndFollowers)
            },
            onComplete = { _, _ ->
            },
        )
    }

    /**
     * Brings Home to the top. The ChatsHub, FollowingAndFollowers and MyFans children also call
     * this for their navigateToMatching.
     */
    override fun showFollows() {
        stackNavigation.navigate(
            { navStack ->
                navStack
                    .filterNot { navPoint -> navPoint::class == TabsComponent.NavPoint.Home::class }
                    .plus(TabsComponent.NavPoint.Home)
            },
            onComplete = { _, _ ->
            },
        )
        // As with CoinShop, the store is told on every call, whether or not Home was already
        // active. The pending triggers include the coin-shop transition.
        scope.launch { rateUsService.checkPendingTriggers() }
    }

    /**
     * Brings MyFans to the top with the same remove-then-append step.
     */
    override fun showFans() {
        stackNavigation.navigate(
            { navStack ->
                navStack
                    .filterNot { navPoint -> navPoint::class == TabsComponent.NavPoint.MyFans::class }
                    .plus(TabsComponent.NavPoint.MyFans)
            },
            onComplete = { _, _ ->
            },
        )
    }

    /**
     * Unlike the other tab methods, this one checks the active child first, so re-selecting Online
     * Users neither replaces the entry nor refreshes the list.
     */
    override fun showOnlineUsers() {
        if (childStack.value.active.instance is TabsComponent.Child.SixthChild) {
            // Do nothing if we're already on Online Users screen
            return
        }
        // An unloaded profile (None) counts as a user role. That selects UserRoleOnlineUsersComponent in
        // the child factory.
        val isUserRole =
            when (val sessionResult = sessionState.value) {
                None -> true
                is Some -> UserAccessState.isMatchMode(sessionResult.value.role)
            }
        // Filtering by class rather than by equality matters because OnlineUsers carries a flag.
        // An existing OnlineUsers(false) is removed even when OnlineUsers(true) is pushed, which
        // leaves at most one Online Users entry.
        stackNavigation.navigate(
            { navStack ->
                navStack
                    .filterNot { navPoint -> navPoint::class == TabsComponent.NavPoint.OnlineUsers::class }
                    .plus(TabsComponent.NavPoint.OnlineUsers(isUserRole))
            },
            onComplete = { _, _ ->
            },
        )
        // Runs after the navigate call, on every path that gets past the early return.
        onlineUsersHelper.refresh()
    }

    /**
     * Called by Decompose for each configuration that enters the stack, including the initial or
     * restored one, with a ComponentContext belonging to that child.
     */
    private fun child(
        navPoint: TabsComponent.NavPoint,
        context: ComponentContext,
    ): TabsComponent.Child {
        // Each NavPoint maps to exactly one Child kind; only OnlineUsers chooses between two
        // components, by its isUserRole flag.
        return when (navPoint) {
            is TabsComponent.NavPoint.CoinShop ->
                TabsComponent.Child.SecondChild(
                    component =
                        CoinShopComponent(
                            componentContext = context,
                            args = CoinShopArgs(navigatingFromTab = true),
                            navigateBack = { },
                        ),
                )

            is TabsComponent.NavPoint.OnlineUsers ->
                TabsComponent.Child.SixthChild(
                    component =
                        if (navPoint.isUserRole) {
                            // Coin-shop requests from this child leave the tab stack. They call
                            // the outer navigateToCoinShop with navigatingFromTab = false instead
                            // of calling refresh().
                            UserRoleOnlineUsersComponent(
                                componentContext = context,
                                navigateToUserProfile = navigateToUserProfile,
                                navigateToOutgoingCall = navigateToOutgoingCall,
                                navigateToCreateAccount = navigateToLogin,
                                navigateToCoinShop = { navigateToCoinShop(CoinShopArgs(navigatingFromTab = false)) },
                                navigateToChatRoom = navigateToChatRoom,
                                navigateToStories = navigateToStories,
                            )
                        } else {
                            // Chosen when a profile is loaded and isMatchMode returns false for
                            // its role. It gets the same callbacks as the other branch except
                            // navigateToStories.
                            PrivateCallComponent(
                                componentContext = context,
                                navigateToUserProfile = navigateToUserProfile,
                                navigateToOutgoingCall = navigateToOutgoingCall,
                                navigateToCreateAccount = navigateToLogin,
                                navigateToCoinShop = { navigateToCoinShop(CoinShopArgs(navigatingFromTab = false)) },
                                navigateToChatRoom = navigateToChatRoom,
                            )
                        },
                )

            // Its navigateToOnlineUsers repeats the role lookup, navigate step and list refresh of
            // showOnlineUsers, but without the active-child check, so every call navigates and
            // refreshes.
            TabsComponent.NavPoint.Home ->
                TabsComponent.Child.FourthChild(
                    component =
                        HomeComponent(
                            componentContext = context,
                            navigateToOnlineUsers = {
                                val wasCallerRole =
                                    when (val sessionResult = sessionState.value) {
                                        // As in showOnlineUsers, a profile that has not loaded yet
                                        // yields the user-role variant.
                                        None -> true
                                        is Some -> UserAccessState.isMatchMode(sessionResult.value.role)
                                    }
                                stackNavigation.navigate(
                                    { navStack ->
                                        navStack
                                            .filterNot { navPoint -> navPoint::class == TabsComponent.NavPoint.OnlineUsers::class }
                                            .plus(TabsComponent.NavPoint.OnlineUsers(wasCallerRole))
                                    },
                                    onComplete = { _, _ ->
                                    },
                                )
                                onlineUsersHelper.refresh()
                            },
                            navigateToMyProfile = navigateToPersonalProfile,
                            navigateToMatchingProcess = { navigateToMatchingProcess(it) },
                            navigateToCallHistory = navigateToCallHistory,
                            navigateToBeautyFilters = navigateToBeautyFilters,
                            navigateToCreateAccount = navigateToLogin,
                            navigateToCoinShop = {
                                navigateToCoinShop(CoinShopArgs(navigatingFromTab = false))
                            },
                            navigateToCardsFlowCrush = navigateToCardsFlowCrush,
                        ),
                )

            // navigateToMatching switches to the Home tab through showFollows rather than an outer
            // callback. navigateToLogin wraps the property call in a lambda, while
            // navigateToCreateAccount receives the same callback directly.
            TabsComponent.NavPoint.ChatsHub ->
                TabsComponent.Child.FirstChild(
                    component =
                        ChatListComponent(
                            componentContext = context,
                            navigateToChatRoom = navigateToChatRoom,
                            navigateToMatching = { showFollows() },
                            navigateToSpam = navigateToSpam,
                            navigateToMyFans = navigateToMyFans,
                            navigateToChatRequests = navigateToChatRequests,
                            navigateToCreateAccount = navigateToLogin,
                            navigateToLogin = { this.navigateToLogin() },
                            navigateBack = {},
                        ),
                )

            // The args mark this instance as opened from a tab; its navigateToMatching likewise
            // goes to Home through showFollows.
            TabsComponent.NavPoint.FollowingAndFollowers ->
                TabsComponent.Child.ThirdChild(
                    component =
                        FollowingAndFollowersComponent(
                            componentContext = context,
                            args = FollowingAndFollowersArgs(navigatingFromTab = true),
                            navigateToUserProfile = navigateToUserProfile,
                            navigateToOutgoingCall = navigateToOutgoingCall,
                            navigateToChatRoom = navigateToChatRoom,
                            navigateToMatching = { showFollows() },
                            navigateToCreateAccount = navigateToLogin,
                        ),
                )

            // navigateBack is a no-op here, as it is for the CoinShop and ChatsHub children, so a
            // back request from this tab does nothing at this level. navigateToCoins is wrapped in
            // a lambda that calls the constructor callback.
            TabsComponent.NavPoint.MyFans ->
                TabsComponent.Child.FifthChild(
                    component =
                        MyFansComponent(
                            componentContext = context,
                            args = MyFansArgs(navigatingFromTab = true),
                            navigateToUserProfile = navigateToUserProfile,
                            navigateToOutgoingCall = navigateToOutgoingCall,
                            navigateToChatRoom = navigateToChatRoom,
                            navigateToCoins = { navigateToCoins() },
                            navigateBack = {},
                            navigateToMatching = { showFollows() },
                        ),
                )
        }
    }
}
