package app.core

import ai.lola.app.service.busy_status.impl.ResetBusyStatusWorker
import ai.lola.app.worker.PlatformWorker

/**
 * The app's worker factory: maps each worker class name that the app schedules work under to
 * its worker.
 */
class WorkerLogger : AppWorkerFactory {
    override fun createWorker(workerClassName: String): PlatformWorker? = when (workerClassName) {
        "RESET_BUSY_STATUS" -> ResetBusyStatusWorker()
        else -> null
    }
}
