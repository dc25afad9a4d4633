package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Closable and cancelable dialog. The continue button calls onContinueClick, and dismissing it
 * calls onDismiss.
 */
class ContinueDialogComponent(
    componentContext: ComponentContext,
    onDismiss: () -> Unit,
    onContinueClick: () -> Unit,
) : DialogComponent2(
    componentContext = componentContext,
    config = ComponentConfig(
        icon = UpdateDialogIcons.CameraIcon.dialogUpdate,
        title = StringResources.continueDialogTitle.toUiText(),
        subtitle = StringResources.continueDialogSubtitle.toUiText(),
        showCloseButton = true,
        cancelable = true,
        continueButton = ButtonUiState.Text(
            title = StringResources.continueButtonText.toUiText(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
        ),
    ),
    onContinueClick = onContinueClick,
    onDismiss = onDismiss,
)
