/*
 * Renders one coin-shop package as a tappable card whose look is driven entirely by the
 * `CoinPackageDomain` it receives. Private extension flags read the package `type` and exact
 * `label` text, and the card uses them to pick its border, background layer, label pill, coin
 * artwork and price lines. Timer offers show a live countdown from `TimerDisplay`, which collects
 * `TimerFlows.countdown` with a `DateProvider` injected through Koin. While `completionInProgress`
 * is true, taps are ignored and a spinner sits over the content.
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
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

@Composable
fun CoinPackageCard(
    domain: CoinPackageDomain,
    onPurchase: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The `when` stops at the first match, so a package labelled "For You" gets the accent border
    // even if it is also a timer offer.
    val borderColor = when {
        domain.isForYou -> AppTheme.colors.brand.accent.copy(alpha = 0.8f)
        domain.isTimerOffer -> Color.White.copy(alpha = 0.8f)
        else -> Color.White.copy(alpha = 0.16f)
    }

    // A ratio of 0.625 makes the card taller than it is wide: a 160dp-wide card is 256dp tall.
    val baseCardModifier = modifier
        .aspectRatio(0.625f)
        .fillMaxWidth()

    // The container colour is almost transparent, so the background layers and the border colour
    // set the card's look.
    Card(
        modifier = baseCardModifier,
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White.copy(alpha = 0.02f),
            contentColor = AppTheme.colors.font.default
        ),
        border = BorderStroke(1.dp, borderColor)
    ) {
        // The click target fills the whole card. It is disabled while a completion is pending, so
        // further taps do not call `onPurchase` again.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(enabled = !domain.completionInProgress) { onPurchase() }
        ) {
            // Background
            when {
                // Only one background is drawn because the first true branch wins. The label-based
                // `isForYou` is checked before the type-based flags, so a "For You" super deal
                // gets the gradient wash instead of the image. Timer offers and any other type
                // draw nothing here, and the card container shows through.
                domain.isForYou -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        AppTheme.colors.brand.accent.copy(alpha = 0.12f),
                                        Color.Transparent
                                    )
                                )
                            )
                    )
                }

                // `drawBehind` paints the gradient under the image content, so any transparent
                // areas of the cropped image show the gradient.
                domain.isSuperDeal -> {
                    Image(
                        painter = painterResource(Res.drawable.coinBackground),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxSize()
                            .drawBehind {
                                // The colours are packed ARGB `Long`s. The current `DrawScope` is
                                // passed both as the receiver and as the argument, and the helper
                                // draws on the argument.
                                drawGradientBackground(0xFF4C64C1, 0xFFA433EF, this)
                            }
                    )
                }

                domain.isFree -> {
                    Image(
                        painter = painterResource(Res.drawable.coinBackground),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxSize()
                            .drawBehind {
                                drawAlternateGradient(0xFF4C8EC1, 0xFF3345EF, this)
                            }
                    )
                }

                domain.isTimerOffer -> {}
            }

            // Formatted price is only used for super deals and timer offers
            val dealPrice = remember(domain.formattedOriginalPrice, domain.isSuperDeal, domain.isTimerOffer) {
                // The value is null for every other type even when an original price exists.
                // Keying `remember` on all three inputs recomputes it whenever any of them
                // changes.
                domain.formattedOriginalPrice?.takeIf { domain.isSuperDeal || domain.isTimerOffer }
            }

            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // Label (e.g., "Popular") / Timer offer
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The pill is coloured only when there is a non-blank label on a non-free
                    // package. Otherwise it stays transparent but keeps its 20dp height, so the
                    // title below does not shift between cards.
                    val background =
                        if (!domain.label.isNullOrBlank() && !domain.isFree) getLabelBackground(domain)
                        else Color.Transparent

                    // Only the bottom corners are rounded, so the pill looks as if it hangs from
                    // the card's top edge.
                    Box(
                        modifier = Modifier
                            .background(
                                background,
                                RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                            )
                            .height(20.dp)
                            .padding(horizontal = 6.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Display timer for timer offers
                        if (domain.isTimerOffer && domain.timerEndTime != null && !domain.isFree) {
                            // The countdown appears only for a non-free timer offer that has an
                            // end time. A timer offer without `timerEndTime` falls through and
                            // shows its label text instead.
                            TimerDisplay(
                                endTime = domain.timerEndTime,
                                color = getLabelTextColor(domain)
                            )
                        } else {
                            // Free packages get an empty string, and a null label also becomes an
                            // empty string, so the `Text` always has content.
                            Text(
                                text = if (domain.isFree) "" else domain.label ?: "",
                                color = getLabelTextColor(domain),
                                style = AppTheme.typography.body2.emphasized
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title sits in its own `Row`, with 4dp spacing reserved for siblings.
                    Text(
                        text = domain.title,
                        color = AppTheme.colors.font.default,
                        style = AppTheme.typography.subtitle1.emphasized
                    )
                }

                // VIP Status Badge
                domain.vipPresentationState?.let { vipState ->
                    NewVipStatusBadge(
                        vipPresentationState = vipState,
                        discount = domain.vipBonusPercent
                    )
                } ?: run {
                    // Placeholder when no badge
                    Spacer(modifier = Modifier.height(20.dp))
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Coins images inside a fixed-height row that expands
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp)
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // Titles ending in "x2", in any case, get two images, each chosen from half
                    // the coin count using integer division. For example, 1000 coins gives 500,
                    // which selects `coin3`, and 999 coins gives 499, which selects `coin2`. Both
                    // images have weight 1f, so they split the row width equally around the 4dp
                    // spacer.
                    if (domain.title.endsWith("x2", ignoreCase = true)) {
                        Image(
                            painter = painterResource(
                                resource = domain.coins.div(2).getCoinImage()
                            ),
                            contentDescription = "Coins",
                            modifier = Modifier
                                .heightIn(max = 54.dp)
                                .aspectRatio(1f)
                                .weight(1f)
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Image(
                            painter = painterResource(
                                resource = domain.coins.div(2).getCoinImage()
                            ),
                            contentDescription = "Coins",
                            modifier = Modifier
                                .heightIn(max = 54.dp)
                                .aspectRatio(1f)
                                .weight(1f)
                        )
                    } else {
                        // The single image is chosen from the full coin count, so 1000 coins
                        // selects by 1000.
                        Image(
                            painter = painterResource(
                                resource = domain.coins.getCoinImage()
                            ),
                            contentDescription = "Coins",
                            modifier = Modifier
                                .heightIn(max = 54.dp)
                                .aspectRatio(1f)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                // Price area
                Box(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .heightIn(min = 30.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // Free packages show the localized `everyone` string in place of any price.
                    if (domain.isFree) {
                        Text(
                            text = localizedString(Res.string.everyone),
                            color = Color.White,
                            style = AppTheme.typography.body1.emphasized
                        )
                    } else {
                        // Copying the property into a local `val` lets the `isNullOrBlank` check
                        // smart-cast it to non-null for the `Text` below.
                        val localizedPrice = domain.localizedPrice
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Top
                        ) {
                            Box(
                                contentAlignment = Alignment.Center
                            ) {
                                // The main price falls back in order: the localized price if it is
                                // non-blank, then `dealPrice` if it is non-blank, then the raw
                                // `price` turned into a string.
                                if (!localizedPrice.isNullOrBlank()) {
                                    // Step-based auto-sizing shrinks the text from at most 16sp so
                                    // that a long price still fits on a single line.
                                    Text(
                                        text = localizedPrice,
                                        modifier = Modifier.padding(horizontal = 6.dp),
                                        color = Color.White,
                                        autoSize = TextAutoSize.StepBased(
                                            maxFontSize = 16.sp
                                        ),
                                        style = AppTheme.typography.body1.emphasized,
                                        maxLines = 1
                                    )
                                } else {
                                    Text(
                                        text = if (!dealPrice.isNullOrBlank()) {
                                            dealPrice
                                        } else {
                                            domain.price.toString()
                                        },
                                        modifier = Modifier.padding(horizontal = 6.dp),
                                        color = Color.White,
                                        autoSize = TextAutoSize.StepBased(
                                            maxFontSize = 16.sp
                                        ),
                                        style = AppTheme.typography.body1.emphasized,
                                        maxLines = 1
                                    )
                                }
                            }
                            // The struck-through original price is shown whenever
                            // `formattedOriginalPrice` is non-null, whatever the package type.
                            if (domain.formattedOriginalPrice != null) {
                                Text(
                                    text = domain.formattedOriginalPrice,
                                    modifier = Modifier.padding(horizontal = 6.dp),
                                    color = Color.White.copy(alpha = 0.6f),
                                    autoSize = TextAutoSize.StepBased(
                                        maxFontSize = 12.sp
                                    ),
                                    style = AppTheme.typography.body2.regular,
                                    textDecoration = TextDecoration.LineThrough,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
            }

            // Loader shown while completion is in progress
            if (domain.completionInProgress) {
                // It is drawn last inside the `Box`, so it is centred on top of all the card
                // content.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center),
                    color = AppTheme.colors.optional.cardLight,
                    strokeWidth = 2.dp,
                    trackColor = Color.Transparent
                )
            }
        }
    }
}

/**
 * The extension receiver is not used; all drawing goes to the `drawScope` argument. The gradient
 * runs diagonally from the top-left corner to the bottom-right corner of the current draw size.
 */
