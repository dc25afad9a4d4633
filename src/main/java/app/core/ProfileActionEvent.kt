package app.core

import ai.lola.app.feature.block_and_report.navigation.BlockAndReportArgs
import ai.lola.app.feature.chats.chat_room.navigation.ChatRoomArgs
import ai.lola.app.feature.photos.navigation.PhotosArgs
import ai.lola.app.feature.private_call.navigation.PrivateCallRootArgs
import ai.lola.app.feature.stories.navigation.StoriesArgs

/**
 * Where the profile screen goes next: sent by [UserProfileViewModel], carried out by
 * [UserProfileComponent].
 */
sealed interface ProfileActionEvent {
    data object Back : ProfileActionEvent
    data class Chat(val args: ChatRoomArgs) : ProfileActionEvent
    data class Call(val args: PrivateCallRootArgs.Outgoing) : ProfileActionEvent
    data class Photos(val args: PhotosArgs) : ProfileActionEvent
    data class Stories(val args: StoriesArgs) : ProfileActionEvent

    /** Bottom sheets shown over the profile. */
    sealed interface Sheet : ProfileActionEvent {
        data object Gift : Sheet
        data class Report(val args: BlockAndReportArgs) : Sheet

        /** The actions sheet; [isFollow] tells whether its follow item unfollows. */
        data class Options(val isFollow: Boolean) : Sheet
    }
}
