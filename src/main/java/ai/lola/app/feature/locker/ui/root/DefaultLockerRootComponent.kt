/*
 * Runs the locker onboarding flow as a Decompose child stack, which it seeds from the step that
 * the retained LockerRootViewModel reports. createChild turns each NavPoint into a child component
 * and wires that child's callbacks back into the shared StackNavigation. Pickers, the camera and
 * the result screen are pushed on top of the current step, while finishing a step asks
 * navigateToStep for the next one in the view model's step list and replaces the whole stack with
 * it. Leaving the flow always follows the same order: refresh the locker rules, save the MAIN
 * login outcome, then call navigateToMain on the main dispatcher.
 */
package ai.lola.app.feature.locker.ui.root

import ai.lola.app.feature.locker.ui.root.LockerRootViewModel.LockerStep
import ai.lola.app.feature.locker.ui.verification.navigation.VerificationArgs
import ai.lola.app.feature.media_picker.navigation.MediaPickerArgs
import ai.lola.app.feature.media_picker.ui.root.DefaultMediaPickerRootComponent
import app.core.CameraNavigationComponent
import app.core.LockerRulesRepository
import app.core.LoginStorage
import app.core.MediaPickerNavigator
import app.core.MediaPickerStepComponent
import app.core.LockerPhotoStepComponent
import app.core.VerificationCameraComponent
import app.core.VerificationResultComponent
import app.core.launch
import co.touchlab.kermit.Logger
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import org.koin.core.component.get
import org.koin.core.component.inject
import kotlin.reflect.typeOf

/**
 * navigateToMain is called only after a successful rules refresh and saving the MAIN outcome.
 */
