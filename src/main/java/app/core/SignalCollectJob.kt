package app.core

/**
 * Suspends for as long as unlockEvents stays active; MediaUnlockCollector handles each event.
 */
internal suspend fun ChatRepository.signalCollectJob() =
    signals.unlockEvents.collect(MediaUnlockCollector(this))
