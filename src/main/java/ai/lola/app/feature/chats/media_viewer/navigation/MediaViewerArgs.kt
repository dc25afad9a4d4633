/*
 * Serializable media viewer arguments: chatId and contentOrder are required, while the other
 * identifiers default to null.
 */
package ai.lola.app.feature.chats.media_viewer.navigation

import kotlinx.serialization.Serializable

@Serializable
data class MediaViewerArgs(
    val chatId: String,
    val messageKey: String? = null,
    val contentId: String? = null,
    val contentOrder: Int,
    val messageDbId: Long? = null,
)
