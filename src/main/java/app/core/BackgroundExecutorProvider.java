/*
 * Supplies executors through a singleton provider, which the JVM creates only when InstanceHolder
 * is first used.
 */
package app.core;

import java.util.concurrent.Executor;

public final class BackgroundExecutorProvider implements ValueSupplier {
  public abstract static class InstanceHolder {
    public static final BackgroundExecutorProvider INSTANCE = new BackgroundExecutorProvider();

    public static BackgroundExecutorProvider instance() {
      return INSTANCE;
    }
  }

  public static BackgroundExecutorProvider getInstance() {
    return InstanceHolder.instance();
  }

  public static Executor provideExecutor() {
    // Each get call lands here and calls createSingleThreadExecutor again, with no caching in this
    // class, then passes the result through requireProvided.
    return (Executor) NullChecks.requireProvided(SingleThreadExecutors.createSingleThreadExecutor());
  }

  @Override
  public Executor get() {
    return provideExecutor();
  }
}
