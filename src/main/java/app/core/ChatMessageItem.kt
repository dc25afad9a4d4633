package app.core

/**
 * One row of the plain message list on the call screen (PlainMessagesUiLogic builds them, the rows
 * of CallMessageItem.kt draw them): a text message with its sender's avatar, or a system or alert
 * notice shown with the app logo. [dbId] is the local database id that keeps list keys apart.
 */
sealed interface ChatMessageItem {
    val id: String
    val photoUrl: String
    val dbId: Long?
    val text: String
    val translation: String?

    /** A text message; [violationName] is the rules-violation notice shown instead of the translation. */
    data class CallMessageItem(
        override val id: String,
        override val photoUrl: String,
        override val dbId: Long?,
        override val text: String,
        override val translation: String?,
        val violationName: StringSource?,
    ) : ChatMessageItem

    data class CallMessageSystemItem(
        override val id: String,
        override val photoUrl: String,
        override val dbId: Long?,
        override val text: String,
        override val translation: String?,
    ) : ChatMessageItem

    data class CallMessageAlertItem(
        override val id: String,
        override val photoUrl: String,
        override val dbId: Long?,
        override val text: String,
        override val translation: String?,
    ) : ChatMessageItem
}
