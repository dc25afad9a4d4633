package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Single-button confirmation dialog. OK calls onOkClick, and because it is dismissible, closing it
 * any other way calls onDismiss.
 */
public class UserConfirmDialog(
    componentContext: ComponentContext,
    userName: String,
    onDismiss: () -> Unit,
    onOkClick: () -> Unit
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconSet.CameraIcon.dialogAttentionIcon,
        title = ofResource(StringResources7.getLazyStringTwelve(StringResources3.ResourceScope)),
        message = ofResource(StringResources4.getYouCanVideoChatOnlyAfterFollowing(StringResources3.ResourceScope)),
        showPrimaryButtonAtEnd = true,
        isDismissible = true,
        primaryButton = ButtonUiState.Text(
            title = ofResource(StringResources8.getOkButtonText(StringResources3.ResourceScope)),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onPrimaryClick = onOkClick,
    onDismiss = onDismiss
)
