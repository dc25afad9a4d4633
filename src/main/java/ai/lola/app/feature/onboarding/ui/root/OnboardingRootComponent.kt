/*
 * Defines the onboarding root as a component that handles back presses and exposes an observable
 * stack of children. Each child wraps one step's component or is a loading placeholder. Concrete
 * subclasses supply the stack, back navigation and event handling. OnboardingRootComposables
 * renders whichever child is active.
 */
package ai.lola.app.feature.onboarding.ui.root

import ai.lola.app.feature.media_picker.ui.root.MediaPickerRootComponent
import app.core.SpecialOfferComponent
import app.core.OnboardingNameComponent
import app.core.BaseStoryComponent
import app.core.CameraComponent
import app.core.CaptureComponent
import app.core.ComponentBase
import app.core.OnboardingInterestsComponent
import app.core.PreviewComponent
import app.core.OnboardingAgeComponentBase
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import com.arkivanov.essenty.backhandler.BackHandlerOwner

@Suppress("TooManyFunctions")
abstract class OnboardingRootComponent(
    componentContext: ComponentContext,
) : ComponentBase(
    componentContext = componentContext,
),
    BackHandlerOwner {
    /**
     * Observable child stack keyed by Any configurations; the renderer reads each created child's
     * ChildState to choose a screen.
     */
    internal abstract val childValue: Value<ChildStack<Any, ChildState>>

    abstract fun onBack()

    abstract fun onEvent(event: OnboardingRootEvent)

    /**
     * Sealed, so the renderer's when must cover every subclass; adding a child here requires a
     * matching UI branch.
     */
    sealed class ChildState {
        // Singleton placeholder with no component, drawn as a centred spinner.
        data object LoadingChild: ChildState()
        class ComponentChildA(
            val component: OnboardingAgeComponentBase,
        ): ChildState()
        class ComponentChildB(
            val component: CaptureComponent,
        ): ChildState()
        class ComponentChildC(
            val component: PreviewComponent,
        ): ChildState()
        class ComponentChildD(
            val component: CameraComponent,
        ): ChildState()
        class ComponentChildE(
            val component: BaseStoryComponent,
        ): ChildState()
        class ComponentChildF(
            val component: OnboardingInterestsComponent,
        ): ChildState()
        class ComponentChildH(
            val component: MediaPickerRootComponent,
        ): ChildState()
        class ComponentChildI(
            val component: OnboardingNameComponent,
        ): ChildState()
        class ComponentChildJ(
            val component: SpecialOfferComponent,
        ): ChildState()
    }
}
