/*
 * Connects an onboarding age screen to a NavigationViewModel: UI state is read from the model,
 * intents are forwarded to it, and its Next and Back events become the next and back callbacks.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.StateFlow
import app.core.NavigationViewModel.NavigationEvent
import org.koin.core.component.get

/**
 * Component owns the [NavigationViewModel] through its instance keeper.
 */
class OnboardingAgeComponent(
    componentContext: ComponentContext,
    val next: () -> Unit,
    val back: () -> Unit,
) : OnboardingAgeComponentBase(componentContext) {

    /**
     * Created once per instance keeper, so the same model is reused while the keeper retains it.
     */
    private val viewModel: NavigationViewModel =
        instanceKeeper.getOrCreate(typeOf<NavigationViewModel>()) { get<NavigationViewModel>() }
    override fun observeUiState(): StateFlow<OnboardingAgeUiState> = viewModel.observeState()

    init {
        scope.launch {
            launch {
                // Collected in the component scope for as long as that scope lives.
                viewModel.events().collect { event ->
                    when (event) {
                        NavigationEvent.Next -> next()
                        NavigationEvent.Back -> back()
                    }
                }
            }
        }
    }

    override fun dispatchIntent(event: OnboardingAgeEvent) {
        viewModel.dispatchIntent(event)
    }
}
