/*
 * Bundles a window with its pre-draw, global-layout and touch listeners as read-only properties.
 */
package app.core

import android.view.ViewTreeObserver
import android.view.Window

class WindowListeners(
    val drawListener: ViewTreeObserver.OnPreDrawListener,
    val layoutListener: ViewTreeObserver.OnGlobalLayoutListener,
    val touchListener: TouchGestureRecorder,
    val window: Window
)
