package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Executor executing callbacks on the main thread.
 */
internal class MainThreadExecutor : Executor {
    /**
     * Bound to the main looper, so tasks run on the main thread whichever thread calls execute.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun execute(r: Runnable) {
        // Post the task to the main thread's message queue
        mainHandler.post(r)
    }
}
