/*
 * Draws one settings row for a NavItem: a full-width 52dp card-shaped row with an icon, a title
 * and an optional subtitle on the left, plus a trailing widget that depends on the item's subtype.
 * The whole row is clickable, with the title as its click label. For toggle items, switch changes
 * also go to the same onClick, so tapping the row or the switch has the same effect.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SettingsItem(
    modifier: Modifier = Modifier,
    item: NavItem,
    onClick: () -> Unit
) {
    // Composed once and reused as both the visible text and the accessibility click label, so the
    // two always match.
    val title = item.title.compose()
    // Modifier order matters here: background and clickable come before padding, so the card
    // colour and the touch area both cover the full row, including its 16dp horizontal insets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(
                color = AppTheme.colors.optional.card,
                shape = AppTheme.shapes.large
            )
            .clickable(onClickLabel = title, onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the icon-and-text block all width left over by the trailing widget,
        // which pushes that widget to the row's end.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LolaIcon(
                app.core.IconUiState(
                    token = app.core.IconUiState.IconToken.VectorToken(item.icon),
                    size = app.core.IconUiState.IconSize.LargeSize,
                    tint = AppTheme.colors.icon.default
                )
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = AppTheme.colors.font.default,
                    style = AppTheme.typography.body1.emphasized
                )
                // Only SubtitleItem instances get a second line, drawn in the secondary font
                // colour.
                if (item is SubtitleItem) {
                    Text(
                        text = item.subtitle.compose(),
                        color = AppTheme.colors.font.secondary,
                        style = AppTheme.typography.body2.emphasized
                    )
                }
            }
        }
        // The first matching subtype branch decides the trailing widget, and SubtitleItem gets
        // none.
        when (item) {
            is NavigationItem -> {
                LolaIcon(
                    app.core.IconUiState(
                        token = app.core.IconUiState.IconToken.VectorToken(IconScope.SelectRight),
                        size = app.core.IconUiState.IconSize.SmallSize,
                        tint = AppTheme.colors.icon.default
                    )
                )
            }
            is ToggleItem -> {
                // The new checked value is dropped and onClick is called instead, so the switch
                // only reflects item.isChecked and the caller must supply an updated item for it
                // to change.
                LolaSwitch(
                    checked = item.isChecked,
                    onCheckedChange = { onClick() }
                )
            }
            is ActionItem -> {
                // Action items show their label followed by the same SelectRight chevron used by
                // navigation items.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.actionLabel.compose(),
                        color = AppTheme.colors.font.default,
                        style = AppTheme.typography.body1.emphasized
                    )
                    LolaIcon(
                        app.core.IconUiState(
                            token = app.core.IconUiState.IconToken.VectorToken(IconScope.SelectRight),
                            size = app.core.IconUiState.IconSize.SmallSize,
                            tint = AppTheme.colors.icon.default
                        )
                    )
                }
            }
            is SubtitleItem -> {}
        }
    }
}
