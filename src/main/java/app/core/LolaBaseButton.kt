package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import kotlin.time.Duration
import kotlin.time.TimeSource

/**
 * The clickable surface under LolaButton: draws the style's background for the disabled, pressed
 * or loading, and idle states. Its width comes from [modifier]; [enable] (LolaButton's own enabled
 * flag) leaves it as it is: whether a click is taken follows [enabled].
 * With [clickTiming], a click that comes sooner than that after the last accepted one is dropped.
 */
@Composable
fun LolaBaseButton(
    onClick: () -> Unit,
    enabled: Boolean,
    contentPadding: PaddingValues,
    backgrounds: ButtonUiState.Style.Backgrounds,
    modifier: Modifier = Modifier,
    enable: Boolean = false,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = CircleShape,
    clickTiming: Duration? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val isPressed by interactionSource.collectIsPressedAsState()
    val background = when {
        loading || isPressed -> backgrounds.pressedOrLoading
        !enabled -> backgrounds.disabled
        else -> backgrounds.default
    }
    var lastClick by remember { mutableStateOf<TimeSource.Monotonic.ValueTimeMark?>(null) }
    Box(
        modifier = modifier
            .clip(shape)
            .background(background, shape)
            .clickable(interactionSource = interactionSource, indication = null, enabled = enabled) {
                val previous = lastClick
                if (clickTiming == null || previous == null || previous.elapsedNow() >= clickTiming) {
                    lastClick = TimeSource.Monotonic.markNow()
                    onClick()
                }
            }
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
        content = content,
    )
}
