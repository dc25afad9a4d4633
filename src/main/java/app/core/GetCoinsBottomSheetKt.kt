/*
 * Renders the body of a coin-purchase bottom sheet from a GetCoinsUiState. It shows a mascot image
 * chosen by package price or offer type, an optional discount badge, the title, and a price row
 * with an optional struck-through original price and countdown chip. A purchase button sends
 * GetCoinsEvent.GetCoinsClicked back through onEvent. TimerDisplay serves the price row: it
 * collects a countdown flow inside a LaunchedEffect, using a DateProvider from Koin, and redraws
 * its text whenever the emitted value changes.
 */
package app.core

import ai.lola.app.feature.coinshop.ui.get_coins.OfferType
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

@Composable
fun GetCoinsBottomSheetContent(
    uiState: GetCoinsUiState,
    onEvent: (GetCoinsEvent) -> Unit,
    onNavigate: (GetCoinsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.optional.card)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Leading number of the package name, up to the first space
        val price by remember(uiState.packageName) {
            // The value is recomputed only when packageName changes. For "7750 Coins" the prefix
            // "7750" parses to 7750, while for "7,750 Coins" or a name starting with a word the
            // parse fails and price is null, so neither price branch below can match.
            mutableStateOf(uiState.packageName.substringBefore(' ').toIntOrNull())
        }

        // Branches are tried in order, so the two price matches win over the offer type: a package
        // priced 7750 with offerType Coins300 still shows the 7750 mascot. An offer type not
        // listed here falls through to the default mascot.
        val imageRes = when {
            price == 7_750 -> Res.drawable.getCoinsMascot7750
            price == 12_100 -> Res.drawable.getCoinsMascot12100

            uiState.offerType == OfferType.Coins300 -> Res.drawable.getCoinsMascot1WithDiscount
            uiState.offerType == OfferType.Coins1300 -> Res.drawable.getCoinsMascot2
            uiState.offerType == OfferType.Coins2550 -> Res.drawable.getCoinsMascot3
            uiState.offerType == OfferType.Coins1200Limited -> Res.drawable.getCoinsMascot4
            else -> Res.drawable.getCoinsMascot1
        }

        // Box stacks its children, so the badge below is drawn on top of the full-width image.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Image(
                painter = painterResource(imageRes),
                contentScale = ContentScale.FillWidth,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            
            // The badge needs both a positive discount and one of the two prices that have their
            // own mascot image, so a discount of 0 or a price of 300 shows no badge. For a
            // discount of 25 the text reads "25%\nOFF".
            if (uiState.discount > 0 && (price == 7750 || price == 12100)) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 24.dp, bottom = 52.dp)
                        .size(100.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF1CA058).copy(alpha = 0.7f)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "${uiState.discount}%\nOFF",
                        color = AppTheme.colors.font.default,
                        style = AppTheme.typography.h3.copy(
                            fontSize = 28.sp,
                            shadow = Shadow(
                                color = Color.Black.copy(alpha = 0.5f),
                                offset = Offset(2f, 2f),
                                blurRadius = 2f
                            )
                        ),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = uiState.title,
            color = AppTheme.colors.font.default,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h2
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The original price appears, struck through, only when it is non-null. The spacer
            // after it is still added, so the current price keeps an 8dp lead either way.
            uiState.originalPrice?.let { originalPrice ->
                Text(
                    text = originalPrice,
                    color = AppTheme.colors.font.invertMuted,
                    textAlign = TextAlign.Center,
                    textDecoration = TextDecoration.LineThrough,
                    style = AppTheme.typography.subtitle1.regular
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = uiState.price,
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.h4
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The countdown chip is shown only when an end time exists.
            uiState.timerEndTime?.let { endTime ->
                TimerDisplay(
                    timerEndTime = endTime,
                    modifier = Modifier.padding(bottom = 8.dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        // The button is disabled while either purchasing or loading, but it shows its loading
        // indicator only while purchasing.
        LolaButton(
            uiState = ButtonUiState.Text(
                title = "Get Coins".ofText(),
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.XLarge,
                enabled = !uiState.isPurchasing && !uiState.isLoading,
                loading = uiState.isPurchasing,
            ),
            onClick = {
                when {
                    // Without a product id the click does nothing and no event is sent.
                    uiState.hasProductId() -> onEvent(GetCoinsEvent.GetCoinsClicked)
                }
            },
            
            modifier = Modifier.fillMaxWidth(),
            true
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun TimerDisplay(
    timerEndTime: Long,
    modifier: Modifier = Modifier
) {
    // Koin resolves the DateProvider that is handed to the countdown flow.
    val policy = koinInject<DateProvider>()
    // Holds 0 until the first emission arrives.
    var currentTime by remember { mutableLongStateOf(0L) }

    // Keyed on timerEndTime, so a new end time cancels the running collection and starts a fresh
    // countdown. distinctUntilChanged skips repeated values, so the state and the recomposition it
    // triggers change only on a new value. collectLatest drops handling of an older value once a
    // newer one arrives.
    LaunchedEffect(timerEndTime) {
        TimerFlows.countdown(timerEndTime, policy)
            .distinctUntilChanged()
            .collectLatest { seconds ->
                currentTime = seconds * 1000
            }
    }

    // Each emitted value is stored times 1000, and this line subtracts it from the end time. For
    // an end time of 90_000 and an emission of 30, currentTime is 30_000 and the result is 60_000.
    // Before any emission the result equals timerEndTime.
    val delayToNextTick = timerEndTime - currentTime
    // Re-evaluated on each recomposition, which a change of currentTime causes.
    val text = RemainingTimeFormatter.presentationRemaining(timerEndTime, delayToNextTick)

    Row(
        modifier = modifier
            .background(
                AppTheme.colors.brand.success,
                shape = RoundedCornerShape(100.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Icon(
            imageVector = Icons.Default.AccessTime,
            contentDescription = "Timer",
            modifier = Modifier.size(14.dp),
            tint = AppTheme.colors.brand.accent12
        )
        // The icon and the text share the accent tint against the success-colored pill.
        Text(
            text = text,
            color = AppTheme.colors.brand.accent12,
            style = AppTheme.typography.subtitle2.emphasized
        )
    }
}
