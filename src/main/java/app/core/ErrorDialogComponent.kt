/*
 * Sets up a dialog for a lost network connection, with a fixed icon, title and message and a
 * single large primary try-again button.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * onTryAgain is wired to the primary button click, and onDismiss is passed straight through to
 * DialogComponent.
 */
class ErrorDialogComponent(
  componentContext: ComponentContext,
  onTryAgain: () -> Unit,
  onDismiss: () -> Unit
) :
  DialogComponent(
    componentContext,
    config = DialogConfig(
      icon = IconSet.CameraIcon.getDialogWifi,
      title = ColorResources.noInternetConnectionString().ofResource(),
      message = app.core.resources.strings.IconMapper3.initSomethingWrongWithNetwork().ofResource(),
      primaryButton = ButtonUiState.Text(
        title = StringResourcesRToU.createTryAgainString().ofResource(),
        style = ButtonUiState.Style.Primary,
        layout = ButtonUiState.Layout.XLarge
      )
    ),
    onDismiss = onDismiss,
    onPrimaryClick = onTryAgain
  )
