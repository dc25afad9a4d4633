package app.core

/**
 * Receiver of the vector icons built in the *Icon*.kt and *Icons*.kt files: each icon is an
 * extension on IconSet or on one of its groups, so callers write IconSet.IconGroup.Coin.
 */
object IconSet {
    object IconGroup
    object CameraIcon
    object Default
    object Secondary
    object Colored
    object Outlined
}
