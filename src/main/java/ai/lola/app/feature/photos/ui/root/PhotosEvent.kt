package ai.lola.app.feature.photos.ui.root

import app.core.MemberMenuAction

/**
 * What the photos screen and its sheets send to [PhotosRootViewModel.handleEvent].
 */
sealed interface PhotosEvent {
    data object NavigateUp : PhotosEvent

    data object FollowClick : PhotosEvent

    data object ShareClick : PhotosEvent

    data object BannerClick : PhotosEvent

    /** A choice from the photo actions sheet. */
    data class MoreAction(val action: MemberMenuAction) : PhotosEvent

    /** Deletes the photo at the current index (after the remove sheet is confirmed). */
    data object DeleteClick : PhotosEvent

    data class PageSelected(val index: Int) : PhotosEvent

    data object BottomButtonClick : PhotosEvent
}
