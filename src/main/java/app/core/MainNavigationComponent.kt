/*
 * Connects an email login view model to navigation. The view model is kept in the instance keeper
 * so later lookups reuse it. The component exposes the view model's UI state, forwards events to
 * it, and turns its navigation events into the three callbacks the caller supplies. A back
 * callback is registered and enabled, so back presses are swallowed.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback
import kotlin.reflect.typeOf
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class MainNavigationComponent(
    componentContext: ComponentContext,
    val navigateToMain: () -> Unit,
    val navigateToLocker: () -> Unit,
    val navigateToOnboarding: () -> Unit
) :
    StateComponent(componentContext) {

    private val viewModel2: EmailLoginViewModel = run {
        // Reuse the retained view model, or resolve it from Koin and retain it
        val type = typeOf<EmailLoginViewModel>()
        var instance = instanceKeeper.get(type)
        if (instance == null) {
            val koinComponent: KoinComponent = this
            // Uses the component's own Koin scope when it is a scope component, otherwise the root
            // scope.
            val koinScope = if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope
            instance = koinScope.get<EmailLoginViewModel>(EmailLoginViewModel::class, null, null)
            // Storing the instance under its type key lets the next lookup return it instead of
            // resolving a new one.
            instanceKeeper.put(type, instance)
        }
        instance as EmailLoginViewModel
    }

    private val uiState = viewModel2.uiState

    // Back presses are consumed without further action
    private val backCallback = BackCallback(
        onBack = { }
    )

    init {
        backHandler.register(backCallback)
        backCallback.isEnabled = true

        // Collects navigation events for the lifetime of the component scope; each Main, Locker or
        // Onboarding event calls the matching callback.
        scope.launch {
            viewModel2.navigationFlow
                .collect { effect ->
                    when (effect) {
                        NavigationEvent.Main -> navigateToMain()
                        NavigationEvent.Locker -> navigateToLocker()
                        NavigationEvent.Onboarding -> navigateToOnboarding()
                    }
                }
        }
    }


    override fun uiStateFlow() = uiState

    override fun handleEvent(event: EmailLoginEvent) = viewModel2.onEvent(event)
}
