package app.core

/**
 * Opens the streamer cabinet's web pages; [StreamerCabinetNavigator] implements it over the SSO
 * link of [StreamerApi].
 */
interface CallHistoryDependencyClock {
    suspend fun navigateToStreamerProfile()

    suspend fun navigateToStreamerCabinetSettings()

    suspend fun navigateToAutoReplay()

    suspend fun navigateToDailyMatchRewards()
}
