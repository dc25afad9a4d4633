/*
 * Shows a dialog that collects a masked password and hands it to a caller callback. The component
 * extends DialogComponent and forwards its dismiss callback. It draws a prompt, a text field and a
 * full-width button. Both the keyboard Done action and the button pass the field's current text to
 * onSubmit. The text is kept with remember, so it is reset when the content leaves composition.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.arkivanov.decompose.ComponentContext

/**
 * onSubmit can run once for every Done or button press, and nothing here clears the field or
 * closes the dialog after a submit.
 */
class DebugUnlockBottomSheetComponent(
    componentContext: ComponentContext,
    private val onSubmit: (String) -> Unit,
    private val onDismiss: () -> Unit
) : DialogComponent(
    componentContext,
    config = DialogConfig(title = createDebugMenu().toUiText()),
    onDismiss = onDismiss
) {
    @Composable
    override fun Content(modifier: Modifier) {
        // Starts empty, and no validation is done here, so an empty string is submitted unchanged
        // if the user confirms without typing.
        var password by remember { mutableStateOf(TextFieldValue("")) }

        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
        ) {
            Text(
                text = "Enter password",
                style = AppTheme.typography.body1.regular,
                color = AppTheme.colors.font.default
            )

            Spacer(modifier = Modifier.height(16.dp))

            // PasswordVisualTransformation changes only what is drawn, so password.text stays the
            // raw input that onValueChange stores.
            SearchTextField(
                modifier = Modifier.fillMaxWidth(),
                value = password,
                placeholderText = buildYourPassword().compose(),
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    onSubmit(password.text)
                }),
                onValueChange = { password = it },
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Uses the same submit path as the Done key and reads the state current at click time.
            LolaButton(
                ButtonUiState.Text(
                    title = StringResources.buildContinueButton().toUiText(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge
                ),
                onClick = { onSubmit(password.text) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
