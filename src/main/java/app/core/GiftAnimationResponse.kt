package app.core

import kotlinx.serialization.Serializable

// Response models
@Serializable
data class GiftAnimationResponse(
    val type: String,
    val url: String,
    val alphaUrl: String,
    val soundUrl: String
)
