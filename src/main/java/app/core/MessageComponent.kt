/*
 * Backs the onboarding name screen with a UsernameViewModel. UI events are forwarded to the view
 * model, its state is exposed as uiState, and each emission on its eventFlow calls next.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import kotlin.reflect.typeOf

class MessageComponent(
    componentContext: ComponentContext,
    val next: () -> Unit,
) : OnboardingNameComponent(componentContext) {

    /**
     * Kept in instanceKeeper under its type key, so Koin is only asked for a view model when none
     * is retained yet.
     */
    private val store: UsernameViewModel =
        instanceKeeper.getOrCreate(typeOf<UsernameViewModel>()) { get<UsernameViewModel>() }
    private val state: StateFlow<OnboardingNameUiState> = store.state

    init {
        componentScope.launch {
            launch {
                // The emitted value is ignored; any event advances the flow.
                store.eventFlow.collect { next() }
            }
        }
    }

    override val uiState: StateFlow<OnboardingNameUiState>
        get() = state

    override fun handleEvent(event: OnboardingNameEvent) {
        store.onEvent(event)
    }
}
