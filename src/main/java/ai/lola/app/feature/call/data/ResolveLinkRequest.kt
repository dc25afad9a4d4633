/*
 * Module-internal serializable request that carries only the id of the link to resolve.
 */
package ai.lola.app.feature.call.data

import kotlinx.serialization.Serializable

@Serializable
internal data class ResolveLinkRequest(val linkId: String)
