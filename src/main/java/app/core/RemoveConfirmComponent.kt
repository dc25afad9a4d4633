/*
 * Builds a confirmation dialog for removing a picture by passing a fixed DialogConfig to
 * DialogComponent. The primary button's label is read from removeHolder.value when the component
 * is constructed. The primary button runs onRemoveClick, while the secondary button and dismissing
 * the dialog both run onCancelClick.
 */
package app.core

import com.arkivanov.decompose.ComponentContext
import l.o.l.a.removeHolder

class RemoveConfirmComponent(
    componentContext: ComponentContext,
    private val onRemoveClick: () -> Unit,
    private val onCancelClick: () -> Unit,
) : DialogComponent(
        componentContext = componentContext,
        config =
            DialogConfig(
                title = Res.string.areYouSureRemovePicture.toUiText(),
                primaryButton =
                    ButtonUiState.Text(
                        title = removeHolder.value.toUiText(),
                        style = ButtonUiState.Style.Primary,
                        layout = ButtonUiState.Layout.XLarge,
                    ),
                secondaryButton =
                    ButtonUiState.Text(
                        title = Res.string.cancel.toUiText(),
                        style = ButtonUiState.Style.Text,
                        layout = ButtonUiState.Layout.XLarge,
                    ),
            ),
        onPrimaryClick = onRemoveClick,
        onSecondaryClick = onCancelClick,
        onDismiss = onCancelClick,
    )
