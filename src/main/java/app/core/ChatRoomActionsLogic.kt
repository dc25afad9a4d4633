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

    class ChatRoomActionsArgs(
        val userId: String,
        val name: String,
        val avatarUrl: String?
    )

    private val logger = TaggedLogger.DEFAULT.withTag("ChatRoomActionsBottomSheetLogic")

    private val analytics: CoinShopAnalytics by inject()

    /**
     * Collection starts at construction and runs for the life of scope. Until the first follow
     * state arrives, the menu offers Follow.
     */
    private val followState: StateFlow<ChatRoomActionsState> = getFollowState().map { isFollowing ->
        logger.d { "following: $isFollowing" }
        ChatRoomActionsState(actionsFor(isFollowing))
    }.stateIn(
        scope,
        SharingStarted.Eagerly,
        ChatRoomActionsState(actionsFor(isFollowing = false))
    )

    fun getStateFlow(): StateFlow<ChatRoomActionsState> {
        return followState
    }

    /**
     * Every context member forwards to the wrapped context, so this class can be passed wherever a
     * ChatRoomContext is expected.
     */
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

    /**
     * There are always three entries: Follow or Unfollow first, then hide chat, then block and
     * report in a red tint.
     */
    private fun actionsFor(isFollowing: Boolean): List<ChatRoomActionItemState> {
        return listOf(
            if (isFollowing) {
                ChatRoomActionItemState(
                    icon = AppIcons.Unfollow,
                    label = stringResource(Res.string.un_follow),
                    actionId = ChatMenuAction.Unfollow,
                    iconTint = Color(0xFFFFFFFF)
                )
            } else {
                ChatRoomActionItemState(
                    icon = AppIcons.Follow,
                    label = stringResource(Res.string.follow),
                    actionId = ChatMenuAction.Follow,
                    iconTint = Color(0xFFFFFFFF)
                )
            },
            ChatRoomActionItemState(
                icon = AppIcons.Outlined.HideChat,
                label = stringResource(Res.string.title_hide_chat),
                actionId = ChatMenuAction.HideChat,
                iconTint = Color(0xFFFFFFFF)
            ),
            ChatRoomActionItemState(
                icon = AppIcons.Report,
                label = stringResource(Res.string.block_and_report),
                actionId = ChatMenuAction.BlockAndReport,
                iconTint = Color(0xFFEE5050)
            )
        )
    }

    fun onEvent(event: ChatMenuAction) {
        when (event) {
            ChatMenuAction.Follow -> {
                scope.launch {
                    // The result is only logged. The menu switches to Unfollow when getFollowState
                    // emits, not here.
                    if (followUser()) {
                        logger.d { "Followed user ${args.userId}" }
                    } else {
                        logger.e { "Failed to follow user ${args.userId}" }
                    }
                }
            }

            ChatMenuAction.Unfollow -> {
                scope.launch {
                    // As with follow, a failure is only logged and the menu is left to
                    // getFollowState.
                    if (unfollowUser()) {
                        logger.d { "Unfollowed user ${args.userId}" }
                    } else {
                        logger.e { "Failed to unfollow user ${args.userId}" }
                    }
                }
            }

            ChatMenuAction.HideChat -> {
                // Hiding a chat only shows the in-progress dialog. Nothing is hidden.
                navigate(ChatRoomNavigation.ChatRoomDialogAction.FeatureInProgress)
            }

            ChatMenuAction.MiniCoinShop -> {
                // Tracking failures are swallowed so the mini shop still opens.
                runCatching { analytics.trackCoinShopView(
                    "chat_room",
                    "miniShop"
                ) }
                navigate(ChatRoomNavigation.ChatRoomDialogAction.MiniCoinShop)
            }

            // The reported user comes from args, and the source is fixed to CHAT.
            ChatMenuAction.BlockAndReport -> {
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
