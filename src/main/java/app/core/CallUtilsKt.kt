/*
 * Compose modifier helpers: one appends a modifier only when a flag is true, and the other masks
 * drawn content so its top strip fades in from transparent.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun Modifier.conditional(condition: Boolean, modifier: @Composable Modifier.() -> Modifier): Modifier {
    // `then` chains the built modifier after this one; when the condition is false the receiver is
    // returned unchanged.
    return if (condition) this then Modifier.modifier() else this
}

fun Modifier.chatContentBottomFade(
    chatContentBottomFadeHeight: Float
): Modifier {
    // Alpha below 1 forces an offscreen layer so the DstIn gradient masks only this content.
    return graphicsLayer { alpha = 0.99F }
        .drawWithContent {
            drawContent()

            // The gradient spans the rect's own height, so with a height of 200 px the content is
            // invisible at y=0 and fully opaque from y=10; below the rect, content is left
            // untouched.
            drawRect(
                brush = Brush.verticalGradient(
                    0f to Color.Transparent,
                    0.05f to Color.Black
                ),
                size = size.copy(height = chatContentBottomFadeHeight),
                blendMode = BlendMode.DstIn
            )
        }
}