private fun DrawScope.drawGradientBackground(
    startColor: Long,
    endColor: Long,
    drawScope: DrawScope
) {
    drawScope.drawRect(
        brush = Brush.linearGradient(
            colors = listOf(Color(startColor), Color(endColor)),
            start = Offset(0f, 0f),
            end = Offset(drawScope.size.width, drawScope.size.height)
        )
    )
}

/**
 * The body draws the same diagonal top-left to bottom-right gradient as `drawGradientBackground`;
 * only the colours its caller passes differ.
 */
private fun DrawScope.drawAlternateGradient(
    startColor: Long,
    endColor: Long,
    drawScope: DrawScope
) {
    drawScope.drawRect(
        brush = Brush.linearGradient(
            colors = listOf(Color(startColor), Color(endColor)),
            start = Offset(0f, 0f),
            end = Offset(drawScope.size.width, drawScope.size.height)
        )
    )
}

/**
 * The order sets priority when flags overlap: popular, then best, then for-you, then the default
 * card colour. In this file it is only called for a non-blank label on a non-free package.
 */
@Composable
private fun getLabelBackground(domain: CoinPackageDomain): Color {
    return when {
        domain.isPopular -> Color(0xFF5D47FF)
        domain.isBestOffer -> AppTheme.colors.brand.primary
        domain.isForYou -> AppTheme.colors.brand.accent
        else -> AppTheme.colors.optional.cardLight
    }
}

