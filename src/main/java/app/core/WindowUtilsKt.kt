package app.core

import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.windowAttachCount

// Localized title of the system tooltip popup, "Tooltip" if the resource can't be read.
val tooltipTitle by lazy(LazyThreadSafetyMode.NONE) {
    // getIdentifier returns 0 when no such resource exists; getString then throws
    // NotFoundException, which falls back to "Tooltip".
    val tooltipResId = Resources.getSystem().getIdentifier("tooltip_popup_title", "string", "android")
    try {
        Resources.getSystem().getString(tooltipResId)
    } catch (e: Resources.NotFoundException) {
        "Tooltip"
    }
}

/**
 * The [Window] hosting this view, looked up from its root view.
 */
public fun View.phoneWindow(): Window? = WindowLocator.findWindow(rootView)

/**
 * List of touch event interceptors for this window.
 */
val Window.touchEventInterceptors: List<(MotionEvent?) -> Unit> get() {
    return WindowStateRegistry.holder(this).interceptors()
}

/**
 * Number of times this view has been attached to a window since creation.
 */
val View.windowAttachCount: Int
    get() {
        return windowAttachCount()
    }

/**
 * Invokes [onDecorViewReady] with the decor view, right away if it already exists,
 * otherwise once the window content has changed.
 */
public fun Window.onDecorViewReady(onDecorViewReady: (View) -> Unit) {
    val decorView = peekDecorView()
    // An existing decor view is passed on synchronously, and no listener is registered.
    if (decorView != null) {
        onDecorViewReady(decorView)
        return
    }
    val holder = WindowStateRegistry.holder(this)
    holder.listeners().add(object : WindowContentListener {
        override fun onContentChanged() {
            // Unregisters itself before calling back, so the callback runs only once, on the first
            // content change.
            holder.listeners().remove(this)
            onDecorViewReady(peekDecorView())
        }
    })
}
