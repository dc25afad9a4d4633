/*
 * Declares the contract for a matching screen: events go in through dispatch, and state comes out
 * as a StateFlow whose element type is left open.
 */
package app.core

import app.core.MatchingEvent as MatchingIntent
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow

abstract class MatchingComponent(
  componentContext: ComponentContext
) : ComponentBase(componentContext),
    BottomSheetNavigator {

  /**
   * Through the import alias this takes the top-level app.core.MatchingEvent, not the nested
   * MatchingEvent below.
   */
  abstract fun dispatch(event: MatchingIntent)
  abstract fun observeState(): StateFlow<*>

  sealed interface MatchingEvent {
    data object Remote : MatchingEvent
    data class Timeout(val value: String) : MatchingEvent
    data object CloseClick : MatchingEvent
    data class MatchingBanned(val banInfo: MatchingBanInfo) : MatchingEvent
    data object NavigateToOnlineUsers : MatchingEvent
  }
}
