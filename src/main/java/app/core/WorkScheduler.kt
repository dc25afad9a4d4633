package app.core

import dev.brewkits.kmpworkmanager.background.domain.Constraints
import dev.brewkits.kmpworkmanager.background.domain.ExistingPolicy

/**
 * Schedules background work under a unique id; the work runs the worker that the app's
 * [AppWorkerFactory] builds for workerClassName. Kotlin form of WorkScheduler.java, whose
 * Continuation method and `$default` helper Kotlin callers can't use. By default the work has no
 * constraints and no input, and replaces earlier work with the same id.
 */
interface WorkScheduler {
    suspend fun enqueue(
        id: String,
        trigger: DelayPolicy,
        workerClassName: String,
        constraints: Constraints = Constraints(),
        inputJson: String? = null,
        existingWorkPolicy: ExistingPolicy = ExistingPolicy.REPLACE,
    )
}
