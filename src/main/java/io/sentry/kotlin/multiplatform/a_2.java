/*
 * Keeps one Android Context in a static field, and each a(context) call replaces it.
 */
package io.sentry.kotlin.multiplatform;

import android.content.Context;

public abstract class a_2 {
  public static Context a;

  public static final void a(Context context) {
    a = context;
  }
}
