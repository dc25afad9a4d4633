/*
 * Serializable metadata record with four nullable fields; url stays visible only within the
 * module.
 */
package ai.lola.app.feature.call.data

import ai.lola.app.feature.media_picker.ui.utils.MediaType
import kotlinx.serialization.Serializable

@Serializable
data class MessageMetadata(
    val tempUploadId: String?,
    val type: MediaType?,
    internal val url: String?,
    val purpose: MetadataPurpose?
)
