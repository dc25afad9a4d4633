/*
 * Suspends until the view model's video player wrapper reports its first Ready player state, then
 * returns that state.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class FlowFirstLambda(
    private val viewModel: MatchingProcessViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val videoPlayerWrapper = MatchingProcessViewModel.getVideoPlayerWrapperOf(viewModel)
        return MappedFlow(videoPlayerWrapper.playerStates()).first()
    }
}
