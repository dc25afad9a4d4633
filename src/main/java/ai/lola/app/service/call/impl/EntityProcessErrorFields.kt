/*
 * Holds an optional error code nested inside an error detail.
 */
package ai.lola.app.service.call.impl

import kotlinx.serialization.Serializable

@Serializable
internal data class EntityProcessErrorFields(
    val code: String? = null
)
