package ai.lola.app.feature.photos.ui.root

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs

/**
 * One-off commands from [PhotosRootViewModel] that [PhotosRootComponent] turns into navigation or a
 * sheet.
 */
sealed interface PhotosAction {
    data object NavigateBack : PhotosAction

    data class NavigateToChatRoom(val args: ChatRoomArgs) : PhotosAction

    data class NavigateToOutgoingCall(val args: PrivateCallRootArgs.Outgoing) : PhotosAction

    sealed interface Sheet : PhotosAction {
        /** The gift shop for the other user's photos. */
        data object Share : Sheet

        /**
         * The photo actions menu. [showBlock] carries whether the user is followed, which picks
         * unfollow or follow for the menu's first row.
         */
        data class Banner(val showBlock: Boolean) : Sheet

        data class BlockAndReport(val args: BlockAndReportArgs) : Sheet

        /** Asks before the current photo is deleted. */
        data object Remove : Sheet
    }
}
