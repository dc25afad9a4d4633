package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * A beauty filters screen: state and events as any stateful screen, plus starting the local camera
 * preview once the view that shows it exists.
 */
abstract class BeautyComponent<S, E>(
    componentContext: ComponentContext,
) : StatefulComponentWithListener<S, E>(componentContext) {
    abstract fun startLocalPreview(activity: Any, view: Any, option: Int)
}

/** The main stack's name for the beauty filters screen; FlashScreenComponent implements it. */
typealias BeautyFiltersComponent = BeautyComponent<*, BeautyEvent>
