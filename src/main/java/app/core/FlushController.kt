/*
 * Sends batches of session replay items to the replay server and records the bytes uploaded each
 * day. uploadBatch first checks capture, opt-out and sampling. If any check fails, it returns an
 * HttpResponse2 with a reason and the code 4, without sending. Otherwise it reads the sequence and
 * attempt numbers from the uri, attaches diagnostics and sends the batch. handleShutDownResponse
 * decides, from the response status, whether the stored batch is removed or kept.
 */
package app.core

import com.amplitude.android.sessionreplay.Diagnostics
import com.amplitude.android.sessionreplay.a_2
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

class FlushController(
    val config: a_2,
    val storage: ReplayStorage,
    val sessionReplayDispatchers: TaskRunner,
    val logger: LoggerWrapper,
    val bandwidthThrottler: UploadHistory,
) {
    private var pendingItems: List<Any> = emptyList()
    private val activeUploads = AtomicInteger(0)
    private val nextSequence = AtomicInteger(1)
    private var isProcessing = false
    private var isShutDown = false

    private val sendHandlerQueue =
        Channel<Any>(Channel.UNLIMITED)
    private val responseQueue =
        Channel<Any>(Channel.UNLIMITED)

    /**
     * Each constructed controller registers its own ShutdownHook, built with this instance, on the
     * JVM runtime.
     */
    init {
        Runtime.getRuntime()
            .addShutdownHook(
                ShutdownHook(this)
            )
    }

    fun uploadBatch(
        dataItems: ArrayList<Any>,
        uri: String,
    ): HttpResponse2 {
        if (!config.captureEnabled) {
            val exception = "Session replay is disabled"
            return HttpResponse2(exception, 4)
        }

        if (config.optOut) {
            val exception = "Session is opted out"
            return HttpResponse2(exception, 4)
        }

        // The last two "-" separated parts of the uri are the sequence number and the send attempt
        val parts = uri.split("-")
        // For a uri like "batch-12-3", sequenceNumber is 12 and sendAttempt is 3. A uri with fewer
        // than two "-" parts, or with non-numeric parts there, throws here.
        val sequenceNumber = parts[parts.size - 2].toLong()
        val sendAttempt = parts[parts.size - 1].toInt()

        if (!config.sampler.isInSample(sequenceNumber)) {
            val exception = "Session not in sample"
            return HttpResponse2(exception, 4)
        }

        // A diagnostics failure is logged and replaced by an empty string, so it never stops the
        // upload.
        val diagnosticsString = try {
            Diagnostics.toJsonAndClear(config.gson)
        } catch (e: Throwable) {
            config.sessionReplayLogger.logError(e, DiagnosticsErrorMessage(e))
            ""
        }

        config.sessionReplayLogger.logDebug(UploadingMessage(dataItems))
        if (config.internalOptions.logPayloads) {
            config.logger?.debug(config.prettyGson.toJson(dataItems))
        }

        val result = config.sessionReplayServer.send(
            config.getServerUrl(config.serverZone),
            config.apiKey,
            config.deviceId,
            sequenceNumber,
            sendAttempt,
            dataItems,
            diagnosticsString,
            config.context.packageName,
            config.library,
            config.sampleRate
        )

        // Add the uploaded size to today's total and persist it as "date|total"
        val throttler = config.bandwidthThrottler
        val uploadedSize = result.size
        // If 500 bytes were already counted today and this upload is 200, the total becomes 700.
        // On a new date the total restarts at 200. Results of size zero are not counted.
        if (throttler.isEnabled && uploadedSize != 0) {
            val today = UploadHistory.dateFormat.format(Date())
            if (throttler.lastUploadDate == today) {
                throttler.uploadedBytes += uploadedSize
            } else {
                throttler.uploadedBytes = uploadedSize
            }
            throttler.storage.write("upload-history", today + "|" + throttler.uploadedBytes)
        }
        config.sessionReplayLogger.logDebug(UploadCompletedEvent(dataItems, result))

        return result
    }

    suspend fun handleShutDownResponse(response: HttpResponse2, batchId: String) {
        when (response.statusCode) {
            // Only a 200 deletes the batch. Awaiting the storage task means the removal has
            // finished before this returns. Any other code leaves the batch in storage.
            200 -> {
                // Wait for the storage dispatcher to finish its work
                sessionReplayDispatchers.scope.async(sessionReplayDispatchers.storageDispatcher) {
                    storage.remove(batchId)
                }.await()
            }

            else -> {
                logger.error("Error response: ${response.statusCode}. Keeping data block for next upload attempt.")
            }
        }
    }


}
