/*
 * Subclass of i2 that keeps an r3 options object and a native scope. The one-argument constructor
 * supplies a new NativeScope, and both constructors pass their inputs through h.c with a message
 * saying the argument is required.
 */
package io.sentry.android.ndk;

import io.sentry.i2;
import io.sentry.ndk.NativeScope;
import io.sentry.r3;
import io.sentry.util.h;

public final class b extends i2 {

  public final io.sentry.ndk.a_2 b;
  public final r3 a;

  public b(final r3 options) {
    this(options, new NativeScope());
  }

  public b(
      final r3 options, final io.sentry.ndk.a_2 nativeScope) {
    this.a = h.c(options, "The SentryOptions object is required.");
    this.b = h.c(nativeScope, "The NativeScope object is required.");
  }
}
