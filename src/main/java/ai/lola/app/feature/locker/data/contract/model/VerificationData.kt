/*
 * Serializable record pairing a MediaData photo with an example URL and id; no field has a
 * default, so each must be present when decoding.
 */
package ai.lola.app.feature.locker.data.contract.model

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import kotlinx.serialization.Serializable

@Serializable
data class VerificationData(
    val photo: MediaData,
    val exampleUrl: String,
    val exampleId: String
)
