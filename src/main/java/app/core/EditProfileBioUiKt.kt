/*
 * Renders a screen for editing a profile bio by reading state from the component and sending each
 * user action back to it as an event. Text edits go out as TextChanged, focus changes as Focused
 * or Unfocused, and the top bar's navigation click as Close. The save button is composed only
 * while bioState is not Editing. Its enabled and loading flags come straight from state, and
 * tapping it hides the keyboard before sending Save.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp

@Composable
fun EditProfileBioUI(
    component: CallLimitComponent,
    modifier: Modifier = Modifier
) {
    // The no-argument collectAsState starts from the state flow's current value and recomposes the
    // screen on each new emission.
    val state by component.state.collectAsState()
    val onEvent = component::sendEvent
    // This can be null when no software keyboard controller is provided, which is why the save
    // handler calls hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Scaffold(
        modifier = modifier,
        topBar = {
            LolaCenterAlignedTopAppBar(
                title = StringResources2.bio().toUiText(),
                onNavigationClick = { onEvent(EditProfileBioEvent.Close) }
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarPadding()
                .imePadding()
                .padding(contentPadding)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            EditProfileBioTextField(
                value = state.bioText,
                onValueChange = { newText -> onEvent(EditProfileBioEvent.TextChanged(newText)) },
                bioState = state.bioState,
                onFocusChanged = { isFocused ->
                    onEvent(
                        if (isFocused) EditProfileBioEvent.Focused else EditProfileBioEvent.Unfocused
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            )

            // While the bio is in Editing, the spacer and button are left out of the composition
            // entirely, so Save cannot be tapped mid-edit.
            if (state.bioState != BioState.Editing) {
                Spacer(modifier = Modifier.weight(1f))
                // Hiding the keyboard before sending Save closes input while the save runs.
                LolaButton(
                    uiState = ButtonUiState.Text(
                        title = StringResourcesRToU.buildSave().toUiText(),
                        style = ButtonUiState.Style.Primary,
                        layout = ButtonUiState.Layout.XLarge,
                        enabled = state.isSaveEnabled,
                        loading = state.isLoading
                    ),
                    onClick = {
                        keyboardController?.hide()
                        onEvent(EditProfileBioEvent.Save)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    true
                )
            }
        }
    }
}
