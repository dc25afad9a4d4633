/*
 * Implements t by keeping a SentryAndroidOptions and a NativeModuleListLoader in final fields. The
 * constructor passes each argument through h.c, together with a message saying it is required, and
 * stores the result. The options end up held in field a, which is typed as r3.
 */
package io.sentry.android.ndk;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.t;
import io.sentry.ndk.NativeModuleListLoader;
import io.sentry.r3;
import io.sentry.util.h;

public final class a_2 implements t {

  public static final io.sentry.util.a_2 c = new io.sentry.util.a_2();

  public final NativeModuleListLoader b;

  public final r3 a;

  public a_2(
      final SentryAndroidOptions options,
      final NativeModuleListLoader moduleListLoader) {
    this.a = h.c(options, "The SentryAndroidOptions is required.");
    this.b = h.c(moduleListLoader, "The NativeModuleListLoader is required.");
  }
}
