/*
 * Draws the manage-account screen for a ManageAccountComponent: a scaffold with a top bar, a
 * padded column of account items read from the component's state flow, and the component's
 * bottom-sheet slot. User actions travel back to the component as ManageAccountEvent values
 * through setModel, and each new emission from the flow recomposes the list.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ManageAccountUI(
    component: ManageAccountComponent,
    modifier: Modifier = Modifier
) {
    // Remembering the setModel reference keyed on component keeps the same lambda across
    // recompositions; a new one is made only when a different component is passed in.
    val onEvent = remember(component) { component::setModel }
    val uiState = component.stateFlow.collectAsState()

    // The column's top padding is the scaffold's top inset plus 8 dp, so items start below the
    // bar; a 64 dp inset, for example, gives 72 dp.
    Scaffold(
        modifier = modifier,
        topBar = {
            LolaCenterAlignedTopAppBar(
                title = StringResourcesGToM.createManageAccountResource().ofResource(),
                onNavigationClick = { onEvent(ManageAccountEvent.Back) }
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 16.dp,
                    top = contentPadding.calculateTopPadding() + 8.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Reading uiState.value here ties this content to the collected state, so a changed
            // item list redraws the column.
            uiState.value.manageAccountItems.forEach { item ->
                ManageAccountItem(
                    item = item,
                    onClick = {
                        when (item.id) {
                            // Delete maps to Confirm rather than to an event of its own, while the
                            // other two options map to SwitchAccount and Logout.
                            AccountOption.DELETE_ACC -> onEvent(ManageAccountEvent.Confirm)
                            AccountOption.ALREADY_HAVE_AN_ACC -> onEvent(ManageAccountEvent.SwitchAccount)
                            AccountOption.LOGOUT -> onEvent(ManageAccountEvent.Logout)
                        }
                    }
                )
            }
        }
    }

    // This call comes after Scaffold in the same composable, so whatever it draws is emitted after
    // the scaffold's content.
    bottomSheetSlot(component = component)
}
