/*
 * Onboarding step component that forwards UI actions to an onboarding view model and turns the
 * model's navigation actions into the onNext and onBack callbacks. The model lives in the instance
 * keeper, and each lifecycle start sends it a start action.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlin.reflect.typeOf
import org.koin.core.component.KoinScopeComponent

class OnboardingGenderPreferenceComponent(
    componentContext: ComponentContext,
    val onNext: () -> Unit,
    val onBack: () -> Unit
) : CameraComponent(componentContext) {

    // Reuse the view model kept by the instance keeper, or get it from Koin and keep it there
    private val store = run {
        // The type is the keeper key. On a miss, the model comes from this component's Koin scope
        // when it has one, else from the root scope.
        val type = typeOf<OnboardingViewModel>()
        instanceKeeper.get(type)
            ?: ((this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope)
                .get<OnboardingViewModel>(OnboardingViewModel::class, null, null)
                .also { instanceKeeper.put(type, it) }
    } as OnboardingViewModel

    override val state = store.state


    override fun dispatch(event: OnboardingAction) {
        store.onEvent(event)
    }


    init {
        scope.launch {
            launch {
                // A navigation action other than next or previous throws UnknownEventException
                // inside the component's scope.
                store.navigation.collect { action ->

                    when (action) {
                        is OnboardingStepAction.NextStep -> onNext()
                        is OnboardingStepAction.PreviousStep -> onBack()
                        else -> throw UnknownEventException()
                    }
                }
            }
        }

        lifecycle.subscribe(object : Lifecycle.Callbacks {

            override fun onStart() {
                // This runs on every start, so coming back to the foreground sends StartAction
                // again.
                dispatch(OnboardingAction.StartAction)

            }
        })
    }
}
