/*
 * Keeps one Screen value in step with whichever Decompose child is active, however deeply it is
 * nested, and gives other code one place to post navigation requests, tab choices and refresh
 * signals. observeStack must be called with the root stack before state can move past SplashPage.
 * It turns that stack into a flow and, through transformLatest, switches to the flow of each newly
 * active root child, which may in turn follow a feature's own stack. Every level drops its older
 * inner flow when its own stack changes, so only the innermost active stack feeds state. Requests,
 * tabs and refresh events are separate channels that this store writes to and exposes but never
 * reads.
 */
package app.core

import ai.lola.app.feature.edit_profile.ui.root.EditProfileRootComponent
import ai.lola.app.feature.locker.ui.root.LockerRootComponent
import ai.lola.app.feature.login.ui.root.LoginRootComponent
import ai.lola.app.feature.main.ui.MainComponentBase
import ai.lola.app.feature.matching_process.ui.root.MatchingProcessRootComponent
import ai.lola.app.feature.media_picker.ui.root.MediaPickerRootComponent
import ai.lola.app.feature.onboarding.ui.root.OnboardingRootComponent
import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent
import ai.lola.app.feature.settings.ui.root.SettingsRootComponent
import ai.lola.app.feature.tabs.ui.TabsComponent
import ai.lola.app.root.ui.RootComponent
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Turns the nested Decompose child stacks into one Screen and relays navigation requests and
 * tab selections. Every coroutine it starts runs in the given scope, so it lives exactly as long
 * as that scope.
 */
