/*
 * Background worker that hands its work to the injected scheduler, which either clears the busy
 * status or schedules that clearing, then reports success.
 */
package ai.lola.app.service.busy_status.impl

import ai.lola.app.worker.PlatformWorker
import app.core.BusyStatusScheduler
import app.core.CancellableHandle
import app.core.WorkerResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal open class ResetBusyStatusWorker : PlatformWorker, KoinComponent {
    /**
     * Resolved from Koin when the worker is built, so a scheduler binding must already exist.
     */
    val delayer: BusyStatusScheduler = get()

    override suspend fun run(input: String?, env: CancellableHandle): WorkerResult = resetBusyStatus(input, env)

    private suspend fun resetBusyStatus(input: String?, env: CancellableHandle): WorkerResult {
        delayer.clearBusyStatusOrSchedule()
        return WorkerResult.Success("ResetBusyStatusWorker finished")
    }
}
