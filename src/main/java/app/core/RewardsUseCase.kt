package app.core

/**
 * The rewards pages of the streamer cabinet (daily match rewards, the streamer's own cabinet),
 * opened through [CallHistoryDependencyClock], which [StreamerCabinetNavigator] implements.
 */
typealias RewardsUseCase = CallHistoryDependencyClock
