/*
 * Drives an onboarding step screen by getting a gender view model, exposing its state flow as
 * uiState and forwarding UI events to it. It also turns the model's NextStep and PreviousStep
 * effects into the onNext and onBack callbacks. The model is stored in instanceKeeper, so later
 * lookups reuse one instance instead of resolving a new one.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import kotlin.reflect.typeOf

class StepComponent(
    componentContext: ComponentContext,
    val onNext: () -> Unit,
    val onBack: () -> Unit
) : PreviewComponent(
    componentContext = componentContext
) {

    // Reuse the view model kept across configuration changes, or resolve a new one from Koin
    private val model : OnboardingGenderViewModel = run {
        val type = typeOf<OnboardingGenderViewModel>()
        var instance = instanceKeeper.get(type)
        if (instance == null) {
            val component: KoinComponent = this
            // Resolves from the component's own Koin scope when it has one, and otherwise from the
            // root scope.
            instance = (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<OnboardingGenderViewModel>(OnboardingGenderViewModel::class, null, null)
            // Keyed by type, so any later lookup with the same type returns this instance.
            instanceKeeper.put(type, instance)
        }
        instance as OnboardingGenderViewModel
    }
    private val state: StateFlow<OnboardingGenderUiState> = model.stateFlow

    override val uiState: StateFlow<OnboardingGenderUiState>
        get() = state

    override fun dispatch(event: OnboardingGenderEvent) {
        model.handleEvent(event)
    }

    init {
        // React to effects
        scope.launch {
            launch {
                model.flow.collect { effect ->
                    when (effect) {
                        is OnboardingStepAction.NextStep -> onNext()
                        is OnboardingStepAction.PreviousStep -> onBack()
                    }
                }
            }
        }
    }
}
