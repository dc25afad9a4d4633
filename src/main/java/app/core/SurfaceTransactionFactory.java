/*
 * Creates a new, empty SurfaceControl.Transaction each time it is called.
 */
package app.core;

import android.view.SurfaceControl;

public abstract class SurfaceTransactionFactory {
    public static SurfaceControl.Transaction createTransaction() {
        return new SurfaceControl.Transaction();
    }
}
