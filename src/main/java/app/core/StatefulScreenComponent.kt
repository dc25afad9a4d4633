package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/*
 * Base component for screens built on Decompose's [ComponentContext].
 *
 * Exposes the screen [state] as a flow for the UI to observe and accepts
 * user actions through [onIntent].
 */
public abstract class StatefulScreenComponent<STATE : ScreenState, EVENT : Event>(
    componentContext: ComponentContext,
) : BaseComponent(componentContext), BottomSheetNavigator {

    /**
     * A StateFlow always holds a current value, so a new collector gets the screen state at once.
     */
    public abstract override val state: StateFlow<STATE>
    public abstract fun onIntent(action: MediaPickerAction)
}
