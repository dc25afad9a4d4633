/*
 * Builds a rate-the-app dialog by passing a fixed DialogConfig to DialogComponent. The dialog
 * cannot be dismissed and has no close button. The primary button runs onRate, the secondary
 * button runs an empty handler, and onDismiss is passed through unchanged.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

class RateAppComponent(
    componentContext: ComponentContext,
    triggerType : RateUsTrigger,
    onRate : () -> Unit,
    onDismiss : () -> Unit
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconSet.CameraIcon.dialogAttentionIcon,
        title = ofText("Rate this app"),
        message = ofText("If you enjoy using this app, would you mind taking a moment yo rate it? " +
                "It won\u2019t take more than a minute. Thanks for your support!"),
        isDismissible = false,
        showCloseButton = false,
        primaryButton = ButtonUiState.Text(
            title = ofText("Rate Us"),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        ),
        secondaryButton = ButtonUiState.Text(
            title = ofResource(Res.string.cancel),
            style = ButtonUiState.Style.Text,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onPrimaryClick = onRate,
    onSecondaryClick = {  },
    onDismiss = onDismiss
)
