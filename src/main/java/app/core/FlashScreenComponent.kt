/*
 * Connects a Decompose screen to a BeautyViewModel kept across component recreation. Events,
 * including startLocalPreview, go through onEvent to the store, and state is the store's own flow.
 * Store effects are collected in componentScope so a back request calls navigateBack, and
 * destroying the lifecycle stops the local preview.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.lifecycle.doOnDestroy
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get
import kotlin.reflect.typeOf

class FlashScreenComponent(
    componentContext: ComponentContext,
    val navigateBack: () -> Unit
) : BeautyComponent<FlashScreenState, BeautyEvent>(componentContext) {

    // Kept in the InstanceKeeper under its type; created through Koin when absent
    private val store: BeautyViewModel =
        instanceKeeper.getOrCreate(typeOf<BeautyViewModel>()) { get<BeautyViewModel>() }

    override val state: StateFlow<FlashScreenState> = store.state

    init {
        componentScope.launch {
            // Collection runs until componentScope ends, and BackRequested is the only effect
            // handled here.
            store.effects.collect { effect ->
                when (effect) {
                    BeautyEffect.BackRequested -> {
                        navigateBack()
                    }
                }
            }
        }

        lifecycle.doOnDestroy {
            store.stopLocalPreview()
        }
    }

    /**
     * Wraps the raw arguments in a StartPreview event, so starting the preview takes the same path
     * as every other event.
     */
    override fun startLocalPreview(activity: Any, view: Any, option: Int) {
        onEvent(BeautyEvent.StartPreview(activity, view, option))
    }

    override fun onEvent(event: BeautyEvent) {
        store.onEvent(event)
    }

    override fun obtainEvent(event: BeautyUiEvent) {
        store.onUiEvent(event)
    }

    override fun observeState(): StateFlow<BeautyUiState> = store.uiState
}
