/*
 * Serializable story payload under a fixed serial name, where text is optional and defaults to
 * null.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.cx7")
data class MatchingStoryResponse(
        val id: String,
        val videoUrl: String,
        val previewUrl: String,
        val text: String? = null
)
