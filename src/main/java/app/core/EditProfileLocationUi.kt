/*
 * Draws a screen for choosing a profile's country: a top bar with a back action, a scrollable
 * single-choice list of countries and a save button. EditProfileLocationUI collects the
 * component's state stream and passes it, with the component's sendIntent, down to TopBar and
 * Content. Each user action becomes an EditProfileLocationEvent sent back to the component, and
 * the screen changes no state itself. The selection, the list's scroll position and the save
 * progress all come from the observed state.
 */
package app.core

import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * One tappable row per country. The whole row takes the click, and its background switches to the
 * brand tint while the country is selected.
 */
@Composable
private fun CountryListItem(
    modifier: Modifier = Modifier,
    country: CountryUiState,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = if (country.selected) AppTheme.colors.brand.primary12 else AppTheme.colors.optional.cardLight,
                shape = AppTheme.shapes.medium,
            )
            .clickableSingle(role = Role.RadioButton, onClick = onClick)
            .padding(start = 12.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        AsyncImage(
            model = { country.image },
            modifier = Modifier
                .size(32.dp)
                .clip(AppTheme.shapes.medium),
            contentScale = ContentScale.Crop,
        )
        Text(
            text = country.name,
            modifier = Modifier.weight(1f),
            style = AppTheme.typography.body1.emphasized,
        )
        // With a null onClick the button only shows the selection, so taps go to the row's
        // handler, which carries the radio-button role.
        RadioButton(
            selected = country.selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppTheme.colors.brand.primary,
                unselectedColor = AppTheme.colors.optional.stroke,
            ),
        )
    }
}

@Composable
public fun EditProfileLocationUI(
    component: BaseEditProfileLocationComponent,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below started, so no state is gathered for a hidden
    // screen.
    val state = component.observeState().collectAsStateWithLifecycle()
    Scaffold(
        modifier = modifier,
        topBar = { TopBar(onBackClick = component::sendIntent) },
        content = { Content(state, component::sendIntent, it) },
    )
}

@Composable
private fun TopBar(
    onBackClick: (EditProfileLocationEvent) -> Unit,
) {
    // A navigation click is always sent as the Back event, which is the only event the top bar
    // sends.
    LolaCenterAlignedTopAppBar(
        title = StringResourcesGToM.getLocation().ofResource(),
        onNavigationClick = { onBackClick(EditProfileLocationEvent.Back) },
    )
}

@Composable
private fun Content(
    state: State<EditProfileLocationUiState>,
    onEvent: (EditProfileLocationEvent) -> Unit,
    contentPadding: PaddingValues,
) {
    // The scaffold's padding is applied first so the list and the button stay clear of the top
    // bar, then a 16 dp side inset is added.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(start = 16.dp, end = 16.dp)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight 1 lets the list take the height left over, which keeps the save button at the
        // bottom. selectableGroup marks the rows as one single-choice group for accessibility.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .selectableGroup(),
            state = state.value.lazyListState,
            contentPadding = PaddingValues(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val countries: List<CountryUiState> = state.value.countries
            // Rows are keyed by country code, so each code must be unique in the list, because
            // Compose throws on duplicate keys.
            items(
                items = countries,
                key = CountryUiState::code,
            ) { country: CountryUiState ->
                CountryListItem(
                    country = country,
                    onClick = { onEvent(EditProfileLocationEvent.SelectCountry(country)) },
                )
            }
        }
        // Enabled is fixed to true, and only the loading indicator follows saveInProgress.
        LolaButton(
            uiState = ButtonUiState.Text(
                title = StringResourcesRToU.buildSave().ofResource(),
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.XLarge,
                loading = state.value.saveInProgress,
            ),
            onClick = { onEvent(EditProfileLocationEvent.Save) },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
            enabled = true,
        )
    }
}
