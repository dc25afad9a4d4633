package app.core

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

/**
 * CallQualitySource is delegated to the given state, so scope and hasWeakChannels come from it.
 */
class UserStoriesStateHolder(
  state: CallQualitySource,
  args: Args
): ServiceLocator, CallQualitySource by state {
  // Maps the weak-channel flag to the badge state, shared eagerly in the source's scope
  val uiState: StateFlow<WeakNetworkBadge> =
    mapStateFlow(scope, SharingStarted.Eagerly, hasWeakChannels) { WeakNetworkBadge(it) }
  class Args()
}
