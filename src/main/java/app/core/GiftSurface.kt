package app.core

/** Where a queued 3D gift plays: on the call screen or in a chat (Gift3dPlaybackQueue). */
enum class GiftSurface {
    Call,
    Chat,
}
