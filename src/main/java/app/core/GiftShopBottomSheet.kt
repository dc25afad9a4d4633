/*
 * Renders a gift shop as a bottom sheet: a fixed-height scaffold whose bottom bar shows the user's
 * coin balance and a button that leads to the coin shop, above a four-column grid of gifts. The
 * public composable reads all its data from a GiftShopUiState and holds no state of its own. Every
 * user action goes up through onEvent, either as NavigateToCoinShop or as SendGift carrying the
 * gift id and the caller's source string. Each grid cell is drawn by the private GiftGridItem,
 * which shows the gift image, an optional 3D label and the price.
 */
package app.core

import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Draws one gift cell and forwards any tap to onClick, so the caller decides what a tap means.
 */
@Composable
private fun GiftGridItem(
    gift: GiftUiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clip comes before clickable so the touch ripple stays inside the rounded medium shape; if
    // the order were swapped, the ripple would spill past the corners.
    Column(
        modifier = modifier
            .clip(AppTheme.shapes.medium)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Gift image with 3D label overlay
        Box(
            modifier = Modifier.size(64.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The image fills the 64 dp box and is scaled with Fit, so a non-square icon keeps its
            // aspect ratio and leaves empty bands instead of being cropped.
            AsyncImage(
                model = { gift.iconUrl },
                contentDescription = gift.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
                crossfade = true,
                size = ImageSizePreset.ThumbnailSize
            )
            
            // The label overrides the box's TopStart default with TopEnd, so it sits in the
            // upper-right corner. Because it is drawn after the image, it appears on top of the
            // icon.
            if (gift.showThreeDLabel) {
                ThreeDLabel(
                    modifier = Modifier.align(Alignment.TopEnd)
                )
            }
        }
        
        Spacer(modifier = Modifier.height(4.dp))
        
        // Price
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Price row: a 12 dp coin, an 8 dp gap, then the raw price printed through toString
            // with no grouping or formatting.
            Image(
                painter = rememberVectorPainter(IconSet.IconGroup.Coin),
                contentDescription = "Coin",
                modifier = Modifier.size(12.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = gift.price.toString(),
                style = AppTheme.typography.body2.regular,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * The layout never reads source; it only passes it into every SendGift event, alongside the tapped
 * gift's id.
 */
@Composable
fun GiftShopBottomSheetContent(
    state: GiftShopUiState,
    onEvent: (GiftShopEvent) -> Unit,
    source: String,
    modifier: Modifier = Modifier
) {
    // Total height is fixed at 300 dp. The bottom bar takes its natural height, and the grid gets
    // what remains and scrolls when the gifts overflow.
    Scaffold(
        modifier = modifier.height(300.dp),
        bottomBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The divider marks the boundary between the scrolling grid and the fixed bar
                // below it.
                HorizontalDivider(
                    color = AppTheme.colors.optional.stroke
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = rememberVectorPainter(IconSet.IconGroup.Coin),
                            contentDescription = "Coin",
                            modifier = Modifier.size(24.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The balance is shown as plain toString of userBalance, next to a 24 dp
                        // coin that is twice the size of the per-gift coin.
                        Text(
                            text = state.userBalance.toString(),
                            style = AppTheme.typography.body1.regular
                        )
                    }

                    // This weighted spacer takes all free width, which pushes the button to the
                    // right edge of the row inside its 16 dp padding.
                    Spacer(modifier = Modifier.weight(1f))

                    // Get Coins Button
                    LolaButton(
                        uiState = ButtonUiState.Text(
                            title = "Get Coins".ofText(),
                            style = ButtonUiState.Style.Primary,
                            layout = ButtonUiState.Layout.Small,
                            leftIcon = IconUiState(
                                token = IconUiState.IconToken.VectorToken(IconScope.getPlusIcon),
                                size = IconUiState.IconSize.SmallSize
                            )
                        ),
                        onClick = { onEvent(GiftShopEvent.NavigateToCoinShop) },
                        enabled = true
                    )
                }
            }
        },
        containerColor = AppTheme.colors.optional.card
    ) { paddingValues ->

        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier
                .padding(bottom = paddingValues.calculateBottomPadding())
                .fillMaxSize(),
            contentPadding = PaddingValues(
                top = 2.dp,
                bottom = 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each gift becomes a square cell through aspectRatio(1f). The grid has four columns,
            // 8 dp gaps and no horizontal content padding, so a cell is (width − 24 dp) / 4 wide:
            // a 360 dp sheet gives 84 dp squares. Only the scaffold's bottom padding is applied,
            // since there is no top bar. An empty gifts list leaves just the bar.
            items(state.gifts) { gift ->
                GiftGridItem(
                    gift = gift,
                    onClick = {
                        onEvent(GiftShopEvent.SendGift(gift.id, source))
                    },
                    modifier = Modifier.aspectRatio(1f)
                )
            }
        }
    }
}
