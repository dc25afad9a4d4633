/*
 * Serializable payload pairing a media identifier with its URL.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MascotSetRequest(val mediaId: String, val url: String)
