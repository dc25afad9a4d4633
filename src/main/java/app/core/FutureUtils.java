/*
 * Static helpers for futures. They attach success and failure callbacks, read the results of
 * finished futures, create futures that are already successful, failed or cancelled, and build one
 * combined future over several inputs. addCallback wraps the callback in FutureCallbackRunner,
 * which runs on the given executor when the future completes and reads the result through getDone.
 * The aggregate builder holds the inputs in a FrozenList and passes them, together with a
 * callable, to CombinedFuture.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class FutureUtils extends BaseResult {
    /**
     * The callback is null-checked before it is registered, so a missing callback fails at the
     * call site rather than later on the executor thread.
     */
    public static void addCallback(ChangeEvent future,
                                   ResultCallback callback, Executor executor) {
        Checks.checkNotNull(callback);
        future.addListener(new FutureCallbackRunner(future, callback), executor);
    }

    /**
     * Passes the future, exception type, timeout and unit straight to CheckedFutures.
     */
    public static Object getChecked(Future future,
                                    Class exceptionType, long timeout, TimeUnit unit) {
        return CheckedFutures.getChecked(future, exceptionType, timeout, unit);
    }

    /**
     * Precondition: the future must already be done, or checkState rejects the call with a message
     * naming the future. Because the future is done, the wait returns at once; an
     * ExecutionException from the future propagates to the caller.
     */
    public static Object getDone(Future future) throws ExecutionException {
        Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return FutureWaits.getUninterruptibly(future);
    }

    public static ChangeEvent immediateVoidFuture() {
        ImmediateFutures.SuccessFuture future = ImmediateFutures.SuccessFuture.NULL;

        // Reuses the shared NULL success future and allocates a new one only when that shared
        // instance is absent.
        if (future == null) {
            future = new ImmediateFutures.SuccessFuture();
        }
        return future;
    }

    public static ChangeEvent immediateFailedFuture(Throwable throwable) {
        // A null throwable is rejected up front, so every failed future built here has a cause.
        Checks.checkNotNull(throwable);
        return new ImmediateFutures.FailedFuture(throwable);
    }

    public static ChangeEvent immediateCancelledFuture() {
        // Returns one shared cancelled instance instead of allocating a new one.
        return ImmediateFutures.CANCELLED;
    }

    public static AggregateFutureBuilder allAsListBuilder(Iterable futures) {
        // Both builders pass allMustSucceed as false.
        return new AggregateFutureBuilder(false, FrozenList.fromIterable(futures), null);
    }

    public static AggregateFutureBuilder allAsListBuilderOf(ChangeEvent... futures) {
        return new AggregateFutureBuilder(false, FrozenList.fromArray(futures), null);
    }

    public static final class AggregateFutureBuilder {
        public final boolean allMustSucceed;
        public final FrozenList futures;

        /**
         * Forwards the flag and the list to the two-argument constructor.
         */
        public AggregateFutureBuilder(boolean allMustSucceed,
                                      FrozenList futures, BuilderToken unused) {
            this(allMustSucceed, futures);
        }

        /**
         * Hands the stored inputs, the flag, the executor and the callable to CombinedFuture,
         * which produces the resulting future.
         */
        public ChangeEvent callAsync(Callable callable, Executor executor) {
            return new CombinedFuture(futures, allMustSucceed, executor, callable);
        }

        public ChangeEvent runAsync(final Runnable runnable,
                                    Executor executor) {
            // Wraps the Runnable in a Callable that returns null, so a void task goes through
            // callAsync.
            return callAsync(new Callable() {
                @Override
                public final Void call() {
                    runnable.run();
                    return null;
                }
            }, executor);
        }

        public AggregateFutureBuilder(boolean allMustSucceed, FrozenList futures) {
            this.allMustSucceed = allMustSucceed;
            this.futures = futures;
        }
    }

    /**
     * Runs after the future completes and routes its outcome to exactly one of onFailure or
     * onSuccess.
     */
    public static final class FutureCallbackRunner implements Runnable {
        public final Future future;
        public final ResultCallback callback;

        public FutureCallbackRunner(Future future, ResultCallback callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            // A failure the future exposes directly is reported without unwrapping.
            if (future instanceof FailureAccessible) {
                Throwable throwable = FailureAccess.tryGetFailure((FailureAccessible) future);
                // A null result means the future exposes no failure directly, so control falls
                // through to reading the result normally.
                if (throwable != null) {
                    callback.onFailure(throwable);
                    return;
                }
            }

            Object result;
            try {
                result = FutureUtils.getDone(future);
            } catch (ExecutionException exception) {
                callback.onFailure(exception.getCause());
                return;
            } catch (Throwable cause) {
                callback.onFailure(cause);
                return;
            }

            // Success is reported outside the try block, so an exception thrown by onSuccess is
            // not caught and turned into onFailure.
            callback.onSuccess(result);
        }

        @Override
        public String toString() {
            return ToStringHelpers.of(this).addValue(callback).toString();
        }
    }
}
