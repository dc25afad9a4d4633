/*
 * Serializable notification settings: a default maximum per type plus a list of groups.
 */
package ai.lola.app.config.contract

import kotlinx.serialization.Serializable

@Serializable
data class NotificationConfig(
    val defaultMaxPerType: Int,
    val groups: List<Group>,
)
