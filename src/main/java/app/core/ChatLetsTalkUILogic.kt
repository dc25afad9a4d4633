/*
 * Builds the chat room's Let's Talk screen state from two sources: a user-state flow, read as a
 * list of message strings, and the personal profile flow. Both feed buildUiState, shared eagerly
 * in the context's coroutine scope. Calls to ChatRoomContext members, navigation included, go to
 * the supplied context.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation

class ChatLetsTalkUILogic(
  val context: ChatRoomContext,
  val args: Args,
) : ChatRoomContext by context,
  KoinAware {
  class Args(val userId: String)

  private val userRepository: ObservableState = get()
  private val chatRepository: ChatRepository3 = get()
  private val profileRepository: PersonalProfileRepository = get()
  private val logger: TaggedLogger = TaggedLogger.withTag("ChatLetsTalkUILogic")
  /**
   * Eager sharing starts collecting as soon as this object is created, not when the UI first
   * subscribes.
   */
  val uiState: StateFlow<ChatRoomState> =
    combineStateFlows(
      coroutineScope,
      SharingStarted.Eagerly,
      @Suppress("UNCHECKED_CAST") (userRepository.state as StateFlow<List<String>>),
      profileRepository.profileLoading,
    ) { messages, profile ->
      buildUiState(
        messages = messages,
        personalProfileState = profile,
      )
    }

  override fun navigate(route: ChatRoomNavigation) {
    context.navigate(route)
  }

  companion object {
    fun buildUiState(
      messages: List<String>,
      personalProfileState: Option<PersonalProfileDomain>,
    ): ChatRoomState {
      // A missing profile or null role gives null, and null == true is false. For example, an
      // empty Option yields LetsTalk.None.
      val isPremiumMember =
        personalProfileState.getOrNull()
          ?.role
          ?.let { AccountRole.hasPermission(it, Permission.ViewLetsTalk) } == true
      return ChatRoomState(
        content =
          if (isPremiumMember) {
            ChatRoomState.LetsTalk.Content(
              messages = messages,
            )
          } else {
            ChatRoomState.LetsTalk.None
          },
      )
    }
  }
}
