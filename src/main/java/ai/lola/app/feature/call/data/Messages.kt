/*
 * Serializable page of ChatMessageResponse items with a nullable pagination token.
 */
package ai.lola.app.feature.call.data

import kotlinx.serialization.Serializable

@Serializable
data class Messages(
    var messages: List<ChatMessageResponse>,
    var paginationToken: String?
)
