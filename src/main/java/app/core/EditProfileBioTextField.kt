/*
 * Draws the profile bio editor as a rounded card with a message line beneath it, both driven by
 * the bio state. In the Editing state the card shows the current text as plain read-only text. In
 * the other states it holds an editable field that passes text edits and focus changes to the
 * caller and shows a placeholder while the text is empty. The message extension picks the line
 * below, and that line is left out when the string is empty.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A styled BasicTextField that respects the bio state for color and feedback.
 *
 * @param value The current text value.
 * @param onValueChange Callback when text changes.
 * @param bioState The current state of the bio field for feedback.
 * @param onFocusChanged Callback when the focus state changes.
 * @param modifier Modifier for the UI.
 */
@Composable
fun EditProfileBioTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    bioState: BioState,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both are remembered so the same focus requester and interaction source survive recomposition
    // instead of being created again, which keeps them bound to the one text field.
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // Idle gets the warning border and Saved the active one. Editing and Empty both fall to the
    // fixed dark grey; the when expression in message() has no else branch, so those four cases
    // make up the whole state set.
    val borderColor =
        when (bioState) {
            BioState.Idle -> AppTheme.colors.brand.warning
            is BioState.Saved -> AppTheme.colors.brand.active
            else -> Color(0xFF313131)
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clip and the border use the same 16dp corner shape so the background and the outline
        // line up. Padding comes last so it insets only the content, not the border.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 128.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(AppTheme.colors.optional.cardLight)
                    .border(1.dp, borderColor, RoundedCornerShape(16.dp))
                    .padding(16.dp),
        ) {
            // While editing, no field exists in this branch, so typing, focus callbacks and the
            // placeholder all stop until the state changes.
            if (bioState == BioState.Editing) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = value.text,
                    style = AppTheme.typography.subtitle2.regular,
                    color = AppTheme.colors.font.default,
                )
            } else {
                // The card's 128dp minimum includes its 16dp padding on each side. A field that
                // also asks for at least 128dp therefore makes the card at least 160dp tall.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier =
                        Modifier
                            .heightIn(min = 128.dp)
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState -> onFocusChanged(focusState.isFocused) },
                    textStyle =
                        AppTheme.typography.subtitle2.regular.copy(
                            color = AppTheme.colors.font.default,
                        ),
                    keyboardOptions =
                        KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            imeAction = ImeAction.Default,
                        ),
                    keyboardActions = KeyboardActions.Default,
                    interactionSource = interactionSource,
                    cursorBrush = SolidColor(AppTheme.colors.brand.active),
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                            // The placeholder shows only while the text is empty. It comes before
                            // innerTextField, so in this stacking Box the editable text and cursor
                            // draw over it.
                            if (value.text.isEmpty()) {
                                Text(
                                    text = "Tell us about yourself...",
                                    style = AppTheme.typography.subtitle2.regular,
                                    color = AppTheme.colors.font.muted,
                                )
                            }
                            innerTextField()
                        }
                    },
                )
            }
        }

        // Idle and Empty give an empty string, so in those states no line is drawn below the card.
        val message = bioState.message()
        if (message.isNotEmpty()) {
            // Editing's moderation notice uses the active color and is start-aligned. The Saved
            // counter falls to the secondary font color and is end-aligned, so it sits under the
            // card's right edge in left-to-right layouts.
            Text(
                modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 4.dp),
                text = message,
                style = AppTheme.typography.body1.regular,
                color =
                    when (bioState) {
                        BioState.Idle -> AppTheme.colors.brand.warning
                        BioState.Editing -> AppTheme.colors.brand.active
                        else -> AppTheme.colors.font.secondary
                    },
                textAlign = if (bioState is BioState.Saved) TextAlign.End else TextAlign.Start,
            )
        }
    }
}

/** The line under the field: the moderation notice while a bio waits, the count while typing. */
@Composable
private fun BioState.message(): String = when (this) {
    BioState.Editing -> localizedString(ColorResources.createOnModeration())
    is BioState.Saved -> "$characterCount/$maxCharacters"
    BioState.Idle, BioState.Empty -> ""
}
