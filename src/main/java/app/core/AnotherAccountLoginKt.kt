/*
 * Renders a login screen with email and password fields, a sign-in button and a back action, all
 * driven by the component's state flow. Every user action becomes an AnotherAccountLoginEvent
 * passed to the component's obtainEvent. The screen itself keeps only focus and the permissions
 * controller. On first composition the email field gets focus, and a permissions controller is
 * created, bound to the lifecycle and handed to the component as an event. A tap-only eye icon
 * shows or hides the password text, and it wraps its callback in ClickActionWrapper.
 */
package app.core

import l.o.l.a.Sign_in

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import dev.icerock.moko.permissions.compose.BindEffect
import dev.icerock.moko.permissions.compose.rememberPermissionsControllerFactory

@Composable
fun AnotherAccountLoginUI(component: NavigationComponent, modifier: Modifier = Modifier) {
    // Every field reads from this collected state, and each emission recomposes the screen with
    // new values, loading flag and notices.
    val state by component.state.collectAsState()
    // Remembering the method reference keyed on component keeps one function instance across
    // recompositions, so it only changes when the component does.
    val onEvent = remember(component) { component::obtainEvent }
    // This is shared with the email InputField through requester.
    val focusRequester = remember { FocusRequester() }
    // The controller below is recreated only when this factory instance changes.
    val permissionsControllerFactory = rememberPermissionsControllerFactory()
    val permissionsController = remember(permissionsControllerFactory) {
        permissionsControllerFactory.createPermissionsController()
    }

    // Keyed on Unit, so focus is requested once when the screen enters composition, not on every
    // recomposition, and only after the field has been composed with the requester.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Binds the controller to the host lifecycle so permission requests made through it can be
    // shown.
    BindEffect(permissionsController)
    // This runs again whenever a new controller is created, so the component is always given the
    // current one.
    LaunchedEffect(permissionsController) {
        onEvent(AnotherAccountLoginEvent.PermissionsControllerChanged(permissionsController))
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            LolaCenterAlignedTopAppBar(
                title = Res.string.emailLoginTitle.toUiText(),
                onNavigationClick = { onEvent(AnotherAccountLoginEvent.NavigateBack) }
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp)
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Error styling follows emailInputState being Notice.Error, its message (if any)
            // becomes supporting text, and input is disabled while loading.
            InputField(
                modifier = Modifier.fillMaxWidth(),
                value = state.email,
                onValueChange = { onEvent(AnotherAccountLoginEvent.EmailChanged(it)) },
                label = Res.string.getYourEmail().compose(),
                supportingText = state.emailInputState.message?.compose(),
                placeholder = Res.string.emailPlaceholder.compose(),
                isError = state.emailInputState is Notice.Error,
                enabled = !state.isLoading,
                requester = focusRequester,
                options = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done,
                ),
            )
            // Pressing Done on the keyboard sends the same SubmitLogin event as the button, so
            // either path starts the login.
            InputField(
                modifier = Modifier.fillMaxWidth(),
                value = state.password,
                onValueChange = { onEvent(AnotherAccountLoginEvent.PasswordChanged(it)) },
                label = Res.string.passwordLabel.compose(),
                supportingText = state.passwordInputState.message?.compose(),
                placeholder = Res.string.getYourPassword().compose(),
                isError = state.passwordInputState is Notice.Error,
                enabled = !state.isLoading,
                options = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done,
                ),
                actions = KeyboardActions(
                    onDone = { onEvent(AnotherAccountLoginEvent.SubmitLogin) }
                ),
                transformation = if (state.showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    if (state.password.text.isNotBlank()) {
                        // The eye icon appears only when the password has non-blank text, and
                        // tapping it asks the component to flip showPassword.
                        ShowPasswordIcon(
                            visible = state.showPassword,
                            onClick = { onEvent(AnotherAccountLoginEvent.TogglePasswordVisibility) })
                    }
                },
            )
            // The weighted spacer takes the leftover height and pushes the button to the bottom of
            // the column, which imePadding keeps above the keyboard.
            Spacer(modifier = Modifier.weight(1f))
            // The button stays enabled during loading and only shows its loading look, so taps
            // made while loading still send SubmitLogin.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = StringKeys.ResourceScope.Sign_in.toUiText(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge,
                    enabled = true,
                    loading = state.isLoading,
                ),
                onClick = { onEvent(AnotherAccountLoginEvent.SubmitLogin) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Draws the password visibility icon, where visible picks the glyph and a tap calls onClick.
 */
@Composable
fun ShowPasswordIcon(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onClick: () -> Unit,
) {
    // True selects showIcon, and false selects HideIcon.
    val vector = if (visible) {
        IconSet.IconGroup.showIcon
    } else {
        IconSet.IconGroup.HideIcon
    }
    LolaIcon(
        uiState = IconUiState(
            token = IconUiState.IconToken.VectorToken(vector),
            size = IconUiState.IconSize.LargeSize,
            tint = AppThemeAccessor.colors.icon.default,
        ),
        // clickable without ripple indication
        modifier = modifier.composed {
            // composed gives each use its own remembered interaction source, and onClick is routed
            // through ClickActionWrapper, which forwards the call unchanged.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = ClickActionWrapper(onClick)
            )
        }
    )
}
