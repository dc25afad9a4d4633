/*
 * Passes each non-null media-unlocked socket update to MediaUnlockCollector.
 */
package app.core

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun ChatRepository2.signalCollectJob() =
    socket.mediaUnlockedFlow.filterNotNull().collect(MediaUnlockCollector(this))
