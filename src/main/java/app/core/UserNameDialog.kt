package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * userName fills the argument of the busy subtitle resource, and only the OK button, as the
 * primary action, calls onOkClick.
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
        title = ofResource(StringResources4.getUserIsBusy(StringResources3.ResourceScope)),
        message = ofResourceArgs(StringResources4.getUserBusyFull(StringResources3.ResourceScope), userName),
        showCloseButton = true,
        isDismissible = true,
        primaryButton = ButtonUiState.Text(
            title = ofResource(StringResources7.getOk(StringResources3.ResourceScope)),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onDismiss = onDismiss,
    onPrimaryClick = onOkClick
)
