/*
 * Shuts an executor down and blocks until it terminates, except for the common ForkJoinPool or an
 * executor that has already terminated.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorShutdown {

    public static void shutdownAndAwait(ExecutorService executor) {
        // The common pool cannot be shut down.
        if (executor == ForkJoinPool.commonPool()) return;
        if (executor.isTerminated()) return;
        executor.shutdown();
        boolean interrupted = false;
        // Loops over one-day waits until termination, so the method does not return while tasks
        // are still running.
        while (true) {
            try {
                // Wait a while for existing tasks to terminate
                if (executor.awaitTermination(1L, TimeUnit.DAYS)) break;
            } catch (InterruptedException e) {
                if (!interrupted) {
                    // The first interrupt escalates to shutdownNow; later interrupts are swallowed
                    // and the wait continues.
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // Restores the interrupt status that awaitTermination consumed, so callers can still
            // see it.
            Thread.currentThread().interrupt();
        }
    }
}
