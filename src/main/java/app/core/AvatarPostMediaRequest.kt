/*
 * Serializable payload carrying two media IDs: the original and the cropped one.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class AvatarPostMediaRequest(val mediaId: String, val croppedMediaId: String)
