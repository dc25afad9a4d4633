package ai.lola.app.feature.chats.chat_room.ui.model.contactus

/**
 * A contact-us message of the support chat: its title, the sent form's fields (label to value)
 * and whether a support thread has been opened for it. A message flagged neither incoming nor
 * outgoing is not shown.
 */
data class ContactUsUiState(
    val isIncoming: Boolean,
    val isOutgoing: Boolean,
    val contactUsTitle: String,
    val formData: Map<String, String>,
    val isThreadCreated: Boolean,
)
