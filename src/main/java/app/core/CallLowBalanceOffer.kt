/*
 * Draws a clickable low-balance offer card when its UI state is visible, and reports each tap to
 * the caller as a single offer event. The card stacks an optional countdown tab, then, once
 * content has loaded, the coin count, the price text and a mascot image. A centred spinner lies
 * over the same box while content is loading or a completion is in progress, so both layers can
 * show at once. The private helpers only format and style values handed down from the state, and
 * none keeps state of its own.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

@Composable
fun LowBalanceOffer(
    uiState: CallLowBalanceOfferUIState,
    obtainEvent: (LowBalanceOfferEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // When the state is hidden nothing at all is emitted, so the modifier passed in has no effect.
    if (uiState.visible) {
        val shape = AppTheme.shapes.large
        Box(
            modifier = modifier
                .border(1.dp, AppTheme.colors.brand.accent, shape)
                .background(AppTheme.colors.optional.card, shape)
                .clip(shape)
                .clickableSingle {
                    dispatchClickEvent(obtainEvent)
                },
            contentAlignment = Alignment.TopCenter,
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

                // With no countdown the first lambda draws nothing. With one, the duration is cut
                // to whole seconds, so 90.9 seconds shows as 01:30.
                uiState.countdown.fold({
                }, { countdown ->
                    Timer(countdown.inWholeSeconds.toInt())
                })

                // The smart cast from this check lets the next lines read coins and price with no
                // further cast.
                if (uiState.content is CallLowBalanceOfferUIState.CallLowBalanceOfferContent.Loaded) {
                    Spacer(Modifier.height(8.dp))

                    Coins(uiState.content.coins)

                    Price(uiState.content.price)

                    // The gap under the price is 11 dp without a timer and 7 dp with one.
                    uiState.countdown.fold({
                        Spacer(Modifier.height(11.dp))
                    }, { countdown ->
                        Spacer(Modifier.height(7.dp))
                    })

                    Image(
                        painter = painterResource(Res.drawable.timer_offer_mascot),
                        contentDescription = null,
                        modifier = Modifier
                            .size(width = 90.dp, height = 70.dp)
                    )
                }
            }

            // This is drawn after the column inside the same box, so the spinner lies on top of
            // any loaded content. Its own Center alignment overrides the box's top-centre content
            // alignment.
            if (uiState.content is CallLowBalanceOfferUIState.CallLowBalanceOfferContent.Loading || uiState.completionInProgress) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center),
                    color = AppTheme.colors.brand.primary,
                    strokeWidth = 2.dp,
                    trackColor = Color.Transparent,
                )
            }
        }
    }
}

/**
 * Every tap maps to the same OfferEventAction, and no data from the state goes with it.
 */
private fun dispatchClickEvent(obtainEvent: (LowBalanceOfferEvent) -> Unit) {
    obtainEvent(
        LowBalanceOfferEvent.OfferEventAction,
    )
}

@Composable
private fun Coins(
    count: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = IconSet.IconGroup.Coin,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
        )

        Spacer(Modifier.width(4.dp))

        Text(
            text = count.toString(),
            color = AppTheme.colors.brand.primary,
            style = AppTheme.typography.h5,
        )
    }

}

@Composable
private fun Price(
    price: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = price,
        modifier = modifier,
        color = Color.White.copy(alpha = 0.6f),
        style = AppTheme.typography.subtitle1.emphasized,
    )
}

@Composable
private fun Timer(seconds: Int, modifier: Modifier = Modifier) {
    // Only the bottom corners are rounded, so the tab sits flush against the card's top edge.
    Box(
        modifier = modifier
            .background(
                AppTheme.colors.brand.accent,
                shape = RoundedCornerShape(
                    bottomStart = 8.dp,
                    bottomEnd = 8.dp,
                    topStart = 0.dp,
                    topEnd = 0.dp
                )
            )
            .padding(horizontal = 6.dp, vertical = 0.5.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = formatTime(seconds),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.body1.emphasized,
        )
    }
}

/**
 * Minutes are not capped at 59, so 125 gives "02:05" and 3700 gives "61:40".
 */
private fun formatTime(seconds: Int): String {
    val min = seconds / 60
    val sec = seconds % 60
    return "%02d:%02d".format(min, sec)
}
