/*
 * Builds the permissions onboarding screen in Compose: a title block, cards for camera and
 * microphone (plus notifications under a condition), and a bottom bar with Continue and, when
 * required permissions are forced, Not Now. PermissionsUI collects the component's state, creates
 * and binds a permissions controller, and hands that controller to the component through an
 * attached event. The UI never requests permissions itself. Each tap becomes a PermissionEvent
 * sent to the component's dispatch through the private helpers. Granted flags and button states
 * come back through the collected state and drive what is drawn.
 */
package app.core

import androidx.compose.material.icons.Icons
import org.jetbrains.compose.resources.stringResource

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.icerock.moko.permissions.compose.BindEffect
import dev.icerock.moko.permissions.compose.rememberPermissionsControllerFactory

/**
 * Card showing a single permission with its icon, title, description and granted state.
 *
 * @param vector Icon shown next to the title.
 * @param title Title of the permission.
 * @param description Explanation of why the permission is needed.
 * @param granted Whether the permission is already granted.
 * @param onClick Called when the card is clicked.
 */
@Composable
fun PermissionCard(
    vector: ImageVector,
    title: String,
    description: String,
    granted: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole card is the click target, so a tap anywhere on it, including the indicator, calls
    // onClick once.
    Card(
        onClick = { onClick() },
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.optional.card),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f gives the text column all width left after the indicator and spacer, so a
            // long description wraps instead of pushing the indicator off the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null content description marks the icon as decorative for accessibility,
                    // because the title text next to it already names the permission.
                    Icon(
                        imageVector = vector,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = AppTheme.colors.icon.default,
                    )

                    Spacer(Modifier.width(8.dp))

                    Text(
                        text = title,
                        color = AppTheme.colors.font.default,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        style = AppTheme.typography.subtitle1.emphasized,
                    )
                }

                Spacer(Modifier.height(8.dp))

                Text(
                    text = description,
                    color = AppTheme.colors.font.secondary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    style = AppTheme.typography.body1.regular,
                )
            }

            // Fixed 16dp gap so the text column can never touch the indicator, even when its text
            // fills the full weighted width.
            Spacer(Modifier.width(16.dp))

            // Granted / not granted indicator
            LolaIcon(
                IconUiState(
                    IconUiState.IconToken.VectorToken(
                        if (granted) IconSet.CheckboxEnabled else IconSet.uncheckedCheckboxIcon,
                    ),
                    IconUiState.IconSize.LargeSize,
                ),
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }
}

/**
 * Bottom button section containing the "Continue" and "Not Now" buttons.
 *
 * @param state Current UI state for permissions.
 * @param onEvent Callback to dispatch permission-related events.
 */
@Composable
fun BottomBarContent(
    onEvent: (PermissionEvent) -> Unit,
    state: State<PermissionsUiState>,
) {
    // Modifiers apply in order: 16dp on both sides, then 16dp at the bottom, then
    // navigationBarPadding on top of that.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .navigationBarPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Always shown and enabled. Label and look come from continueButtonUiState, so the state
        // decides what Continue says while a click always sends ContinueClick.
        LolaButton(
            uiState = state.value.continueButtonUiState,
            onClick = {
                onPrimaryAction(onEvent)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
        )

        // The Not Now button appears only when forceRequiredPermissions is true. The 4dp spacer
        // sits inside the same branch, so no gap is left when the button is hidden.
        if (state.value.forceRequiredPermissions) {
            Spacer(modifier = Modifier.height(4.dp))

            LolaButton(
                uiState = state.value.notNowButtonUiState,
                onClick = {
                    onSecondaryAction(onEvent)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
            )
        }
    }
}

/**
 * Scaffold content holding title and permission cards.
 *
 * @param state Current UI state for permissions.
 * @param onEvent Callback to dispatch permission-related events.
 * @param contentPadding Padding provided by the parent scaffold.
 */
@Composable
fun ScreenContent(
    onEvent: (PermissionEvent) -> Unit,
    state: State<PermissionsUiState>,
    contentPadding: PaddingValues,
) {
    // The scaffold's contentPadding is applied before the 20dp side padding, so the content starts
    // below the top bar and ends above the bottom bar holding the buttons.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(60.dp))

        Text(
            text = stringResource(Res.string.App_Permissions_Title_AlmostThere),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.h4,
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = stringResource(Res.string.App_Permissions_Subtitle_SimpleAccess),
            color = AppTheme.colors.font.secondary,
            style = AppTheme.typography.body1.regular,
        )

        // This spacer and the weight 1f spacer at the bottom share the leftover height 0.8 to 1.
        // For example, 180dp of free height gives 80dp above the cards and 100dp below, so the
        // cards sit a little above centre.
        Spacer(Modifier.weight(0.8f))

        PermissionCard(
            vector = IconSet.cameraPermission,
            title = stringResource(Res.string.App_Permissions_Camera_Title),
            description = stringResource(Res.string.App_Permissions_Camera_Description),
            granted = state.value.cameraPermissionGranted,
            onClick = {
                onCameraAction(onEvent)
            },
        )

        Spacer(Modifier.height(16.dp))

        PermissionCard(
            vector = IconSet.MicrophonePermission,
            title = stringResource(Res.string.App_Permissions_Microphone_Title),
            description = stringResource(Res.string.App_Permissions_Microphone_Description),
            granted = state.value.microphonePermissionGranted,
            onClick = {
                onMicrophoneAction(onEvent)
            },
        )

        // The notifications card shows only when DebugSwitch.isEnabled() returns true and
        // forceRequiredPermissions is false. It is therefore never visible at the same time as the
        // Not Now button.
        if (DebugSwitch.isEnabled() && !state.value.forceRequiredPermissions) {
            Spacer(Modifier.height(16.dp))

            PermissionCard(
                vector = Icons.NotificationPermission,
                title = stringResource(Res.string.App_Permissions_Notifications_Title),
                description = stringResource(Res.string.App_Permissions_Notifications_Description),
                granted = state.value.notificationPermissionGranted,
                onClick = {
                    onNotificationsAction(onEvent)
                },
            )
        }

        Spacer(Modifier.weight(1f))
    }
}

