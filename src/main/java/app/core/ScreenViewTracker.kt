package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds the scope, analytics sender and logger used for tracking screen views.
 */
internal class ScreenViewTracker(
    private val applicationCoroutineScopeHolder: CoroutineScope,
    navigationManager: NavigationManager,
    private val analytics: EventSender,
) {
  /**
   * The log tag is ScreenViewAnalyticsTracker, not the class name, so filter logs by it.
   */
  private val logger = TaggedLogger.DEFAULT.withTag("ScreenViewAnalyticsTracker")

  init {
    // Each screen the root stack shows is sent once as a screen view, named by the screen's
    // toString().
    navigationManager.state
      .onEach { screen ->
        logger.d { "screen_view: $screen" }
        analytics.sendEvent("screen_view", mapOf("screen_name" to screen.toString()))
      }
      .launchIn(applicationCoroutineScopeHolder)
  }
}
