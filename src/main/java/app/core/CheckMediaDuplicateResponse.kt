/*
 * Serializable reply saying whether matching media exists, optionally with its id and URL.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CheckMediaDuplicateResponse(
    val exists: Boolean,
    val mediaId: String? = null,
    val mediaUrl: String? = null
)
