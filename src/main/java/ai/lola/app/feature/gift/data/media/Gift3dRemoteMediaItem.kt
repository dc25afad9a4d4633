/*
 * Serializable remote gift media entry; the JSON key "giftid" fills giftIdKey, and missing video
 * or audio URLs decode as null.
 */
package ai.lola.app.feature.gift.data.media

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Gift3dRemoteMediaItem(
    @SerialName("giftid")
    val giftIdKey: String,
    val videoUrl: String? = null,
    val audioUrl: String? = null,
) {
    companion object
}
