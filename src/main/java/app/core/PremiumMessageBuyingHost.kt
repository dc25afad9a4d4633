package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * The screen a [PremiumMessageBuyingLogic] works for: it gives the scope the unlock runs in, the
 * chat the media belongs to, the media being viewed, and takes the logic's navigation through
 * [dispatch].
 */
interface PremiumMessageBuyingHost : CallScopeOwner {
    val selectedMedia: StateFlow<PremiumMediaItem?>

    val chatId: StateFlow<String?>

    fun dispatch(route: ai.lola.app.feature.chats.chat_room.ui.ChatRoomNavigation)
}
