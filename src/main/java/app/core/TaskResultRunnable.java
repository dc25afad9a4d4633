/*
 * Base Runnable whose subclasses put their work in runTask. Any Exception thrown there is sent to
 * the optional TaskCompletionSource instead of escaping run.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskResultRunnable implements Runnable {
    public final TaskCompletionSource taskCompletionSource;

    public abstract void runTask();

    public TaskResultRunnable() {
        // Without a completion source, exceptions from runTask are dropped silently.
        this.taskCompletionSource = null;
    }

    public TaskResultRunnable(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    public final TaskCompletionSource getTaskCompletionSource() {
        return this.taskCompletionSource;
    }

    /**
     * Uses trySetException, so a source that is already complete ignores the error instead of
     * throwing.
     */
    public final void setError(Exception exc) {
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        if (taskCompletionSource != null) {
            taskCompletionSource.trySetException(exc);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            runTask();
        } catch (Exception e) {
            setError(e);
        }
    }
}