internal class DefaultLockerRootComponent(
    componentContext: ComponentContext,
    val navigateToMain: () -> Unit
) : LockerRootComponent(componentContext) {

    /**
     * Kept in instanceKeeper under its type key, so Koin's get() runs only when no retained
     * instance exists yet, and later recreations reuse the same view model and its step data.
     */
    private val lockerComponent: LockerRootViewModel = instanceKeeper.getOrCreate(
        key = typeOf<LockerRootViewModel>()
    ) {
        get()
    }

    /**
     * Both dependencies are injected lazily and are first resolved inside the coroutines that end
     * the flow.
     */
    private val store: LoginStorage by inject()
    private val repository: LockerRulesRepository by inject()

    /**
     * Every transition in this component goes through this one navigation source, including
     * callbacks held by child components.
     */
    private val navigation = StackNavigation<NavPoint>()
    /**
     * The serializer lets the stack and each entry's args be saved and restored; initialStack only
     * decides the first screen when there is no saved stack.
     */
    override val childStack: Value<ChildStack<NavPoint, Child>> = childStack(
        source = navigation,
        serializer = NavPoint.serializer(),
        initialStack = {
            when(lockerComponent.getStep()) {
                LockerStep.STORY -> listOf(NavPoint.Story)
                LockerStep.PHOTO -> listOf(NavPoint.Photo)
                LockerStep.VERIFICATION_INTRO -> listOf(NavPoint.VerificationIntro)
                // Resuming at the camera step starts with default VerificationArgs, not args from
                // an earlier intro screen.
                LockerStep.VERIFICATION -> listOf(NavPoint.VerificationCamera(VerificationArgs()))
                // With no stored step, the flow starts at the photo step.
                null -> listOf(NavPoint.Photo)
            }
        },
        childFactory = ::createChild
    )

    val stateFlow = lockerComponent.stateFlow

    /**
     * Any exception from building a child is logged and then rethrown by getOrThrow, so the
     * failure still reaches the stack's creation instead of being swallowed.
     */
    private fun createChild(stackEntry: NavPoint, componentContext: ComponentContext): Child {
        return runCatching {
            when (stackEntry) {
                // Picking media pushes MediaPickerPhoto on top of this step; that picker's finish
                // callback is an empty lambda, so only this component's navigateToNextStep moves
                // on from PHOTO.
                NavPoint.Photo -> {
                    Child.PhotoStepChild(
                        LockerPhotoStepComponent(
                            componentContext = componentContext,
                            navigateToMediaPicker = MediaPickerNavigator { args -> navigation.push(NavPoint.MediaPickerPhoto(args = args)) },
                            navigateToNextStep = { navigateToStep(LockerStep.PHOTO) },
                            back = { navigation.pop() }
                        )
                    )
                }

                // Unlike the photo picker, the story picker's finish callback also advances from
                // STORY, so either screen can end this step.
                NavPoint.Story -> {
                    Child.StoryStepChild(
                        MediaPickerStepComponent(
                            componentContext = componentContext,
                            navigateToMediaPicker = MediaPickerNavigator { args -> navigation.push(NavPoint.MediaPickerStory(args = args)) },
                            navigateToNextStep = { navigateToStep(LockerStep.STORY) },
                            navigateBack = { navigation.pop() },
                        )
                    )
                }

                // The arguments are passed by position: the first lambda pushes the camera with
                // the args it receives, and the second pops back.
                NavPoint.VerificationIntro -> {
                    Child.VerificationIntroChild(
                        CameraNavigationComponent(
                            componentContext,
                            { args -> navigation.push(NavPoint.VerificationCamera(args)) },
                            { navigation.pop() }
                        )
                    )
                }

                is NavPoint.VerificationCamera -> {
                    // A result is pushed above the camera entry, so the result's back action
                    // removes only itself and returns here.
                    Child.VerificationCameraChild(
                        VerificationCameraComponent(
                            componentContext = componentContext,
                            args = stackEntry.args,
                            navigateToResult = { navigation.push(NavPoint.VerificationResult) },
                            onBack = { navigation.pop() }
                        )
                    )
                }

                NavPoint.VerificationResult -> {
                    Child.VerificationResultChild(
                        VerificationResultComponent(
                            componentContext = componentContext,
                            navigateNext = {
                                scope.launch {
                                    // Rules are refreshed before the MAIN login outcome is saved.
                                    // A failure throws and skips navigateToMain.
                                    repository.refreshRules().getOrNull() ?: error("Locker rules refresh failed")
                                    // This only runs if refreshRules returned a non-null success
                                    // value.
                                    store.saveLoginOutcome(LoginStorage.LoginOutcome.MAIN)
                                    // navigateToMain is a UI callback, so it is called on the main
                                    // dispatcher, whatever dispatcher scope.launch uses.
                                    withContext(Dispatchers.Main) {
                                        navigateToMain()
                                    }
                                }
                            },
                            // Removes the top entry without the size check that pop() does
                            backToVerificationIntro = { navigation.navigate { stack -> stack.dropLast(1) } }
                        )
                    )
                }

                is NavPoint.MediaPickerPhoto -> Child.MediaPickerChild(DefaultMediaPickerRootComponent(
                    componentContext,
                    stackEntry.args,
                    {},
                    { navigation.pop() },
                ))

                is NavPoint.MediaPickerStory -> Child.MediaPickerChild(DefaultMediaPickerRootComponent(
                    componentContext,
                    stackEntry.args,
                    { navigateToStep(LockerStep.STORY) },
                    { navigation.pop() },
                ))
            }
        }.onFailure { throwable ->
            Logger.e(throwable) { "LockerRootComponent| Failed to create subcomponent" }
        }.getOrThrow()
    }

    /**
     * Delegates system back to the shared stack, so the top child is removed; Decompose's pop()
     * leaves a one-entry stack as it is.
     */
    override fun onBack() {
        navigation.pop()
    }

    // Replaces the stack with the step that follows currentStep; any other next step leads to main.
    private fun navigateToStep(currentStep: LockerStep) {
        // Example: steps [PHOTO, STORY, VERIFICATION_INTRO] with currentStep PHOTO gives index 0
        // and nextStep STORY; a currentStep missing from the list gives index -1 and nextStep
        // steps[0].
        val steps = lockerComponent.getSteps()
        val currentIndex = steps.indexOf(currentStep)
        // getOrNull gives null past the last step, which falls to the else branch below.
        val nextStep = steps.getOrNull(currentIndex + 1)

        when (nextStep) {
            LockerStep.VERIFICATION_INTRO -> {
                // replaceAll drops all earlier entries, so back cannot return to a finished step
                // or its picker.
                navigation.replaceAll(NavPoint.VerificationIntro)
            }

            LockerStep.STORY -> {
                navigation.replaceAll(NavPoint.Story)
            }

            LockerStep.PHOTO -> {
                navigation.replaceAll(NavPoint.Photo)
            }

            else -> {
                // Null, meaning the last step is done, and VERIFICATION both land here, because
                // the camera step is only reached from the intro screen.
                Logger.w { "LockerRootComponent| Unknown next step after photo: $nextStep, navigating to main" }
                scope.launch {
                    // The rules refresh must succeed before the MAIN login outcome is saved and the
                    // flow leaves; a failed refresh throws, so navigateToMain is then never reached.
                    withContext(Dispatchers.IO) {
                        // The refresh and the save both run on the IO dispatcher, one after the
                        // other.
                        repository.refreshRules().getOrNull() ?: error("Locker rules refresh failed")
                        store.saveLoginOutcome(LoginStorage.LoginOutcome.MAIN)
                    }
                    withContext(Dispatchers.Main) {
                        navigateToMain()
                    }
                }
            }
        }
    }

    /**
     * Each stack entry is a serializable configuration; the data classes carry their args so a
     * restored entry rebuilds its child with the same input.
     */
    @Serializable
    sealed interface NavPoint {
        @Serializable
        data object Photo : NavPoint

        @Serializable
        data object Story : NavPoint

        @Serializable
        data object VerificationIntro : NavPoint

        @Serializable
        data class VerificationCamera(val args: VerificationArgs) : NavPoint

        @Serializable
        data class MediaPickerStory(val args: MediaPickerArgs) : NavPoint

        @Serializable
        data class MediaPickerPhoto(val args: MediaPickerArgs) : NavPoint

        /**
         * The result screen takes no arguments and is only reached by a push from the camera
         * child.
         */
        @Serializable
        data object VerificationResult : NavPoint
    }

}
