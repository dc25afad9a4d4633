package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Confirmation dialog where remove is the primary button and cancel is the text button. Closing
 * the dialog any other way also calls onCancelClick.
 */
class RemoveConfirmComponent(
    componentContext: ComponentContext,
    private val onRemoveClick: () -> Unit,
    private val onCancelClick: () -> Unit,
) : DialogComponent(
        componentContext = componentContext,
        config =
            DialogConfig(
                title = Resources.string.RemoveTitle.lazyString,
                primaryButton =
                    ButtonUiState.Text(
                        title = Resources.string.confirm_action_remove.lazyString,
                        style = ButtonUiState.Style.Primary,
                        layout = ButtonUiState.Layout.XLarge,
                    ),
                secondaryButton =
                    ButtonUiState.Text(
                        title = Resources.string.Cancel.lazyString,
                        style = ButtonUiState.Style.Text,
                        layout = ButtonUiState.Layout.XLarge,
                    ),
            ),
        onPrimaryClick = onRemoveClick,
        onSecondaryClick = onCancelClick,
        onDismiss = onCancelClick,
    )
