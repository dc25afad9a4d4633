/*
 * Draws gender filter controls with Jetpack Compose: a pill-shaped chip showing an option's label,
 * and a full-width row with icon, label, sub-label and radio button. Both composables read their
 * data only through the FilterOption interface. The two extension functions adapt a
 * GenderFilterItem to that interface by forwarding each property to the item. No selection state
 * is kept here; every tap is handed to the caller's onClick, which decides what changes.
 */
package app.core

import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

/**
 * Compact chip with a fixed 44dp height and a circular background behind the filter icon and the
 * option label.
 */
@Composable
fun GenderFilterUI(
    onClick: () -> Unit,
    filterOption: FilterOption
) {
    Row(
        modifier = Modifier
            .height(44.dp)
            .background(AppTheme.colors.optional.cardLight, CircleShape)
            .padding(horizontal = 16.dp)
            // Clickable without a ripple indication
            .composed {
                // Wrapping clickable in composed lets remember run in a composable context, so
                // each use of the modifier keeps its own MutableInteractionSource across
                // recompositions.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                )
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = rememberVectorPainter(IconSet.IconGroup.matchingFilter),
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )

        Text(
            text = filterOption.displayName,
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.body2.regular
        )
    }
}

/**
 * Selectable row whose leading icon slot is filled by the caller; the optional modifier is applied
 * before fillMaxWidth and the click handling.
 */
@Composable
internal fun GenderOptionRow(
    option: FilterOption,
    isSelected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            // Clickable without a ripple indication
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                )
            },
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()

        // A weight of 1 lets the text column take all width left between the icon and the radio
        // button.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = option.displayName,
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.body1.regular
            )

            // The sub-label branch is chosen by the option's own isSelected flag: when true it
            // shows the localized "everyone" string, otherwise a coin icon followed by the count.
            if (option.isSelected) {
                Text(
                    text = Res.string.everyone.ofResource().compose(),
                    color = AppTheme.colors.font.muted,
                    style = AppTheme.typography.body2.regular
                )
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = rememberVectorPainter(IconSet.IconGroup.Coin),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )

                    // The count is shown as a plain integer, for example 12 becomes "12".
                    Text(
                        text = option.count().toString(),
                        color = AppTheme.colors.font.muted,
                        style = AppTheme.typography.body2.regular
                    )
                }
            }
        }

        // The radio button calls the same onClick as the row, so a tap on either one has the same
        // effect.
        RadioButton(
            selected = isSelected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppTheme.colors.brand.primary,
                unselectedColor = AppTheme.colors.optional.cardLight
            )
        )
    }
}

/**
 * Returns an anonymous FilterOption whose getters read from the receiver on each access. Later
 * changes to the item's properties therefore show through, rather than a snapshot taken at
 * conversion.
 */
fun GenderFilterItem.toFilterOption(): FilterOption {
    return object : FilterOption {
        override fun count(): Int = this@toFilterOption.count

        override val displayName: String
            @Composable get() = this@toFilterOption.displayName

        override val isSelected: Boolean
            get() = this@toFilterOption.isSelected

        override val value: String
            get() = this@toFilterOption.value
    }
}

/**
 * Builds a FilterOption over the receiver in the same forwarding way, with each property read from
 * the item on every access.
 */
fun GenderFilterItem.toGenderOption(): FilterOption {
    return object : FilterOption {
        override fun count(): Int = this@toGenderOption.count

        override val displayName: String
            @Composable get() = this@toGenderOption.displayName

        override val isSelected: Boolean
            get() = this@toGenderOption.isSelected

        override val value: String
            get() = this@toGenderOption.value
    }
}
