package app.core

import androidx.compose.ui.graphics.Paint

/**
 * Paint (Compose) ⇄ android.graphics.Paint 유틸
 */
fun Paint.resetPaint() {
    // Resets the underlying framework Paint, restoring all of its settings to defaults.
    val nativePaint = asFrameworkPaint()
    nativePaint.reset()
}
