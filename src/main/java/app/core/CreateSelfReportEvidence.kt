/*
 * Serializable value that pairs a media id with a score count.
 */
package app.core

import dev.drewhamilton.poko.Poko
import kotlinx.serialization.Serializable

@Serializable
@Poko
class CreateSelfReportEvidence(
    val mediaId: String,
    val scoreCount: Double,
)
