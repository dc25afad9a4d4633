/*
 * Shows a horizontally scrolling row of gifts from GiftLineUiState, each drawn as an icon above a
 * coin glyph and its price. Tapping an item hands that gift to onGiftClick, so the caller owns
 * both the list and what a click does.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

@Composable
fun GiftLine(
    modifier: Modifier,
    state: GiftLineUiState,
    onGiftClick: (Gift) -> Unit
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Keys are gift ids, so Compose keeps each item's state with its gift when the list
        // changes; duplicate ids make LazyRow throw. A null contentType puts every item in one
        // reuse pool.
        items(
            items = state.gifts,
            key = { it.id },
            contentType = { null }
        ) { gift ->
            GiftWidget(gift) {
                // The lambda captures this item's gift, so each widget reports its own gift rather
                // than the last one composed.
                onGiftClick(gift)
            }
        }
    }
}

@Composable
private fun GiftWidget(
    gift: Gift,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // A fixed 40 dp size keeps every item's icon area the same, whatever image loads.
        AsyncImage(
            model = { gift.iconUrl },
            modifier = Modifier
                .size(40.dp),
            size = ImageSizePreset.ThumbnailSize
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The coin is decorative, so it has no content description and the price text carries
            // the meaning for accessibility.
            Image(
                painter = rememberVectorPainter(IconSet.IconGroup.Coin),
                contentDescription = null,
                modifier = Modifier.size(10.dp)
            )

            // The price appears as its plain toString form, with no number formatting.
            Text(
                text = gift.price.toString(),
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.subtitle2.emphasized,
            )
        }
    }
}
