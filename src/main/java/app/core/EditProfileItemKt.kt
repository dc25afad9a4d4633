/*
 * Draws one row of the profile-editing list as a 52dp pill-shaped bar that can be clicked as a
 * whole. The left part always shows the item's title, plus a muted subtitle line for subtitle
 * items. The right part depends on the model's concrete type. Kotlin's `when` uses the first
 * branch that matches, so if a model matches more than one type, the branch order decides which
 * detail is drawn. The `onClick` callback is wired to the whole bar, and for `IconItem` it is also
 * wired to the trailing icon.
 */
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
public fun EditProfileItem(
    modifier: Modifier = Modifier,
    item: EditProfileItemModel,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The background is painted before `clip`, and `clip` comes
    // before `clickableSingle`, so anything that modifier draws is cut to the circle shape.
    // Padding is applied last, so the clickable area covers the full 52dp bar and not just the
    // padded content. The title doubles as the click label for accessibility.
    Row(
        modifier = modifier
            .height(52.dp)
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.optional.card,
                shape = AppTheme.shapes.circle,
            )
            .clip(CircleShape)
            .clickableSingle(
                onClickLabel = item.title.compose(),
                onClick = onClick,
            )
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // region: Main info
        Row(
            modifier = if (item is InterestsItem) {
                // `InterestsItem` gets no weight on its title row because its detail row takes
                // `weight(1f)` itself. If both rows were weighted, they would split the free width
                // between them.
                Modifier
            } else {
                // For every other item type, the title side takes the leftover width. This pushes
                // the detail group to the right end of the bar at its natural size.
                Modifier.weight(1f)
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Using `fill = false` lets the column shrink to its text while still being capped by
            // the remaining width. A long title is then cut at one line instead of pushing the
            // detail out of the bar.
            Column(
                modifier = Modifier.weight(1f, fill = false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.title.compose(),
                    color = AppTheme.colors.font.default,
                    maxLines = 1,
                    style = AppTheme.typography.body1.regular,
                )
                // The smart cast gives access to `subtitleRes`, which is resolved to text through
                // `localizedString`.
                if (item is EditProfileSubtitleItem) {
                    Text(
                        text = localizedString(item.subtitleRes),
                        color = AppTheme.colors.font.muted,
                        maxLines = 1,
                        style = AppTheme.typography.body2.regular,
                    )
                }
            }
        }
        // endregion

        // region: Additional info
        when (item) {
            is EditProfileSelectItem -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = item.value,
                        color = AppTheme.colors.font.secondary,
                        maxLines = 1,
                        style = AppTheme.typography.body1.regular,
                    )
                    // The chevron is the only icon in this branch; it has no click handler of its
                    // own, so taps fall through to the row.
                    LolaIcon(
                        uiState = IconUiState(
                            token = IconUiState.IconToken.VectorToken(Icons.AutoMirrored.Filled.KeyboardArrowRight),
                            size = IconUiState.IconSize.SmallSize,
                            tint = AppTheme.colors.icon.default,
                        ),
                    )
                }
            }
            is InterestsItem -> {
                Row(
                    modifier = Modifier
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This text takes all width left in the detail row, is right-aligned, and ends
                    // with an ellipsis. A long value is therefore shortened, while the overflow
                    // indicator and the chevron keep their full size at the end.
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = item.value,
                        color = AppTheme.colors.font.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.body1.regular,
                        textAlign = TextAlign.Right,
                    )

                    // When `overflowIndicator` is null, nothing is drawn here, and the spacer
                    // follows the value text directly.
                    item.overflowIndicator?.let {
                        Text(
                            text = it,
                            color = AppTheme.colors.font.muted,
                            maxLines = 1,
                            style = AppTheme.typography.body1.regular,
                        )
                    }

                    Spacer(Modifier.width(8.dp))

                    LolaIcon(
                        uiState = IconUiState(
                            token = IconUiState.IconToken.VectorToken(Icons.AutoMirrored.Filled.KeyboardArrowRight),
                            size = IconUiState.IconSize.SmallSize,
                            tint = AppTheme.colors.icon.default,
                        ),
                    )
                }
            }
            is IconItem -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = item.value,
                        color = AppTheme.colors.font.secondary,
                        maxLines = 1,
                        style = AppTheme.typography.body1.regular,
                    )
                    // The icon uses the item's own vector and tint. It also gets its own click
                    // modifier calling the same `onClick` as the row.
                    LolaIcon(
                        uiState = IconUiState(
                            token = IconUiState.IconToken.VectorToken(item.icon),
                            size = IconUiState.IconSize.SmallSize,
                            tint = item.iconColor,
                        ),
                        modifier = Modifier.clickableSingle(onClick = onClick),
                    )
                }
            }
            is EditProfileSubtitleItem -> {
                // This branch shows only a chevron because the subtitle is already drawn under the
                // title on the left.
                LolaIcon(
                    uiState = IconUiState(
                        token = IconUiState.IconToken.VectorToken(Icons.AutoMirrored.Filled.KeyboardArrowRight),
                        size = IconUiState.IconSize.SmallSize,
                        tint = AppTheme.colors.icon.default,
                    ),
                )
            }
            is EditProfileStaticItem -> {
                // Static items show their value without a chevron or icon. They remain clickable
                // only through the row-level modifier.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = item.value,
                        color = AppTheme.colors.font.secondary,
                        maxLines = 1,
                        style = AppTheme.typography.body1.regular,
                    )
                }
            }
        }
        // endregion
    }
}
