/*
 * Serializable holder for a single mutable token that may be null.
 */
package ai.lola.app.feature.call.data

import kotlinx.serialization.Serializable

@Serializable
data class LinkToken(var token: String?)
