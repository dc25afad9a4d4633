/*
 * Serializable wrapper that carries a list of gesture media items under a fixed serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.gs5")
data class GestureMediaRequest(
    val data: List<GestureMediaItem>,
)
