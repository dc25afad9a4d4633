/*
 * Schedules a one-time SpecialOfferWorker job through WorkManager, to run after a delay in seconds
 * with the notification text as input data. The WorkManager instance is fetched from the context
 * on the first scheduleNotification call and reused afterwards.
 */
package app.core

import ai.lola.app.feature.coinshop.data.impl.SpecialOfferWorker
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

class SpecialOfferScheduler(private val context: Context) : NotificationScheduler {

    private val logger = TaggedLogger.DEFAULT.withTag("SpecialOfferScheduler")

    // The work manager is created lazily, on first use.
    private val workManagerLazy = lazy { createWorkManager() }

    private fun createWorkManager(): WorkManager {
        return WorkManager.getInstance(context)
    }

    override fun scheduleNotification(body: String, delaySeconds: Long, workName: String) {
        logger.d { "Scheduling special offer notification with delay: ${delaySeconds}s, workName: $workName" }

        // The body text is placed in the request's input data under the notification_body key.
        val workRequest = OneTimeWorkRequestBuilder<SpecialOfferWorker>()
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .setInputData(
                workDataOf("notification_body" to body),
            )
            .build()

        // REPLACE cancels pending work with the same name, so only the newest request survives: a
        // 60-second call followed by a 30-second one fires once, 30 seconds after the second call.
        workManager.enqueueUniqueWork(
            workName,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    private val workManager: WorkManager
        get() = workManagerLazy.value
}