/**
 * Root composable for the permissions onboarding UI.
 */
@Composable
fun PermissionsUI(
    component: ProceedBackComponent,
    modifier: Modifier = Modifier,
) {
    // The State object, not its value, is passed down, so each child reads state.value itself when
    // it composes.
    val state = component.state.collectAsState()

    // Keyed on component, this keeps one dispatch reference across recompositions. A new reference
    // is taken only when a different component is passed in.
    val onEvent = remember(component) { component::dispatch }

    val factory = rememberPermissionsControllerFactory()

    // The controller is created once per factory instance and reused on every recomposition, so
    // the component keeps talking to the same controller.
    val controller = remember(factory) {
        factory.createPermissionsController()
    }

    // Connects the controller to the hosting screen. Permission requests made through the
    // controller later depend on this binding being active.
    BindEffect(controller)

    // Runs once per controller instance. It hands the controller to the component so later Request
    // events have a controller to use. If the controller is ever recreated, the event is sent
    // again with the new one.
    LaunchedEffect(controller) {
        onEvent(
            PermissionEvent.ControllerAttachedEvent(controller),
        )
    }

    // The top bar is empty, and the title text lives in the scrolling-free body instead. The
    // bottom bar holds the buttons, so its height feeds the contentPadding given to ScreenContent.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {},
        bottomBar = {
            BottomBarContent(
                onEvent = onEvent,
                state = state,
            )
        },
        containerColor = AppTheme.colors.optional.background,
    ) { contentPadding ->

        ScreenContent(
            onEvent = onEvent,
            state = state,
            contentPadding = contentPadding,
        )
    }
}

/**
 * Each helper maps one UI action to one singleton event, so taps carry no data. All decisions
 * about what a tap means are made in the component's dispatch.
 */
private fun onPrimaryAction(onEvent: (PermissionEvent) -> Unit) {
    onEvent(PermissionEvent.ContinueClick.INSTANCE)
}

private fun onSecondaryAction(onEvent: (PermissionEvent) -> Unit) {
    onEvent(PermissionEvent.NotNow.INSTANCE)
}

/**
 * Sends the camera request event whether or not the camera permission is already granted. The
 * component decides what to do in that case.
 */
private fun onCameraAction(onEvent: (PermissionEvent) -> Unit) {
    onEvent(PermissionEvent.RequestCameraPermission.INSTANCE)
}

private fun onMicrophoneAction(onEvent: (PermissionEvent) -> Unit) {
    onEvent(PermissionEvent.RequestMicrophonePermission.INSTANCE)
}

/**
 * Reachable only from the notifications card, which appears only under the condition checked in
 * ScreenContent.
 */
private fun onNotificationsAction(onEvent: (PermissionEvent) -> Unit) {
    onEvent(PermissionEvent.RequestNotificationPermission.INSTANCE)
}
