/*
 * A Decompose dialog that asks the user to confirm ending a call. All of its settings go to
 * DialogComponent when it is built. The primary button calls onConfirmEndCall and the secondary
 * button calls onDismiss. The dialog's own onDismiss is left empty, so closing it any other way
 * calls neither callback.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

class EndCallConfirmComponent(
  componentContext: ComponentContext,
  count: Int,
  onConfirmEndCall: () -> Unit,
  onDismiss: () -> Unit,
) :
  DialogComponent(
    componentContext,
    config = DialogConfig(
      icon = IconSet.callEnd,
      message = countLabelFor(count),
      title = ofResource(StringResources.dailyFreeCoins.value),
      primaryButton = ButtonUiState.Text(
        title = ofResource(StringResources.endCallSlot.value),
        style = ButtonUiState.Style.Primary,
        layout = ButtonUiState.Layout.XLarge,
      ),
      secondaryButton = ButtonUiState.Text(
        title = ofResource(l.o.l.a.stayInCallString()),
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
      // For example, 120 gives the amount text with "120", and 300 or 500 gives the fixed text. A
      // negative count falls into the count < 300 branch and shows that number.
      return when {
        count == 0 -> ofResource(StringResources.endCallLosePointsUpTo300Slot.value)
        count < 300 -> {
          ofResourceWithArgs(StringResources.endCallLosePointsAmountOf300Slot.value, count.toString())
        }

        else -> {
          ofResource(StringResources.endCallLosePoints300Slot.value)
        }
      }
    }
  }
}
