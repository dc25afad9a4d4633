package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Shows the uiState title and subtitle under an attention camera icon. The single button is passed
 * as negativeButton but styled Primary XLarge. Retry reports the retryType of the uiState given at
 * construction.
 */
class RetryableErrorComponent(
    componentContext: ComponentContext,
    private val uiState: VideoDurationErrorBottomSheetUiState,
    private val onRetryClick: (VideoDurationErrorType) -> Unit,
    private val onDismiss: () -> Unit,
) :
    DialogComponent(
        componentContext = componentContext,
        config =
            ComponentConfig(
                icon =
                    DialogIconHandler.getDialogAttentionIcon(
                        AppIcons.Camera
                    ),
                title = uiState.title,
                subtitle = uiState.subtitle,
                negativeButton =
                    ButtonUiState.Text(
                        text =
                            StringResources.ofResource(
                                LocalResources.ResourceScope.getDialogButtonText()
                            ),
                        style = ButtonUiState.Style.Primary,
                        layout = ButtonUiState.Layout.XLarge,
                    ),
            ),
        onRetryClick = { onRetryClick(uiState.retryType) },
        onDismiss = onDismiss,
    )
