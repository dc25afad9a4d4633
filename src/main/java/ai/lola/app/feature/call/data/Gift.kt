/*
 * Serializable gift record; only price is required, and isFree falls back to false when input
 * omits it.
 */
package ai.lola.app.feature.call.data

import kotlinx.serialization.Serializable

@Serializable
data class Gift(
    val id: String?,
    val name: String?,
    val price: Int,
    val imageUrl: String?,
    val isFree: Boolean = false,
)
