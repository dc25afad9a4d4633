package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Number of app sessions of the signed-in user, counted by SessionTracker; read by the shop
 * (special offers, shop level analytics).
 */
interface SessionCounterService {
    val sessionCountFlow: Flow<Int>
}
