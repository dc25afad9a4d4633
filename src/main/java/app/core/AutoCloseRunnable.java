/*
 * Runs a wrapped Runnable while a ResourceGuard is open over the given resource, and closes the
 * guard after the run whether it succeeds or throws.
 */
package app.core;

public final class AutoCloseRunnable implements Runnable {
    public final ManagedResource resource;
    public final Runnable runnable;

    public AutoCloseRunnable(ManagedResource managedResource, Runnable runnable) {
        this.resource = managedResource;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The guard is created before the task starts, so the resource is held for the whole run.
        ResourceGuard resourceGuard = new ResourceGuard(this.resource, null);
        try {
            this.runnable.run();
        } catch (Throwable th) {
            try {
                resourceGuard.close();
            } catch (Throwable th2) {
                // A failure in close is attached to the task's exception, so the original
                // exception is still the one rethrown.
                th.addSuppressed(th2);
            }
            throw th;
        }
        resourceGuard.close();
    }
}
