/*
 * Renders grouped, selectable interest chips. InterestCategoriesView stacks one section per
 * category, and each section draws a header row (an icon picked by categoryIcon, then the category
 * title) above a wrapping row of pill-shaped tags. No selection state is held here: callers pass
 * the selected set and a toggle callback, each tag reads only its membership and reports taps
 * upward, and a border changes only after the caller updates the set it passes back in.
 */
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Star
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun InterestCategoriesView(
    categories: List<InterestCategory>,
    selectedInterests: Set<Interest>,
    onInterestToggled: (Interest) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Sections follow list order and sit 24dp apart; an empty list draws an empty column.
        categories.forEach { category ->
            InterestCategorySection(
                category = category,
                selectedInterests = selectedInterests,
                onInterestToggled = onInterestToggled
            )
        }
    }
}

@Composable
fun InterestCategorySection(
    category: InterestCategory,
    selectedInterests: Set<Interest>,
    onInterestToggled: (Interest) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is chosen from the category's title string, so renaming a category can
            // change its icon.
            val categoryIconState = IconUiState(
                token = IconUiState.IconToken.VectorToken(categoryIcon(category.category)),
                size = IconUiState.IconSize.SmallSize,
                tint = AppTheme.colors.icon.default
            )

            LolaIcon(categoryIconState)

            Spacer(Modifier.width(8.dp))

            Text(
                text = category.category,
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.subtitle2.emphasized
            )
        }

        SelectableInterestFlowRow(
            interests = category.interests,
            selectedInterests = selectedInterests,
            onInterestToggled = onInterestToggled
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelectableInterestFlowRow(
    interests: List<Interest>,
    selectedInterests: Set<Interest>,
    onInterestToggled: (Interest) -> Unit,
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        interests.forEach { interest ->
            val isSelected = interest in selectedInterests
            // The tap lambda is remembered with the callback and interest as keys, so the same
            // instance is reused across recompositions until either of them changes.
            SelectableInterestTag(
                interest = interest,
                selected = isSelected,
                onClick = remember(onInterestToggled, interest) { { onInterestToggled(interest) } },
                modifier = Modifier
            )
        }
    }
}

@Composable
fun SelectableInterestTag(
    interest: Interest,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val backgroundColor = AppTheme.colors.optional.cardLight
    val textColor = AppTheme.colors.font.default
    // When unselected, the border uses the same colour as the background, so it is invisible but
    // still 1dp wide; tags therefore keep the same size whether or not they are selected.
    val borderColor = if (selected) {
        AppTheme.colors.brand.primary
    } else {
        AppTheme.colors.optional.cardLight
    }
    val textStyle: TextStyle = AppTheme.typography.subtitle2.emphasized

    // The fill is drawn first, then the content is clipped to the pill and the border drawn on it;
    // click handling comes before the 12dp padding, so the padded area is part of the tap target.
    Box(
        modifier = modifier
            .background(backgroundColor, shape = CircleShape)
            .clip(CircleShape)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = CircleShape
            )
            // Clickable without a ripple indication.
            .composed {
                // Because this runs inside composed, each tag's modifier remembers its own
                // interaction source, and that source persists across recompositions.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                )
            }
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = interest.name,
            color = textColor,
            style = textStyle
        )
    }
}

/**
 * Matching is exact and case-sensitive against four fixed titles; any other string gets the star,
 * which is also the icon for "Sports".
 */
fun categoryIcon(category: String): ImageVector = when (category) {
    "Sports" -> Icons.Filled.Star
    "Lola values & allyship" -> Icons.Filled.Favorite
    "Entertainment" -> Icons.Filled.CardGiftcard
    "Lifestyle" -> Icons.Filled.Place
    else -> Icons.Filled.Star
}
