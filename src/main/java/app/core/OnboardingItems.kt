package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import l.o.l.a.removeHolder

/**
 * Rows of the photo actions sheet (PhotosRootComponent). OnboardingItems.java is the Java form of
 * this object; its Color values and raw List can't be built or typed from Java.
 */
object OnboardingItems {
    /**
     * [ownPhotos] wins over [followed]: when it is set, [followed] is ignored and the avatar and
     * remove pair is returned. Otherwise the rows are follow or unfollow, then block and report.
     */
    fun buildItems(followed: Boolean, ownPhotos: Boolean): List<PhotosActionItem> {
        if (ownPhotos) {
            return listOf(
                PhotosActionItem(Icons.Avatar, Color(0xFFFFFFFF), StringResourcesRToU.createSetAsAvatarString().ofResource(), MemberMenuAction.SetAsAvatar.INSTANCE),
                PhotosActionItem(IconSet.removeIcon, Color(0xFFEE5050), removeHolder.value.ofResource(), MemberMenuAction.Remove.INSTANCE),
            )
        }
        val followIcon = if (followed) IconSet.unfollowIcon else IconScope.Follow
        val followTitle = if (followed) Res.string.un_follow else Res.string.follow
        return listOf(
            PhotosActionItem(followIcon, Color(0xFFFFFFFF), followTitle.ofResource(), MemberMenuAction.FollowOrUnfollow.INSTANCE),
            PhotosActionItem(IconSet.reportIcon(), Color(0xFFEE5050), Res.string.block_and_report.ofResource(), MemberMenuAction.BlockAndReport.INSTANCE),
        )
    }
}
