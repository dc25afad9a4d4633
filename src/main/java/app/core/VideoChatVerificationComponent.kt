/*
 * Sets up a dismissible dialog saying the account is being verified and that video chat is only
 * for verified users. The OK primary button calls onOkClick, and dismissing calls onDismiss.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

class VideoChatVerificationComponent(
    componentContext: ComponentContext,
    onOkClick: () -> Unit,
    onDismiss: () -> Unit,
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconSet.CameraIcon.dialogAttentionIcon,
        title = "Your account is being verified".ofText(),
        message = "Video chat is allowed only for verified users, this generally takes up to 24 hours".ofText(),
        isDismissible = true,
        primaryButton = ButtonUiState.Text(
            title = ofResource(Res.string.ok),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
        )
    ),
    onPrimaryClick = onOkClick,
    onDismiss = onDismiss
)
