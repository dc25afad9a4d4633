/*
 * Supplies one shared composable lambda for drawing a slider thumb as a small filled dot. Because
 * it lives in an object, every caller receives the same lambda instance instead of building a new
 * one each time.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object VideoPreviewSingletons {
    /**
     * Forwards the slider state straight to drawPreview and adds nothing else.
     */
    val previewLambda: @Composable (SliderState) -> Unit = {
        drawPreview(state = it)
    }
    /**
     * Draws a 12dp circle in the theme's default icon colour, with 2dp of top padding that pushes
     * the dot down.
     */
    @Composable
    fun drawPreview(state: SliderState) =
        Box(
            modifier = Modifier
                .padding(start = 0.dp, top = 2.dp, end = 0.dp)
                .size(12.dp)
                .background(
                    AppTheme.colors.icon.default,
                    shape = CircleShape
                )
        )
}
