/*
 * Declares one call taking a view and a boolean visibility flag.
 */
package app.core;

import android.view.View;

public interface VisibilityListener {
    void setVisibleAnimated(View view, boolean z);
}
