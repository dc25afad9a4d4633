/*
 * Compose drawing helpers: one draws content and reports, rather than rethrows, exceptions whose
 * message mentions mViewFlags or LayoutNode; the other lends a graphics layer from the current
 * context to a block.
 */
package app.core

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalGraphicsContext

// Ignores drawing failures caused by views or layout nodes in an invalid state.
fun ContentDrawScope.drawContentSafely() {
    try {
        drawContent()
    } catch (exception: Exception) {
        val message = exception.message.orEmpty()
        // A null message becomes empty, so it matches neither pattern and is rethrown.
        if ("mViewFlags" !in message && "LayoutNode" !in message) {
            throw exception
        }
        ErrorReporter { "Error whilst drawing content" }
    }
}

fun CompositionLocalConsumerModifierNode.withGraphicsLayer(
    block: GraphicsLayer.() -> Unit,
) {
    val graphicsContext = currentValueOf(LocalGraphicsContext)
    val layer = graphicsContext.createGraphicsLayer()
    try {
        block(layer)
    } finally {
        // Runs in finally, so the layer is released even when block throws.
        graphicsContext.releaseGraphicsLayer(layer)
    }
}
