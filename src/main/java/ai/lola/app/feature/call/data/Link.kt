/*
 * Serializable link with mutable fields, where mask is the only non-null value and must be present
 * when decoding.
 */
package ai.lola.app.feature.call.data

import kotlinx.serialization.Serializable

@Serializable
data class Link(
    var type: LinkType?,
    var label: String?,
    var href: String?,
    var linkId: String?,
    var mask: String,
)
