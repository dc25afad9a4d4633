/*
 * Optional error detail; defaults let missing keys decode to null.
 */
package ai.lola.app.service.call.impl

import kotlinx.serialization.Serializable

@Serializable
internal data class EntityProcessError(
    val type: String? = null,
    val message: String? = null,
    val fields: EntityProcessErrorFields? = null
)
