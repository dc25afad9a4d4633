/*
 * Runs a matching flow as a Decompose child stack whose entries are serializable NavPoint
 * configurations, each turned into a child component by createChild. A retained
 * MatchingRootViewModel shares logic and status with the children, can push its own NavPoint
 * through navigationEvents, and is told which configuration is active whenever the stack changes.
 * Child callbacks drive the transitions: most replace the whole stack with a single entry, while
 * shop transitions put Search under Shop so that popping the shop lands on a fresh search. The
 * flow is left by calling back with an Action, because system back presses are swallowed here.
 */
package ai.lola.app.feature.matching_process.ui.root

import ai.lola.app.feature.call.navigation.CallProcessArgs
import ai.lola.app.feature.call.navigation.CallProcessVideoArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.matching_process.ui.root.MatchingProcessRootComponent.Action
import ai.lola.app.feature.matching_process.ui.root.MatchingProcessRootComponent.ChildInstance
import ai.lola.app.feature.matching_process.ui.search.MatchingProcessNavArgs
import ai.lola.app.feature.private_call.ui.root.PrivateCallEndAction
import app.core.AcceptNextComponent
import app.core.DefaultCallProcessComponent
import app.core.CallProcessNavigation
import app.core.CallProcessVideoComponent
import app.core.CoinShopComponent
import app.core.CoinShopNavigation
import app.core.ConnectingComponent
import app.core.ConvertPromptEvent
import app.core.MatchingComponent
import app.core.MatchingProcessComponent
import app.core.ProceedBackComponent
import app.core.processLog
import co.touchlab.kermit.Severity
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.navigate
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import org.koin.core.component.get

/**
 * The back lambda is how the flow ends, navigateToCoinShop is handed unchanged to the Search
 * child, and searchFirst chooses whether the flow starts on Search or on Permissions.
 */
