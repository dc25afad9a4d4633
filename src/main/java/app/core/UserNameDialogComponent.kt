/*
 * Sets up a dismissible dialog that tells the user a named user is unavailable. The name is
 * formatted into the title, and a single large primary button runs onOkClick, while dismissing
 * runs onDismiss.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * userName is used only to build the title text.
 */
class UserNameDialogComponent(
    componentContext: ComponentContext,
    userName: String,
    onDismiss: () -> Unit,
    onOkClick: () -> Unit
): DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconSet.CameraIcon.dialogAttentionIcon,
        title = ofResourceWithArgs(Res.string.user_unavailable_full, userName),
        message = Res.string.you_can_try_luck.ofResource(),
        isDismissible = true,
        primaryButton = ButtonUiState.Text(
            title = Res.string.verification_photo_.ofResource(),
            style = ButtonUiState.Style.Primary,
            layout =ButtonUiState.Layout.XLarge,
        )
    ),
    onPrimaryClick = onOkClick,
    onDismiss = onDismiss,
)
