/*
 * Full-screen dialog component that maps a bottom-sheet UI state onto DialogConfig and passes its
 * callbacks through to DialogComponent; the primary and secondary callbacks default to no-ops,
 * while onDismiss must be supplied.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

public class ConfirmDialogComponent(
  componentContext: ComponentContext,
  public val uiState: MatchingTimeoutBottomSheetUIState = MatchingTimeoutBottomSheetUIState(),
  public val onPrimaryButtonClick: () -> Unit = {},
  public val onSecondaryButtonClick: () -> Unit = {},
  public val onDismiss: () -> Unit,
) : DialogComponent(
  componentContext = componentContext,
  config = DialogConfig(
    primaryButton = uiState.primaryButtonUIState,
    secondaryButton = uiState.secondaryButtonUIState,
    title = uiState.title,
    message = uiState.text,
    isFullScreen = true,
  ),
  onPrimaryClick = onPrimaryButtonClick,
  onSecondaryClick = onSecondaryButtonClick,
  onDismiss = onDismiss,
)
