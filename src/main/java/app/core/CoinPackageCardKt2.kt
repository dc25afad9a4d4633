/*
 * Draws one tappable coin-shop card for a single package, with its background, label, badges,
 * optional countdown, coin amount, bonus and price all chosen from the package's type and fields.
 * CoinPackageCard lays out the card and calls small predicate helpers (type and label checks) to
 * decide which background, colours and price layout apply. Label pills get their colours from
 * getLabelBackground and getLabelTextColor, and timer offers embed TimerDisplay, which collects a
 * tick flow into local state to show the time left. While a purchase is running, the card ignores
 * taps and shows a spinner on top.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

@Composable
internal fun CoinPackageCard(
    uiState: CoinPackageDomain,
    onPurchase: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Taps are turned off while a purchase is in progress, so a second purchase cannot start until
    // isPurchasing goes back to false.
    val enabled = !uiState.isPurchasing
    Card(
        modifier = modifier
            .clickable(enabled = enabled) { onPurchase() }
            .height(96.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White.copy(alpha = 0.02f),
            contentColor = AppTheme.colors.font.default
        ),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.16f))
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Background
            when {
                // The background follows the package type, and since the type holds one value only
                // one branch can match; the when has no else, so any other type gets only the
                // card's own faint container colour and border.
                isTimerOfferPackage(uiState) -> TimerOfferCardBackground()
                isSuperDealPackage(uiState) -> {
                    Image(
                        painter = painterResource(
                            Res.drawable.superDealBackground
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                isFreePackage(uiState) -> {
                    Image(
                        painter = painterResource(
                            Res.drawable.freePackageBackground
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // Content
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left: label, VIP badge, timer and coin amount
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Label, VIP badge and timer row
                    if (uiState.label != null || uiState.vipPresentationState != null ||
                        (isTimerOfferPackage(uiState) && uiState.offerEndTime != null)
                    ) {
                        // This row is drawn when there is a label, a VIP badge or a timer offer
                        // with an end time.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The pill's background and text colour depend on the exact label
                            // string, so the same pill looks different for "Popular", "Best", "For
                            // You" or any other text.
                            uiState.label?.let { label ->
                                Box(
                                    modifier = Modifier
                                        .background(
                                            getLabelBackground(uiState),
                                            CircleShape
                                        )
                                        .height(20.dp)
                                        .padding(horizontal = 6.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = label,
                                        color = getLabelTextColor(uiState),
                                        style = AppTheme.typography.body2.emphasized
                                    )
                                }
                            }
                            uiState.vipPresentationState?.let { vipState ->
                                VipStatusBadge(vipState)
                            }

                            // Timer display
                            if (isTimerOfferPackage(uiState) && uiState.offerEndTime != null) {
                                // The enclosing if has already checked offerEndTime for null; the
                                // assertion only turns the nullable type into the Long that
                                // TimerDisplay needs.
                                TimerDisplay(uiState.offerEndTime!!, Modifier)
                            }
                        }
                        // The gap exists only inside the branch, so cards without a label, badge
                        // or timer start straight with the coin amount.
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // Coin amount and bonus
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 16dp box with a centred 14dp image gives the coin icon a little
                        // padding and keeps it the same width on every card.
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier.size(16.dp)
                        ) {
                            Image(
                                imageVector = ShopIcons.Filled.Coin,
                                contentDescription = "Coins",
                                modifier = Modifier.size(14.dp)
                            )
                        }
                        Text(
                            text = uiState.coinAmount,
                            color = AppTheme.colors.font.default,
                            style = AppTheme.typography.h4
                        )
                        // The bonus goes through toInt before formatting, so a fractional value is
                        // cut down rather than rounded; a bonus of 12.7 shows as "+12%".
                        uiState.bonusPercent?.let { bonus ->
                            Text(
                                text = "+${bonus.toInt()}%",
                                color = AppTheme.colors.brand.accent,
                                style = AppTheme.typography.body1.emphasized
                            )
                        }
                    }
                }

                // Right: price
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    // Free packages show a fixed localized price text and skip the discount, price
                    // and original-price lines entirely.
                    if (isFreePackage(uiState)) {
                        Text(
                            text = resolveUiText(uiTextOf(Res.string.freePackagePrice)),
                            color = AppTheme.colors.font.default,
                            style = AppTheme.typography.subtitle1.regular
                        )
                    } else {
                        // The original price is only struck through for super deals and timer offers
                        val strikethroughPrice = remember(
                            uiState.originalPrice,
                            isSuperDealPackage(uiState),
                            isTimerOfferPackage(uiState)
                        ) {
                            // takeIf drops the original price for all other types, so a regular
                            // package that has an originalPrice still shows no struck-through
                            // price.
                            uiState.originalPrice?.takeIf {
                                isSuperDealPackage(uiState) || isTimerOfferPackage(uiState)
                            }
                        }
                        // The discount line shows only when there is no struck-through price, so
                        // one card never carries both a discount label and an old price.
                        if (strikethroughPrice == null) {
                            uiState.discount?.let { discount ->
                                Text(
                                    text = resolveUiText(
                                        formattedUiTextOf(Res.string.discountLabel, discount.toInt())
                                    ),
                                    color = Color.White.copy(alpha = 0.6f),
                                    style = AppTheme.typography.body1.regular
                                )
                            }
                        }
                        // A null price becomes an empty string, so the price Text is still placed
                        // and the column keeps its shape.
                        Text(
                            text = uiState.price ?: "",
                            color = AppTheme.colors.font.default,
                            style = AppTheme.typography.subtitle1.regular
                        )
                        // The old price sits under the current price, dimmed and struck through,
                        // and only appears when the remembered value above is not null.
                        strikethroughPrice?.let { originalPrice ->
                            Text(
                                text = originalPrice,
                                color = Color.White.copy(alpha = 0.6f),
                                textDecoration = TextDecoration.LineThrough,
                                style = AppTheme.typography.body2.regular
                            )
                        }
                    }
                }
            }

            // The spinner is drawn last in the Box, so it sits centred on top of the content for
            // as long as the click is disabled.
            if (uiState.isPurchasing) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center),
                    color = AppTheme.colors.brand.primary,
                    strokeWidth = 2.dp,
                    trackColor = Color.Transparent
                )
            }
        }
    }
}

/**
 * Shows a clock icon and the time left until endTime. A LaunchedEffect collects ticks from
 * TimerFlows into the currentTime state, and each new tick recomposes the text through
 * TimeFormatter.
 */
