/*
 * Renders an email-then-password login screen in Compose from the state flow exposed by a
 * StateComponent, and sends every user action back to that component as an EmailLoginEvent.
 * EmailLoginUI collects the state and owns two focus requesters. BoxContent turns the available
 * height into a logo size and a margin size. EmailLoginContent stacks the widgets in a
 * ConstraintLayout. The password field appears only once loginStep leaves EmailValidation, and a
 * keyed effect then moves focus to it.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

/**
 * The component is the only source of state and the only receiver of events; apart from the two
 * remembered focus requesters, this function holds no state of its own.
 */
@Composable
internal fun EmailLoginUI(
    component: StateComponent,
    modifier: Modifier = Modifier,
) {
    val uiState: State<EmailLoginUiState> = component.uiStateFlow().collectAsState()
    val onEvent = component::handleEvent
    val emailFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    // Keyed on loginStep, so this runs on first composition and again only when the step changes.
    // Any step other than EmailValidation focuses the password field. That field is composed under
    // the same condition in EmailLoginContent, and effects run after composition is applied, so
    // the requester is already attached when focus is requested.
    LaunchedEffect(readState(uiState).loginStep) {
        if (readLoginState(uiState).loginStep != EmailLoginStep.EmailValidation) {
            passwordFocusRequester.requestFocus()
        }
    }

    // BoxWithConstraints lets BoxContent read maxHeight after the system-bar insets and the 16dp
    // padding have been taken off.
    BoxWithConstraints(
        modifier =
            modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarPadding()
                .padding(16.dp),
    ) {
        BoxContent(
            state = uiState,
            emailFocusRequester = emailFocusRequester,
            passwordFocusRequester = passwordFocusRequester,
            onEvent = onEvent,
            scope = this,
        )
    }
}

/**
 * readLoginState only delegates here; both return the current value of the collected state.
 */
private fun readState(state: State<EmailLoginUiState>): EmailLoginUiState = state.value

private fun readLoginState(state: State<EmailLoginUiState>): EmailLoginUiState = readState(state)

@Composable
private fun BoxContent(
    state: State<EmailLoginUiState>,
    scope: BoxWithConstraintsScope,
    onEvent: (EmailLoginEvent) -> Unit,
    emailFocusRequester: FocusRequester,
    passwordFocusRequester: FocusRequester,
) {
    val maxHeight = scope.maxHeight

    // Adaptive sizes based on the available height
    val logoSize =
        if (maxHeight > 700.dp) {
            // Heights above 700dp let the logo take up to 35% of the height, and other heights up
            // to 12%, both capped at 188dp. For example, 800dp gives min(188, 280) = 188dp and
            // 600dp gives min(188, 72) = 72dp. Exactly 700dp falls into the smaller branch.
            minOf(188.dp, maxHeight * 0.35f)
        } else {
            minOf(188.dp, maxHeight * 0.12f)
        }

    val topBarSize =
        if (maxHeight > 700.dp) {
            // topBarSize becomes the gap between logo and title. For example, 800dp gives min(64,
            // 32) = 32dp and 600dp gives min(16, 18) = 16dp.
            minOf(64.dp, maxHeight * 0.04f)
        } else {
            minOf(16.dp, maxHeight * 0.03f)
        }

    // imePadding shrinks the layout while the keyboard is open. Every widget is chained upward
    // from the parent bottom, so the whole stack rises above the keyboard.
    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxSize()
                .imePadding(),
    ) {
        EmailLoginContent(
            state = state,
            topBarSize = topBarSize,
            logoSize = logoSize,
            onEvent = onEvent,
            emailFocusRequester = emailFocusRequester,
            passwordFocusRequester = passwordFocusRequester,
        )
    }
}

