package app.core

/**
 * Gives the fake call scenario to play for a user (FakeCallScenarioManager).
 */
interface ScenarioSource {
    suspend fun getScenario(userId: UserId): FakeCallScenario
}
