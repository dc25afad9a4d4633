package app.core

/**
 * Why the remote side of a call counts as gone: it left the channel, or its first video frame
 * never arrived.
 */
enum class OfflineReason { UserOffline, NoFirstFrameEvent }
