package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Both buttons are enabled; the user name fills the title's argument, while the body string takes
 * no arguments.
 */
class UserNameDialogComponent(
    componentContext: ComponentContext,
    userName: String,
    onDismiss: () -> Unit,
    onOkClick: () -> Unit
): DialogComponent2(
    componentContext = componentContext,
    config = DialogConfig(
        icon = DialogIcons.getDialogAttentionIcon(IconSet.CameraIcon),
        title = Res.string.user_unavailable_full.ofResourceArgs(userName),
        body = Res.string.you_can_try_luck.ofResource(),
        dismissEnabled = true,
        okEnabled = true,
        okButton = ButtonUiState.Text(
            text = Res.string.verification_photo_.ofResource(),
            style = ButtonUiState.Style.Primary,
            layout =ButtonUiState.Layout.XLarge,
        )
    ),
    onOkClick = onOkClick,
    onDismiss = onDismiss,
)
