package app.core;

import java.util.concurrent.Executor;

/** An Executor that hands each task to the wrapped executor, exposing nothing else of it. */
public final class ExecutorWrapper implements Executor {
    private final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
