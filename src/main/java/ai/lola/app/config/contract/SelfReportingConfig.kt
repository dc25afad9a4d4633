/*
 * Self-reporting switches for streamers and users, read from snake_case keys.
 */
package ai.lola.app.config.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding requires both keys.
 */
@Serializable
data class SelfReportingConfig(
    @SerialName("streamer_enabled")
    val streamerEnabled: Boolean,
    @SerialName("user_enabled")
    val userEnabled: Boolean,
)
