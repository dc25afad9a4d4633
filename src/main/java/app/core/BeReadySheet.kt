/*
 * Renders a centered, full-width column with a title, the app name and two stacked extra-large
 * text buttons, each wired to a click callback supplied by the caller. Text comes from string
 * resources and colours and typography come from AppTheme. The sheet holds no state of its own, so
 * callers decide what each click does.
 */
package app.core

import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.seconds

/**
 * The caller's modifier is applied first, so its constraints combine with the fixed width, inset
 * and padding chained after it.
 */
@Composable
internal fun BeReadyContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // navigationBarsPadding keeps the buttons above the system navigation bar before the 24 dp
    // side and 16 dp bottom padding is added. Top padding is zero because the first Spacer
    // supplies the 8 dp top gap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(Res.string.create_account_chatting_slot),
            style = AppTheme.typography.h4,
            color = AppTheme.colors.font.default,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(Res.string.app_name),
            style = AppTheme.typography.body1.regular,
            color = AppTheme.colors.font.default,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )

        // This 32 dp gap separates the text block from the buttons, against only 4 dp between the
        // two buttons.
        Spacer(modifier = Modifier.height(32.dp))

        // Only this button passes a five-second clickTiming; the secondary button leaves it at
        // LolaButton's default.
        LolaButton(
            uiState = ButtonUiState.Text(
                title = ofResource(Res.string.primary_button_text),
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.XLarge,
            ),
            onClick = onPrimaryClick,
            enabled = true,
            clickTiming = 5.seconds,
        )

        Spacer(modifier = Modifier.height(4.dp))

        LolaButton(
            uiState = ButtonUiState.Text(
                title = ofResource(Res.string.create_account_slot),
                style = ButtonUiState.Style.Tint,
                layout = ButtonUiState.Layout.XLarge,
            ),
            onClick = onSecondaryClick,
            enabled = true,
        )
    }
}
