/*
 * Runs the device info sync as a background WorkManager job and turns its outcome into a worker
 * result with a "result_status" output entry. An error from the sync becomes a failure that also
 * carries the error text, and each sync result variant becomes a success with its own status
 * string.
 */
package ai.lola.app.service.device_info.impl

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.core.DeviceInfoService
import co.touchlab.kermit.Logger
import app.core.SyncResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeviceInfoSyncWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    /**
     * Resolved lazily through Koin on first access in doWork, so Koin must be started before the
     * worker runs.
     */
    private val syncService: DeviceInfoService by inject()
    private val logger = Logger.withTag("DeviceInfoSyncWorker")

    override suspend fun doWork(): Result {
        logger.d { "Starting device info sync work" }

        return syncService.syncDeviceInfo().fold(
            ifLeft = { error ->
                logger.e { "Device info sync failed: $error" }
                Result.failure(
                    workDataOf(
                        "result_status" to "error",
                        "error_message" to error.toString()
                    )
                )
            },
            ifRight = { syncResult ->
                when (syncResult) {
                    is SyncResult.Success -> {
                        logger.d { "Device info sync completed successfully" }
                        Result.success(
                            workDataOf(
                                "result_status" to "success"
                            )
                        )
                    }
                    is SyncResult.NoChanges -> {
                        logger.d { "No device info changes detected" }
                        Result.success(
                            workDataOf(
                                "result_status" to "no_changes"
                            )
                        )
                    }
                    is SyncResult.SkippedUnauthenticated -> {
                        logger.d { "Device info sync skipped: user not authenticated" }
                        // Returning success here means WorkManager records the work as succeeded
                        // even though nothing was sent; observers tell this case apart only by the
                        // "skipped_unauthenticated" status string.
                        Result.success(
                            workDataOf(
                                "result_status" to "skipped_unauthenticated"
                            )
                        )
                    }
                    // Sealed when - all subclasses covered
                }
            }
        )
    }

    companion object
}
