/*
 * Defines the two media shapes that kotlinx.serialization chooses between by the mediaType
 * discriminator; id is the only non-nullable field in either shape.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Media item, decoded polymorphically by its `mediaType` field
 * (`IMAGE` for photos, `VIDEO` for videos).
 */
@Serializable
@JsonClassDiscriminator("mediaType")
sealed interface Media {

    /**
     * Its URL is in mediaUrl, while a video keeps it in videoMediaUrl, so readers must branch on
     * the subtype.
     */
    @Serializable
    @SerialName("IMAGE")
    data class Photo(
        val id: String,
        val mediaUrl: String?,
        val thumbnailMediaId: String?,
        val moderationStatus: String?,
        val createdAt: String?,
        val updatedAt: String?
    ) : Media

    /**
     * Only this subtype carries a description.
     */
    @Serializable
    @SerialName("VIDEO")
    data class Video(
        val id: String,
        val videoMediaUrl: String?,
        val thumbnailMediaId: String?,
        val description: String?,
        val moderationStatus: String?,
        val createdAt: String?,
        val updatedAt: String?
    ) : Media
}