class RootStore(
    private val applicationCoroutineScopeHolder: CoroutineScope
) : NavigationManager {

    /**
     * Holds the one collection started by observeStack, so a later call can cancel it and replace
     * it rather than add a second writer of state.
     */
    private var navigationJob: Job? = null

    /**
     * Starts at SplashPage so collectors have a value before observeStack runs. As a StateFlow it
     * skips a Screen equal to the current one, so re-emitting the same data object causes no
     * update.
     */
    private val mutableState = MutableStateFlow<Screen>(Screen.SplashPage)
    /**
     * Read-only view; the only writer of mutableState is the onEach step in observeStack.
     */
    override val state: StateFlow<Screen> = mutableState.asStateFlow()

    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber has
     * taken the Unit, and a refresh sent while nobody collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<Unit>()
    override val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

    /**
     * sendRequest is the only writer of this channel in this class; requests exposes it as a flow.
     */
    private val requestChannel = EventChannel<NavigationRequest>()
    override val requests = requestChannel.asEventFlow()

    /**
     * selectTab is the only writer of this channel in this class; tabs exposes it as a flow.
     */
    private val tabChannel = EventChannel<TabsComponent.NavPoint>()
    override val tabs = tabChannel.asEventFlow()

    /**
     * Example: the root stack activates LoginChild with LoginRootChildFirst, so state becomes
     * LoginFlow.StartLogin. It then switches to MainChild with TabsChild active and FourthChild
     * selected, so the login flow is cancelled and state becomes AppScreen.Home.
     */
    override fun observeStack(stack: Value<ChildStack<*, *>>) {
        // Cancelling first keeps a stack observed earlier from overwriting state after a new one
        // is given.
        navigationJob?.cancel()
        // The active instance must be a RootComponent.ChildInstance, because the cast is
        // unchecked. If the cast fails, or a mapping below throws UnknownEventException, the
        // launched job fails and state stops following the stack until observeStack is called
        // again.
        navigationJob = stack.toFlow()
            .transformLatest { childStack ->
                emitAll(rootFlow(childStack.active.instance as RootComponent.ChildInstance))
            }
            .onEach { state -> mutableState.value = state }
            .launchIn(applicationCoroutineScopeHolder)
    }

    /**
     * The method is not suspending but emit is, so the emission runs in a coroutine launched in
     * the application scope.
     */
    override fun emitRefresh() {
        applicationCoroutineScopeHolder.launch {
            // Suspends until each subscriber present at this moment has received the Unit.
            mutableEvents.emit(Unit)
        }
    }

    /**
     * Returns at once; what the collectors of requests see depends on EventChannel.
     */
    override fun sendRequest(request: NavigationRequest) {
        requestChannel.setValue(request)
    }

    /**
     * Returns at once; the chosen NavPoint reaches collectors of tabs through tabChannel.
     */
    override fun selectTab(tab: TabsComponent.NavPoint) {
        tabChannel.setValue(tab)
    }

    // Follows the active root child, descending into the nested stacks of each feature.
    private fun rootFlow(instance: RootComponent.ChildInstance): Flow<Screen> = when (instance) {
        is RootComponent.ChildInstance.StartChild -> flowOf(Screen.SplashPage)
        is RootComponent.ChildInstance.OnboardingChild -> instance.component.childValue
            .toFlow()
            .map { childStack ->
                onboardingState(childStack.active.instance)
            }
        is RootComponent.ChildInstance.LoginChild -> instance.component.childStack
            .toFlow()
            .map { childStack ->
                loginState(childStack.active.instance)
            }
        is RootComponent.ChildInstance.MainChild -> instance.component.childStack
            .toFlow()
            .transformLatest { childStack ->
                emitAll(mainFlow(childStack.active.instance))
            }
        is RootComponent.ChildInstance.LockerChild -> instance.component.childStack
            .toFlow()
            .transformLatest { childStack ->
                emitAll(lockerFlow(childStack.active.instance))
            }
        is RootComponent.ChildInstance.FallbackChild -> flowOf(Screen.Camera)
        else -> throw UnknownEventException()
    }

    /**
     * VpnChild and ChatRoomChild read their state value once, when the child becomes active. Later
     * changes to those components do not update the state until the main stack emits again.
     */
    private fun mainFlow(instance: MainComponentBase.MainChild): Flow<Screen> = when (instance) {
        is MainComponentBase.MainChild.AuthChild -> flowOf(Screen.AppScreen.CallHistory)
        is MainComponentBase.MainChild.VpnChild -> flowOf(
            instance.component.states.value.let { vpnState ->
                Screen.AppScreen.UserProfile(
                    userId = UserId(vpnState.userId),
                    avatar = vpnState.minUserDomain.avatar.displayUrl.value
                )
            }
        )
        is MainComponentBase.MainChild.OnboardingChild -> flowOf(Screen.AppScreen.BeautyFilters)
        is MainComponentBase.MainChild.TabsChild -> instance.component.childStack
            .toFlow()
            .map { childStack ->
                tabsState(childStack.active.instance)
            }
        is MainComponentBase.MainChild.ProfileSetupChild -> flowOf(
            Screen.AppScreen.CardsFlowCrush(
                userId = instance.component.userId
            )
        )
        is MainComponentBase.MainChild.InboxChild -> flowOf(Screen.AppScreen.ChatRequests)
        is MainComponentBase.MainChild.ChatRoomChild -> flowOf(
            Screen.AppScreen.ChatRoom(
                userId = instance.component.chatTitle,
                avatar = instance.component.state.value.topAppBar.avatarUrl,
                username = instance.component.state.value.topAppBar.minUserDomain.name.value,
                isRequestFolder = instance.component.isInputEnabled
            )
        )
        is MainComponentBase.MainChild.NotificationsChild -> flowOf(Screen.AppScreen.FollowingAndFollowers)
        is MainComponentBase.MainChild.FeedChild -> flowOf(Screen.AppScreen.MyFans)
        is MainComponentBase.MainChild.MapChild -> flowOf(Screen.AppScreen.CoinShop)
        is MainComponentBase.MainChild.SettingsChild -> instance.component.childStack
            .toFlow()
            .map { childStack ->
                settingsState(childStack.active.instance)
            }
        is MainComponentBase.MainChild.WalletChild -> flowOf(Screen.AppScreen.PersonalProfile)
        is MainComponentBase.MainChild.EditProfileChild -> instance.component.childStack
            .toFlow()
            .map { childStack ->
                editProfileState(childStack.active.instance)
            }
        is MainComponentBase.MainChild.GalleryChild -> flowOf(Screen.AppScreen.Permissions)
        is MainComponentBase.MainChild.PhotosChild -> flowOf(Screen.AppScreen.Photos)
        is MainComponentBase.MainChild.LanguageChild -> flowOf(Screen.AppScreen.RateConversation)
        is MainComponentBase.MainChild.CameraChild -> flowOf(Screen.AppScreen.SpamFolder)
        is MainComponentBase.MainChild.StoriesChild -> flowOf(Screen.AppScreen.Stories)
        is MainComponentBase.MainChild.MatchesChild -> flowOf(Screen.AppScreen.MatchingBan)
        is MainComponentBase.MainChild.HelpChild -> flowOf(Screen.AppScreen.MediaViewer)
        is MainComponentBase.MainChild.PrivateCallChild -> instance.component.childStack
            .toFlow()
            .map { childStack ->
                privateCallState(childStack.active.instance)
            }
        is MainComponentBase.MainChild.MediaPickerChild -> instance.component.mediaPickerStack()
            .toFlow()
            .map { childStack ->
                mediaPickerState(childStack.active.instance)
            }
        is MainComponentBase.MainChild.MatchingProcessChild -> instance.component.childStack
            .toFlow()
            .map { childStack ->
                matchingProcessState(childStack.active.instance)
            }
        else -> throw UnknownEventException()
    }

    /**
     * Maps the login stack's active child to a fixed screen and is recomputed on each emission of
     * that stack. LoginRootChildFirst and LoginRootChildFourth both give StartLogin, so state
     * alone cannot tell them apart. Any other child type throws.
     */
    private fun loginState(instance: LoginRootComponent.LoginRootChild): Screen = when (instance) {
        is LoginRootComponent.LoginRootChild.LoginRootChildFirst -> Screen.LoginFlow.StartLogin
        is LoginRootComponent.LoginRootChild.LoginRootChildSecond -> Screen.LoginFlow.EmailLogin
        is LoginRootComponent.LoginRootChild.LoginRootChildThird -> Screen.LoginFlow.ExistingAccountLogin
        is LoginRootComponent.LoginRootChild.LoginRootChildFourth -> Screen.LoginFlow.StartLogin
        else -> throw UnknownEventException()
    }

    /**
     * A plain lookup per onboarding step. ComponentChildB and ComponentChildH both map to Avatar,
     * so moving between them produces an equal Screen and the StateFlow does not re-emit. Child
     * types not listed throw UnknownEventException.
     */
    private fun onboardingState(instance: OnboardingRootComponent.ChildState): Screen = when (instance) {
        is OnboardingRootComponent.ChildState.LoadingChild -> Screen.OnboardingFlow.Loading
        is OnboardingRootComponent.ChildState.ComponentChildA -> Screen.OnboardingFlow.Age
        is OnboardingRootComponent.ChildState.ComponentChildB -> Screen.OnboardingFlow.Avatar
        is OnboardingRootComponent.ChildState.ComponentChildC -> Screen.OnboardingFlow.Gender
        is OnboardingRootComponent.ChildState.ComponentChildD -> Screen.OnboardingFlow.GenderPreference
        is OnboardingRootComponent.ChildState.ComponentChildE -> Screen.OnboardingFlow.Idfa
        is OnboardingRootComponent.ChildState.ComponentChildF -> Screen.OnboardingFlow.OnboardingInterests
        is OnboardingRootComponent.ChildState.ComponentChildH -> Screen.OnboardingFlow.Avatar
        is OnboardingRootComponent.ChildState.ComponentChildI -> Screen.OnboardingFlow.Name
        is OnboardingRootComponent.ChildState.ComponentChildJ -> Screen.OnboardingFlow.SpecialOffer
        else -> throw UnknownEventException()
    }

    /**
     * CallChild becomes a delegating view of the call component's state through giftCallState.
     * SummaryChild copies isIdleCheck at the moment the call stack emits, so later changes to that
     * flag are not seen until the stack emits again.
     */
    private fun privateCallState(instance: PrivateCallRootComponent.ChildInstance): Screen = when (instance) {
        is PrivateCallRootComponent.ChildInstance.CallChild -> instance.component.state.giftCallState()
        is PrivateCallRootComponent.ChildInstance.FeedbackChild -> Screen.AppScreen.CallFlow.CallPermissions
        is PrivateCallRootComponent.ChildInstance.SummaryChild -> Screen.AppScreen.CallFlow.Outgoing(
            isCallDeclined = instance.component.isIdleCheck
        )
        is PrivateCallRootComponent.ChildInstance.RatingChild -> Screen.AppScreen.CallFlow.Incoming
        else -> throw UnknownEventException()
    }

    /**
     * Each edit-profile config maps to one fixed ProfileEdit screen; any other config throws.
     */
    private fun editProfileState(instance: EditProfileRootComponent.Config): Screen = when (instance) {
        is EditProfileRootComponent.Config.FirstChild -> Screen.AppScreen.ProfileEdit.Bio
        is EditProfileRootComponent.Config.SecondChild -> Screen.AppScreen.ProfileEdit.Interests
        is EditProfileRootComponent.Config.ThirdChild -> Screen.AppScreen.ProfileEdit.Location
        is EditProfileRootComponent.Config.FourthChild -> Screen.AppScreen.ProfileEdit.Main
        else -> throw UnknownEventException()
    }

    /**
     * Each settings config maps to one fixed SettingsConfig screen object. The result changes only
     * when the settings stack emits, and configs not listed throw.
     */
    private fun settingsState(instance: SettingsRootComponent.Config): Screen = when (instance) {
        is SettingsRootComponent.Config.Navigation -> SettingsConfigA
        is SettingsRootComponent.Config.GiftSuggestion -> SettingsConfigB
        is SettingsRootComponent.Config.ChatHub -> SettingsConfigC
        is SettingsRootComponent.Config.DebugScreen -> SettingsConfigD
        is SettingsRootComponent.Config.Settings -> SettingsConfigE
        is SettingsRootComponent.Config.DeleteAccount -> SettingsConfigF
        else -> throw UnknownEventException()
    }

    /**
     * Photo and verification steps are fixed screens. MediaPickerChild alone is followed further,
     * through the same picker mapping used in mainFlow, so picker steps inside the locker keep
     * updating state while that child stays active.
     */
    private fun lockerFlow(instance: LockerRootComponent.Child): Flow<Screen> = when (instance) {
        is LockerRootComponent.Child.PhotoStepChild -> flowOf(Screen.PhotoFlow.Photo)
        is LockerRootComponent.Child.StoryStepChild -> flowOf(Screen.PhotoFlow.Story)
        is LockerRootComponent.Child.MediaPickerChild -> instance.component.mediaPickerStack()
            .toFlow()
            .map { childStack ->
                mediaPickerState(childStack.active.instance)
            }
        is LockerRootComponent.Child.VerificationCameraChild -> flowOf(Screen.PhotoFlow.VerificationCamera)
        is LockerRootComponent.Child.VerificationIntroChild -> flowOf(Screen.PhotoFlow.VerificationIntro)
        is LockerRootComponent.Child.VerificationResultChild -> flowOf(Screen.PhotoFlow.VerificationResult)
        else -> throw UnknownEventException()
    }

    /**
     * Shared by the locker and main flows. It relies on mediaPickerStack casting the picker's
     * stack, and any child other than these three throws.
     */
    private fun mediaPickerState(instance: MediaPickerRootComponent.MediaPickerRootChild): Screen = when (instance) {
        is MediaPickerRootComponent.MediaPickerRootChild.CameraOrGallery -> Screen.MediaPicker.CameraOrGallery
        is MediaPickerRootComponent.MediaPickerRootChild.Cropper -> Screen.MediaPicker.Cropper
        is MediaPickerRootComponent.MediaPickerRootChild.VideoPreview -> Screen.MediaPicker.VideoPreview
        else -> throw UnknownEventException()
    }

    /**
     * SecondChild gives CoinShop and ThirdChild gives FollowingAndFollowers, the same screens that
     * MapChild and NotificationsChild produce in mainFlow. Observers of state therefore cannot
     * tell whether a tab or a main child is showing.
     */
    private fun tabsState(instance: TabsComponent.Child): Screen = when (instance) {
        is TabsComponent.Child.FirstChild -> Screen.AppScreen.ChatsHub
        is TabsComponent.Child.SecondChild -> Screen.AppScreen.CoinShop
        is TabsComponent.Child.ThirdChild -> Screen.AppScreen.FollowingAndFollowers
        is TabsComponent.Child.FourthChild -> Screen.AppScreen.Home
        is TabsComponent.Child.FifthChild -> Screen.AppScreen.MyFans
        is TabsComponent.Child.SixthChild -> Screen.AppScreen.OnlineUsers
        else -> throw UnknownEventException()
    }

    /**
     * CallProcess shares the gift call wrapper with the private call flow, so both produce the same
     * kind of state.
     */
    private fun matchingProcessState(instance: MatchingProcessRootComponent.ChildInstance): Screen = when (instance) {
        is MatchingProcessRootComponent.ChildInstance.AcceptNext -> Screen.AppScreen.MatchingFlow.AcceptNext
        is MatchingProcessRootComponent.ChildInstance.CallProcess -> instance.component.state.giftCallState()
        is MatchingProcessRootComponent.ChildInstance.Connecting -> Screen.AppScreen.MatchingFlow.Connecting
        is MatchingProcessRootComponent.ChildInstance.Permissions -> Screen.AppScreen.MatchingFlow.MatchingPermissions
        is MatchingProcessRootComponent.ChildInstance.Search -> Screen.AppScreen.MatchingFlow.Search
        is MatchingProcessRootComponent.ChildInstance.CoinShop -> Screen.AppScreen.MatchingFlow.Shop
        else -> throw UnknownEventException()
    }

    // The picker declares its stack untyped; its children are always MediaPickerRootChild.
    @Suppress("UNCHECKED_CAST")
    private fun MediaPickerRootComponent.mediaPickerStack() =
        childStack as Value<ChildStack<*, MediaPickerRootComponent.MediaPickerRootChild>>

    // Exposes the call UI state as a screen state that delegates every field to it.
    private fun CallProcessComponent.UiState.giftCallState(): Screen.AppScreen.GiftCallState =
        object : Screen.AppScreen.GiftCallState {
            // Each property is a getter that reads the wrapped UiState on every access, so the
            // result mirrors that instance and holds no values of its own.
            override val title: String
                get() = this@giftCallState.title
            override val subtitle: String
                get() = this@giftCallState.subtitle
            override val buttonText: String
                get() = this@giftCallState.buttonText
            override val message: String
                get() = this@giftCallState.message
            // The object expression keeps identity equality, so each call to giftCallState yields
            // a value that is never equal to an earlier one, and the StateFlow emits it even when
            // all five fields match.
            override val isLoading: Boolean
                get() = this@giftCallState.isLoading
        }
}
