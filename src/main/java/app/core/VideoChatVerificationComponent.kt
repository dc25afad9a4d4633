package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Dismissible dialog with a single primary OK button; onOkClick and onDismiss are passed straight
 * through to DialogComponent2.
 */
class VideoChatVerificationComponent(
    componentContext: ComponentContext,
    onOkClick: () -> Unit,
    onDismiss: () -> Unit,
) : DialogComponent2(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconSet.CameraIcon,
        title = "Your account is being verified".ofText(),
        text = "Video chat is allowed only for verified users, this generally takes up to 24 hours".ofText(),
        isDismissible = true,
        primaryButton = ButtonUiState.Text(
            text = ofResource(StringKeys.Ok),
            style = Primary,
            layout2 = XLarge,
        )
    ),
    onOkClick = onOkClick,
    onDismiss = onDismiss
)
