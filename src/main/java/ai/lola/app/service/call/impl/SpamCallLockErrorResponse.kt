/*
 * Serializable top-level envelope whose nullable error defaults to null when the key is absent.
 */
package ai.lola.app.service.call.impl

import kotlinx.serialization.Serializable

@Serializable data class SpamCallLockErrorResponse(
    val error: SpamCallLockError? = null,
)
