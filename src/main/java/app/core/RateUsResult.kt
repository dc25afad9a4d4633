package app.core

import kotlinx.serialization.Serializable

/**
 * Outcome of one rate us attempt. Stored in [RateUsAttempt], so the names are serialized values.
 */
@Serializable
enum class RateUsResult {
    SHOWN,
    BLOCKED_ALREADY_REVIEWED,
    BLOCKED_COOLDOWN,
    NOT_SHOWN,
}
