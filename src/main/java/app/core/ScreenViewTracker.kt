package app.core

import kotlinx.coroutines.CoroutineScope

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
}
