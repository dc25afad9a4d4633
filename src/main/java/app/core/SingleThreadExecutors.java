/*
 * Creates a new single-thread executor on each call and returns it wrapped in ExecutorWrapper.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class SingleThreadExecutors {
    public static Executor createSingleThreadExecutor() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }
}
