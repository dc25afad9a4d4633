package app.core

import ai.lola.app.worker.PlatformWorker

/**
 * Builds the worker for a worker class name that background work was scheduled under; null for
 * a name the app does not know.
 */
interface AppWorkerFactory {
    fun createWorker(workerClassName: String): PlatformWorker?
}
