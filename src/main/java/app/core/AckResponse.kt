package app.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Structured acknowledgement response.
 */
@Serializable(AckResponseSerializer::class)
data class AckResponse internal constructor(
    val status: String,
    val message: String,
    val code: String? = null,
    val success: Boolean? = null,
    val payload: JsonObject? = null,
    val details: JsonObject? = null,
    val errorType: String? = null,
)
