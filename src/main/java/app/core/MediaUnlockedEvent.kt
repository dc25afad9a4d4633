/*
 * Serializable record of unlocked content; missing giftId and status fall back to defaults.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.v38")
data class MediaUnlockedEvent(
    val contentId: String,
    val giftId: String? = null,
    val status: String = "unlocked",
)