class DefaultMatchingProcessRootComponent(
    componentContext: ComponentContext,
    val back: (Action) -> Unit,
    val navigateToCoinShop: CoinShopNavigation,
    private val searchFirst: Boolean,
) : MatchingProcessRootComponent(componentContext) {

    /**
     * instanceKeeper keeps the view model across configuration changes, so Koin's get runs only
     * when no instance is kept yet, and every child created later shares the same store and its
     * flows.
     */
    private val store: MatchingRootViewModel = instanceKeeper.getOrCreate {
        get<MatchingRootViewModel>()
    }

    /**
     * Single navigation source for the stack; every transition in this class goes through it.
     */
    private val navigation = StackNavigation<NavPoint>()

    override val childStack: Value<ChildStack<NavPoint, ChildInstance>> = childStack(
        source = navigation,
        serializer = NavPoint.serializer(),
        initialStack = { initialNavPoints },
        handleBackButton = false,
        childFactory = { navPoint, childComponentContext ->
            createChild(
                navPoint = navPoint,
                componentContext = childComponentContext,
            )
        },
    )

    /**
     * UI state comes straight from the store; this component keeps no state of its own.
     */
    override val state: StateFlow<MatchingProcessRootUiState> = store.uiState

    init {
        // An always enabled no-op callback swallows back presses while this component is active
        backHandler.register(BackCallback { })

        scope.launch {
            launch {
                // The view model can force a destination; the stack is replaced by that one entry,
                // dropping anything beneath it.
                store.navigationEvents.collect { navPoint ->
                    navigation.navigate { listOf(navPoint) }
                }
            }
        }

        scope.launch {
            // On each stack change the top entry's configuration is reported to the store. For
            // example, after a shop request from a call the stack is [Search, Shop], so the store
            // is told Shop, not Search.
            childStack.subscribe { _ ->
                store.dispatch(MatchingProcessRootEvent.CurrentState(childStack.value.active.configuration))
            }
        }
    }

    /**
     * Stack configurations; each subtype carries the args its child needs, and as data classes,
     * two entries with equal args compare equal.
     */
    @Serializable
    sealed interface NavPoint {

        @Serializable
        data class Search(val args: MatchingProcessNavArgs) : NavPoint

        @Serializable
        data class AcceptNext(val args: CallProcessArgs) : NavPoint

        @Serializable
        data class Connecting(val args: CallProcessArgs) : NavPoint

        @Serializable
        data class Call(val args: CallProcessArgs) : NavPoint

        @Serializable
        data class CallVideo(val args: CallProcessVideoArgs) : NavPoint

        @Serializable
        data class Shop(val args: CoinShopArgs) : NavPoint

        @Serializable
        data object Permissions : NavPoint
    }

    override fun dispatch(event: MatchingProcessRootEvent) {
        store.dispatch(event)
    }

    /**
     * Passed to the Call child as onConvertToPrivatePrompt; each prompt outcome maps one to one
     * onto a CommunityRulesResponse sent to the store.
     */
    fun handlePermission(event: ConvertPromptEvent) {
        when (event) {
            ConvertPromptEvent.Accept -> store.dispatch(MatchingProcessRootEvent.CommunityRulesResponse.Accept)
            ConvertPromptEvent.Decline -> store.dispatch(MatchingProcessRootEvent.CommunityRulesResponse.Decline)
            ConvertPromptEvent.Dismiss -> store.dispatch(MatchingProcessRootEvent.CommunityRulesResponse.Dismiss)
        }
    }

    /**
     * Decompose calls this when an entry is created or restored. The callbacks handed to each
     * child are this class's navigation methods, so a child's output is what moves the stack to
     * the next entry.
     */
    private fun createChild(
        navPoint: NavPoint,
        componentContext: ComponentContext,
    ): ChildInstance {
        return try {
            // Checking minSeverity first skips building the message string when debug logging is
            // off.
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.processLog(Severity.Debug, logger.tag, null, "child: navPoint = $navPoint")
            }

            when (navPoint) {
                is NavPoint.Connecting -> ChildInstance.Connecting(
                    ConnectingComponent(
                        args = navPoint.args,
                        componentContext = componentContext,
                        navigateToCallProcess = CallProcessNavigation {
                            navigateToCall(it)
                        },
                        navigateToCallProcessVideo = { navigateToCallVideo(it) },
                        backToSearch = { userWhoLeftTheChat ->
                            navigateToSearch(userWhoLeftTheChat)
                        },
                        closeMatching = {
                            onCallVideoBack()
                        },
                        navigateToShop = {
                            navigateToCoinShopFromSearch()
                        },
                    ),
                )

                is NavPoint.Call -> ChildInstance.CallProcess(
                    DefaultCallProcessComponent(
                        componentContext = componentContext,
                        args = navPoint.args,
                        statusFlow = store.statusFlow,
                        onConvertToPrivatePrompt = ::handlePermission,
                        onFinished = { userWhoLeftTheChat, endAction ->
                            onCallLeft(
                                navPoint,
                                userWhoLeftTheChat,
                                endAction,
                            )
                        },
                    ),
                )

                is NavPoint.CallVideo -> ChildInstance.CallProcess(
                    CallProcessVideoComponent(
                        componentContext = componentContext,
                        args = navPoint.args,
                        onFinished = { userWhoLeftTheChat, endAction ->
                            onCallVideoLeft(userWhoLeftTheChat, endAction)
                        },
                    ),
                )

                is NavPoint.AcceptNext -> ChildInstance.AcceptNext(
                    AcceptNextComponent(
                        componentContext = componentContext,
                        args = navPoint.args,
                        navigateToConnecting = { navigateToConnecting(it) },
                        backToSearch = { navigateToSearchAfterAccept() },
                        closeMatching = { onAcceptNextDismissed() },
                    ),
                )

                is NavPoint.Search -> ChildInstance.Search(
                    MatchingProcessComponent(
                        componentContext = componentContext,
                        args = navPoint.args,
                        closeMatching = ::handleSearchOutput,
                        navigateToConnecting = { callProcessNavArgs ->
                            navigateToConnecting(callProcessNavArgs)
                        },
                        navigateToAcceptNext = { callProcessArgs ->
                            navigateToAcceptNext(callProcessArgs)
                        },
                        navigateToCoinShop = navigateToCoinShop,
                        dailyMatchRewardsLogic = store.matchRewardsVisibility,
                        switchToSexualPreferenceFilterLogic = store.searchNavigator,
                        fakeAcceptLogic = store.fakeAcceptLogic,
                    ),
                )

                is NavPoint.Shop -> ChildInstance.CoinShop(
                    CoinShopComponent(
                        componentContext = componentContext,
                        args = navPoint.args,
                        navigateBack = {
                            popShop()
                        },
                    ),
                )

                // Proceeding appends the Search entries to the stack; backing out leaves the whole
                // flow with the Default action.
                NavPoint.Permissions -> ChildInstance.Permissions(
                    ProceedBackComponent(
                        componentContext = componentContext,
                        proceed = {
                            navigation.navigate { it + defaultSearchNavPoints }
                        },
                        back = {
                            back(Action.Default)
                        },
                        showPrompt = false,
                        skipCheck = true,
                    ),
                )
            }
        } catch (t: Throwable) {
            // A construction failure is logged at error level and then rethrown, so the caller
            // still receives the original exception.
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(Severity.Error, logger.tag, t, "MatchingProcessRootComponent| Failed to create subcomponent")
            }
            throw t
        }
    }

    /**
     * Replaces the whole stack with AcceptNext, so a later return to Search builds a new search
     * instead of revealing an old one; the empty onComplete ignores the old and new stacks.
     */
    private fun navigateToAcceptNext(it: CallProcessArgs) {
        navigation.navigate(
            transformer = { _ -> listOf(NavPoint.AcceptNext(it)) },
            onComplete = { _, _ -> },
        )
    }

    private fun navigateToConnecting(it: CallProcessArgs) {
        navigation.navigate(
            transformer = { _ -> listOf(NavPoint.Connecting(it)) },
            onComplete = { _, _ -> },
        )
    }

    /**
     * Called from the Call child's onFinished, which passes that child's own configuration as
     * navPoint.
     */
    private fun onCallLeft(
        navPoint: NavPoint,
        userWhoLeftTheChat: String?,
        endAction: PrivateCallEndAction?,
    ) {
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.processLog(
                Severity.Debug,
                logger.tag,
                null,
                "MatchingProcessRootComponent| User left the call: $userWhoLeftTheChat, call end action: $endAction",
            )
        }
        // A shop request leaves two entries, for example [Call] becomes [Search(userWhoLeftTheChat
        // = null, isFirstMatching = false), Shop(args)], so popShop later reveals that search.
        if (endAction is PrivateCallEndAction.ShopRequested) {
            // add shop after search
            navigation.navigate { _ ->
                listOf(
                    NavPoint.Search(MatchingProcessNavArgs(userWhoLeftTheChat = null, isFirstMatching = false)),
                    NavPoint.Shop(endAction.args),
                )
            }
        } else {
            // Otherwise the stack becomes a single Search that keeps who left and whether the call
            // had been converted from public. The cast holds because the Call branch of
            // createChild is the caller and passes its NavPoint.Call.
            navigation.navigate(
                transformer = {
                    listOf(
                        NavPoint.Search(
                            MatchingProcessNavArgs(
                                userWhoLeftTheChat = userWhoLeftTheChat,
                                isFirstMatching = false,
                                isConverted = (navPoint as NavPoint.Call).args.isConvertedFromPublic,
                            ),
                        ),
                    )
                },
                onComplete = { _, _ -> },
            )
        }
    }

    /**
     * Same as onCallLeft for video calls, except that isConverted is left at the
     * MatchingProcessNavArgs default.
     */
    private fun onCallVideoLeft(
        userWhoLeftTheChat: String?,
        endAction: PrivateCallEndAction?,
    ) {
        if (logger.config.minSeverity <= Severity.Debug) {
            logger.processLog(
                Severity.Debug,
                logger.tag,
                null,
                "MatchingProcessRootComponent| User left the call: $userWhoLeftTheChat, call end action: $endAction",
            )
        }
        if (endAction is PrivateCallEndAction.ShopRequested) {
            // add shop after search
            navigation.navigate { _ ->
                listOf(
                    NavPoint.Search(MatchingProcessNavArgs(userWhoLeftTheChat = null, isFirstMatching = false)),
                    NavPoint.Shop(endAction.args),
                )
            }
        } else {
            navigation.navigate(
                transformer = {
                    listOf(
                        NavPoint.Search(MatchingProcessNavArgs(userWhoLeftTheChat = userWhoLeftTheChat, isFirstMatching = false)),
                    )
                },
                onComplete = { _, _ -> },
            )
        }
    }

    /**
     * Connecting hands off here; the Call entry replaces Connecting, so the call has nothing
     * beneath it.
     */
    private fun navigateToCall(args: CallProcessArgs) {
        navigation.navigate(
            transformer = { listOf(NavPoint.Call(args)) },
            onComplete = { _, _ -> },
        )
    }

    private fun navigateToCallVideo(args: CallProcessVideoArgs) {
        navigation.navigate(
            transformer = { listOf(NavPoint.CallVideo(args)) },
            onComplete = { _, _ -> },
        )
    }

    /**
     * Used when Connecting returns to search; the user who left is passed on, and isFirstMatching
     * is false because the flow already produced a match.
     */
    private fun navigateToSearch(userWhoLeftTheChat: String?) {
        navigation.navigate(
            transformer = {
                listOf(
                    NavPoint.Search(
                        MatchingProcessNavArgs(
                            userWhoLeftTheChat = userWhoLeftTheChat,
                            isFirstMatching = false,
                        ),
                    ),
                )
            },
            onComplete = { _, _ -> },
        )
    }

    /**
     * userWhoLeftTheChat is left to the default of MatchingProcessNavArgs because no call took
     * place after an accept.
     */
    private fun navigateToSearchAfterAccept() {
        navigation.navigate(
            transformer = {
                listOf(
                    NavPoint.Search(
                        MatchingProcessNavArgs(
                            isFirstMatching = false,
                        ),
                    ),
                )
            },
            onComplete = { _, _ -> },
        )
    }

    /**
     * This is a getter, so it is recomputed on each read. When searchFirst is true the flow opens
     * straight on Search with isFirstMatching = true; otherwise it starts at Permissions.
     */
    private val initialNavPoints: List<NavPoint> get() = if (searchFirst) {
        listOf(
            NavPoint.Search(
                MatchingProcessNavArgs(
                    isFirstMatching = true,
                ),
            ),
        )
    } else {
        listOf(NavPoint.Permissions)
    }

    /**
     * Appended by the Permissions proceed callback, giving [Permissions, Search]; isFirstMatching
     * is true because no match has happened yet in this flow.
     */
    private val defaultSearchNavPoints: List<NavPoint>
        get() = listOf(
            NavPoint.Search(
                MatchingProcessNavArgs(
                    isFirstMatching = true,
                ),
            ),
        )

    /**
     * Both the AcceptNext and Connecting close callbacks leave the whole flow with Default rather
     * than returning to search.
     */
    private fun onAcceptNextDismissed() {
        back(Action.Default)
    }

    private fun onCallVideoBack() {
        back(Action.Default)
    }

    /**
     * Called from Connecting's navigateToShop; builds the same [Search, Shop] shape as a shop
     * request after a call, so closing the shop lands on a fresh search.
     */
    private fun navigateToCoinShopFromSearch() {
        navigation.navigate { _ ->
            listOf(
                NavPoint.Search(MatchingProcessNavArgs(userWhoLeftTheChat = null, isFirstMatching = false)),
                NavPoint.Shop(CoinShopArgs(navigatingFromTab = false, source = "fake_accept")),
            )
        }
    }

    /**
     * Removes one entry; with the [Search, Shop] stacks built in this class, that reveals Search.
     */
    private fun popShop() {
        navigation.pop()
    }

    /**
     * Turns how the search ended into the Action handed to back. Remote and CloseClick both map to
     * Default. The ban, timeout and online-users cases each have their own Action, and the ban
     * info and the timeout value are passed through.
     */
    private fun handleSearchOutput(reason: MatchingComponent.MatchingEvent) {
        when (reason) {
            is MatchingComponent.MatchingEvent.MatchingBanned -> {
                back(Action.ShowBanDialog(reason.banInfo))
            }

            MatchingComponent.MatchingEvent.Remote -> {
                back(Action.Default)
            }

            is MatchingComponent.MatchingEvent.Timeout -> {
                back(Action.Timeout(reason.value))
            }

            MatchingComponent.MatchingEvent.CloseClick -> {
                back(Action.Default)
            }

            MatchingComponent.MatchingEvent.NavigateToOnlineUsers -> {
                back(Action.ShowOnlineUsers)
            }
        }
    }
}
