package app.core

import androidx.compose.ui.platform.AndroidComposeView

// Reports whether the AndroidComposeView class can be loaded and initialised.
internal object AndroidComposeViewCheck : () -> Boolean {
    /**
     * Touching the companion forces class loading; any throwable, including linkage errors, yields
     * false.
     */
    override fun invoke(): Boolean = runCatching {
        AndroidComposeView.Companion
    }.isSuccess
}
