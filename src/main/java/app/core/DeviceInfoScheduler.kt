/*
 * Schedules a one-off background sync of device information through WorkManager, which needs a
 * network connection and waits one second before starting. schedule() builds the constraint and
 * the request, then enqueues it under a unique name so that a newer call supersedes a pending one.
 * Debug log lines bracket the enqueue only when the logger's minimum severity allows them.
 */
package app.core

import ai.lola.app.service.device_info.impl.DeviceInfoSyncWorker
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class DeviceInfoScheduler(
  private val context: Context,
) : SyncScheduler {
  private val logger = TaggedLogger.DEFAULT.withTag("DeviceInfoWorkManager")
  private val workManager = WorkManager.getInstance(context)

  override fun schedule() {
    val startTag = logger.tag
    if (logger.config.minSeverity <= LogSeverity.Debug) {
      logger.log(LogSeverity.Debug, startTag, null, "Scheduling device info sync work")
    }

    val constraints = Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build()

    val work = OneTimeWorkRequest.Builder(DeviceInfoSyncWorker::class.java)
      .setConstraints(constraints)
      .addTag("device_info_sync")
      .setInitialDelay(1, TimeUnit.SECONDS)
      .build()

    // REPLACE cancels any queued or running work with this unique name, so repeated calls leave
    // only the latest request.
    workManager.enqueueUniqueWork(
      "device_info_sync",
      ExistingWorkPolicy.REPLACE,
      work
    )

    val doneTag = logger.tag
    if (logger.config.minSeverity <= LogSeverity.Debug) {
      logger.log(LogSeverity.Debug, doneTag, null, "Device info sync work scheduled")
    }
  }
}
