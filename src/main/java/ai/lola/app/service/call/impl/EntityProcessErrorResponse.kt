/*
 * Top-level error body wrapping one optional error detail for decoding.
 */
package ai.lola.app.service.call.impl

import kotlinx.serialization.Serializable

@Serializable
internal data class EntityProcessErrorResponse(
    val error: EntityProcessError? = null
)
