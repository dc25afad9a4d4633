/*
 * Provider that builds a new ContextBoundFactory on every get call, reading a Context and two
 * Repository values from its three ValueSource fields at that moment. The static create and
 * createInstance helpers let callers build the provider or the factory directly, without going
 * through the sources.
 */
package app.core;

import android.content.Context;

public final class PageFactoryProvider implements ValueSupplier {
  public final ValueSource contextProvider;
  public final ValueSource dispatcherProvider;
  public final ValueSource configProvider;

  public PageFactoryProvider(
      ValueSource contextProvider,
      ValueSource dispatcherProvider,
      ValueSource configProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configProvider = configProvider;
  }

  public static PageFactoryProvider create(
      ValueSource contextProvider,
      ValueSource dispatcherProvider,
      ValueSource configProvider) {
    return new PageFactoryProvider(contextProvider, dispatcherProvider, configProvider);
  }

  public static ContextBoundFactory createInstance(Context context, Repository dispatcher, Repository config) {
    return new ContextBoundFactory(context, dispatcher, config);
  }

  @Override
  public ContextBoundFactory get() {
    // Each value is fetched fresh and cast, so a source that returns the wrong type fails here
    // with a ClassCastException.
    return createInstance((Context) contextProvider.get(), (Repository) dispatcherProvider.get(), (Repository) configProvider.get());
  }
}
