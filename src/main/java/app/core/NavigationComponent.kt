/*
 * Decompose component that holds a retained PermissionsViewModel, exposes its state, and forwards
 * UI events to it. It also turns the view model's events into the navigation callbacks supplied by
 * the parent.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf
import org.koin.core.component.get

class NavigationComponent(
  componentContext: ComponentContext,
  val navigateBack: () -> Unit,
  val navigateHome: () -> Unit,
  val navigateToOnboarding: () -> Unit,
  val navigateToLocker: () -> Unit,
) : ComponentBase(componentContext) {
  // Reuse the retained view model, or take one from Koin and retain it
  private val viewModel: PermissionsViewModel = run {
    // The KType is used as the InstanceKeeper key, so a later lookup with the same type finds the
    // instance put here.
    val type = typeOf<PermissionsViewModel>()
    val instance = instanceKeeper.get(type)
      ?: get<PermissionsViewModel>().also { instanceKeeper.put(type, it) }
    instance as PermissionsViewModel
  }
  val state: StateFlow<AnotherAccountLoginUiState> = viewModel.state

  init {
    launch(Dispatchers.Main) {
      // Each of the four events maps to exactly one callback, and Proceed goes to navigateHome.
      // The callbacks run on the Main dispatcher.
      viewModel.events.collect { event ->
        when (event) {
          PermissionsViewModel.Event.Back -> navigateBack()
          PermissionsViewModel.Event.Proceed -> navigateHome()
          PermissionsViewModel.Event.AccountLocked -> navigateToLocker()
          PermissionsViewModel.Event.ProfileIncomplete -> navigateToOnboarding()
        }
      }
    }
  }

  /**
   * Single entry point for UI input; the view model decides which events, if any, to emit in
   * response.
   */
  fun obtainEvent(event: AnotherAccountLoginEvent) {
    viewModel.onEvent(event)
  }
}
