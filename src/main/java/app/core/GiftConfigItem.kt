/*
 * Serializable gift entry pairing an id with its sort order.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.mv5")
data class GiftConfigItem(
    val id: String,
    val order: Int,
)
