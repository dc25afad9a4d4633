/*
 * Holds one media attachment of a message as a serializable data class, decoded and encoded by
 * kotlinx.serialization.
 */
package ai.lola.app.feature.call.data

import kotlinx.serialization.SerialName
import ai.lola.app.feature.media_picker.ui.utils.MediaType
import kotlinx.serialization.Serializable

@Serializable
data class MessageMedia(
    val id: String? = null,
    var type: MediaType?,
    var url: String?,
    val metadata: List<MessageMetadata>?,
    val giftId: String?,
    val giftPrice: Int?,
    val isPaid: Boolean?,
    @SerialName("blurred")
    private val _blurred: Boolean? = null,
    @SerialName("allowUnblure")
    private val _allowUnblur: Boolean? = null,
    @SerialName("onModeration")
    private val _onModeration: Boolean? = null,
    val duration: Long? = null,
    @SerialName("hidden")
    private val _hidden: Boolean? = null,
    val isPrivate: Boolean?,
    val tempUploadId: String?,
)
