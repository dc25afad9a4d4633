/*
 * Runs the onboarding flow as a Decompose child stack that starts on a loading screen and is then
 * rebuilt from the saved onboarding step. Each screen is built by createChild with next and back
 * callbacks that push, pop or replace entries through one StackNavigation. Some of these callbacks
 * push the next screen directly. Others send an event to the retained OnboardingViewModel, and its
 * eventFlow later pushes the next screen or leaves onboarding through openMain or openLocker.
 * Whether the platform reports isIdfaSupported, and the current profile, shape both the rebuilt
 * stack and the exit from the Idfa screen.
 */
package ai.lola.app.feature.onboarding.ui.root

import ai.lola.app.feature.media_picker.navigation.MediaPickerArgs
import ai.lola.app.feature.media_picker.navigation.MediaPickerMediaType
import ai.lola.app.feature.media_picker.navigation.MediaPickerResultType
import ai.lola.app.feature.media_picker.ui.root.DefaultMediaPickerRootComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.navigate
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import org.koin.core.component.get
import org.koin.core.component.inject
import app.core.OnboardingGenderPreferenceComponent
import app.core.OnboardingAnalytics
import app.core.MessageComponent
import app.core.OnboardingAgeComponent
import app.core.NavigationStepComponent
import app.core.OnboardingAvatarComponent
import app.core.OnboardingStorage.AdIdType
import app.core.OnboardingRepository
import app.core.Permission
import app.core.PersonalProfileRepository
import app.core.RemoteApi
import app.core.SpecialOfferComponent
import app.core.PrivacyComponent
import app.core.StepComponent
import app.core.UserAccessState
import app.core.launch
import app.core.platformInfo
import app.core.isIdfaSupported
import app.core.debug
import app.core.error

/**
 * openMain and openLocker leave onboarding. They are called from the store event collector, and
 * onIdfaNext also calls openMain.
 */
