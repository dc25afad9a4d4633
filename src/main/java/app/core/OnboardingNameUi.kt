/*
 * Renders the onboarding step that asks for a name. It draws everything from the component's state
 * flow and sends every user action back through handleEvent. Typing forwards each new
 * TextFieldValue as a text-changed event. The keyboard's Done action and the continue button both
 * clear focus and then send a submit event. On each resume the name field requests focus, and the
 * continue button sits over the column at the bottom, lifted above the keyboard by imePadding.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

@Composable
fun OnboardingNameUI(
    component: OnboardingNameComponent,
    modifier: Modifier = Modifier
) {
    // Recomposes whenever the component's state flow emits; the name, label, error flag and button
    // enablement all come from this one snapshot.
    val uiState by component.uiState.collectAsState()
    val onEvent = component::handleEvent

    val focusManager = LocalFocusManager.current
    // Remembered so that the requester attached to InputField is the same one the resume callback
    // asks for focus.
    val focusRequester = remember { FocusRequester() }

    // Focus is cleared first so the keyboard is dismissed before the submit event is handled;
    // keying on focusManager and onEvent rebuilds the lambda only when they change.
    val onImeDone = remember(focusManager, onEvent) {
        { _: KeyboardActionScope ->
            focusManager.clearFocus()
            onEvent(OnboardingNameEvent.SubmitEvent)
        }
    }

    // The field shows uiState.name rather than local state, so typed text appears only once the
    // component puts the new value back into its state.
    val onNameChanged = remember(onEvent) {
        { value: TextFieldValue -> onEvent(OnboardingNameEvent.TextChangedEvent(value)) }
    }

    val onContinueClicked = remember(focusManager, onEvent) {
        {
            focusManager.clearFocus()
            onEvent(OnboardingNameEvent.SubmitEvent)
        }
    }

    // Needs no keys because it captures only focusRequester, which is itself remembered.
    val onResume: () -> Unit = remember {
        {
            focusRequester.requestFocus()
        }
    }

    // ON_RESUME arrives on first display and again each time the screen returns to the foreground,
    // so the field is refocused each time.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = onResume)

    // Start overall layout
    Box(
        modifier = modifier
            .screenContainer()
            .imePadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            OnboardingTopAppBar()

            OnboardingSubtitle(
                text = Res.string.what_is_your_name.ofResource(),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            )

            InputField(
                value = uiState.name,
                modifier = Modifier
                    .padding(top = 64.dp)
                    .padding(horizontal = 16.dp),
                onValueChange = onNameChanged,
                requester = focusRequester,
                label = uiState.secondLabel.compose(),
                placeholder = Res.string.name_placeholder.ofResource().compose(),
                isError = uiState.isError,
                options = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done,
                ),
                actions = KeyboardActions(onDone = onImeDone),
            )

            Spacer(modifier = Modifier.weight(1f))
        }

        // Disabled until the state marks the entry as continuable; a click repeats the Done
        // action's order of clearing focus and then submitting.
        LolaButton(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            uiState = ButtonUiState.Text(
                title = Res.string.continue_text.ofResource(),
                layout = ButtonUiState.Layout.XLarge,
                style = ButtonUiState.Style.Primary,
                enabled = uiState.isContinueEnabled
            ),
            onClick = onContinueClicked,
        )
    }
}
