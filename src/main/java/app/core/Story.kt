package app.core

import kotlinx.serialization.Serializable

/**
 * One story of a profile as the backend sends it.
 */
@Serializable
data class Story(
    val id: String,
    val videoUrl: String,
    val previewUrl: String,
    val description: String? = null,
    val moderationStatus: String? = null,
)