class DefaultOnboardingRootComponent(
    componentContext: ComponentContext,
    private val openMain: () -> Unit,
    private val openLocker: () -> Unit,
) : OnboardingRootComponent(componentContext) {

    /**
     * Read only once, in init, to restore the stack. A failed read is logged and treated as null.
     */
    private val stepReader: OnboardingRepository by inject()
    /**
     * Read synchronously through profileState().value.getOrNull(). If no profile is present yet,
     * every check built on it comes out false.
     */
    private val userStateHolder: PersonalProfileRepository by inject()
    private val resultLauncher: RemoteApi by inject()
    private val eventRouter: OnboardingAnalytics by inject()
    /**
     * getOrCreate returns the instance already held under this type key, so the same view model
     * and its state outlive re-creation of this component.
     */
    private val store = instanceKeeper.getOrCreate(typeOf<OnboardingViewModel>()) { get<OnboardingViewModel>() }

    /**
     * Every stack change in this component goes through this navigation, whether from child
     * callbacks, store events or the bootstrap in init.
     */
    private val navigation = StackNavigation<NavPoint>()

    /**
     * The serializer lets the stack be saved and restored. Loading is shown only until the
     * bootstrap coroutine in init replaces the stack.
     */
    override val childValue: Value<ChildStack<NavPoint, ChildState>> = childStack(
        source = navigation,
        serializer = NavPoint.serializer(),
        initialStack = { listOf(NavPoint.Loading) },
        childFactory = ::createChild,
    )

    private val state = store.state

    init {
        // Runs once per component creation and replaces the stack even when a saved one was
        // restored.
        scope.launch {
            // Restore the stack from the saved onboarding step.
            val step = runCatching { stepReader.getCurrentStep() }
                .onFailure { logger.error(it) { "OnboardingRootComponent| Failed to read current step" } }
                .getOrNull()
            // A null step, from a failed or empty read, still gives a stack: Idfa where supported,
            // otherwise Name.
            val stack = stackForStep(step)
            logger.debug { "OnboardingRootComponent| Bootstrapped with step=$step, stack=$stack" }
            // The transformer ignores the current stack and returns the built list, so Loading, or
            // any restored stack, is swapped out in one step.
            navigation.navigate { stack }
        }
        // Only logs each state emission for as long as the scope lives. Nothing is derived from
        // state here.
        scope.launch {
            launch {
                store.state.collect { logger.debug { "OnboardingRootComponent| state=$it" } }
            }
        }
        // The two leave-onboarding events and the store's next screens are acted on here. Every
        // other event is ignored by this collector.
        scope.launch {
            store.eventFlow.collect {
                when (it) {
                    is OnboardingRootState.Main -> openMain()
                    is OnboardingRootState.Locker -> openLocker()
                    // These Next events answer the GenderPreferenceNext and AvatarNext events sent
                    // by this component, so the store decides which screen follows those two
                    // steps.
                    OnboardingRootState.Next.Interests -> navigation.push(NavPoint.Interests)
                    OnboardingRootState.Next.Avatar -> navigation.push(NavPoint.Avatar)
                    OnboardingRootState.Next.SpecialOffer -> navigation.push(NavPoint.SpecialOffer)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Every root event goes straight to the store. onSpecialOfferAccepted also goes through here.
     */
    override fun onEvent(event: OnboardingRootEvent) {
        store.onEvent(event)
    }

    /**
     * If no profile is loaded yet, hasVipPurchase is false and the user goes on to Name.
     */
    private fun onIdfaNext() {
        val hasVipPurchase = userStateHolder.profileState().value.getOrNull()
            ?.hasPurchasedVipEligiblePackage == true
        if (platformInfo().isIdfaSupported && hasVipPurchase) {
            // Users with a VIP-eligible purchase skip the remaining questions
            openMain()
        } else {
            // replaceAll removes Idfa, so a back press from Name cannot return to it.
            navigation.replaceAll(NavPoint.Name)
        }
    }

    /**
     * Push keeps Name under Age, so onAgeBack pops back to it.
     */
    private fun onNameNext() = navigation.push(NavPoint.Age)

    private fun onAgeNext() = navigation.push(NavPoint.Gender)

    private fun onAgeBack() = navigation.pop()

    private fun onGenderNext() = navigation.push(NavPoint.GenderPreference)

    private fun onGenderBack() = navigation.pop()

    private fun onGenderPreferenceNext() {
        // Pushes nothing itself. The store answers with a Next event, such as Interests or Avatar,
        // which the eventFlow collector pushes.
        scope.launch {
            store.onEvent(OnboardingRootEvent.Events.GenderPreferenceNext)
        }
    }

    private fun onGenderPreferenceBack() = navigation.pop()

    private fun onInterestsNext() = navigation.push(NavPoint.Avatar)

    private fun onInterestsBack() = navigation.pop()

    private fun onAvatarNext() {
        // As with gender preference, the store chooses the following screen, for example
        // SpecialOffer, through eventFlow.
        scope.launch { store.onEvent(OnboardingRootEvent.Events.AvatarNext) }
    }

    private fun onAvatarBack() = navigation.pop()

    private fun onAvatarPhotoPicked(args: MediaPickerArgs) {
        // Builds its own args for an onboarding avatar upload limited to photos.
        navigation.push(NavPoint.MediaPicker(
            args = MediaPickerArgs(
                resultType = MediaPickerResultType.Upload.OnboardingAvatar,
                mediaType = MediaPickerMediaType.PHOTO,
            )
        ))
    }

    private fun onMediaPickerCancel() = Unit

    // Return to the avatar screen
    private fun onMediaPickerFinished() = navigation.pop()

    /**
     * Sent to the store through onEvent. This component does not navigate on acceptance itself.
     */
    private fun onSpecialOfferAccepted() = onEvent(OnboardingRootEvent.SpecialOfferAccepted)

    override fun onBack() = navigation.pop()

    /**
     * Builds the navigation stack to restore for a saved [AdIdType]; the step is null when
     * none could be read.
     */
    private fun stackForStep(step: AdIdType?): List<NavPoint> {
        // The list is the screens from root to top, so back presses walk back through earlier
        // answers. For example, step GENDER gives [Name, Age, Gender].
        val stack = mutableListOf<NavPoint>()
        // Idfa is the root only when the platform supports it and the step is null or IDFA. A step
        // of IDFA on an unsupported platform gives just [Name].
        if (platformInfo().isIdfaSupported && (step == null || step == AdIdType.IDFA)) {
            stack.add(NavPoint.Idfa)
        } else {
            stack.add(NavPoint.Name)
        }
        // Each later step adds every screen before it, so at most one of these blocks runs and the
        // stack is always complete up to the saved step.
        if (step == AdIdType.AGE) stack.add(NavPoint.Age)
        if (step == AdIdType.GENDER) {
            stack.add(NavPoint.Age)
            stack.add(NavPoint.Gender)
        }
        if (step == AdIdType.GENDER_PREFERENCE) {
            stack.add(NavPoint.Age)
            stack.add(NavPoint.Gender)
            stack.add(NavPoint.GenderPreference)
        }
        if (step == AdIdType.INTERESTS) {
            stack.add(NavPoint.Age)
            stack.add(NavPoint.Gender)
            stack.add(NavPoint.GenderPreference)
            stack.add(NavPoint.Interests)
        }
        if (step == AdIdType.AVATAR) {
            stack.add(NavPoint.Age)
            stack.add(NavPoint.Gender)
            stack.add(NavPoint.GenderPreference)
            // Interests is kept only if the profile role has the ViewSafetyLogic permission. With
            // it, AVATAR gives [Name, Age, Gender, GenderPreference, Interests, Avatar]. Without
            // it, or with no profile yet, Interests is left out.
            val isSafetyLogicEnabled = userStateHolder.profileState().value.getOrNull()
                ?.role?.let { UserAccessState.checkAccess(it, Permission.ViewSafetyLogic) } == true
            if (isSafetyLogicEnabled) {
                stack.add(NavPoint.Interests)
            }
            stack.add(NavPoint.Avatar)
        }
        if (step == AdIdType.SPECIAL_OFFER) {
            stack.add(NavPoint.Age)
            stack.add(NavPoint.Gender)
            stack.add(NavPoint.GenderPreference)
            // Same permission check as for AVATAR, with SpecialOffer then placed on top of Avatar.
            val isSafetyLogicEnabled = userStateHolder.profileState().value.getOrNull()
                ?.role?.let { UserAccessState.checkAccess(it, Permission.ViewSafetyLogic) } == true
            if (isSafetyLogicEnabled) {
                stack.add(NavPoint.Interests)
            }
            stack.add(NavPoint.Avatar)
            stack.add(NavPoint.SpecialOffer)
        }
        // Returns a read-only copy, so later changes to the builder list cannot reach the
        // navigation.
        return stack.toList()
    }

    private fun createChild(
        route: NavPoint,
        componentContext: ComponentContext
    ): ChildState {
        // Any failure while building a child is logged and then rethrown, so it still propagates
        // to the childStack caller.
        return try {
            when (route) {
                // Loading has no component. It is a placeholder entry that appears only in
                // initialStack.
                NavPoint.Loading -> ChildState.LoadingChild
                // Idfa's next goes to onIdfaNext, which may leave onboarding or replace the stack
                // with Name.
                NavPoint.Idfa -> ChildState.ComponentChildE(
                    PrivacyComponent(
                        componentContext = componentContext,
                        next = ::onIdfaNext
                    )
                )

                NavPoint.Name -> ChildState.ComponentChildI(
                    component = MessageComponent(
                        componentContext = componentContext,
                        next = ::onNameNext
                    )
                )

                NavPoint.Age -> ChildState.ComponentChildA(
                    component = OnboardingAgeComponent(
                        componentContext = componentContext,
                        next = ::onAgeNext,
                        back = ::onAgeBack
                    )
                )

                NavPoint.Gender -> ChildState.ComponentChildC(
                    component = StepComponent(
                        componentContext = componentContext,
                        onNext = ::onGenderNext,
                        onBack = ::onGenderBack
                    )
                )

                NavPoint.GenderPreference -> ChildState.ComponentChildD(
                    component = OnboardingGenderPreferenceComponent(
                        componentContext = componentContext,
                        onNext = ::onGenderPreferenceNext,
                        onBack = ::onGenderPreferenceBack
                    )
                )

                NavPoint.Interests -> ChildState.ComponentChildF(
                    component = NavigationStepComponent(
                        componentContext = componentContext,
                        next = ::onInterestsNext,
                        back = ::onInterestsBack
                    )
                )

                // The avatar screen can push the media picker on top of itself. Popping the picker
                // returns to it.
                NavPoint.Avatar -> ChildState.ComponentChildB(
                    component = OnboardingAvatarComponent(
                        componentContext = componentContext,
                        next = ::onAvatarNext,
                        back = ::onAvatarBack,
                        navigateToMediaPicker = ::onAvatarPhotoPicked
                    )
                )

                is NavPoint.MediaPicker -> ChildState.ComponentChildH(
                    component = DefaultMediaPickerRootComponent(
                        componentContext = componentContext,
                        args = route.args,
                        navigateTo = ::onMediaPickerCancel,
                        navigateBack = ::onMediaPickerFinished
                    )
                )

                is NavPoint.SpecialOffer -> ChildState.ComponentChildJ(
                    component = SpecialOfferComponent(
                        componentContext = componentContext,
                        navigateToMain = ::onSpecialOfferAccepted
                    )
                )

            }
        } catch (e: Throwable) {
            logger.error(e) { "OnboardingRootComponent| Failed to create subcomponent" }
            throw e
        }
    }

    /**
     * Every entry must be serializable because the stack is saved through NavPoint.serializer().
     * This is also why MediaPicker's args must be serializable.
     */
    @Serializable
    sealed interface NavPoint {
        @Serializable
        data object Idfa : NavPoint

        @Serializable
        data object Name : NavPoint

        @Serializable
        data object Age : NavPoint

        @Serializable
        data object Gender : NavPoint

        @Serializable
        data object GenderPreference : NavPoint

        @Serializable
        data object Interests : NavPoint

        @Serializable
        data object Avatar : NavPoint

        /**
         * Used only as the initial entry. stackForStep never adds it.
         */
        @Serializable
        data object Loading : NavPoint

        @Serializable
        data object SpecialOffer : NavPoint

        @Serializable
        data class MediaPicker(val args: MediaPickerArgs) : NavPoint
    }
}
