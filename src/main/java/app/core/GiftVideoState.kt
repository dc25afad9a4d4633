package app.core

/**
 * Where a gift's downloaded video or sound file stands. Stored by name in the gift table.
 */
enum class GiftVideoState {
    NOT_LOADED,
    LOADED,
    FAILED,
}

/** The gift repository's name for [GiftVideoState]. */
typealias LoadState = GiftVideoState
