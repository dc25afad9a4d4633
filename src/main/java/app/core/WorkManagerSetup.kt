package app.core

import android.content.Context

/**
 * Holds the worker factory and configuration of the background work manager for the process;
 * scheduled work looks its worker up here when it runs.
 */
object WorkManagerSetup {
    @Volatile
    var workerFactory: AppWorkerFactory? = null
        private set

    @Volatile
    var config: KmpWorkManagerConfig = KmpWorkManagerConfig()
        private set

    /** Later calls replace the factory and configuration of earlier ones. */
    fun initialize(context: Context, workerFactory: AppWorkerFactory, config: KmpWorkManagerConfig) {
        this.workerFactory = workerFactory
        this.config = config
        KmpLog.minLevel = config.logLevel
    }
}
