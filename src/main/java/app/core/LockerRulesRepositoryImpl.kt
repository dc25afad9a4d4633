/*
 * Keeps the latest locker rules in a state flow that starts empty and is written from three
 * places: a socket stream collected from construction onward, a REST fetch on demand, and an
 * explicit clear. Socket and REST writes overwrite the same value, so whichever arrives last is
 * what observers see. A failed fetch leaves the current value untouched.
 */
package app.core

import arrow.core.Option
import arrow.core.none
import arrow.core.toOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class LockerRulesRepositoryImpl(
    private val api: LockerRulesApi,
    private val socketService: LockerRulesSocketService,
    applicationCoroutineScopeHolder: ApplicationCoroutineScopeHolder,
) : LockerRulesRepository {

    private val logger = TaggedLogger.withTag("LockerRulesRepository")
    /**
     * Runs on the IO dispatcher, and the SupervisorJob keeps one failing child coroutine from
     * cancelling the others launched here.
     */
    private val scope = CoroutineScope(applicationCoroutineScopeHolder.scope.coroutineContext + Dispatchers.IO + SupervisorJob())
    private val mutableRules = MutableStateFlow<Option<LockerRulesDomain>>(none())
    override val rules: StateFlow<Option<LockerRulesDomain>> = mutableRules.asStateFlow()

    init {
        // Socket updates replace the current rules as they arrive
        scope.launch {
            socketService.rules
                .map { it?.toDomain() }
                .collectLatest { domain ->
                    logger.debug { "Received locker rules from socket:\n$domain" }
                    // A null emission from the socket becomes none, which empties the rules.
                    mutableRules.value = domain.toOption()
                }
        }
    }

    override suspend fun refreshRules(): Option<LockerRulesDomain> {
        logger.debug { "Refreshing locker rules" }
        return when (val result = api.fetchRules()) {
            is ApiResult.Success -> {
                val domain = result.data.toDomain()
                logger.debug { "Received locker rules from REST:\n$domain" }
                val maybeDomain = domain.toOption()
                mutableRules.value = maybeDomain
                maybeDomain
            }

            is ApiResult.Failure -> {
                val failure = ErrorFormatter.describe(result)
                logger.error { "Failed to refresh locker rules: $failure" }
                // Nothing is written on failure, so callers get none even when rules are already
                // held.
                none()
            }
        }
    }

    override suspend fun clearRules() {
        logger.debug { "Clearing locker rules" }
        // Only the held value is reset; the socket collector keeps running, and its next emission
        // refills the rules.
        mutableRules.value = none()
    }
}
