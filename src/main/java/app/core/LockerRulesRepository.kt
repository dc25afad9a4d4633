package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.StateFlow

/**
 * The latest locker rules of the signed-in profile (LockerRulesRepositoryImpl): none() until the
 * socket or a REST refresh has delivered them.
 */
interface LockerRulesRepository {
    val rules: StateFlow<Option<LockerRulesDomain>>

    /** Fetches `GET locker/rules`, publishes the result and returns it; none() on failure. */
    suspend fun refreshRules(): Option<LockerRulesDomain>

    suspend fun clearRules()
}
