package app.core

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation.ChatRoomDialogAction
import app.core.ChatActionEvent.BlockUserAction
import app.core.ChatActionEvent.IgnoreUserAction
import app.core.ChatActionEvent.UpdateRequestFolderStateAction
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

/**
 * Members used below but not declared here, such as scope, chatId and navigate, are reached
 * through the interfaces, with ChatActionsHost delegated to context.
 */
class ChatActionsViewModel(private val context: ChatActionsHost, private val args: ChatActionsArgs) :
    AppKoinComponent, CoroutineLauncher, Dismissable, ChatActionsHost by context {

    internal val chatRepository = get<LolaRoomDatabase>().chatDao()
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
    val uiState = blockState.map { blocked ->
        ChatActionsUiState(blocked, args.userName)
    }.stateIn(scope, SharingStarted.Eagerly, ChatActionsUiState(blockState.value, args.userName))

    fun onEvent(event: ChatActionEvent) {
        when (event) {
            is UpdateRequestFolderStateAction -> {
                blockState.update { event.requestFolder }

                // Only clearing the flag moves the stored chat out of the request folder, and only
                // on IO; a null chatId skips the save.
                if (!event.requestFolder) {
                    scope.launch(Dispatchers.IO) {
                        chatId.value?.let { chatRepository.updateRequestFolder(it, false) }
                    }
                }
            }

            is BlockUserAction -> {
                val title = StringResources2.blockAndReportTitle.value

                val blockArgs = BlockAndReportArgs(
                    args.userId,
                    args.userName,
                    title,
                    chatId.value
                )
                navigate(ChatRoomDialogAction.BlockAndReport(blockArgs, true))
            }

            is IgnoreUserAction -> {
                // A null chatId is passed as an empty string.
                val chatArgs = IgnoreChatArgs(
                    chatId.value ?: "",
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
