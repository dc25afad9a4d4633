package app.core

/**
 * Receiver of the icons that the builder files declare on AppIcons, for example
 * AppIcons.CallHistoryTypeOutgoing and AppIcons.Default.RateConversationStarSelected.
 */
object AppIcons {
    object Default
    object DialogIcons
}
