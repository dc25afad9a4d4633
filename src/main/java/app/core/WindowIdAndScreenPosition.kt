/*
 * Android actual implementations: the window id comes from the View the node reads through
 * LocalView, and the screen position from positionOnScreen.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalView

actual fun CompositionLocalConsumerModifierNode.getWindowId(): Any? = currentValueOf(LocalView).windowId

actual fun LayoutCoordinates.screenPosition(): Offset = positionOnScreen()
