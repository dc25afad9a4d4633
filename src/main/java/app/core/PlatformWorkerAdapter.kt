package app.core

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * The WorkManager worker behind [AndroidContextService]: it asks the factory set in
 * [WorkManagerSetup] for the worker named in its input and runs it. An unknown name fails the work.
 */
class PlatformWorkerAdapter(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val name = inputData.getString(KEY_WORKER_CLASS_NAME) ?: return Result.failure()
        val worker = WorkManagerSetup.workerFactory?.createWorker(name) ?: return Result.failure()
        val handle = CancellableHandle(session = null, isCancelled = { isStopped })
        return when (val result = worker.run(inputData.getString(KEY_INPUT_JSON), handle)) {
            is WorkerResult.Success -> Result.success()
            is WorkerResult.Failure -> if (result.shouldRetry) Result.retry() else Result.failure()
        }
    }

    companion object {
        const val KEY_WORKER_CLASS_NAME = "workerClassName"
        const val KEY_INPUT_JSON = "inputJson"
    }
}
