package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * A beauty filters screen: state and events as any stateful screen, plus starting the local camera
 * preview once the view that shows it exists.
 */
abstract class BeautyComponent<S, E>(
    componentContext: ComponentContext,
) : StatefulComponentWithListener<S, E>(componentContext) {
    abstract fun startLocalPreview(activity: Any, view: Any, option: Int)

    /** The screen's own events (chips, slider, back). */
    abstract fun obtainEvent(event: BeautyUiEvent)

    /** The screen's chips and slider. */
    abstract fun observeState(): StateFlow<BeautyUiState>

    /** The preview container exists: start the local preview in it. */
    fun initializeLocalVideo(viewRef: Any, handle: Any, viewId: Int) = startLocalPreview(viewRef, handle, viewId)
}

/** The main stack's name for the beauty filters screen; FlashScreenComponent implements it. */
typealias BeautyFiltersComponent = BeautyComponent<*, BeautyEvent>
