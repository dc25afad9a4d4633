/*
 * Draws the debug menu from the view model's state and turns every tap into a DebugEvent passed to
 * handleEvent. The id rows read idfa, idfv and pushToken from the collected state, while the typed
 * user id lives only in this composable and travels with the chat and call events; two private
 * helpers draw the id rows and full-width buttons.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The debug menu: ids with copy buttons, test actions, and opening a chat or a call by user id.
 */
@Composable
fun DebugContent(component: DebugViewModel, modifier: Modifier = Modifier) {
    // Collected as Compose state, so each new uiState redraws the menu.
    val state by component.uiState.collectAsState()
    val onEvent = component::handleEvent
    // Kept with remember, not in the view model, so the text starts empty and is lost when the
    // menu leaves composition.
    var userId by remember { mutableStateOf("") }

    // Status bar padding comes before the scroll so it stays fixed, while the 16 dp padding after
    // it scrolls with the content.
    Column(
        modifier = modifier
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        TextButton(onClick = { onEvent(DebugEvent.Back) }) { Text("Back") }
        DebugIdRow("IDFA", state.idfa) { onEvent(DebugEvent.CopyIdfa) }
        DebugIdRow("IDFV", state.idfv) { onEvent(DebugEvent.CopyIdfv) }
        DebugIdRow("Push token", state.pushToken) { onEvent(DebugEvent.CopyPushToken) }

        DebugButton("Refresh profile") { onEvent(DebugEvent.Refresh) }
        DebugButton("Open logs") { onEvent(DebugEvent.OpenLogs) }
        DebugButton("Toggle security") { onEvent(DebugEvent.ToggleSecurity) }
        DebugButton("Clear storage") { onEvent(DebugEvent.ClearStorage) }
        DebugButton("Reset device") { onEvent(DebugEvent.DeviceReset) }
        DebugButton("Crash test") { onEvent(DebugEvent.CrashTest) }
        DebugButton("iOS crash test") { onEvent(DebugEvent.IosCrash) }

        OutlinedTextField(
            value = userId,
            onValueChange = { userId = it },
            label = { Text("User id") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // Both buttons send the field text as it stands, empty or not.
        DebugButton("Open chat") { onEvent(DebugEvent.OpenChatById(userId)) }
        DebugButton("Start call") { onEvent(DebugEvent.OpenCallOutgoing(userId)) }
    }
    // Called after the Column, outside the scrolled content, and only for components that also
    // implement BottomSheetNavigator.
    if (component is BottomSheetNavigator) bottomSheetSlot(component)
}

@Composable
private fun DebugIdRow(label: String, value: String, onCopy: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the text the width left after the Copy button, so long ids wrap instead
        // of pushing the button off.
        Text(text = "$label: $value", modifier = Modifier.weight(1f))
        TextButton(onClick = onCopy) { Text("Copy") }
    }
}

@Composable
private fun DebugButton(title: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(title) }
}