@Composable
private fun ConstraintLayoutScope.EmailLoginContent(
    state: State<EmailLoginUiState>,
    topBarSize: Dp,
    logoSize: Dp,
    onEvent: (EmailLoginEvent) -> Unit,
    emailFocusRequester: FocusRequester,
    passwordFocusRequester: FocusRequester,
) {
    // Logs the chosen margin each time topBarSize changes, and only when the default logger's
    // minimum severity admits Debug.
    LaunchedEffect(topBarSize) {
        val logger = TaggedLogger.DEFAULT
        val tag = logger.tag
        if (logger.config.minSeverity <= LogSeverity.Debug) {
            logger.processLog(LogSeverity.Debug, tag, null, "marginTop = $topBarSize")
        }
    }

    // All seven references are created on every composition, including passwordFieldRef while the
    // password field is hidden.
    val (
        loginImageRef,
        titleRef,
        topDividerRef,
        emailFieldRef,
        passwordFieldRef,
        continueButtonRef,
        guestButtonRef,
    ) = createRefs()

    Image(
        imageVector = IconSet.GenderFemale,
        modifier =
            Modifier
                .aspectRatio(1f)
                .constrainAs(loginImageRef) {
                    height = Dimension.value(logoSize)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The logo sits above the title, separated by topBarSize. Its height is fixed
                    // to logoSize, and aspectRatio(1f) makes it square before the circle clip.
                    bottom.linkTo(titleRef.top, margin = topBarSize)
                }.clip(CircleShape),
        contentDescription = "Acme Logo",
    )

    Text(
        text = Res.string.emailLoginTitle.toUiText().compose().uppercase(),
        modifier =
            Modifier.constrainAs(titleRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The title and the divider below it keep fixed gaps of 24dp and 32dp, whatever
                // the screen height.
                bottom.linkTo(topDividerRef.top, margin = 24.dp)
            },
        color = AppTheme.colors.optional.card,
        style = AppTheme.typography.subtitle1.emphasized.copy(textAlign = TextAlign.Center),
    )
    HorizontalDivider(
        modifier =
            Modifier.constrainAs(topDividerRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(emailFieldRef.top, margin = 32.dp)
                width = Dimension.fillToConstraints
            },
        thickness = 1.dp,
        color = AppTheme.colors.optional.stroke,
    )

    // Each edit emits EmailChanged, and Done on the keyboard emits Submit. isError is true only
    // for a StatusMessage.Error, and the supporting text is left out when the message is null.
    InputField(
        modifier =
            Modifier.constrainAs(emailFieldRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // With the password field hidden, the email field anchors straight to the continue
                // button, so the vertical chain stays unbroken in both steps.
                if (readState(state).loginStep != EmailLoginStep.EmailValidation) {
                    bottom.linkTo(passwordFieldRef.top, 4.dp)
                } else {
                    bottom.linkTo(continueButtonRef.top, margin = 16.dp)
                }
                width = Dimension.fillToConstraints
            },
        value = readState(state).email,
        onValueChange = { onEvent(EmailLoginEvent.EmailChanged(it)) },
        label = Res.string.emailLabel.toUiText().compose(),
        placeholder = Res.string.emailPlaceholder.toUiText().compose(),
        options =
            KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
        isError = readState(state).emailInputState is StatusMessage.Error,
        supportingText = readState(state).emailInputState.message?.compose(),
        requester = emailFocusRequester,
        actions =
            KeyboardActions(
                onDone = {
                    onEvent(EmailLoginEvent.Submit)
                },
            ),
    )
    // This is the same step check as the focus effect, so the field exists exactly when
    // passwordFocusRequester is asked for focus.
    if (readState(state).loginStep != EmailLoginStep.EmailValidation) {
        InputField(
            modifier =
                Modifier.constrainAs(passwordFieldRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(continueButtonRef.top, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
            value = readState(state).password,
            onValueChange = { onEvent(EmailLoginEvent.PasswordChanged(it)) },
            label = Res.string.passwordLabel.toUiText().compose(),
            placeholder = Res.string.passwordPlaceholder.toUiText().compose(),
            transformation = PasswordVisualTransformation(),
            options =
                KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done,
                ),
            isError = readState(state).passwordInputState is StatusMessage.Error,
            supportingText = readState(state).passwordInputState.message?.compose(),
            requester = passwordFocusRequester,
            actions =
                KeyboardActions(
                    onDone = {
                        onEvent(EmailLoginEvent.Submit)
                    },
                ),
        )
    }

    LolaButton(
        modifier =
            Modifier.constrainAs(continueButtonRef) {
                // This button sends Submit, the same event as Done on either field. enabled is
                // always true here, so whether a submit goes ahead depends on the component and on
                // continueButtonUiState.
                bottom.linkTo(guestButtonRef.top, margin = 4.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
        uiState = readState(state).continueButtonUiState,
        onClick = { onEvent(EmailLoginEvent.Submit) },
        enabled = true,
    )

    LolaButton(
        modifier =
            Modifier.constrainAs(guestButtonRef) {
                // The guest button is the bottom anchor of the whole chain, 16dp above the parent
                // bottom. Its click sends ContinueWithGoogle.
                bottom.linkTo(parent.bottom, margin = 16.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
        uiState = readState(state).guestButtonUiState,
        onClick = { onEvent(EmailLoginEvent.ContinueWithGoogle) },
        enabled = true,
    )
}
