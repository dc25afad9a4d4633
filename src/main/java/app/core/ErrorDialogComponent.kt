package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * The dialog has only a primary button, which calls onTryAgain. Dismissing calls onDismiss. All
 * texts are fixed resources.
 */
class ErrorDialogComponent(
  componentContext: ComponentContext,
  onTryAgain: () -> Unit,
  onDismiss: () -> Unit
) :
  DialogComponent(
    componentContext,
    config = DialogConfig(
      icon = WifiDialogIcons.getDialogWifi(iconSet = IconSet.CameraIcon),
      title = StringResources.dialogTitle.ofResource(),
      message = StringResources.dialogMessage.ofResource(),
      primaryButton = ButtonUiState.Text(
        title = StringResources.primaryButtonTitle.ofResource(),
        style = ButtonUiState.Style.Primary,
        layout = ButtonUiState.Layout.XLarge
      )
    ),
    onDismiss = onDismiss,
    onPrimaryButtonClick = onTryAgain
  )
