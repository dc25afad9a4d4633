package app.core

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation.ChatRoomDialogAction
import app.core.ChatActionsEvent.BlockUserAction
import app.core.ChatActionsEvent.IgnoreUserAction
import app.core.ChatActionsEvent.UpdateRequestFolderStateAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

/**
 * Members used below but not declared here, such as scope, headerState, navigate and mapState, are
 * reached through the interfaces, with ChatActionsHost delegated to context.
 */
class ChatActionsViewModel(private val context: ChatActionsHost, private val args: ChatActionsArgs) :
    AppKoinComponent, Dismissable, ChatActionsHost by context {

    internal val chatRepository = get<AuthSession>()
    internal val logger = TaggedLogger.DEFAULT.withTag("ChatActionsUILogic")

    /**
     * Starts from args.blocked; the only change is UpdateRequestFolderStateAction overwriting it
     * with requestFolder.
     */
    private val blockState = MutableStateFlow(args.blocked)

    /**
     * Eagerly starts collecting at construction, so uiState holds a value before anyone observes
     * it.
     */
    val uiState = mapState(scope, SharingStarted.Eagerly, blockState) { blocked ->
        ChatActionsUiState(blocked, args.userName)
    }

    fun onEvent(event: ChatActionsEvent) {
        when (event) {
            is UpdateRequestFolderStateAction -> {
                blockState.update { event.requestFolder }

                // Only clearing the flag saves the session, and only on IO; a null headerState
                // skips the save.
                if (!event.requestFolder) {
                    scope.launch(Dispatchers.IO) {
                        headerState.value?.let { chatRepository.updateSession(it, false) }
                    }
                }
            }

            is BlockUserAction -> {
                val title = StringResources.BLOCKED_TITLE.localized()

                val blockArgs = BlockAndReportArgs(
                    args.userId,
                    args.userName,
                    title,
                    headerState.value
                )
                navigate(ChatRoomDialogAction.BlockAndReport(blockArgs, true))
            }

            is IgnoreUserAction -> {
                // A null headerState is passed as an empty string.
                val chatArgs = IgnoreChatArgs(
                    headerState.value ?: "",
                    args.userName
                )
                navigate(ChatRoomDialogAction.IgnoreChat(chatArgs))
            }
        }
    }

    /**
     * Dismissing takes the same path as clearing the request-folder flag, so it also triggers the
     * session save.
     */
    override fun dismiss() {
        onEvent(UpdateRequestFolderStateAction(false))
    }

    class ChatActionsArgs(
        val blocked: Boolean,
        val userName: String,
        val userId: String
    )
}
