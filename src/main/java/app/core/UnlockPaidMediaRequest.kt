/*
 * Serializable request naming the content to unlock, encoded under a fixed serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.rtd")
data class UnlockPaidMediaRequest(
    val contentId: String
)
