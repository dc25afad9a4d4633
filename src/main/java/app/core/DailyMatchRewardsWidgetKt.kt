/*
 * Shows a row with an icon, a title and a daily match reward amount, and animates changes to that
 * amount. A one-shot trigger in the UI state carries a new value. It restarts a progress animation
 * from 0 to 1.2 over one second and swaps the shown number after a delay. The progress value
 * drives the card's background tint, plus the visibility and vertical offset of a floating delta
 * label. Consumption of the trigger and icon clicks are reported back through obtainEvent.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseOutCubic
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Rounds to 667 ms, so the shown number changes partway through the one-second progress animation.
 */
private val delayMillis = 666.6666f.roundToInt()

@Composable
fun DailyMatchRewardsWidget(
    modifier: Modifier = Modifier,
    uiState: DailyMatchRewardsWidgetUIState,
    obtainEvent: (ReceiptEvent) -> Unit,
) {
    // Returning before any remember call means no state is kept while hidden; showing the widget
    // again reseeds everything from uiState.amount.
    if (!uiState.visible || uiState.amount == null) return
    val coroutineScope = rememberCoroutineScope()
    val animationProgress = remember { androidx.compose.animation.core.Animatable(0f) }
    // Seeded once from uiState.amount with no remember key, so later changes to uiState.amount do
    // not reset it; only the delayed coroutine below updates it.
    var dailyMatchAmount by remember { mutableIntStateOf(uiState.amount) }
    val progressValue = animationProgress.value
    val backgroundColor =
        lerp(
            Color.Transparent,
            AppTheme.colors.brand.primary,
            1 - kotlin.math.abs((progressValue.coerceIn(0.8f, 1.2f) - 1f) / (1.2f - 0.8f) * 2),
        )
    // Recomputed on each recomposition against the currently displayed amount. For example, shown
    // 10 and triggered 15 gives +5.
    val bonusIncrease =
        when (val value = uiState.amountUpdateValue) {
            is Trigger -> (value.value as Int) - dailyMatchAmount
            else -> 0
        }
    // Animates the amount change whenever a new update value is triggered.
    EventEffectWithValue<Int>(
        event = uiState.amountUpdateValue,
        onConsumed = { obtainEvent(ReceiptEvent.AmountValueUpdateConsumed.INSTANCE) },
    ) {
        // Compared with uiState.amount, not with the displayed copy, so a trigger equal to the
        // state's amount causes no animation.
        if (it != uiState.amount) {
            coroutineScope.launch {
                launch {
                    // Waits before updating the number so the change appears mid-animation rather
                    // than at its start.
                    delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
                    dailyMatchAmount = it
                }
            }
            coroutineScope.launch {
                // Stopping and snapping to 0 makes a new trigger restart the animation from the
                // beginning instead of continuing from its current value.
                animationProgress.stop()
                animationProgress.snapTo(0f)
                // The target of 1.2 overshoots 1, so the label below is hidden for the last part
                // of the run.
                animationProgress.animateTo(
                    targetValue = 1.2f,
                    animationSpec = tween(easing = EaseOutCubic, durationMillis = 1000),
                )
            }.join()
        }
    }
    val rawProgress by animationProgress.asState()
    val targetColor =
        when {
            // Idle (0) and late progress (0.6 or more) use the normal card colour; early progress
            // shows a translucent dark grey, and animateColorAsState fades between them.
            rawProgress == 0f -> AppTheme.colors.optional.cardLight
            rawProgress < 0.6f -> Color(0xFF484848).copy(alpha = 0.4f)
            rawProgress >= 0.6f -> AppTheme.colors.optional.cardLight
            else -> Color.Transparent
        }

    val animatedColor by animateColorAsState(targetColor)

    Box {
        Row(
            modifier =
                modifier
                    .background(animatedColor, AppTheme.shapes.medium)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            LolaIcon(
                uiState =
                    IconUiState(
                        token = IconUiState.IconToken.DrawableToken(Res.drawable.ic_daily_match_rewards),
                        size = IconUiState.IconSize.LargeSize,
                        tint = AppTheme.colors.icon.default,
                    ),
                modifier =
                    Modifier.clickableSingle {
                        // The icon is the only clickable element; it forwards an info request
                        // instead of handling it here.
                        obtainEvent(ReceiptEvent.OnInfoClick.INSTANCE)
                    },
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text =
                    Res.string.copy_daily_match_rewards_widget_reward_title.compose(),
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.body1.regular,
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = dailyMatchAmount.toString(),
                color = AppTheme.colors.brand.primary,
                style = AppTheme.typography.body1.emphasized,
            )
        }
        // The label shows only while animating and at progress 1 or less. Its y offset is
        // -(32*(1-p)+8) dp: at p=0 that is -40dp and at p=1 it is -8dp, so it moves down towards
        // the row.
        AnimatedVisibility(
            visible = animationProgress.isRunning && rawProgress <= 1f,
            modifier =
                Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp)
                    .offset(y = -(32 * (1 - rawProgress.coerceAtMost(1f)) + 8).dp),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Positive deltas get an explicit plus; negative ones already carry their minus sign,
            // and zero shows as "0".
            Text(
                text =
                    if (bonusIncrease > 0) {
                        "+$bonusIncrease"
                    } else {
                        "$bonusIncrease"
                    },
                style = AppTheme.typography.body1.emphasized,
                color = Color.White,
            )
        }
    }
}
