/*
 * Runs the upload loop of a FlushController, taking one pass per signal received on resultChannel.
 * When pending is not empty at signal time, the pass only logs a warning. Otherwise
 * StoredFileCleaner runs on the storage dispatcher, and pending is checked again before each name
 * is read from storage and uploaded. The loop ends normally only when the channel closes, after
 * which a warning is logged.
 */
package app.core

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun FlushController.uploadPipeline(scope: CoroutineScope) {
    val resultIterator = resultChannel.iterator()
    while (true) {
        val next = resultIterator.hasNext()
        if (!next) break
        resultIterator.next()
        // The signal is consumed without uploading anything.
        if (this.pending.isNotEmpty()) {
            logger.logWarn(PendingUploadMessage(this))
        } else {
            val taskRunner = dispatchers
            // async followed at once by await suspends this loop until the cleaner finishes, so
            // pending is read only after it has run.
            taskRunner.scope.async(taskRunner.storageDispatcher) {
                StoredFileCleaner(this@uploadPipeline).run()
            }.await()
            if (this.pending.isEmpty()) {
                val warn = logger.delegate
                if (warn != null) {
                    warn.warn("No data to upload. Skipping.")
                }
            } else {
                // Any failure aborts the whole batch; the pending list is cleared either way.
                try {
                    for (name in this.pending) {
                        val fetchData = storage.readEntries(name)
                        // A null read is not uploaded. PreferenceWriter runs for that name
                        // instead, and the loop moves to the next name.
                        if (fetchData == null) {
                            val info = logger.delegate

                            if (info != null) {
                                info.info("Empty data block. Skipping.")
                            }
                            dispatchers.scope.async(dispatchers.storageDispatcher) {
                                PreferenceWriter(this@uploadPipeline, name).run()
                            }.await()
                        } else {
                            val permit = bandwidthThrottler
                            // Int.MAX_VALUE counts as no limit, so throttling applies only when
                            // the throttler is active and has a finite limit.
                            val bandwidthLimit = permit.active && permit.limit != Int.MAX_VALUE
                            if (bandwidthLimit) {
                                val today = UploadPermit.DATE_FORMAT.format(Date())
                                val dateMatches = permit.lastDate == today
                                // The count only matters on the same formatted day. For example,
                                // with limit 5 and uploadCount 5 on today's date, the loop breaks
                                // and the remaining names are left unsent.
                                if (dateMatches && permit.uploadCount >= permit.limit) {
                                    permit.logger.logMessage(BandwidthLimitMessage(permit))
                                    logger.logInfo(UploadThrottledMessage)
                                    break
                                }
                            }

                            val response = uploadBatch(fetchData, name)
                            handleResponse(response, name)
                        }
                    }
                } catch (e: Throwable) {
                    logger.error("Error when uploading data from pipeline. Error: " + e.message)
                } finally {
                    // Runs after success, break or error alike, so any names the loop did not
                    // reach are dropped.
                    this.pending = emptyList()
                }
            }
        }
    }
    val warn2 = logger.delegate
    if (warn2 != null) {
        warn2.warn("Reached end of upload channel, may not upload again")
    }
}
