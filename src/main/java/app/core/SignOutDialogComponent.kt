package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Dialog asking the user to confirm signing out.
 */
class SignOutDialogComponent(
    componentContext: ComponentContext,
    onAccept: () -> Unit,
    onDismiss: () -> Unit
) : BaseDialogComponent(
    componentContext,
    ComponentConfig(
        icon = DialogIcons.getDialogAttentionIcon(CameraIcon),
        title = ofResource(tx.the_login_will_be_discontinued),
        message = ofResource(tx.do_you_want_to_terminate_the_current_session_in_all_devices),
        showDismiss = true,
        confirmButton = ButtonUiState.Text(
            title = ofResource(tx.continue_session),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onAccept = onAccept,
    onDismiss = onDismiss
)
