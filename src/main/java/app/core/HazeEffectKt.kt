/*
 * Picks how a haze node draws its blur. It first tries a hardware blur node, then a draw layer,
 * and falls back to a background drawer.
 */
package app.core

import android.os.Build
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import dev.chrisbanes.haze.HazeEffectNode

public fun isBelowSdk32(): Boolean {
    // S_V2 is API 32, so this is true on API 31 and below.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2
}

public fun HazeEffectNode.applyBlurEffect(drawScope: DrawScope) {
    // True only on API 31 or higher, and only when the canvas is hardware accelerated.
    val hw = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        drawScope.drawContext.canvas.nativeCanvas.isHardwareAccelerated()

    val isNodeHazeEnabled: Boolean = dev.chrisbanes.haze.c.q(this)
    // Prefer the hardware blur, then the fallback layer, else the plain background drawer
    if (hw && isNodeHazeEnabled) {
        // An instance of the wanted type is reused, and a new one is made only when the type
        // differs.
        if (M() !is HazeBlurDrawNode) {
            val drawLayer = HazeBlurDrawNode(this)
            t0(drawLayer)
        } else {
            t0(M())
        }
        return
    } else if (isNodeHazeEnabled) {
        val drawLayer = if (M() !is HazeDrawLayer) {
            // create can return null; in that case control falls through to the background drawer.
            HazeDrawLayer.create(this)
        } else {
            M()
        }
        if (drawLayer != null) {
            t0(drawLayer)
            return
        }
    }

    // Reached when haze is off or no draw layer could be made. An existing background drawer is
    // kept as it is.
    if (M() !is HazeBackgroundDrawer) {
        t0(HazeBackgroundDrawer(this))
    }
}
