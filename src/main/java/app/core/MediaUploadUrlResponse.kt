/*
 * Serializable record of a media id, its upload URL and object key.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MediaUploadUrlResponse(
    val mediaId: String,
    val uploadUrl: String,
    val objectKey: String
)
