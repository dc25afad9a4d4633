package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * The dialog's own onDismiss does nothing, so the onDismiss callback runs only from the secondary
 * button.
 */
class EndCallConfirmComponent(
  componentContext: ComponentContext,
  count: Int,
  onConfirmEndCall: () -> Unit,
  onDismiss: () -> Unit,
) :
  DialogComponent(
    componentContext,
    config = DialogConfig(
      icon = IconSet.CameraIcon.endCallIcon(),
      countLabel = countLabelFor(count),
      title = StringResources.dailyFreeCoins.resource,
      primaryButton = ButtonUiState.Text(
        title = StringResources.endCallConfirmLabel.resource,
        style = ButtonUiState.Style.Primary,
        layout = ButtonUiState.Layout.XLarge,
      ),
      secondaryButton = ButtonUiState.Text(
        title = StringResources.secondaryActionResource.resource,
        style = ButtonUiState.Style.Text,
        layout = ButtonUiState.Layout.XLarge,
      ),
    ),
    onDismiss = { },
    onPrimaryClick = onConfirmEndCall,
    onSecondaryClick = onDismiss,
  ) {
  companion object {
    // Zero and counts of 300 or more use fixed labels; anything else shows the number.
    fun countLabelFor(count: Int): UiText {
      // For example, 0 gives the zero label, 299 gives "299", and 300 gives the max label.
      // Negative counts are below 300 and show as numbers.
      return when {
        count == 0 -> StringResources.zeroCountLabel.resource
        count < 300 -> {
          StringResources.countValueLabel.formattedResource(count.toString())
        }

        else -> {
          StringResources.maxCountResource.resource
        }
      }
    }
  }
}
