package app.core

import android.content.Context

/**
 * Initializer for background workers.
 * Sets up the app-level worker factory for creating workers.
 */
object WorkerInitializer {

    /**
     * Initializes workers with a custom worker factory.
     *
     * @param context Android context
     * @param workerFactory App-provided factory for creating workers
     * @param config worker configuration
     */
    fun initialize(
        context: Context,
        workerFactory: AppWorkerFactory,
        config: KmpWorkManagerConfig,
    ) {
        // Forwards all three arguments unchanged to WorkManagerSetup, so any worker setup rules
        // live there rather than here.
        WorkManagerSetup.initialize(
            context = context,
            workerFactory = workerFactory,
            config = config,
        )
    }
}
