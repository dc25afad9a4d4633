/*
 * Turns one scheduling request into a WorkManager one-time request. The request carries the worker
 * class name and JSON input as input data, takes only the network requirement from the
 * constraints, and adds an optional initial delay. Its KEEP or REPLACE policy is mapped onto
 * WorkManager's own.
 */
package app.core

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import dev.brewkits.kmpworkmanager.background.domain.Constraints
import dev.brewkits.kmpworkmanager.background.domain.ExistingPolicy
import java.util.concurrent.TimeUnit

/**
 * [WorkScheduler] on Android's WorkManager: each request becomes unique one-time work that
 * [PlatformWorkerAdapter] runs.
 */
class AndroidContextService(private val context: Context) : WorkScheduler {

    /**
     * Only hands the request to WorkManager; the work itself runs later, on the system's schedule.
     */
    override suspend fun enqueue(
        id: String,
        trigger: DelayPolicy,
        workerClassName: String,
        constraints: Constraints,
        inputJson: String?,
        existingWorkPolicy: ExistingPolicy,
    ) {
        // PlatformWorkerAdapter reads the class name and JSON back under these same keys. Of the
        // given constraints, only requiresNetwork is read.
        val builder = OneTimeWorkRequestBuilder<PlatformWorkerAdapter>()
            .setInputData(
                workDataOf(
                    PlatformWorkerAdapter.KEY_WORKER_CLASS_NAME to workerClassName,
                    PlatformWorkerAdapter.KEY_INPUT_JSON to inputJson,
                )
            )
            .setConstraints(
                androidx.work.Constraints.Builder()
                    .setRequiredNetworkType(
                        if (constraints.requiresNetwork) NetworkType.CONNECTED else NetworkType.NOT_REQUIRED
                    )
                    .build()
            )
        // A OneTime trigger with initialDelayMs 5000 runs no sooner than five seconds after
        // enqueue; any other trigger adds no delay.
        when (trigger) {
            is DelayPolicy.OneTime -> builder.setInitialDelay(trigger.initialDelayMs, TimeUnit.MILLISECONDS)
        }
        // KEEP leaves pending or running work with the same id in place and drops this request;
        // REPLACE cancels that work and queues this one.
        val policy = when (existingWorkPolicy) {
            ExistingPolicy.KEEP -> ExistingWorkPolicy.KEEP
            ExistingPolicy.REPLACE -> ExistingWorkPolicy.REPLACE
        }
        // The id names the unique work, so a later enqueue with the same id follows the policy
        // above.
        WorkManager.getInstance(context).enqueueUniqueWork(id, policy, builder.build())
    }
}
