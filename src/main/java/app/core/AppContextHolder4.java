/*
 * Holds one process-wide Context in a static field; each setAppContext call replaces the previous
 * one.
 */
package app.core;

import android.content.Context;

public abstract class AppContextHolder4 {
    public static Context appContext;

    public static final void setAppContext(Context context) {
        appContext = context;
    }
}
