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
) : DialogComponent2(
    componentContext,
    DialogConfig(
        dialogIcon = getDialogAttentionIcon(iconSet = IconSet.CameraIcon),
        dialogTitle = Res.string.get_coins_dialog_title.ofResource(),
        dialogSubtitle = Res.string.get_coins_dialog_subtitle.ofResource(),
        lockClickOutside = true,
        dialogButtonPrimary = PeopleCallsButtons.Button(
            Res.string.get_coins_dialog_confirm.ofResource(),
            PeopleCallsButtons.Style.SubscribeB3,
            PeopleCallsButtons.Size.Regular
        ),
        dialogButtonSecondary = PeopleCallsButtons.Button(
            Res.string.get_coins_dialog_cancel.ofResource(),
            PeopleCallsButtons.Style.Cancel,
            PeopleCallsButtons.Size.Regular
        )
    ),
    onCancelClick = onCancelClick,
    onSubscribeClick = onGetCoinsClick,
    onDismiss = onDismiss
)
