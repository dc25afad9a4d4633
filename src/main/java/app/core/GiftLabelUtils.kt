package app.core

/** Helpers for the gift grid's 3D badge and its log lines. */
object GiftLabelUtils {
    /** The 3D badge shows once the gift's video is downloaded: 3D, video LOADED and a local path. */
    fun shouldShowThreeDLabel(gift: Gift): Boolean =
        gift.isNotBlank() &&
            gift.videoLoadingState == GiftVideoState.LOADED &&
            !gift.localVideoPath.isNullOrBlank()
}
