/*
 * Holds profile settings decoded with kotlinx.serialization; every field has a default, so a
 * payload missing a key still decodes.
 */
package app.core

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.a9a")
data class ProfileSettingsResponse(
    val busyStatusEnabled: Boolean = false,
    val busyStatusEnabledAt: LocalDateTime? = null,
    val connectionMode: LocalChatMode = LocalChatMode.VIDEO_MODE,
    val shopLevel: Int = 1
)
