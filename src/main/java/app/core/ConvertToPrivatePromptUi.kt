/*
 * Content draws a bottom prompt that asks the user whether to accept a private call: avatar,
 * question, price line, an Accept button with a badge laid over its corner, and a Not now button.
 * It only reads the state it is given. User actions leave only through onEvent, as Accept or
 * Dismiss. While isAcceptingCall is true, Accept is disabled and shows its loading look.
 * PreviewContent passes its arguments to Content unchanged.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

@Composable
fun Content(
    state: IncomingCallBannerUIState,
    onEvent: (ConvertPromptEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(8.dp))

        // The image key is read through getPhotoKey, so a missing avatarUrl reaches AsyncImage as
        // null.
        AsyncImage(
            { getPhotoKey(state) },
            modifier = Modifier.size(104.dp).clip(CircleShape),
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = StringResources2.acceptPrivateCallQuestion.value.toUiText().compose(),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.font.default,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h4,
        )
        Spacer(Modifier.height(8.dp))
        // A null price is shown as "0", so the price line is always built from some number.
        val priceToken = (state.privateCallPrice ?: 0).toString()
        val template = ofResourceWithArgs(Res.string.quick_call_price, priceToken).compose()
        // Everything from the price onwards is drawn in the highlight color.
        val description =
            buildAnnotatedString {
                // The text is split at the first place the price text occurs. For example, "Call
                // for 50 coins" with token "50" gives a plain "Call for " and a highlighted "50
                // coins". If the token is not found, substringBefore returns the whole template.
                append(template.substringBefore(priceToken))
                withStyle(
                    SpanStyle(color = AppTheme.colors.brand.accent),
                ) {
                    append(priceToken + template.substringAfter(priceToken))
                }
            }
        Text(
            description,
            color = AppTheme.colors.font.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body1.regular,
        )
        Spacer(Modifier.height(32.dp))
        // The Box lets the badge overlap the Accept button instead of taking a row of its own.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            LolaButton(
                ButtonUiState.Text(
                    title = StringResources2.accept().toUiText(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge,
                    enabled = !state.isAcceptingCall,
                    loading = state.isAcceptingCall,
                ),
                modifier = Modifier.fillMaxWidth(),
                fillMaxWidth = true,
                onClick = {
                    if (!state.isAcceptingCall) {
                        // This guard repeats the enabled check, so Accept is never sent while a
                        // call is being accepted.
                        onEvent(ConvertPromptEvent.Accept)
                    }
                },
            )
            // The badge is declared after the button, so it is drawn on top of it. The negative
            // offset moves it 16dp in from the right edge and 8dp above the button's top edge.
            CallBetaBadge(
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-16).dp, y = (-8).dp),
            )
        }
        Spacer(Modifier.height(4.dp))
        LolaButton(
            ButtonUiState.Text(
                title = ColorResources.notNow().toUiText(),
                style = ButtonUiState.Style.Tint,
                layout = ButtonUiState.Layout.XLarge,
            ),
            onClick = { onEvent(ConvertPromptEvent.Dismiss) },
            modifier = Modifier,
            fillMaxWidth = true,
        )
    }
}

/**
 * Returns avatarUrl as it is, null included.
 */
private fun getPhotoKey(state: IncomingCallBannerUIState): String? {
    return state.avatarUrl
}

@Composable
fun PreviewContent(
    state: IncomingCallBannerUIState,
    onEvent: (ConvertPromptEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Content(state, onEvent, modifier)
}
