/*
 * When the class loads, registers the sentry-android-ndk package name and version on b3.b();
 * a(sdk) records the same pair on a given p.
 */
package io.sentry.android.ndk;

import io.sentry.b3;
import io.sentry.protocol.p;

public abstract class d {

  static {
    b3.b().a("maven:io.sentry:sentry-android-ndk", "8.21.1");
  }

  public static void a(final p sdk) {
    // A null sdk is ignored, so callers need no check.
    if (sdk == null) {
      return;
    }
    sdk.c("maven:io.sentry:sentry-android-ndk", "8.21.1");
  }
}
