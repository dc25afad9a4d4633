package app.core

/**
 * State of the remote video on the call screen (CallRemoteVideo), made by RemoteVideoController:
 * while the remote video is not live the screen dims and blurs it.
 */
data class RemoteVideoState(
    val live: Boolean = true,
) {
    fun isOverlayVisible(): Boolean = !live
}
