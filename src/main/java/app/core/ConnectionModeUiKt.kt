/*
 * Renders a settings screen for choosing a connection mode, with a save button and an optional
 * busy-status switch. ConnectionModeUI collects the component's state and passes the current
 * value, together with component::onEvent, into ConnectionModeContent. ConnectionModeContent holds
 * no state of its own. Every tap is sent out as a ChatHubEvent, and the screen changes only when a
 * new state value arrives. SelectableModeRow and BusyStatusRow build the individual rows, and
 * every check mark and switch value is worked out again from that state on each recomposition.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * The whole 56dp row is the click target, and the row's text is reused as the accessibility click
 * label. The row never tracks selection itself; the caller decides it through selected.
 */
@Composable
fun SelectableModeRow(
    text: UiText,
    icon: ImageVector,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickableSingle(
                onClickLabel = text.compose(),
                role = Role.Button,
                onClick = onClick,
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes this group take all the width left over, which pins the optional check
        // icon to the row's end.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LolaIcon(
                uiState = IconUiState(
                    token = IconUiState.IconToken.VectorToken(icon),
                    size = IconUiState.IconSize.MediumSize,
                    tint = AppTheme.colors.icon.default,
                ),
            )
            Text(
                text = text.compose(),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                style = AppTheme.typography.body1.regular,
                color = AppTheme.colors.font.default,
            )
        }
        // An unselected row draws nothing here, and the fixed row height keeps rows aligned
        // whether or not the check is present.
        if (selected) {
            LolaIcon(
                uiState = IconUiState(
                    token = IconUiState.IconToken.VectorToken(IconSet.Check),
                    size = IconUiState.IconSize.MediumSize,
                    tint = AppTheme.colors.icon.default,
                ),
            )
        }
    }
}
/**
 * Only the switch reacts to input, not the row. The switch is controlled: it shows whatever
 * checked is passed in, and onCheckedChange just reports the requested value back to the caller.
 */
@Composable
fun BusyStatusRow(
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = localizedString(StringResources2.createBusyStatus()),
            modifier = Modifier.weight(1f),
            style = AppTheme.typography.body1.regular,
            color = AppTheme.colors.font.default,
        )
        LolaSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
        )
    }
}
/**
 * Stateless screen body: all user actions leave through onEvent, and every visual choice comes
 * from state, so the same state always draws the same screen.
 */
@Composable
fun ConnectionModeContent(
    state: ConnectionModeUiState,
    onEvent: (ChatHubEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            LolaCenterAlignedTopAppBar(
                title = LocalStrings.current.connectionModeTitle.toUiText(),
                onNavigationClick = { onEvent(ChatHubEvent.ClickBack) },
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.optional.card)
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
            ) {
                // The button's loading look follows state.loading; saving itself happens wherever
                // ChatHubEvent.ClickSave is handled.
                LolaButton(
                    uiState = ButtonUiState.Text(
                        title = StringResourcesRToU.buildSave().toUiText(),
                        style = ButtonUiState.Style.Primary,
                        layout = ButtonUiState.Layout.XLarge,
                        loading = state.loading,
                    ),
                    onClick = { onEvent(ChatHubEvent.ClickSave) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        containerColor = AppTheme.colors.optional.card,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp,
                    bottom = 0.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = AppTheme.colors.optional.cardLight,
                        shape = RoundedCornerShape(28.dp),
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Rows follow the enum's declaration order, and a row shows the check only when
                // its entry equals state.selectedMode. If selectedMode matches no entry, no row is
                // marked.
                ConnectionMode.entries.forEach { connectionMode ->
                    SelectableModeRow(
                        text = connectionMode.title,
                        icon = connectionMode.icon,
                        selected = state.selectedMode == connectionMode,
                        onClick = { onEvent(ChatHubEvent.SelectMode(connectionMode)) },
                    )

                    // Dividers go only between rows: with three modes, the first two get a divider
                    // below them and the last does not.
                    if (connectionMode != ConnectionMode.entries.last()) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = AppTheme.colors.optional.stroke,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = localizedString(StringResources.connectionModeDescription()),
                style = AppTheme.typography.body2.regular,
                color = AppTheme.colors.font.muted,
            )

            // The busy row and its 16dp spacer are both left out unless
            // state.showBusyStatusSwitcher is true.
            if (state.showBusyStatusSwitcher) {
                // For example, with busyStatusEnabled false, CHAT_MODE shows the switch on and
                // disabled, while VIDEO_MODE shows it off and toggleable. Any other mode would
                // show busyStatusEnabled but stay disabled.
                Spacer(modifier = Modifier.height(16.dp))

                // In chat mode the switch is shown as on; it can only be changed in video mode.
                BusyStatusRow(
                    checked = state.selectedMode == ConnectionMode.CHAT_MODE || state.busyStatusEnabled,
                    enabled = state.selectedMode == ConnectionMode.VIDEO_MODE,
                    onCheckedChange = { onEvent(ChatHubEvent.BusyStatusChanged(it)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppTheme.colors.optional.cardLight,
                            shape = RoundedCornerShape(28.dp),
                        ),
                )
            }
        }
    }
}
/**
 * Entry point that ties ConnectionModeContent to a ChatHubComponent, whose onEvent receives every
 * event the screen emits.
 */
@Composable
fun ConnectionModeUI(
    component: ChatHubComponent,
    modifier: Modifier = Modifier,
) {
    // collectAsState subscribes for as long as this composable is in the composition, and each new
    // value recomposes the content.
    val state = component.state.collectAsState()

    ConnectionModeContent(
        state = state.value,
        onEvent = component::onEvent,
        modifier = modifier,
    )
}
