/*
 * Draws a button whose Surface is transparent, so all of its background comes from a modifier on
 * the inner Box that wraps the content. The press state from the interaction source and the
 * loading flag choose which brush fills the enabled background. When a positive progress duration
 * is given and the button is enabled, an effect animates a value from 0 to 1 that the background
 * drawing reads. When that animation finishes, the effect calls onClick by itself. Taps go through
 * a click throttle, but the automatic call does not.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

@Composable
fun BaseButton(
    onClick: () -> Unit,
    enabled: Boolean,
    contentPadding: PaddingValues,

    backgrounds: ButtonUiState.Style.Backgrounds,

    shape: Shape,
    modifier: Modifier,

    fillWidth: Boolean = false,
    isLoading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },

    progressDuration: kotlin.time.Duration? = null,
    content: @Composable () -> Unit,
) {
    // Remembered so the same throttle instance handles every tap across recompositions.
    val clickThrottle = remember { ClickThrottle.create() }
    val progress = remember { Animatable(0f) }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Rebuilt only when the backgrounds, press state or loading flag change. Pressing or loading
    // both select pressedOrLoading.
    val brushes = remember(backgrounds, isPressed, isLoading) {
        LolaBaseButtonBackgrounds(
            enabled = BackgroundModifier.Brush(
                if (isPressed || isLoading) backgrounds.pressedOrLoading else backgrounds.default
            ),
            disabled = BackgroundModifier.Brush(backgrounds.disabled),
        )
    }

    // When a progress duration is set, the button fills up over that time and then clicks itself.
    LaunchedEffect(progressDuration, enabled) {
        // Any change of duration or enabled cancels the running fill and restarts it from empty.
        progress.snapTo(0f)
        // A null, zero or negative duration, or a disabled button, leaves progress at 0 and never
        // fires onClick.
        if (enabled && progressDuration != null && progressDuration > kotlin.time.Duration.ZERO) {
            progress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = progressDuration.inWholeMilliseconds.toInt(),
                    easing = LinearEasing,
                ),
            )
            // Runs only if animateTo completes. Cancellation through a key change or leaving
            // composition skips it.
            onClick()
        }
    }

    Surface(
        modifier = modifier.semantics { role = Role.Button },
        enabled = enabled,
        shape = shape,
        color = Color.Transparent,
        contentColor = Color.Transparent,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null,
        onClick = { clickThrottle.click { onClick() } },
        interactionSource = interactionSource,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // When a duration is set, the progress drawing replaces the enabled and disabled
            // brushes, even while the button is disabled.
            val backgroundModifier = Modifier
                .then(
                    if (progressDuration != null) {
                        Modifier.drawBehind {
                            // Reading progress.value inside the draw lambda redraws each frame
                            // without recomposing. For a 200px width at progress 0.25, the default
                            // brush covers 0–50px.
                            val width = size.width * progress.value
                            drawRect(
                                brush = backgrounds.default,
                                size = Size(width, size.height),
                            )
                            // The progress brush fills the rest of the width, 50–200px in that
                            // example, so the default brush grows over it.
                            drawRect(
                                brush = backgrounds.progress,
                                topLeft = Offset(width, 0f),
                                size = Size(size.width - width, size.height),
                            )
                        }
                    } else {
                        (if (enabled) brushes.enabled else brushes.disabled).toModifier(shape)
                    }
                )
                .padding(contentPadding)
            // With fillWidth, weight(1f) lets the Box take the Row's remaining width.
            Box(
                contentAlignment = Alignment.Center,
                modifier = if (fillWidth) backgroundModifier.weight(1f) else backgroundModifier,
            ) {
                content()
            }
        }
    }
}
