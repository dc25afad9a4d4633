/*
 * Closeable guard that records the current thread as the ThreadGuard's owner when built, and
 * clears that owner and releases the guard on close.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Closeable;

public final class ThreadOwnership implements Closeable {
  public ThreadOwnership(ThreadGuard threadGuard, AccessMarker owner) {
    this.threadGuard = threadGuard;
    // getAndSet claims ownership in one atomic step. If an owner is already recorded, checkState
    // throws, so each instance must be closed before the next is built.
    Preconditions.checkState(ThreadGuard.ownerRef(threadGuard).getAndSet(Thread.currentThread()) == null);
  }

  @Override
  public final void close() {
    ThreadGuard.ownerRef(threadGuard).set(null);
    ThreadGuard.release(threadGuard);
  }

  public final ThreadGuard threadGuard;
}
