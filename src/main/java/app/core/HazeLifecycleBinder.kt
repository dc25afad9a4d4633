package app.core

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import dev.chrisbanes.haze.HazeSourceNode
import kotlinx.coroutines.launch

/**
 * Binds this HazeSourceNode to the lifecycle of its hosting Activity. Whenever the lifecycle
 * state drops to CREATED or below, the node calls F(w()). No-op when the context chain holds
 * no ComponentActivity.
 */
fun HazeSourceNode.bindToLifecycle() {
    // Returns without binding when no ComponentActivity is found, so the node then never reacts to
    // lifecycle changes.
    val activity = this.currentValueOf(LocalContext).findComponentActivity() ?: return
    // Collecting in the node's own coroutineScope ties the collection's lifetime to the node
    // rather than to the Activity.
    coroutineScope.launch {
        activity.lifecycle.currentStateFlow.collect { state ->
            if (state <= Lifecycle.State.CREATED) F(w())
        }
    }
}

/** Unwraps a ContextWrapper chain to the hosting ComponentActivity, or null if absent. */
fun Context.findComponentActivity(): ComponentActivity? {
    var current: Context = this
    // Stops at the first context that is not a wrapper, so the chain is walked only through
    // ContextWrapper links.
    while (current is ContextWrapper) {
        if (current is ComponentActivity) return current
        current = current.baseContext
    }
    return null
}
