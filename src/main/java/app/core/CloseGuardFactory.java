/*
 * Hands out a new Android CloseGuard on every call to create.
 */
package app.core;

import android.util.CloseGuard;

public abstract class CloseGuardFactory {

    public static CloseGuard create() {
        return new CloseGuard();
    }
}
