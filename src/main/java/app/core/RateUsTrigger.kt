package app.core

import kotlinx.serialization.Serializable

/**
 * The moment a rate us prompt is asked for. Stored in [RateUsAttempt], so the names are
 * serialized values.
 */
@Serializable
enum class RateUsTrigger {
    MAIN_SHOP_COINS,
    EFFECTIVE_MATCH,
    ACTIVATED,
    SECOND_ACTIVITY,
}
