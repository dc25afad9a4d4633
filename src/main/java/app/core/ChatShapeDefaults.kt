package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Bubble shapes of the chat room. A lone incoming bubble points at its bottom-start corner, a lone
 * outgoing one at its bottom-end corner; media and grouped bubbles round every corner alike.
 */
object ChatShapeDefaults {
    val standard = RoundedCornerShape(16.dp)
    val media = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 4.dp)
    val small = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 4.dp, bottomStart = 16.dp)

    /** The incoming bubble's shape. */
    @JvmStatic
    fun photoShape(): Shape = media

    /** The outgoing bubble's shape, also used where no message is next to the bubble. */
    @JvmStatic
    fun bubbleShape(): Shape = small
}
