package app.core

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.compose.currentKoinScope

/**
 * Screen entry point: it collects the component's state flow into Compose state and resolves
 * DeviceInfo from the current Koin scope. It hands both, plus the component's event callback, to
 * the scaffold, and adds the bottom-sheet slot only when the component is also a
 * BottomSheetNavigator.
 */
@Composable
fun SettingsMainUi(
    component: StatefulComponentWithListener<SettingsState, SettingsEvent>,
    modifier: Modifier = Modifier
) {
    val scope = currentKoinScope()
    // Keyed on the Koin scope, so the lookup runs once per scope rather than on every
    // recomposition.
    val deviceInfo = remember(scope) { scope.get<DeviceInfo>() }

    val onEvent = component::onEvent
    // The State object is passed down instead of its value, so Content reads state.value inside
    // the lambdas where each field is used.
    val state = component.state.collectAsState()

    Scaffold(
        modifier = modifier,
        topBar = { NavigationIcon(onEvent = onEvent) },
        content = { values ->
            Content(
                state = state,
                onEvent = onEvent,
                deviceInfo = deviceInfo,
                contentPadding = values
            )
        }
    )
    if (component is BottomSheetNavigator) bottomSheetSlot(component)
}

@Composable
private fun NavigationIcon(onEvent: (SettingsMainEvent) -> Unit) {
    // The top bar's navigation click sends ClickBack, and the title comes from the settings string
    // resource.
    LolaCenterAlignedTopAppBar(
        title = StringResourcesRToU.createSettingsString().asUiText(),
        onNavigationClick = { onEvent(SettingsUiEvent.ClickBack) }
    )
}

@Composable
private fun Content(
    state: State<SettingsMainUiState>,
    onEvent: (SettingsMainEvent) -> Unit,
    deviceInfo: DeviceInfo,
    contentPadding: PaddingValues
) {
    // Only the top inset pads the list itself. The bottom inset goes into contentPadding, so rows
    // can scroll beneath the bottom area while the last row still clears it.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = contentPadding.calculateTopPadding()),
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            top = 0.dp,
            bottom = contentPadding.calculateBottomPadding()
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Notifications banner, shown only while the state asks for it
        item {
            // Crossfade animates when the flag flips. When it is false nothing is drawn, but this
            // item slot still exists, so it gets an 8dp arrangement gap.
            Crossfade(targetState = state.value.showEnableNotificationsBanner) { show ->
                if (show) {
                    EnableNotificationsBanner(
                        Modifier.padding(bottom = 24.dp),
                        onEvent
                    )
                }
            }
        }

        // Each group becomes its rows followed by a spacer. For two groups of three, the list
        // holds the banner item, three rows, a spacer, three rows, a spacer and the footer, which
        // is ten entries. Each spacer adds 8dp on top of the 8dp spacedBy gaps on either side.
        state.value.settingsItems.forEach {
            // A click carries only the item's id, so the component must map ids back to actions.
            items(it) { item ->
                SettingsItem(
                    item = item,
                    onClick = { onEvent(SettingsUiEvent.ClickSettingsItem(item.id)) }
                )
            }
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        // The footer is always the last entry, after every group.
        item {
            VersionFooter(
                deviceInfo = deviceInfo,
                onEvent = onEvent
            )
        }
    }
}

@Composable
private fun VersionFooter(deviceInfo: DeviceInfo, onEvent: (SettingsMainEvent) -> Unit) {
    // The spacers and the box all sit inside one lazy item, so they scroll together.
    Spacer(modifier = Modifier.height(4.dp))
    val typography = AppThemeAccessor.typography.body1.regular
    val color = AppThemeAccessor.colors.font.secondary
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .multiClick(10, 2000) {
                    // Repeated taps on the version text send TriggerDebugUnlock, and the component
                    // decides what happens next.
                    onEvent(SettingsUiEvent.TriggerDebugUnlock)
                },
            text = "Acme version " + deviceInfo.appVersion,
            style = typography,
            color = color
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
}
