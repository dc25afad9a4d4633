/*
 * Provides a single-instance Executor that posts each runnable to the handler obtained from the
 * MLTaskHandler instance.
 */
package app.core;

import java.util.concurrent.Executor;

public enum MainThreadExecutor2 implements Executor {
    INSTANCE;

    private MainThreadExecutor2() {
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        MLTaskHandler.getHandler(MLTaskHandler.getInstance()).post(runnable);
    }
}
