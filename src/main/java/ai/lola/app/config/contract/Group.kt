/*
 * Serializable group within the notification config: a name, a slot count, and raw JSON field
 * filters.
 */
package ai.lola.app.config.contract

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class Group(
    val name: String,
    val slots: Int,
    val fieldFilters: List<JsonObject>,
)
