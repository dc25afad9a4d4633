/*
 * Serializable reply holding a single flag for whether a looked-up email exists.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class EmailLookupResponse(
    val exists: Boolean
)
