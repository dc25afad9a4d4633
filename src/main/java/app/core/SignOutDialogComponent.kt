package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Dialog asking the user to confirm signing out.
 */
class SignOutDialogComponent(
    componentContext: ComponentContext,
    onAccept: () -> Unit,
    onDismiss: () -> Unit
) : DialogComponent(
    componentContext,
    DialogConfig(
        icon = IconSet.CameraIcon.dialogAttentionIcon,
        title = ofResource(Res.string.the_login_will_be_discontinued),
        message = ofResource(Res.string.do_you_want_to_terminate_the_current_session_in_all_devices),
        showCloseButton = true,
        primaryButton = ButtonUiState.Text(
            title = ofResource(Res.string.continue_session),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onPrimaryClick = onAccept,
    onDismiss = onDismiss
)
