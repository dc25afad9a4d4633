/*
 * Turns the generic dialog component into a fixed delete confirmation. The title comes from a
 * resource, and the first and third positional config values are null. Delete is an extra-large
 * primary button and Cancel is an extra-large text-style button. Clicks and dismissal go straight
 * to the caller's three callbacks.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

class ConfirmDeleteComponent(
    componentContext: ComponentContext,
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        null,
        ofResource(Res.string.confirm_delete_title),
        null,
        primaryButton = ButtonUiState.Text(
            ofResource(Res.string.delete),
            ButtonUiState.Style.Primary,
            ButtonUiState.Layout.XLarge,
        ),
        secondaryButton = ButtonUiState.Text(
            ofResource(Res.string.cancel),
            ButtonUiState.Style.Text,
            ButtonUiState.Layout.XLarge,
        ),
    ),
    onPrimaryClick = onDeleteClick,
    onSecondaryClick = onCancelClick,
    onDismiss = onDismiss
)
