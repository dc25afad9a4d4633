/*
 * Hands out one fake call scenario per user, creating it on the first request and returning the
 * same one for that user afterwards.
 */
package app.core

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manager for generating and caching fake call scenarios
 */
class FakeCallScenarioManager : ScenarioSource {
    private val scenarios = mutableMapOf<UserId, FakeCallScenario>()
    /**
     * Serialises access to the map, so two concurrent first requests for one user cannot create
     * two different scenarios.
     */
    private val mutex = Mutex()
    private val logger = TaggedLogger.withTag("FakeCallScenarioManager")

    /**
     * Get or generate a scenario for a specific user
     */
    override suspend fun getScenario(userId: UserId): FakeCallScenario = mutex.withLock {
        val cached = scenarios[userId]
        if (cached != null) {
            logger.debug { "Using cached fake call scenario $cached for user $userId" }
            cached
        } else {
            // On a miss, the new scenario is stored before it is returned, so every later call for
            // this user gets this instance.
            val newScenario = FakeCallScenario.create()
            scenarios[userId] = newScenario
            logger.debug { "Generated new fake call scenario for user $userId: $newScenario (cache size: ${scenarios.size})" }
            newScenario
        }
    }
}
