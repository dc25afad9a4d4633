package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Decompose component exposing the story state flows and its event entry points.
 */
abstract class StoryComponent(
    componentContext: ComponentContext,
) : ComponentBase(componentContext),
    app.core.BottomSheetNavigator {
    /**
     * UI state and playback state are exposed as separate flows; collectors subscribe to each
     * independently.
     */
    abstract fun getUiState(): StateFlow<UserStoriesUiState>
    abstract fun getPlaybackState(): StateFlow<PlaybackState>
    abstract fun dispatchEvent(event: StoriesEvent)
    abstract fun dispatchEffect(effect: StoriesAction)
}
