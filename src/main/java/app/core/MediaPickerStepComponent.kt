/*
 * Connects a locker story step screen to its view model. State and UI events pass straight through
 * to a view model that is kept in instanceKeeper. The view model's navigation events are collected
 * once, at init, and each is sent to one of the three navigation callbacks given to the
 * constructor.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackCallback
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinScopeComponent

class MediaPickerStepComponent(
    componentContext: ComponentContext,
    val navigateToMediaPicker: MediaPickerNavigator,
    val navigateToNextStep: () -> Unit,
    val navigateBack: () -> Unit
) : LockerStoryStepComponent(componentContext) {

    // Retained across configuration changes; created through Koin on first access
    private val viewModel: LockerStoryStepViewModel = run {
        val key = typeOf<LockerStoryStepViewModel>()
        val instance = instanceKeeper.get(key) ?: run {
            // The component's own Koin scope is used when it implements KoinScopeComponent;
            // otherwise the root scope is used.
            val koinScope = (this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope
            val created = koinScope.get<LockerStoryStepViewModel>(LockerStoryStepViewModel::class, null, null)
            // Storing the new instance under the reified type key makes later lookups with the
            // same key return it instead of resolving again.
            instanceKeeper.put(key, created)
            created
        }
        instance as LockerStoryStepViewModel
    }

    override val state: StateFlow<LockerStoryStepUiState> = viewModel.state

    override fun handleEvent(event: LockerStoryStepEvent) {
        viewModel.onEvent(event)
    }

    init {
        launch {
            // NavigateToMediaPicker forwards its args to the navigator, and the two object events
            // call their callbacks with no data.
            viewModel.eventFlow.collect { it ->
                when (it) {
                    is LockerStoryStepViewModel.NavigationEvent.NavigateToMediaPicker -> navigateToMediaPicker.navigate(it.args)
                    LockerStoryStepViewModel.NavigationEvent.NavigateToNextStep -> navigateToNextStep()
                    LockerStoryStepViewModel.NavigationEvent.NavigateBack -> navigateBack()
                }
            }
        }
        backHandler.register(
            BackCallback(
                onBack = {}
            )
        )
    }
}
