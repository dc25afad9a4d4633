/*
 * Builds a dismissible dialog with an attention icon, the privacy-note title, a fixed message and
 * a single large primary OK button. Tapping OK calls onOkClick, and dismissing the dialog calls
 * onDismiss.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

public class UserConfirmDialog(
    componentContext: ComponentContext,
    userName: String,
    onDismiss: () -> Unit,
    onOkClick: () -> Unit
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconSet.CameraIcon.dialogAttentionIcon,
        title = ofResource(ColorResources.privacyNote()),
        message = ofResource(Res.string.getYouCanVideoChatOnlyAfterFollowing()),
        isDismissible = true,
        primaryButton = ButtonUiState.Text(
            title = ofResource(Res.string.ok),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onPrimaryClick = onOkClick,
    onDismiss = onDismiss
)
