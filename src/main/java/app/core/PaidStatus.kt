package app.core

import kotlinx.serialization.Serializable

/**
 * The paid tier the backend reports for the signed-in user (`paidStatus`, `streamerPaidStatus`).
 */
@Serializable
enum class PaidStatus {
    FREE,
    PAID,
    VIP,
    GENERAL,
}
