/*
 * Shows a card with a connecting status message followed by animated dots. The message depends on
 * the phase: an accepting phase shows the waiting-for-accept text, and every other phase shows the
 * connecting-slot text. An infinite transition counts from 0 up to dots over durationMillis, then
 * restarts. The text always holds dots periods, and those at or past the count are drawn
 * transparent, so the text's width stays fixed while the dots appear.
 */
package app.core

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * dots sets how many periods the text holds, and durationMillis is the time for one cycle from no
 * visible dots to all of them.
 */
@Composable
fun MatchingProcessConnectingConnectingText(
    connectingPhase: ConnectingPhase,
    modifier: Modifier = Modifier,
    dots: Int = 4,
    durationMillis: Int = 1500,
) {
    val text = when (connectingPhase) {
        is ConnectingPhase.Accepting -> waitingForAccept.value.toUiText()
        else -> StringResources.connectingSlot.value.toUiText()
    }

    Card(
        modifier = modifier,
        shape = AppTheme.shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.optional.card,
        ),
        content = {
            val infiniteTransition = rememberInfiniteTransition()

            val dotCount by infiniteTransition.animateValue(
                initialValue = 0,
                targetValue = dots,
                typeConverter = Int.Companion.VectorConverter,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = durationMillis,
                        easing = LinearEasing,
                    ),
                    repeatMode = RepeatMode.Restart,
                ),
            )

            val annotatedText = buildAnnotatedString {
                append(text.compose())
                // With dots = 4 and dotCount = 2, indices 0 and 1 append visible periods and
                // indices 2 and 3 append transparent ones.
                repeat(dots) { index ->
                    if (index < dotCount) {
                        append(".")
                    } else {
                        // Dots not shown yet are drawn transparent
                        pushStyle(SpanStyle(color = Color.Transparent))
                        append(".")
                        // pop closes each pushed style, so pushes and pops stay balanced.
                        pop()
                    }
                }
            }

            Text(
                text = annotatedText,
                modifier = Modifier.padding(16.dp),
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body1.emphasized,
            )
        },
    )
}
