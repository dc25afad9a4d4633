/*
 * Ties a cleanup action to a phantom reference kept in a shared registry set. The referent is
 * never reachable through get, so clean relies on membership in that set to decide whether work
 * remains.
 */
package app.core;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Phantom reference that, when cleaned, removes itself from its registry and runs the cleanup
 * action at most once.
 */
public final class CleanupReference extends PhantomReference
        implements ComponentRegistry.Cleanable {
    public final Set registry;
    public final Runnable cleanupAction;

    public CleanupReference(
            Object referent,
            ReferenceQueue referenceQueue,
            Set registry,
            Runnable cleanupAction,
            CleanupOwner registryLifecycleTracker) {
        super(referent, referenceQueue);
        this.registry = registry;
        this.cleanupAction = cleanupAction;
    }

    @Override
    public final void clean() {
        // remove returns false if this reference was already cleaned, so a second call returns
        // without running the action again.
        if (!registry.remove(this)) {
            return;
        }
        // Clearing drops the link to the referent, so the collector will not enqueue this
        // reference afterwards.
        clear();
        cleanupAction.run();
    }
}
