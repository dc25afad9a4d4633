/*
 * Defines the closed set of destinations and dialog requests a chat room can emit, each carrying
 * only the arguments its target needs. Because both interfaces are sealed, an exhaustive `when`
 * over them must name every variant, so adding one forces each such handler to change.
 */
package ai.lola.app.feature.chats.chat_room.ui

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import ai.lola.app.feature.chats.media_viewer.navigation.MediaViewerArgs
import ai.lola.app.feature.coinshop.navigation.CoinShopArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.user_profile.navigation.UserProfileArgs
import app.core.Gift
import app.core.IgnoreChatArgs
import app.core.PremiumMessageBuyingArgs
import app.shared.core.common.ChatDialog

sealed interface ChatRoomNavigation {

    data object Back: ChatRoomNavigation

    data object CloseBottomSheet: ChatRoomNavigation
    data class ToUserProfile(
        val args: UserProfileArgs
    ): ChatRoomNavigation
    data class CoinShop(
        val args: CoinShopArgs
    ): ChatRoomNavigation
    data class ToMediaViewer(
        val args: MediaViewerArgs
    ): ChatRoomNavigation

    /**
     * Nested sealed subtype, so a handler can catch every dialog request with one type check and
     * still switch exhaustively inside it.
     */
    sealed interface ChatRoomDialogAction: ChatRoomNavigation {
        data object HaveConversationFirst: ChatRoomDialogAction
        data object ChatRoomActions: ChatRoomDialogAction
        data object MediaPicker: ChatRoomDialogAction
        data object GiftShop: ChatRoomDialogAction
        data object FeatureInProgress: ChatRoomDialogAction
        /**
         * As a data class, two requests with the same chat id and message text compare equal.
         */
        data class ChatPay(
            val chatId: String,
            val messageText: String
        ): ChatRoomDialogAction

        data class IgnoreChat(
            val args: IgnoreChatArgs
        ): ChatRoomDialogAction

        data object MiniCoinShop: ChatRoomDialogAction

        // Block and Report
        data class BlockAndReport(
            val args: BlockAndReportArgs,
            val navigateBackOnSuccess: Boolean = false
        ): ChatRoomDialogAction

        data class OneClickGifting(val gift: Gift): ChatRoomDialogAction

        data class PremiumMessageBuying(val args: PremiumMessageBuyingArgs): ChatRoomDialogAction

        /**
         * Both identifiers are required here, unlike MediaViewerArgs, where the message key may be
         * null.
         */
        data class UnlockSensitiveContent(
            val messageKey: String,
            val chatId: String,
        ): ChatRoomDialogAction

        /** A standard dialog; confirming it leaves the room. */
        data class ShowDialog(val dialog: ChatDialog): ChatRoomDialogAction
    }

    /**
     * Typed to the Outgoing subtype, so other PrivateCallRootArgs values are rejected at compile
     * time.
     */
    data class ToOutgoingCall(val args: PrivateCallRootArgs.Outgoing): ChatRoomNavigation
}
