/*
 * Renders the edit-profile screen from the component's state: a top bar, then one lazy list
 * holding the avatar block followed by grouped profile items, with the component's bottom sheet
 * composed beside the Scaffold. Every click becomes an EditProfileEvent sent to
 * component.handleEvent. The screen keeps no state of its own and redraws whenever the collected
 * state changes.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun EditProfileMainUI(
    component: BaseEditProfileComponent,
    modifier: Modifier = Modifier,
) {
    // A bound reference, so every child gets one callback into the component without needing the
    // component itself.
    val onEvent = component::handleEvent
    // Passed down as a State object, and children read .value when they draw, so new emissions
    // reach them.
    val state = component.state.collectAsState()

    Scaffold(
        modifier = modifier,
        topBar = { TopBarIcon(onEvent) },
        content = { values ->
            ProfileScreenContent(state = state, onEvent=onEvent, contentPadding = values )
        }
    )
    // Composed outside the Scaffold and given the whole component rather than only the event
    // callback.
    bottomSheetSlot(
        component = component,
    )
}

@Composable
private fun TopBarIcon(onEvent: (EditProfileEvent) -> Unit) {
    LolaCenterAlignedTopAppBar(
        title = StringResources.editProfile().ofResource(),
        onNavigationClick = { onEvent(EditProfileEvent.BackClicked) },
    )
}

@Composable
private fun ProfileScreenContent(
    state: State<EditProfileMainUiState>,
    onEvent: (EditProfileEvent) -> Unit,
    contentPadding: PaddingValues
) {
    // Only the top inset becomes padding. The bottom inset goes into the list's contentPadding, so
    // items can scroll under it and the last one still stops 16 dp above it.
    val modifier1 = Modifier.fillMaxSize().padding(top = contentPadding.calculateTopPadding())
    LazyColumn(
        modifier = modifier1,
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = contentPadding.calculateBottomPadding() + 16.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item { ProfileEditSection(onEvent, state) }
        // Each inner list is one group and each item is its own lazy item. For example, groups of
        // sizes 2 and 3 give: avatar block, 2 items, divider, 3 items.
        state.value.profileItems.forEachIndexed { groupIndex, section ->
            section.forEachIndexed { index, profileItem ->
                item { MediaItem(profileItem, onEvent, index, section) }
            }
            // Dividers go only between groups, never after the last one.
            if (groupIndex < state.value.profileItems.size - 1) {
                item { HorizontalDivider() }
            }
        }
    }
}

@Composable
private fun LazyItemScope.ProfileEditSection(
    onEvent: (EditProfileEvent) -> Unit,
    state: State<EditProfileMainUiState>
) {
    Spacer(Modifier.height(8.dp))
    val modifier = Modifier.fillMaxWidth()
    EditProfileAvatar(
        modifier = modifier,
        uiState = state.value.avatarUiState,
        onAvatarClick = { onEvent(EditProfileEvent.ProfileClicked) },
        onButtonClick = { onEvent(EditProfileEvent.ButtonClicked(it)) },
    )
    Spacer(Modifier.height(16.dp))
}

@Composable
private fun LazyItemScope.MediaItem(
    item: EditProfileItemModel,
    onEvent: (EditProfileEvent) -> Unit,
    index: Int,
    section: List<EditProfileItemModel>
) {
    EditProfileItem(
        item = item,
        onClick = { onEvent(EditProfileEvent.ItemClicked(item)) }
    )
    // Spacing goes only between items of a group, so a group's last item sits directly above the
    // divider.
    if (index < section.lastIndex) {
        Spacer(Modifier.height(8.dp))
    }
}