@Composable
private fun TimerDisplay(endTime: Long, modifier: Modifier = Modifier) {
    // The retry policy comes from Koin at composition time and is passed straight to the tick
    // flow.
    val retryPolicy = koinInject<PurchaseRetryPolicy>()
    // currentTime starts at 0 and stays there until the first tick arrives; remember keeps it
    // across recompositions.
    var currentTime by remember { mutableLongStateOf(0L) }

    // Keying on endTime cancels and restarts the collection when the end time changes. The effect
    // is cancelled when the card leaves composition. distinctUntilChanged skips equal ticks in a
    // row, so the state is not written again with the same value.
    LaunchedEffect(endTime) {
        // Ticks arrive in seconds and are stored in milliseconds
        TimerFlows.ticks(endTime, retryPolicy)
            .distinctUntilChanged()
            .collectLatest { currentTime = it * 1000L }
    }

    // Both operands are in milliseconds; with endTime 1,000,000 and a tick of 990 seconds,
    // currentTime is 990,000 and remaining is 10,000.
    val remaining = endTime - currentTime
    // The formatter gets both the end time and the remaining span, so how it displays the time
    // left is up to TimeFormatter.
    val timeText = TimeFormatter.formatRemaining(endTime, remaining)

    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Icon(
            imageVector = Icons.Default.AccessTime,
            contentDescription = "Timer",
            modifier = Modifier.size(12.dp),
            tint = Color.White.copy(alpha = 0.6f)
        )
        Text(
            text = timeText,
            color = Color.White.copy(alpha = 0.6f),
            style = AppTheme.typography.body2.regular
        )
    }
}

/**
 * The checks run in order against the label text; "Best" and any unknown or null label both end
 * with the brand primary colour.
 */
@Composable
private fun getLabelBackground(pkg: CoinPackageDomain): Color = when {
    isPopularLabel(pkg) -> Color(0xFF5D47FF)
    isBestLabel(pkg) -> AppTheme.colors.brand.primary
    isForYouLabel(pkg) -> AppTheme.colors.brand.accent12
    else -> AppTheme.colors.brand.primary
}

@Composable
private fun getLabelTextColor(pkg: CoinPackageDomain): Color = when {
    // Popular and Best share the default font colour, For You uses the accent colour, and any
    // other label falls back to the muted font colour.
    isPopularLabel(pkg) || isBestLabel(pkg) -> AppTheme.colors.font.default
    isForYouLabel(pkg) -> AppTheme.colors.brand.accent
    else -> AppTheme.colors.font.muted
}

/**
 * The match is exact and case-sensitive, so a label such as "best" matches none of these checks
 * and gets the fallback colours.
 */
private fun isBestLabel(pkg: CoinPackageDomain): Boolean = pkg.label == "Best"

private fun isForYouLabel(pkg: CoinPackageDomain): Boolean = pkg.label == "For You"

/**
 * The package-type checks compare the type field with one PackageType value each, so a package
 * matches at most one of them.
 */
private fun isFreePackage(pkg: CoinPackageDomain): Boolean = pkg.type == PackageType.free

private fun isPopularLabel(pkg: CoinPackageDomain): Boolean = pkg.label == "Popular"

private fun isSuperDealPackage(pkg: CoinPackageDomain): Boolean = pkg.type == PackageType.superDeal

private fun isTimerOfferPackage(pkg: CoinPackageDomain): Boolean = pkg.type == PackageType.timerOffer
