/*
 * A future that is also the Runnable doing its own work. The constructor wraps a Callable, or a
 * Runnable plus a fixed result, in an inner CallableTask, and run executes it. The task's success
 * and failure callbacks complete this future through set or setException. The volatile delegate is
 * shared by run, afterDone and pendingToString, and is nulled once used, which also releases the
 * callable.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

/**
 * A future that runs its callable when {@link #run()} is invoked.
 */
public class ListenableFutureTask extends AbstractTaskFuture.Base implements RunnableFuture {

    /** This is the delegate we actually use to implement the future.  */
    public volatile CancellableTask delegate;

    public ListenableFutureTask(Callable callable) {
        this.delegate = new CallableTask(callable);
    }

    public static ListenableFutureTask ofRunnable(Runnable runnable, Object result) {
        return new ListenableFutureTask(Executors.callable(runnable, result));
    }

    public static ListenableFutureTask ofCallable(Callable callable) {
        return new ListenableFutureTask(callable);
    }

    @Override
    public void afterDone() {
        super.afterDone();
        // When wasInterrupted reports true, the running task is interrupted. The field is read
        // once into a local because run may null it concurrently.
        if (wasInterrupted()) {
            CancellableTask localTask = this.delegate;
            if (localTask != null) {
                localTask.interrupt();
            }
        }
        delegate = null;
    }

    @Override
    public void run() {
        CancellableTask localTask = this.delegate;
        if (localTask != null) {
            localTask.run();
        }
        // Clearing after the run makes later run calls skip the work.
        delegate = null;
    }

    @Override
    public String pendingToString() {
        final CancellableTask localTask = delegate;
        if (localTask != null) {
            return "task=[" + localTask + "]";
        } else {
            return super.pendingToString();
        }
    }

    /**
     * Wraps callable into a CancellableTask so that it can be cancelled.
     * Once the future is done, delegate is set to null.
     */
    public final class CallableTask extends CancellableTask {

        public final Callable callable;

        public CallableTask(Callable callable) {
            this.callable = (Callable) Checks.checkNotNull(callable);
        }

        @Override
        public final boolean isDone() {
            // Reports the outer future's state, so a cancelled future is visible to the task.
            return ListenableFutureTask.this.isDone();
        }

        @Override
        public Object runTask() throws Exception {
            return callable.call();
        }

        @Override
        public void onSuccess(Object result) {
            ListenableFutureTask.this.set(result);
        }

        @Override
        public void onFailure(Throwable throwable) {
            ListenableFutureTask.this.setException(throwable);
        }

        @Override
        public String describe() {
            return callable.toString();
        }
    }
}
