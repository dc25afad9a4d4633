/*
 * Builds a dismissible dialog with a close button, a camera dialog icon, the continue title and
 * subtitle, and one extra-large primary continue button. The primary button is wired to
 * onContinueClick and dismissal to onDismiss through DialogComponent.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

class ContinueDialogComponent(
    componentContext: ComponentContext,
    onDismiss: () -> Unit,
    onContinueClick: () -> Unit,
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconSet.CameraIcon.getDialogUpdate,
        title = StringResources.continueDialogTitle.toUiText(),
        message = StringResources.continueDialogSubtitle.toUiText(),
        showCloseButton = true,
        isDismissible = true,
        primaryButton = ButtonUiState.Text(
            title = StringResources.continueButtonText.toUiText(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
        ),
    ),
    onPrimaryClick = onContinueClick,
    onDismiss = onDismiss,
)
