/*
 * Holds optional ban timestamps and a reason in serializable form, and each field defaults to
 * null.
 */
package ai.lola.app.feature.matching_process.ui.ban_screen

import kotlinx.serialization.Serializable

@Serializable
data class MatchingBanArgs(
    val bannedAt: Long? = null,
    val unbannedAt: Long? = null,
    val reason: String? = null,
)
