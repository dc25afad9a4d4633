/*
 * Serializable request describing a file to upload, giving its name, media and context kinds, and
 * content hash.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.i48")
data class MediaUploadUrlRequest(
    val filename: String,
    val mediaType: MediaKind,
    val contextType: GestureType,
    val contentHash: String
) {

}
