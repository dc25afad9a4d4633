package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Only a positive button state is configured, so the dialog offers a single action besides
 * dismissal.
 */
class TooltipComponent(
    componentContext: ComponentContext,
    onDismiss: () -> Unit,
    onGotItClick: () -> Unit,
) : DialogComponent(
    componentContext,
    DialogConfig(
        DialogIcons.getDialogAttentionIcon(IconSet.CameraIcon),
        uiTextOf(STRINGS.usingVpnRec()),
        uiTextOf(STRINGS.usingVpnText()),
        neutralStyle = true,
        positiveButtonState = ButtonUiState.Text(uiTextOf(STRINGS.getStarted()), style = ButtonUiState.Style.Primary, layout = ButtonUiState.Layout.XLarge)
    ),
    onGotItClick,
    onDismiss = onDismiss,
)
