/*
 * Renders a bottom-sheet child component as a centered column: a decorative image, a headline, a
 * description, an underlined link text and two full-width buttons. It keeps no state of its own.
 * Each interactive element forwards straight to one of the three callbacks supplied at
 * construction, so the parent decides what happens next. The ComponentContext is only passed on to
 * ComponentBase.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

/**
 * The three lambdas are stored unchanged and are called only from the click handlers inside
 * Content.
 */
internal class OutOfDailyMatchRewardsBottomSheet(
    componentContext: ComponentContext,
    private val onLearnMoreFromFaqClick: () -> Unit,
    private val onStartMatchingClick: () -> Unit,
    private val onCheckOnlineUsersClick: () -> Unit,
) : ComponentBase(componentContext), ChildComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        // The caller's modifier comes first so the parent can size or place the sheet. The side
        // padding is 24 dp and the bottom padding is 16 dp, while the top stays 0 so the image
        // sits at the top edge of the sheet.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .navigationBarPadding()
                .padding(start = 24.dp, end = 24.dp, top = 0.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The contentDescription is null, so this 78 dp image is treated as decorative by
            // accessibility services.
            Image(
                modifier = Modifier
                    .size(78.dp),
                imageVector = IconSet.CameraIcon.getDialogUpdate,
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The headline uses the emphasized subtitle style in the default font colour and is
            // centred so wrapped lines stay aligned.
            Text(
                text = MR.strings.date_token.compose(),
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.subtitle1.emphasized,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = MR.strings.out_of_daily_matches_description.compose(),
                color = AppTheme.colors.font.secondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body1.regular,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // This text is styled as a link, in accent colour with an underline, and its click
            // goes through clickableSingle to onLearnMoreFromFaqClick.
            Text(
                text = MR.strings.share_your_interests_get_matchmnaking_text.compose(),
                color = AppTheme.colors.brand.accent,
                textDecoration = TextDecoration.Underline,
                style = AppTheme.typography.body1.regular,
                textAlign = TextAlign.Center,
                modifier = Modifier.clickableSingle(onClick = onLearnMoreFromFaqClick),
            )
            // A larger 32 dp gap separates the text block from the action buttons.
            Spacer(modifier = Modifier.height(32.dp))
            // The primary XLarge button fills the width and triggers onStartMatchingClick.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = MR.strings.start_matchmagkin.toUiText(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                onClick = onStartMatchingClick,
                fillMaxWidth = true,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The text-style button sits 4 dp below the primary one and triggers
            // onCheckOnlineUsersClick.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = MR.strings.button_cancel.toUiText(),
                    style = ButtonUiState.Style.Text,
                    layout = ButtonUiState.Layout.XLarge,
                ),
                onClick = onCheckOnlineUsersClick,
                fillMaxWidth = true,
            )
        }
    }
}
