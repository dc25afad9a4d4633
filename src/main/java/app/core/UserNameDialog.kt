/*
 * Sets up a dismissible dialog with an attention icon, a close button and one OK button, whose
 * message is filled from a resource with userName as the argument.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * onDismiss and onOkClick are passed on to DialogComponent as its dismiss and primary-click
 * handlers.
 */
class UserNameDialog(
    componentContext: ComponentContext,
    userName: String,
    onDismiss: () -> Unit,
    onOkClick: () -> Unit
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconSet.CameraIcon.dialogAttentionIcon,
        title = ofResource(Res.string.getUserIsBusy()),
        message = ofResourceWithArgs(Res.string.getUserBusyFull(), userName),
        showCloseButton = true,
        isDismissible = true,
        primaryButton = ButtonUiState.Text(
            title = ofResource(Res.string.ok),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onDismiss = onDismiss,
    onPrimaryClick = onOkClick
)
