/*
 * Turns a chat room's follow state into that room's bottom-sheet menu and carries out the menu's
 * actions. Every ChatRoomContext member is passed straight to the wrapped context, so the
 * coroutine scope, the follow state and the follow calls all belong to it. followState maps each
 * follow value to a new item list, and getStateFlow exposes it. onEvent launches follow or
 * unfollow calls or opens dialogs, and the menu changes only when the context's follow flow emits
 * again.
 */
package app.core

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class ChatRoomActionsLogic(
    private val context: ChatRoomContext,
    private val args: ChatRoomActionsArgs
) : ServiceLocator, ChatRoomContext {

    /**
     * Identifies the other user: userId appears in the log lines, and all three values fill the
     * block-and-report arguments.
     */
    class ChatRoomActionsArgs(
        val userId: String,
        val name: String,
        val avatarUrl: String?
    )

    private val logger = TaggedLogger.DEFAULT.withTag("ChatRoomActionsBottomSheetLogic")

    private val analytics: CoinShopAnalytics by inject()

    /**
     * Eagerly starts collecting in the context's scope at construction, so the menu keeps updating
     * until that scope ends. Until the first emission the menu shows Follow, because the initial
     * value assumes the user is not followed.
     */
    private val followState: StateFlow<ChatRoomActionsUiState> = getFollowState().map { isFollowing ->
        logger.d { "following: $isFollowing" }
        ChatRoomActionsUiState(actionsFor(isFollowing))
    }.stateIn(
        scope,
        SharingStarted.Eagerly,
        ChatRoomActionsUiState(actionsFor(isFollowing = false))
    )

    fun getStateFlow(): StateFlow<ChatRoomActionsUiState> {
        return followState
    }

    override fun navigate(route: ChatRoomNavigation) {
        context.navigate(route)
    }

    override fun getFollowState(): StateFlow<Boolean> {
        return context.getFollowState()
    }

    override val scope: CoroutineScope
        get() = context.scope

    override suspend fun followUser(): Boolean {
        return context.followUser()
    }

    override suspend fun unfollowUser(): Boolean {
        return context.unfollowUser()
    }

    override val chatId: StateFlow<String?>
        get() = context.chatId

    override fun unlockMedia(media: ai.lola.app.feature.chats.chat_room.ui.model.ChatItem.SingleMediaItem) = context.unlockMedia(media)

    /**
     * Always returns three items in a fixed order: the follow toggle, hide chat, then block and
     * report, which alone gets the red tint. For example, isFollowing = true yields Unfollow,
     * HideChat, BlockAndReport.
     */
    private fun actionsFor(isFollowing: Boolean): List<ChatRoomActionsBottomSheetItemUIState> {
        return listOf(
            if (isFollowing) {
                ChatRoomActionsBottomSheetItemUIState(
                    icon = AppIcons.Unfollow,
                    title = Res.string.un_follow.ofResource(),
                    tint = Color(0xFFFFFFFF),
                    event = ChatMenuAction.Unfollow.INSTANCE
                )
            } else {
                ChatRoomActionsBottomSheetItemUIState(
                    icon = AppIcons.Follow,
                    title = Res.string.follow.ofResource(),
                    tint = Color(0xFFFFFFFF),
                    event = ChatMenuAction.Follow.INSTANCE
                )
            },
            ChatRoomActionsBottomSheetItemUIState(
                icon = AppIcons.HideChat,
                title = Res.string.title_hide_chat.ofResource(),
                tint = Color(0xFFFFFFFF),
                event = ChatMenuAction.HideChat.INSTANCE
            ),
            ChatRoomActionsBottomSheetItemUIState(
                icon = AppIcons.Report,
                title = Res.string.block_and_report.ofResource(),
                tint = Color(0xFFEE5050),
                event = ChatMenuAction.BlockAndReport.INSTANCE
            )
        )
    }

    fun onEvent(event: ChatMenuAction) {
        when (event) {
            is ChatMenuAction.Follow -> {
                // Runs in the context's scope so the suspend call outlives this handler. The
                // Boolean result is only logged, and the menu label flips only when getFollowState
                // emits the new value.
                scope.launch {
                    if (followUser()) {
                        logger.d { "Followed user ${args.userId}" }
                    } else {
                        logger.e { "Failed to follow user ${args.userId}" }
                    }
                }
            }

            is ChatMenuAction.Unfollow -> {
                scope.launch {
                    if (unfollowUser()) {
                        logger.d { "Unfollowed user ${args.userId}" }
                    } else {
                        logger.e { "Failed to unfollow user ${args.userId}" }
                    }
                }
            }

            is ChatMenuAction.HideChat -> {
                // Hide chat does nothing else here; it only opens the in-progress dialog.
                navigate(ChatRoomNavigation.ChatRoomDialogAction.FeatureInProgress)
            }

            is ChatMenuAction.MiniCoinShop -> {
                // runCatching keeps a tracking failure from stopping the navigation that follows.
                // MiniCoinShop has no item in the list built by actionsFor.
                runCatching { analytics.trackCoinShopView(
                    "chat_room",
                    "miniShop"
                ) }
                navigate(ChatRoomNavigation.ChatRoomDialogAction.MiniCoinShop)
            }

            is ChatMenuAction.BlockAndReport -> {
                // Builds the dialog's arguments from the args given at construction, tagged with
                // ReportSource.CHAT.
                navigate(
                    ChatRoomNavigation.ChatRoomDialogAction.BlockAndReport(
                        args = BlockAndReportArgs(
                            userId = args.userId,
                            userName = args.name,
                            userAvatar = args.avatarUrl,
                            reportSource = ReportSource.CHAT
                        )
                    ),
                )
            }
        }
    }

}
