package ai.lola.app.feature.call.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageResponse(
    @SerialName("_id")
    val id: String?,
    val tempId: String?,
    val type: ChatMessageType?,
    val chatId: String?,
    val from: String?,
    val text: String?,
    val moderatedText: String? = null,
    val violationType: String? = null,
    @SerialName("textTranslated")
    val _textTranslated: String? = null,
    val media: List<MessageMedia>? = null,
    val source: ChatMessageSource?,
    @SerialName("status")
    private val _status: ChatMessageStatus?,
    val created: Long?,
    val giftId: String? = null,
    @SerialName("callDuration")
    private val _callDuration: Int? = null,
    val _clickId: Int? = null,
    val markdown: String? = null,
    val links: List<Link>? = null,
    @SerialName("hidden")
    val isHidden: Boolean? = null,
    val mediaItemId: String? = null,
    @SerialName("favoriteReply")
    val isFavoriteReply: Boolean? = null,
    val isAutoReply: Boolean? = null,
    val deletedFor: List<String>? = null,
    @SerialName("price")
    private val _price: Int? = null,
    val errorCode: Int? = null,
) {
    companion object {}
    
    /**
     * Two messages are equal when either their non-null id or their non-null tempId matches and
     * their statuses agree. Text and every other field are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is ChatMessageResponse) {
            return false
        }

        // A null id or tempId matches nothing, so two messages that both lack an id are told
        // apart by their tempId.
        return this === other || (((id != null && other.id == id) || (tempId != null && other.tempId == tempId)) && other.getStatusOrDefault() == getStatusOrDefault())
    }

    override fun hashCode(): Int {
        return getStatusOrDefault().hashCode()
    }

    /**
     * A missing status counts as SENT, including in equality checks.
     */
    fun getStatusOrDefault(): ChatMessageStatus {
        return _status ?: ChatMessageStatus.SENT
    }
}
