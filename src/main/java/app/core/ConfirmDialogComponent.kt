package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * The dialog config is copied from uiState once, when the component is built. It is always
 * full-screen. Only onDismiss is required, and the button callbacks default to no-ops.
 */
public class ConfirmDialogComponent(
  componentContext: ComponentContext,
  public val uiState: MatchingTimeoutBottomSheetUIState = MatchingTimeoutBottomSheetUIState(),
  public val onPrimaryButtonClick: () -> Unit = {},
  public val onSecondaryButtonClick: () -> Unit = {},
  public val onDismiss: () -> Unit,
) : DialogComponent2<MatchingTimeoutBottomSheetUIState>(
  componentContext = componentContext,
  config = DialogConfig2(
    primaryButtonUIState = uiState.primaryButtonUIState,
    secondaryButtonUIState = uiState.secondaryButtonUIState,
    title = uiState.title,
    text = uiState.text,
    isFullScreen = true,
  ),
  onPrimaryButtonClick = onPrimaryButtonClick,
  onSecondaryButtonClick = onSecondaryButtonClick,
  onDismiss = onDismiss,
)
