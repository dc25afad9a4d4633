/*
 * Renders the coin shop sheet: an optional featured offer card above a three-column grid of coin
 * packages. shopSheetContent reads MiniCoinShopUiState and passes its specialOffer to
 * packageOfferCard and each entry of packages to packageGridItem. Every tap becomes a
 * PurchaseRequested event carrying that item's productId, sent through onEvent, and the
 * composables hold no purchase logic of their own. While an item's completionInProgress flag is
 * set, its tap handling is turned off and a spinner is drawn over it. The offer card shows a live
 * countdown through timerDisplay whenever timerEndTime is present; timerDisplay collects values
 * from TimerFlows using a DateProvider taken from Koin.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

/**
 * Shows a countdown as "MM:SS" with a clock icon. The countdown reads the clock from the
 * DateProvider injected from Koin.
 */
@Composable
private fun timerDisplay(
    millis: Long,
    modifier: Modifier = Modifier,
) {
    // The same DateProvider instance is handed to the countdown flow, so the remaining time is
    // worked out against that provider's clock and not against any clock read in this function.
    val policy = koinInject<DateProvider>()
    // Despite its name, this holds the remaining time in milliseconds. It starts at 0, so the text
    // reads "00:00" until the flow emits its first value.
    var elapsedMs by remember { mutableLongStateOf(0L) }

    // The countdown emits the remaining time in seconds.
    LaunchedEffect(millis) {
        // Keyed on millis, so a new end time cancels the running collection and starts a fresh
        // countdown. distinctUntilChanged skips repeated values, so state is written only when the
        // count moves. collectLatest drops handling of a value once a newer one arrives.
        TimerFlows.countdown(millis, policy)
            .distinctUntilChanged()
            .collectLatest { secondsRemaining ->
                elapsedMs = secondsRemaining * 1000L
            }
    }

    // Converts back to whole seconds and splits them into minutes and seconds. Example: 125
    // seconds remaining is stored as 125000, giving minutes 2 and seconds 5, shown as "02:05".
    // Minutes are not folded into hours, so 3700 seconds shows as "61:40".
    val totalSeconds = elapsedMs / 1000L
    val minutes = totalSeconds / 60L
    val seconds = totalSeconds % 60L
    val timeText = "%02d:%02d".format(minutes.toInt(), seconds.toInt())

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Icon(
            imageVector = Icons.Default.AccessTime,
            contentDescription = "Timer",
            modifier = Modifier.size(12.dp),
            tint = Color.White.copy(alpha = 0.6f),
        )
        Text(
            text = timeText,
            color = Color.White.copy(alpha = 0.6f),
            style = AppThemeAccessor.typography.body1.regular,
        )
    }
}

/**
 * One tile of the package grid. Content is stacked top-down in a fixed order: badge slot, title,
 * discount line, icon, then price pill. Missing badge and discount slots are filled with
 * same-height placeholders, so every tile keeps the same vertical layout whether or not it has
 * them.
 */
