package ai.lola.app.worker

import app.core.CancellableHandle
import app.core.WorkerResult

/**
 * One unit of background work, run by the work manager with the scheduled input.
 */
interface PlatformWorker {
    suspend fun run(input: String?, env: CancellableHandle): WorkerResult
}
