/*
 * Renders the edit-interests screen from the component's state flow and sends every user action to
 * the component as an EditProfileInterestsEvent through its dispatch function. The screen has
 * three parts: a top app bar with a back action, a save button in the bottom bar, and a scrolling
 * body of interest categories. All three parts receive the same State object and event callback.
 * The body shows nothing while the state reports loading.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun EditProfileInterestsUI(
    component: BaseVerificationComponent,
    modifier: Modifier = Modifier,
) {
    // Passing the State object down, rather than its value, keeps each read of state.value inside
    // the child composable that uses it.
    val state = component.state.collectAsState()
    // Keyed on component, so every recomposition reuses the same function reference, and a new one
    // is made only when a different component is passed in.
    val onEvent = remember(component) { component::dispatch }

    // Scaffold measures the top and bottom bars and hands their insets to the content lambda as
    // paddingValues, so the list is not drawn underneath them.
    Scaffold(
        modifier = modifier,
        topBar = {
            BackButton(onEvent = onEvent)
        },
        bottomBar = {
            InterestsHeader(onEvent = onEvent, state = state)
        },
    ) { paddingValues ->
        InterestsContent(
            onEvent = onEvent,
            state = state,
            paddingValues = paddingValues,
        )
    }
}

@Composable
private fun BackButton(
    onEvent: (EditProfileInterestsEvent) -> Unit,
) {
    LolaCenterAlignedTopAppBar(
        title = StringResourcesGToM.buildInterests().ofResource(),
        onNavigationClick = { onEvent(EditProfileInterestsEvent.BackClicked) },
    )
}

@Composable
private fun InterestsHeader(
    onEvent: (EditProfileInterestsEvent) -> Unit,
    state: State<EditProfileInterestsUiState>,
) {
    Column {
        // The button's enabled flag and title come straight from the state, so the component alone
        // decides when saving is allowed.
        LolaButton(
            uiState = ButtonUiState.Text(
                title = state.value.saveButtonTitle.ofText(),
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.XLarge,
                enabled = state.value.isSaveEnabled,
            ),
            onClick = { onEvent(EditProfileInterestsEvent.Save) },
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .navigationBarPadding(),
        )
    }
}

@Composable
private fun InterestsContent(
    onEvent: (EditProfileInterestsEvent) -> Unit,
    state:  State<EditProfileInterestsUiState>,
    paddingValues: PaddingValues,
) {
    // Modifier order matters here. The Scaffold padding is applied before verticalScroll, so the
    // scroll viewport sits between the bars. The 16/24 dp padding comes after it, so that padding
    // scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 24.dp),
    ) {
        // While isLoading is true, the column stays empty and no categories are shown.
        if (!state.value.isLoading) {
            InterestCategoriesView(
                categories = state.value.interestCategories,
                selectedInterests = state.value.selectedInterests,
                onInterestToggled = {
                    onEvent(EditProfileInterestsEvent.ToggleInterest(it))
                },
            )

            // Adds a gap at the end of the scrolled content, below the last category.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
