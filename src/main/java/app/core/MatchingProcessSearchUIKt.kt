/*
 * Draws the matching search screen from a component's state flow, which is collected with
 * lifecycle awareness. The top bar shows the balance and sends a close event. The body stacks a
 * background, a centered animation, a bottom hint and status text. A bottom sheet slot sits over
 * the scaffold. Children take the State object and read its value themselves.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

@Composable
fun MatchingProcessSearchUI(
    component: MatchingComponent,
    modifier: Modifier = Modifier
) {
    // The flow is cast so that the search state's fields can be read.
    @Suppress("UNCHECKED_CAST")
    val state = (component.observeState() as StateFlow<MatchingProcessSearchUiState>).collectAsStateWithLifecycle()
    // Keyed on the component, so the same dispatch reference is kept across recompositions until
    // the component changes.
    val dispatch = remember(component) { component::dispatch }
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Scaffold(
            modifier = Modifier,
            topBar = { SearchContent(dispatch = dispatch, state = state) }
        ) { paddingValues ->
            SearchScaffoldBody(state = state, paddingValues = paddingValues)
        }
        // It comes after the Scaffold in the same Box, so it draws over the whole screen.
        bottomSheetSlot(
            component = component,
        )
    }
}

@Composable
private fun SearchContent(
    dispatch: (MatchingEvent) -> Unit,
    state: State<MatchingProcessSearchUiState>,
) {
    MatchingProcessTopAppBar(
        coins = state.value.balance,
        onBack = {
            dispatch(MatchingEvent.OnCloseMatchingClick)
        },
    )
}

@Composable
private fun SearchScaffoldBody(
    state: State<MatchingProcessSearchUiState>,
    paddingValues: PaddingValues,
) {
    val userWhoLeftTheChat = state.value.userWhoLeftTheChat
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        SearchBackground(uiState = state.value)
        MatchingProcessSearchAnimation(modifier = Modifier.align(Alignment.Center))
        // The hint is pinned to the bottom and kept clear of the navigation bar.
        SearchHint(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarPadding()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        )
        // The top offset is the scaffold's top padding plus 89 dp, which puts the text below the
        // app bar.
        SearchStatusText(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = paddingValues.calculateTopPadding())
                .padding(top = 89.dp),
            userWhoLeftTheChat = userWhoLeftTheChat,
        )
    }
}
