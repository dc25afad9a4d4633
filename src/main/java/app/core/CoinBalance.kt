/*
 * Shows a tappable balance row that animates its number and picks its icon from the current
 * account role. AnimatedCoinsBalance converts the number to a Float and hands it to
 * AnimatedNumber. AnimatedNumber passes back the text to show, which goes to CoinBalance along
 * with the caller's modifier and click handler. CoinBalance lays out the text beside a 24dp icon.
 * The icon depends on whether LocalAccountRole grants EarnPoints.
 */
package app.core

import co.touchlab.kermit.Logger
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.core.AccountRole.AccessChecks.hasPermission
import org.jetbrains.compose.resources.painterResource

@Composable
fun AnimatedCoinsBalance(
    modifier: Modifier = Modifier,
    number: Number,
    onClick: () -> Unit = {}
) {
    // Debug logging tags both the incoming value ("1:") and each animated string ("2:"), so the
    // input and the rendered frames can be compared in the log.
    val loggerCoinBalance = Logger.withTag("CoinBalance debug")
    loggerCoinBalance.d { "1: $number" }
    AnimatedNumber(number.toFloat()) {
        // Called with the current animated balance text
        val contentLogger = Logger.withTag("CoinBalance debug")
        contentLogger.d { "2: $it" }
        CoinBalance(it, onClick, modifier)
    }
}

@Composable
fun CoinBalance(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(end = 8.dp)
            .composed {
                // Clickable without ripple indication
                val interactionSource = remember { MutableInteractionSource() }
                // composed gives the modifier a composable scope, so remember keeps one
                // interaction source across recompositions.
                clickable(interactionSource = interactionSource, indication = null) {
                    onClick()
                }
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.widthIn(min = 14.dp),
            text = text,
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.body2.regular,
            textAlign = TextAlign.Center
        )
        // The role comes from the composition, so a role change swaps the icon on recomposition.
        // EarnPoints shows the point drawable, and any other role shows the coin vector. Both
        // icons have null contentDescription, so only the text is announced.
        val currentAccountRole = LocalAccountRole.current
        if (currentAccountRole.hasPermission(Permission.EarnPoints))
            Image(
                painter = painterResource(Res.drawable.ic_point),
                modifier = Modifier.size(24.dp),
                contentDescription = null
            )
        else
            Image(
                imageVector = IconSet.IconGroup.Coin,
                modifier = Modifier.size(24.dp),
                contentDescription = null
            )
    }
}
