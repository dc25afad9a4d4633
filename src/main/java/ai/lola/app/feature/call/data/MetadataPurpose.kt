package ai.lola.app.feature.call.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What an extra file of a message's media is for. */
@Serializable
enum class MetadataPurpose {
    @SerialName("thumbnail") THUMBNAIL,
    @SerialName("preview") PREVIEW,
    @SerialName("blurred") BLURRED,
}
