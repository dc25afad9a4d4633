package app.core

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Live changes of the signed-in user's profile pushed over the socket;
 * [PersonalProfileUpdateAggregator] implements it.
 */
interface PersonalProfileUpdateFlow {
    /** Each profile the backend pushes, after it has been stored. */
    val updates: SharedFlow<PersonalProfileResponse>

    /** The latest balance per user id. */
    val balances: StateFlow<Map<String, Int>>

    /** Starts listening on the current socket; a repeat on the same socket does nothing. */
    suspend fun start()

    suspend fun stop()
}
