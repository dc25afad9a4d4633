/*
 * Serializable payload holding one Boolean, `isActive`, for kotlinx.serialization encoding and
 * decoding.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class IsCallActiveResponse(
    val isActive: Boolean,
)
