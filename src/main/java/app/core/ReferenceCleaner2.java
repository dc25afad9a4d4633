/*
 * Drains a ReferenceQueue on the calling thread and runs cleanup for each reference enqueued,
 * looping until the shared set of references is empty.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner2 implements Runnable {
    public final ReferenceQueue referenceQueue;
    public final Set references;

    public ReferenceCleaner2(ReferenceQueue referenceQueue, Set set) {
        this.referenceQueue = referenceQueue;
        this.references = set;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Keeps draining the queue while references are still registered; interruptions are ignored.
        while (!this.references.isEmpty()) {
            // remove() blocks until a reference arrives, so the set is checked again only after
            // each cleanup. Every queued item must be a CleanupReference, or the cast throws.
            try {
                ((CleanupReference) this.referenceQueue.remove()).cleanup();
            } catch (InterruptedException unused) {
            }
        }
    }
}
