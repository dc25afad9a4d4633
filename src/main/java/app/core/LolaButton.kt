/*
 * Draws a pill-shaped button for a ButtonUiState that is either a text button or an icon-only
 * button, built on LolaBaseButton. The press state from the shared interaction source and the
 * loading flag decide the content color, which tints the text, spinner and icons. Padding is
 * chosen from the state's layout by variant and by which icons are present, then drawn as spacers
 * rather than as the base button's padding. Loading blocks clicks and shows a spinner, either
 * alone or beside a loading title.
 */
package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.time.Duration

@Composable
fun LolaButton(
    uiState: ButtonUiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    trailingContent: (@Composable () -> Unit)? = null,
    clickTiming: Duration? = null,
    fillMaxWidth: Boolean = false
) {

    // The same interactionSource goes to LolaBaseButton, so its presses update isPressed here and
    // change contentColor.
    val isPressed by interactionSource.collectIsPressedAsState()
    val style = uiState.style
    val colors = style.backgrounds()
    val layout = uiState.layout

    // Paddings depend on the variant and on which icons a text button shows
    val paddings = when (uiState) {
        is ButtonUiState.Icon -> layout.zeroPaddings

        is ButtonUiState.Text -> {
            // Both icons select loadingPaddings, left only defaultPaddings, right only
            // secondaryPaddings and neither widePaddings, so one state's layout gives four
            // spacings.
            if (uiState.leftIcon != null && uiState.rightIcon != null) {
                layout.loadingPaddings
            } else if (uiState.leftIcon != null) {
                layout.defaultPaddings
            } else if (uiState.rightIcon != null) {
                layout.secondaryPaddings
            } else {
                layout.widePaddings
            }
        }
    }

    // The state computes contentColor once, and the spinner, title and icons all use it.
    val contentColor: Color = style.contentColor(loading = uiState.loading, pressed = isPressed)
    // Clicks are blocked while loading.
    LolaBaseButton(
        onClick = onClick,
        enabled = uiState.enabled && !uiState.loading,
        contentPadding = PaddingValues(0.dp),
        backgrounds = colors,
        modifier = if (fillMaxWidth) modifier.fillMaxWidth() else modifier,
        enable = enabled,
        loading = uiState.loading,
        interactionSource = interactionSource,
        shape = CircleShape,
        clickTiming = clickTiming
    ) {
        // Height is fixed to layout.height and the minimum width equals it, so an icon-only button
        // is at least a square of that height.
        Box(
            modifier = Modifier.height(layout.height).widthIn(min = layout.height),
            contentAlignment = Alignment.Center
        ) {
            // Loading without a loadingTitle replaces all content with a centered spinner for both
            // variants.
            if (uiState.loading && uiState.loadingTitle == null) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = contentColor,
                    strokeWidth = 2.dp,
                    trackColor = Color.Transparent,
                )
            } else {
                // Children read contentColor as LocalIconTint, so icons match the text and
                // spinner.
                CompositionLocalProvider(LocalIconTint provides contentColor) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        when (uiState) {
                            is ButtonUiState.Text -> {
                                // Left to right the Row holds start spacer, spinner or left icon,
                                // center spacer, title column, center spacer, right icon and end
                                // spacer. Both center spacers are drawn even when an icon is
                                // absent.
                                Spacer(Modifier.width(paddings.start))

                                // This is true only when a loadingTitle exists. The spinner then
                                // takes the left icon's place and the title text changes.
                                val isLoading = uiState.loading && uiState.loadingTitle != null
                                if (isLoading) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(20.dp),
                                        color = contentColor,
                                        strokeWidth = 2.dp,
                                        trackColor = Color.Transparent,
                                    )
                                } else {
                                    if (uiState.leftIcon != null) {
                                        LolaIcon(uiState.leftIcon)
                                    }
                                }
                                Spacer(Modifier.width(paddings.center))
                                Column(
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // The non-null assertion matches isLoading, which is only true
                                    // when loadingTitle is not null.
                                    val title = if (isLoading) uiState.loadingTitle!! else uiState.title
                                    Text(
                                        text = title.compose(),
                                        color = contentColor,
                                        overflow = TextOverflow.Ellipsis,
                                        softWrap = false,
                                        maxLines = 1,
                                        style = layout.textStyle()
                                    )
                                    // Optional trailing content is stacked below the title inside
                                    // the left-aligned Column.
                                    trailingContent?.invoke()
                                }

                                Spacer(Modifier.width(paddings.center))
                                uiState.rightIcon?.let {
                                    LolaIcon(it)
                                }
                                Spacer(Modifier.width(paddings.end))
                            }

                            is ButtonUiState.Icon -> {
                                // The icon variant ignores loadingTitle and keeps its icon once
                                // that title is set.
                                LolaIcon(uiState.icon)
                            }
                        }
                    }
                }
            }
        }
    }
}
