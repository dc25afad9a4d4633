package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Delete is the primary button and Cancel the secondary; dismissing the dialog is reported through
 * onDismiss, not as a cancel click.
 */
class ConfirmDeleteComponent(
    componentContext: ComponentContext,
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) : DialogComponent2(
    componentContext = componentContext,
    dialogConfig = DialogConfig(
        null,
        ofResource(Res.string.confirm_delete_title),
        null,
        primaryButton = AppButton.Params(
            ofResource(Res.string.delete),
            AppButton.Style.Primary,
            AppButton.Size.Regular,
        ),
        secondaryButton = AppButton.Params(
            ofResource(Res.string.cancel),
            AppButton.Style.Secondary,
            AppButton.Size.Regular,
        ),
    ),
    onPrimaryClick = onDeleteClick,
    onSecondaryClick = onCancelClick,
    onDismiss = onDismiss
)