/**
 * This colour is shared by the countdown and the label text. Only popular and best labels get the
 * default font colour.
 */
@Composable
private fun getLabelTextColor(domain: CoinPackageDomain): Color {
    return when {
        domain.isPopular || domain.isBestOffer -> AppTheme.colors.font.default
        else -> AppTheme.colors.font.secondary
    }
}

/**
 * `isTimerOffer`, `isSuperDeal` and `isFree` come from the single `type` value, so at most one of
 * them is true for a package.
 */
private val CoinPackageDomain.isTimerOffer: Boolean get() = type == PackageType.timerOffer
private val CoinPackageDomain.isSuperDeal: Boolean get() = type == PackageType.superDeal
private val CoinPackageDomain.isFree: Boolean get() = type == PackageType.free
/**
 * The label flags need an exact, case-sensitive match, so a label such as "popular" matches none
 * of them and gets the default colours. A package can have one label flag and one type flag at the
 * same time.
 */
private val CoinPackageDomain.isForYou: Boolean get() = label == "For You"
private val CoinPackageDomain.isPopular: Boolean get() = label == "Popular"
private val CoinPackageDomain.isBestOffer: Boolean get() = label == "Best"

@Composable
private fun TimerDisplay(
    endTime: Long,
    color: Color,
    modifier: Modifier = Modifier
) {
    // The injected `DateProvider` is the time source handed to the countdown flow.
    val retryPolicy = koinInject<DateProvider>()
    // It starts at 0 and holds that value until the flow emits for the first time.
    var currentTime by remember { mutableLongStateOf(0L) }

    // Keyed on `endTime`, the collection restarts when the end time changes and is cancelled when
    // the composable leaves the composition. `distinctUntilChanged` skips repeated values, so only
    // real changes trigger recomposition. Each emitted remaining value is multiplied by 1000
    // before it is stored.
    LaunchedEffect(endTime) {
        TimerFlows.countdown(
            endMillis = endTime,
            timeProvider = retryPolicy
        )
            .distinctUntilChanged()
            .collectLatest { remaining -> currentTime = remaining * 1000 }
    }

    // The formatter gets the end time and the end time minus the scaled remaining value. Before
    // the first emission `currentTime` is 0, so both arguments equal `endTime`. After an emission
    // of 90, the second argument is `endTime - 90000`.
    val remainingTime = RemainingTimeFormatter.presentationRemaining(endTime, endTime - currentTime)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 12dp icon is tinted with the same colour as the countdown text so the two read as
        // one unit.
        Icon(
            imageVector = Icons.Default.AccessTime,
            contentDescription = "Timer",
            modifier = Modifier.size(12.dp),
            tint = color
        )
        Text(
            text = remainingTime,
            color = color,
            style = AppTheme.typography.body2.emphasized
        )
    }
}

/**
 * Each bound is exclusive and checked in ascending order, so a count picks the first bucket whose
 * limit is larger. For example, 99 gives `coin1`, 100 gives `coin2`, 1000 gives `coin4`, 1199
 * gives `coin4` and 1200 gives `coin5`. Any count of 20000 or more, including `Int.MAX_VALUE`,
 * gives `coin9`, and zero or negative counts give `coin1`.
 */
@Composable
private fun Int.getCoinImage(): DrawableResource {
    return when {
        this < 100 -> Res.drawable.coin1
        this < 500 -> Res.drawable.coin2
        this < 1000 -> Res.drawable.coin3
        this < 1200 -> Res.drawable.coin4
        this < 2500 -> Res.drawable.coin5
        this < 7000 -> Res.drawable.coin6
        this < 10000 -> Res.drawable.coin7
        this < 20000 -> Res.drawable.coin8
        else -> Res.drawable.coin9
    }
}