@Composable
internal fun packageGridItem(
    modifier: Modifier = Modifier,
    item: MiniCoinPackageUIState,
    index: Int,
    onClick: () -> Unit,
) {
    val shape = AppThemeAccessor.shapes.medium

    // The first matching branch wins, so a package flagged both isSuperDeal and isHighlighted gets
    // the gold gradient and never the stroke-colored one. Both flagged styles use a gradient
    // fading to transparent plus a stroke-colored border, while plain tiles get a faint white fill
    // and a 16% white border.
    val surfaceModifier = when {
        item.isSuperDeal -> Modifier
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        Color(0xFFF6D365).copy(0.16f),
                        Color.Transparent,
                    ),
                ),
                shape = shape,
            )
            .border(1.dp, AppThemeAccessor.colors.optional.stroke, shape)

        item.isHighlighted -> Modifier
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        AppThemeAccessor.colors.optional.stroke.copy(0.16f),
                        Color.Transparent,
                    ),
                ),
                shape = shape,
            )
            .border(1.dp, AppThemeAccessor.colors.optional.stroke, shape)

        else -> Modifier
            .background(Color.White.copy(0.02f), shape)
            .border(1.dp, Color.White.copy(0.16f), shape)
    }

    // surfaceModifier is chained after the caller's modifier, so any size or padding the caller
    // sets applies before the background and border are drawn. The Card's container is transparent
    // so that drawing shows through. Clicks are off while completionInProgress is true, so the
    // tile cannot send another request during that time.
    Card(
        modifier = modifier
            .then(surfaceModifier)
            .clickable(enabled = !item.completionInProgress) { onClick() },
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
    ) {
        Box {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null label reserves the same 20dp as the badge, so the title starts at the
                // same height on every tile. The badge rounds only its bottom corners, so it sits
                // against the tile's top edge as a tab.
                when (val badge = item.label) {
                    null -> Spacer(Modifier.height(20.dp))

                    else -> Box(
                        modifier = Modifier
                            .height(20.dp)
                            .background(
                                color = when (badge) {
                                    // This when has no else branch, so adding a new PackageBadge
                                    // value requires a matching color here before the code
                                    // compiles.
                                    PackageBadge.Popular -> Color(0xFF5D47FF)
                                    PackageBadge.Best -> AppThemeAccessor.colors.optional.card
                                    PackageBadge.ForYou -> AppThemeAccessor.colors.optional.stroke
                                },
                                shape = RoundedCornerShape(
                                    topStart = 0.dp,
                                    topEnd = 0.dp,
                                    bottomEnd = 8.dp,
                                    bottomStart = 8.dp,
                                ),
                            )
                            .padding(horizontal = 6.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = badge.text,
                            color = if (badge == PackageBadge.ForYou) {
                                AppThemeAccessor.colors.brand.primary
                            } else {
                                AppThemeAccessor.colors.font.default
                            },
                            style = AppThemeAccessor.typography.subtitle2.emphasized,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = item.title,
                    color = AppThemeAccessor.colors.font.default,
                    style = AppThemeAccessor.typography.subtitle1.emphasized,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(2.dp))

                // savePercent is the format argument of discountLabel. The null branch formats the
                // same resource with 0, so the hidden text measures the same height as a real
                // discount line.
                when (val savePercent = item.savePercent) {
                    // Invisible placeholder keeps the row height when there is no discount.
                    null -> Text(
                        text = localizedString(ofResourceWithArgs(Res.string.discountLabel, 0)),
                        color = Color.Transparent,
                        style = AppThemeAccessor.typography.body1.regular,
                        textAlign = TextAlign.Center,
                    )

                    else -> Text(
                        text = localizedString(ofResourceWithArgs(Res.string.discountLabel, savePercent)),
                        color = AppThemeAccessor.colors.brand.primary,
                        style = AppThemeAccessor.typography.body1.regular,
                        textAlign = TextAlign.Center,
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                AsyncImage(
                    { item.iconUrl },
                    modifier = Modifier.size(48.dp),
                    size = ImageSizePreset.ThumbnailSize,
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The outer 8dp horizontal padding comes before the background, so it keeps the
                // pill off the tile edges. Inside, the pill is 24dp tall with 4dp vertical
                // padding, leaving 16dp for the price text.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .height(24.dp)
                        .background(Color.White.copy(0.08f), CircleShape)
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = item.price,
                        color = AppThemeAccessor.colors.font.default,
                        style = AppThemeAccessor.typography.body1.regular,
                        textAlign = TextAlign.Center,
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
            }

            // Drawn after the Column inside the same Box, so the spinner sits centered on top of
            // the tile's content instead of taking space in the layout.
            if (item.completionInProgress) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center),
                    color = AppThemeAccessor.colors.brand.primary,
                    strokeWidth = 2.dp,
                    trackColor = Color.Transparent,
                )
            }
        }
    }
}

/**
 * Wide featured-offer card with a fixed 96dp height. The left column holds the optional label, the
 * countdown and the coin title; the right column holds the discounted price above the
 * struck-through original price. The Card's enabled flag lets taps reach onPurchase only while
 * completionInProgress is false.
 */
