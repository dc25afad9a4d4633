/*
 * Immutable UI model for one gift entry, defaulting to an unselected gift with a medium primary
 * "Send" button.
 */
package app.core

public data class GiftUiState(
  val id: String,
  val name: String,
  val price: Int,
  val isFree: Boolean,
  val iconUrl: String,
  val order: Int,
  val showThreeDLabel: Boolean = false,
  val isSelected: Boolean = false,
  val sendButtonState: ButtonUiState = ButtonUiState.Text(
    title = "Send".ofText(),
    style = ButtonUiState.Style.Primary,
    layout = ButtonUiState.Layout.Medium,
  ),
) {
  /**
   * Prints all nine fields, but under the name GiftUIState.
   */
  override fun toString(): String =
    "GiftUIState(id=$id, name=$name, price=$price, isFree=$isFree, iconUrl=$iconUrl, order=$order, " +
      "showThreeDLabel=$showThreeDLabel, isSelected=$isSelected, sendButtonState=$sendButtonState)"
}
