/*
 * Carries a single chat id string, read and written through kotlinx.serialization.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CreateChatResponse(
    val chatId: String,
)
