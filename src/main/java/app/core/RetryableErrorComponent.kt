package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Shows the uiState title and subtitle under an attention camera icon, with a single Primary
 * XLarge button. Retry reports the retryType of the uiState given at
 * construction.
 */
class RetryableErrorComponent(
    componentContext: ComponentContext,
    private val uiState: VideoDurationErrorBottomSheetUIState,
    private val onRetryClick: (SelectedMedia) -> Unit,
    private val onDismiss: () -> Unit,
) :
    DialogComponent(
        componentContext = componentContext,
        config =
            DialogConfig(
                icon = IconSet.CameraIcon.dialogAttentionIcon,
                title = uiState.title,
                message = uiState.subtitle,
                primaryButton =
                    ButtonUiState.Text(
                        title = StringResourcesRToU.createTryAgainString().ofResource(),
                        style = ButtonUiState.Style.Primary,
                        layout = ButtonUiState.Layout.XLarge,
                    ),
            ),
        onPrimaryClick = { onRetryClick(uiState.retryType) },
        onDismiss = onDismiss,
    )
