/*
 * Supplies a ContextService by pulling a Context, a ClientSettings, a DnsApi and a NetworkMonitor
 * from four ValueProviders and passing them to ComponentFactory3.createService. Nothing is cached,
 * so every get() reads all four providers again and calls the factory again. The static create and
 * provideService methods let callers build the supplier, or the service, directly.
 */
package app.core;

import android.content.Context;

public final class ContextServiceProvider implements ValueSupplier {
  public final ValueProvider contextHolder;

  public final ValueProvider pzHolder;

  public final ValueProvider u5bHolder;

  public final ValueProvider t52Holder;

  public ContextServiceProvider(
      ValueProvider contextProvider,
      ValueProvider pzProvider,
      ValueProvider u5bProvider,
      ValueProvider t52Provider) {
    this.contextHolder = contextProvider;
    this.pzHolder = pzProvider;
    this.u5bHolder = u5bProvider;
    this.t52Holder = t52Provider;
  }

  public static ContextServiceProvider create(
      ValueProvider contextProvider,
      ValueProvider pzProvider,
      ValueProvider u5bProvider,
      ValueProvider t52Provider) {
    return new ContextServiceProvider(contextProvider, pzProvider, u5bProvider, t52Provider);
  }

  public static ContextService provideService(
      Context context,
      ClientSettings conscryptMaster,
      DnsApi dnsApi,
      NetworkMonitor connectivityManager) {
    return ProvidesChecks.requireNonNull(
        ComponentFactory3.createService(context, conscryptMaster, dnsApi, connectivityManager));
  }

  @Override
  public ContextService get() {
    // The casts assume each provider returns the matching type; a value of the wrong type fails
    // here with a ClassCastException.
    return provideService(
        (Context) contextHolder.get(),
        (ClientSettings) pzHolder.get(),
        (DnsApi) u5bHolder.get(),
        (NetworkMonitor) t52Holder.get());
  }
}
