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
) : DialogComponent2(
    componentContext = componentContext,
    config = ComponentConfig(
        attentionIcon = DialogIcons.getDialogAttentionIcon(IconSet.CameraIcon),
        title = ofResource(StringResources7.getLazyStringTwelve(StringResources3.ResourceScope)),
        text = ofResource(StringResources4.getYouCanVideoChatOnlyAfterFollowing(StringResources3.ResourceScope)),
        showPrimaryButtonAtEnd = true,
        isDismissible = true,
        primaryButton = ButtonUiState.Text(
            text = ofResource(StringResources8.getOkButtonText(StringResources3.ResourceScope)),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onPrimaryButtonClick = onOkClick,
    onDismiss = onDismiss
)
