/*
 * Serializable lock timing: expiry as a Long and remaining seconds, both nullable.
 */
package ai.lola.app.service.call.impl

import kotlinx.serialization.Serializable

@Serializable data class SpamCallLockFields(
    val lockExpiresAt: Long? = null,
    val remainingSeconds: Int? = null,
)
