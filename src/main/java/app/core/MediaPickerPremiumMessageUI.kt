/*
 * Renders a title above a horizontal row of gifts from MediaPickerPremiumMessageState, each
 * showing an icon and its price, with the state's selectedGift outlined. No selection is held
 * here. A tap reports the tapped gift through onGiftClick, or null if that gift is already
 * selected, and the caller must supply updated state for the outline to move.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun MediaPickerPremiumMessageUI(
    modifier: Modifier = Modifier,
    state: MediaPickerPremiumMessageState,
    onGiftClick: (Gift?) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(Res.string.premium_message_title),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.subtitle1.emphasized
        )

        // The 12 dp horizontal content padding insets the first and last gift while still letting
        // items scroll to the row's edges.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            giftList(
                state = state,
                onGiftClick = onGiftClick,
            )
        }
    }
}

private fun LazyListScope.giftList(
    state: MediaPickerPremiumMessageState,
    onGiftClick: (Gift?) -> Unit,
) {
    // Keying by gift id keeps each item's identity across list changes, so ids must be unique
    // within state.gifts because LazyRow rejects duplicate keys.
    items(
        items = state.gifts,
        key = { it.id },
    ) { gift ->
        val selected = state.selectedGift?.id == gift.id
        // Selection is matched by id, not by object. A selectedGift with id 7 outlines the item
        // with id 7, and a null selectedGift outlines none.
        MediaPickerPremiumMessageGiftWidget(
            gift = gift,
            selected = selected,
            onClick = {
                // Clicking the already selected gift clears the selection
                onGiftClick(if (selected) null else gift)
            }
        )
    }
}

@Composable
private fun MediaPickerPremiumMessageGiftWidget(
    gift: Gift,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Border comes before padding, so the outline sits outside the 4 dp inset. Clickable comes
    // after padding, so that 4 dp ring does not respond to taps.
    Column(
        modifier = Modifier
            .conditional(selected) {
                border(
                    width = 1.dp,
                    color = AppTheme.colors.brand.accent,
                    shape = RoundedCornerShape(12.dp)
                )
            }
            .padding(4.dp)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(
            model = { gift.iconUrl },
            modifier = Modifier.size(40.dp),
            crossfade = true,
            size = ImageSizePreset.ThumbnailSize,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // A null contentDescription marks the point icon as decorative for accessibility
            // services.
            Image(
                painter = painterResource(Res.drawable.ic_point),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
            )
            // The price is shown as its raw string form, with no number formatting.
            Text(
                text = "${gift.price}",
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.subtitle2.regular,
            )
        }
    }
}
