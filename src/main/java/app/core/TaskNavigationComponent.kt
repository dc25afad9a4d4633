/*
 * Connects a Decompose component to a ChatsHubViewModel kept by the instance keeper, exposing its
 * state and refresh flow, sending UI events into it, and turning its navigation actions into the
 * caller's back and chat-room callbacks.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import org.koin.core.component.get

public class TaskNavigationComponent(
  componentContext: ComponentContext,
  public val navigateBack: () -> Unit,
  public val navigateToChatRoom: ChatRoomNavigator
) : SpamFolderComponent(componentContext) {
  /**
   * getOrCreate reuses the view model already held by this instance keeper, so Koin is asked for
   * one only the first time.
   */
  private val viewModel: ChatsHubViewModel =
    instanceKeeper.getOrCreate { get<ChatsHubViewModel>() }

  override val state = viewModel.state

  public override val model = viewModel.refreshFlow

  init {
    // Forward the view model's navigation actions to the navigation callbacks
    componentScope.launch {
      launch {
        // Each ChatRoomSelected passes its data to navigateToChatRoom; BackPressed calls
        // navigateBack.
        viewModel.navigation.collect { event ->
          when (event) {
            is NavigationAction.ChatRoomSelected -> {
              navigateToChatRoom(event.data)
            }
            NavigationAction.BackPressed -> {
              navigateBack()
            }
          }
        }
      }
    }
  }

  public override fun obtainEvent(event: SpamFolderEvent) {
    viewModel.onEvent(event)
  }
}