@Composable
fun packageOfferCard(
    uiState: SpecialOffer,
    onPurchase: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        onClick = onPurchase,
        modifier = modifier
            .height(96.dp)
            .fillMaxWidth(),
        enabled = !uiState.completionInProgress,
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White.copy(0.02f),
            contentColor = AppThemeAccessor.colors.font.default,
        ),
        border = BorderStroke(1.dp, Color.White.copy(0.16f)),
    ) {
        Box(Modifier.fillMaxSize()) {
            // A non-null timerEndTime switches the backdrop to TimerOfferCardBackground, and
            // uiState.background is then never painted. The same field also decides below whether
            // the countdown is shown.
            if (uiState.timerEndTime != null) {
                TimerOfferCardBackground()
            } else {
                Image(
                    painter = painterResource(uiState.background),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }

            // SpaceBetween pushes the text column to the start and the price column to the end of
            // the 16dp-padded row.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Either the label pill or the timer may be missing; when both are present
                        // they sit side by side, 6dp apart.
                        uiState.label?.let { label ->
                            Box(
                                modifier = Modifier
                                    .background(AppThemeAccessor.colors.brand.primary, CircleShape)
                                    .height(20.dp)
                                    .padding(horizontal = 6.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = label,
                                    color = AppThemeAccessor.colors.font.default,
                                    style = AppThemeAccessor.typography.subtitle2.emphasized,
                                )
                            }
                        }

                        // timerEndTime becomes timerDisplay's millis argument, so the countdown
                        // restarts whenever this end time changes.
                        uiState.timerEndTime?.let { endTime ->
                            timerDisplay(millis = endTime)
                        }
                    }

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(modifier = Modifier.size(16.dp), contentAlignment = Alignment.Center) {
                            Image(
                                IconSet.IconGroup.Coin,
                                contentDescription = "Coins",
                                modifier = Modifier.size(14.dp),
                            )
                        }
                        Text(
                            text = uiState.title,
                            color = AppThemeAccessor.colors.font.default,
                            style = AppThemeAccessor.typography.subtitle1.emphasized,
                        )
                    }
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    Text(
                        text = uiState.discountedPrice,
                        color = AppThemeAccessor.colors.font.default,
                        style = AppThemeAccessor.typography.h5,
                    )
                    // Shown whenever the card is shown, even if it equals discountedPrice, since
                    // the two strings are never compared here.
                    Text(
                        text = uiState.originalPrice,
                        color = Color.White.copy(alpha = 0.6f),
                        style = AppThemeAccessor.typography.body1.regular,
                        textDecoration = TextDecoration.LineThrough,
                    )
                }
            }

            // As in the grid tile, the spinner is centered over the whole card while
            // completionInProgress is true, and the disabled Card ignores taps during that time.
            if (uiState.completionInProgress) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center),
                    color = AppThemeAccessor.colors.brand.primary,
                    strokeWidth = 2.dp,
                    trackColor = Color.Transparent,
                )
            }
        }
    }
}

/**
 * Lays out the sheet body on a brand-tinted background. The offer card and the grid tiles each map
 * a tap to PurchaseRequested with their own productId and send it through onEvent.
 */
@Composable
internal fun shopSheetContent(
    state: MiniCoinShopUiState,
    onEvent: (MiniCoinShopEvent) -> Unit,
    onDismiss: (MiniCoinShopEvent) -> kotlin.Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppThemeAccessor.colors.brand.primary12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The card is skipped when specialOffer is null. Its 16dp horizontal padding matches the
        // grid's horizontal content padding, so the card and the grid columns line up on both
        // sides.
        state.specialOffer?.let { offer ->
            packageOfferCard(
                uiState = offer,
                onPurchase = {
                    onEvent(MiniCoinShopEvent.PurchaseRequested(offer.productId))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            )
        }

        // Tile width is the available width minus 32dp of content padding and two 8dp gaps, split
        // three ways. On a 360dp-wide sheet, each tile is (360 - 32 - 16) / 3 = 104dp.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Packages appear in list order, filling rows of three from left to right; a list of
            // seven packages gives rows of 3, 3 and 1.
            itemsIndexed(state.packages) { index, item ->
                packageGridItem(
                    item = item,
                    index = index,
                ) {
                    onEvent(MiniCoinShopEvent.PurchaseRequested(item.productId))
                }
            }
        }
    }
}
