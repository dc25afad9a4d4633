/*
 * Renders a bottom sheet where the user picks one report reason from a radio list and then submits
 * it. The sheet reads the component's state as Compose state and sends every user action to the
 * component's handleEvent. Tapping a row sends ReasonSelectedEvent and the button sends
 * SubmitEvent. The sheet then shows whatever selection and button state the component sends back.
 * Row labels come from reasonToText, which matches keywords in each reason's name or description.
 */
package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@Composable
fun BlockAndReportBottomSheetUI(
    component: BlockAndReportComponent,
    modifier: Modifier = Modifier,
) {
    val state by component.state.collectAsState()
    // One bound reference is shared by the rows and the button, so every event reaches the same
    // component, and its new state recomposes this sheet.
    val onEvent: (BlockAndReportEvent) -> Unit = component::handleEvent

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    top = 4.dp,
                ).padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A non-null state.title wins; otherwise the fyp_msg_why_report resource is shown.
        Text(
            text = (state.title?.let { ofResource(it) } ?: ofResource(Res.string.fyp_msg_why_report)).compose(),
            style = AppTheme.typography.subtitle1.emphasized,
        )

        Spacer(modifier = Modifier.height(32.dp))

        // selectableGroup marks the rows as one radio group, so accessibility services treat them
        // as mutually exclusive choices.
        LazyColumn(
            modifier = Modifier.selectableGroup(),
            contentPadding = PaddingValues(horizontal = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            populateReportItems(state, onEvent)
        }
        Spacer(modifier = Modifier.height(32.dp))

        // Enabled is always passed as true here; the button's look comes from
        // state.actionButtonState, and a click only sends SubmitEvent.
        LolaButton(
            uiState = state.actionButtonState,
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            onClick = {
                onEvent(SubmitEvent)
            },
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

private fun LazyListScope.populateReportItems(
    state: BlockAndReportUiState,
    onEvent: (BlockAndReportEvent) -> Unit,
) {
    // No key is given, so rows are identified by their position in state.reasons.
    items(
        items = state.reasons,
    ) { item ->
        BlockAndReportItem(item, state.selectedReason, onEvent)
    }
}

@Composable
private fun BlockAndReportItem(
    item: ReasonItem,
    selected: ReasonItem?,
    onEvent: (BlockAndReportEvent) -> Unit,
) {
    // Each row remembers its own interaction source; with indication set to null, a tap shows no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The whole row is the click target with radio semantics, and it counts as checked when it
    // equals state.selectedReason, so ReasonItem equality decides which row is marked.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .selectable(
                    selected = selected == item,
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.RadioButton,
                    onClick = { onEvent(ReasonSelectedEvent(item)) },
                ).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = reasonToText(item.reason).compose(),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.body1.regular,
        )
        // A null onClick makes the radio button display-only; clicks and semantics come from the
        // row's selectable modifier.
        RadioButton(
            selected = selected == item,
            onClick = null,
            colors =
                RadioButtonDefaults.colors(
                    selectedColor = AppTheme.colors.brand.primary,
                    unselectedColor = AppTheme.colors.font.muted,
                ),
        )
    }
}

// Maps a report reason to a localized label by keywords in its name or description, falling back to the description.
private fun reasonToText(reason: ReportReason): UiText {
    // Lowercasing makes matching case-insensitive, and matches are plain substrings, so "minor"
    // also matches inside longer words.
    val name = reason.name.lowercase()
    val desc = reason.description.lowercase()

    // Branches are tried in order and the first match wins; for example, a name of SPAM_HARASSMENT
    // lowercases to "spam_harassment" and hits the harass branch before the spam branch. The first
    // branch needs both "not" and "interested" to appear somewhere across name and description.
    return when {
        (name.contains("not") || desc.contains("not")) && (name.contains("interested") || desc.contains("interested")) ->
            ofResource(
                Res.string.ic_misified_icon2,
            )

        name.contains("harass") || name.contains("bully") || desc.contains("harass") || desc.contains("bully") ->
            ofResource(
                Res.string.ic_message_failed_new,
            )

        name.contains("nudit") || desc.contains("nudit") -> ofResource(Res.string.ic_nudity_icon)
        name.contains("underage") || name.contains("minor") || desc.contains("underage") || desc.contains("minor") ->
            ofResource(
                Res.string.ic_old16,
            )

        name.contains("imperson") || desc.contains("imperson") -> ofResource(Res.string.ic_imperson)
        name.contains("spam") || name.contains("fraud") || desc.contains("spam") || desc.contains("fraud") ->
            ofResource(
                Res.string.ic_old288,
            )

        else -> ofText(reason.description)
    }
}
