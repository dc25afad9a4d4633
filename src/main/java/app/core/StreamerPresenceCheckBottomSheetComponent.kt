/*
 * Shows a presence check with a ten-second countdown and a confirm button, and reports the answer
 * through obtainEvent. Content logs an analytics event once, then runs a coroutine that lowers the
 * remembered seconds value once per second, and the number in the circle follows it. The countdown
 * coroutine and the button click share the hasResponded flag. Whichever path sets the flag first
 * sends its event and calls onDismissCallback, and the other path then does nothing.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.arkivanov.decompose.ComponentContext

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.seconds

import org.koin.core.component.inject

/**
 * Asks whether the streamer is still present. Reports exactly one PresenceEvent, Timeout or
 * Ok, then calls onDismissCallback.
 */
class StreamerPresenceCheckBottomSheetComponent(
    componentContext: ComponentContext,
    private val obtainEvent: (PresenceEvent) -> Unit,
    private val onDismissCallback: () -> Unit,
) : ComponentBase(componentContext), ComposableContent {

    /**
     * Resolved through Koin on first access; only trackEvent is called on it.
     */
    private val model: Analytics by inject()

    @Composable
    override fun Content(modifier: Modifier) {
        // Starts at 10 and is kept across recompositions; changing it redraws the circle's number.
        var seconds by remember { mutableIntStateOf(10) }
        var hasResponded by remember { mutableStateOf(false) }

        LaunchedEffect(Unit) {
            // runCatching keeps a failing trackEvent from throwing out of the effect, so the sheet
            // still shows.
            runCatching { model.trackEvent("are_you_still_here_shown", emptyMap()) }
        }

        // Counts down once per second; at zero the sheet reports a timeout and closes unless already answered.
        LaunchedEffect(Unit) {
            // From 10, ten one-second delays bring the value to 0, so the timeout fires after
            // about ten seconds. If the sheet leaves composition first, the effect is cancelled
            // during delay and no Timeout is sent.
            while (seconds > 0) {
                delay(1.seconds)
                seconds--
            }
            if (!hasResponded) {
                // Setting the flag before the callbacks means a later button tap sees it and
                // reports nothing.
                hasResponded = true
                obtainEvent(PresenceEvent.Timeout)
                onDismissCallback()
            }
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 0.dp),
        ) {
            // The 78dp circle has a 2dp ring and a primary12 fill. The 10dp padding insets the
            // inner primary disk to 58dp (78 − 2×10).
            Box(
                modifier = Modifier
                    .size(78.dp)
                    .border(
                        width = 2.dp,
                        color = AppTheme.colors.brand.primary12,
                        shape = CircleShape,
                    )
                    .background(
                        color = AppTheme.colors.brand.primary12,
                        shape = CircleShape,
                    )
                    .padding(10.dp)
                    .background(
                        color = AppTheme.colors.brand.primary,
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Reads seconds, so only this text needs to change on each tick.
                Text(
                    text = seconds.toString(),
                    color = Color.Black,
                    style = AppTheme.typography.h5,
                )
            }

            Spacer(Modifier.height(16.dp))

            Text(
                text = MR.strings.streamer_presence_title.toUiText().compose(),
                textAlign = TextAlign.Center,
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.subtitle1.emphasized,
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = MR.strings.streamer_i_am_still_here.toUiText().compose(),
                textAlign = TextAlign.Center,
                color = AppTheme.colors.font.secondary,
                style = AppTheme.typography.subtitle2.emphasized,
            )

            Spacer(Modifier.height(32.dp))

            // The button reports Ok only if the countdown has not already timed out.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = MR.strings.streamer_i_am_here.toUiText(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                onClick = {
                    if (!hasResponded) {
                        // Set before the callbacks, so a second tap, or a countdown that reaches
                        // zero afterwards, is ignored.
                        hasResponded = true
                        obtainEvent(PresenceEvent.Ok)
                        onDismissCallback()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                enabled = true,
            )
            // With the column's 16dp bottom padding, this leaves 32dp below the button.
            Spacer(Modifier.height(16.dp))
        }
    }
}
