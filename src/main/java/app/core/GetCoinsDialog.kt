package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Get coins dialog
 */
class GetCoinsDialog(
    componentContext: ComponentContext,
    onDismiss: () -> Unit,
    onGetCoinsClick: () -> Unit,
    onCancelClick: () -> Unit
) : DialogComponent(
    componentContext,
    DialogConfig(
        icon = IconSet.CameraIcon.dialogAttentionIcon,
        title = Res.string.get_coins_dialog_title.ofResource(),
        message = Res.string.get_coins_dialog_subtitle.ofResource(),
        isDismissible = false,
        primaryButton = ButtonUiState.Text(
            Res.string.get_coins_dialog_confirm.ofResource(),
            ButtonUiState.Style.Primary,
            ButtonUiState.Layout.XLarge
        ),
        secondaryButton = ButtonUiState.Text(
            Res.string.get_coins_dialog_cancel.ofResource(),
            ButtonUiState.Style.Text,
            ButtonUiState.Layout.XLarge
        )
    ),
    onPrimaryClick = onGetCoinsClick,
    onSecondaryClick = onCancelClick,
    onDismiss = onDismiss
)
