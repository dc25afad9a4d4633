/*
 * Renders a username editing sheet with a text input and a save button, driven by state collected
 * from UsernameBottomSheetComponent. Each handler turns a keyboard Done, a text edit or a button
 * tap into an EditUsernameEvent and passes it to the component's dispatch. The component's state
 * flow sends back the text, label, error flag and loading flag. Each time the screen resumes, the
 * input is focused after a short delay.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Recomposes whenever component.state emits. The focus requester and coroutine scope are
 * remembered, so the delayed focus targets the same field across recompositions.
 */
@Composable
fun EditUsernameBottomSheetUI(component: UsernameBottomSheetComponent, modifier: Modifier = Modifier) {
    val state by component.state.collectAsState()
    val focusManager = LocalFocusManager.current
    val inputFocusRequester = remember { FocusRequester() }
    val focusScope = rememberCoroutineScope()
    val dispatch = component::dispatch

    // Runs on every ON_RESUME, not only the first, so returning to the screen focuses the input
    // again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        requestFocusDelayed(focusScope, inputFocusRequester)
    }

    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(32.dp))

        // The field shows only state.usernameValue, so typed text appears only once the
        // component's state reflects the TextChanged event.
        InputField(
            value = state.usernameValue,
            placeholder = localizedString(buildUsername()),
            label = state.secondLabel.compose(),
            isError = state.error,
            actions = KeyboardActions(
                onDone = { onImeDone(focusManager, dispatch, this) }
            ),
            options = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Done
            ),
            requester = inputFocusRequester,
            onValueChange = { newValue -> onUsernameChanged(dispatch, newValue) }
        )

        Spacer(Modifier.height(32.dp))

        // The button's spinner follows state.loading from the component.
        LolaButton(
            uiState = ButtonUiState.Text(
                title = StringResourcesRToU.buildSave().toUiText(),
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.XLarge,
                loading = state.loading
            ),
            onClick = { onActionClicked(focusManager, dispatch)},
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(16.dp))
    }
}


// Focuses the input shortly after the screen resumes.
private fun requestFocusDelayed(focusScope: CoroutineScope, inputFocusRequester: FocusRequester) {
    // Runs in the remembered composition scope, so a pending delay is cancelled if the sheet
    // leaves composition.
    focusScope.launch {
        delay(300)
        inputFocusRequester.requestFocus()
    }
}

/**
 * Handles the keyboard Done key the same way the save button is handled: clear focus, then submit.
 */
private fun onImeDone(
    focusManager: FocusManager,
    dispatch: (EditUsernameEvent) -> Unit,
    keyboardActionScope: KeyboardActionScope,
) {
    // Focus is cleared before dispatching, so the field has lost focus by the time SubmitRequested
    // is sent.
    focusManager.clearFocus()
    dispatch(EditUsernameEvent.SubmitRequested)
}

private fun onUsernameChanged(
    dispatch: (EditUsernameEvent) -> Unit,
    newValue: TextFieldValue,
) {
    // Forwards the whole TextFieldValue, so the selection travels with the text.
    dispatch(EditUsernameEvent.TextChanged(newValue))
}

/**
 * Uses the same clear-then-submit order as onImeDone, so both submit paths send an identical
 * event.
 */
private fun onActionClicked(focusManager: FocusManager,
                            dispatch: (EditUsernameEvent) -> Unit) {
    focusManager.clearFocus()
    dispatch(EditUsernameEvent.SubmitRequested)
}
