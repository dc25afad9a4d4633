/*
 * Wraps a coroutine dispatcher and forwards each call to either Dispatchers.Unconfined or the
 * delegate, choosing by an int flag that is read again on every call. The flag starts at 1, so
 * work runs unconfined until setUnconfined(false) is called. A later switch changes only the next
 * forwarded call, not work that was already dispatched.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DeferredDispatcher extends CoroutineDispatcher {

    /**
     * This must stay a volatile int named "b". STATE_UPDATER finds the field by that name, and
     * AtomicIntegerFieldUpdater rejects any field that is not a volatile int.
     */
    public volatile int b;

    public DeferredDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
        this.b = 1;
    }

    // 0 ==> Delegate
    // 1 ==> Unconfined
    public final void setUnconfined(boolean bool) {
        this.b = bool ? 1 : 0;
    }

    public static final AtomicIntegerFieldUpdater STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(
                    DeferredDispatcher.class,
                    "b"
            );

    public final CoroutineDispatcher delegate;

    public static final AtomicIntegerFieldUpdater getStateUpdater() {
        return STATE_UPDATER;
    }

    public final CoroutineDispatcher resolveDispatcher() {
        // While the flag is 1, isDispatchNeeded reports false through Unconfined, so resumed
        // coroutines run on the calling thread.
        return getStateUpdater().get(this) == 1
                ? Dispatchers.getUnconfined()
                : delegate;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        resolveDispatcher().dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        resolveDispatcher().dispatchYield(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return resolveDispatcher().isDispatchNeeded(context);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        return resolveDispatcher().limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + delegate + ")";
    }
}
