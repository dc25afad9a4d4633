/*
 * Draws a two-option pill toggle in which the left option is selected when checked is false and
 * the right option when it is true. Tapping the unselected side reports the new value through
 * onSelectionChanged. ToggleSwitch lays out the track and builds the click callbacks, while
 * ToggleOptionItem animates each item's colors and renders its icon. The caller holds the checked
 * state and must pass the updated value back for the switch to move.
 */
package app.core

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ToggleSwitch(
    checked: Boolean,
    leftOption: ToggleOption,
    rightOption: ToggleOption,
    onSelectionChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 48.dp,
    spacing: Dp = 0.dp,
    animationDuration: Int = 300
) {
    // The corner radius is half the given height, which keeps the track ends round. With the
    // default 48dp, the radius is 24dp and the row is 40dp tall once 8dp is subtracted.
    Row(
        modifier = modifier
            .background(
                color = AppTheme.colors.optional.cardLight,
                shape = RoundedCornerShape(height / 2)
            )
            .padding(horizontal = 4.dp)
            .height(height - 8.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Fires only when the left side is not already selected, so tapping the current choice
        // reports nothing. It is keyed on checked and the callback so it never acts on a stale
        // value.
        val onClickLeft = remember(checked, onSelectionChanged) {
            { if (checked) onSelectionChanged(false) }
        }
        // The left item is selected exactly when checked is false, the mirror of the right item.
        ToggleOptionItem(
            option = leftOption,
            isSelected = !checked,
            onClick = onClickLeft,
            animationDuration = animationDuration
        )

        val onClickRight = remember(checked, onSelectionChanged) {
            { if (!checked) onSelectionChanged(true) }
        }
        ToggleOptionItem(
            option = rightOption,
            isSelected = checked,
            onClick = onClickRight,
            animationDuration = animationDuration
        )
    }
}

@Composable
private fun ToggleOptionItem(
    option: ToggleOption,
    isSelected: Boolean,
    onClick: () -> Unit,
    animationDuration: Int
) {
    // A selected item gets a filled background and a stroke-colored border and icon. An unselected
    // item stays transparent and uses the secondary font color.
    val targetBackgroundColor = if (isSelected) {
        AppTheme.colors.optional.background
    } else {
        Color.Transparent
    }

    val targetBorderColor = if (isSelected) {
        AppTheme.colors.optional.stroke
    } else {
        Color.Transparent
    }

    val targetTextColor = if (isSelected) {
        AppTheme.colors.optional.stroke
    } else {
        AppTheme.colors.font.secondary
    }

    // Each color fades to its new target over animationDuration milliseconds, 300 by default,
    // whenever isSelected flips.
    val backgroundColor by animateColorAsState(
        targetValue = targetBackgroundColor,
        animationSpec = tween(durationMillis = animationDuration),
        label = "background_color"
    )
    val borderColor by animateColorAsState(
        targetValue = targetBorderColor,
        animationSpec = tween(durationMillis = animationDuration),
        label = "border_color"
    )
    val textColor by animateColorAsState(
        targetValue = targetTextColor,
        animationSpec = tween(durationMillis = animationDuration),
        label = "content_color"
    )

    Box(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = CircleShape
            )
            .clip(CircleShape)
            // Click handling without a ripple indication
            .composed {
                // composed lets remember be called inside the modifier chain, keeping one
                // interaction source across recompositions. The padding applied after it still
                // counts as tappable area.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                )
            }
            .padding(
                horizontal = option.horizontalPadding,
                vertical = option.verticalPadding
            ),
        contentAlignment = Alignment.Center
    ) {
        when (option.content) {
            is IconSpec.Icon -> {
                // The icon is tinted with the animated text color, so it fades together with the
                // background and border.
                Image(
                    imageVector = option.content.icon,
                    contentDescription = option.contentDescription,
                    modifier = Modifier.size(option.content.size),
                    colorFilter = ColorFilter.tint(textColor)
                )
            }
        }
    }
}
