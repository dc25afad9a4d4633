/*
 * Serializable error body with optional type, message and lock fields, each defaulting to null.
 */
package ai.lola.app.service.call.impl

import kotlinx.serialization.Serializable

@Serializable data class SpamCallLockError(
    val type: String? = null,
    val message: String? = null,
    val fields: SpamCallLockFields? = null,
)
