/*
 * Builds a DialogComponent configured with the camera attention icon, VPN usage title and text,
 * and a single large primary get-started button, passing both callbacks through.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

class TooltipComponent(
    componentContext: ComponentContext,
    onDismiss: () -> Unit,
    onGotItClick: () -> Unit,
) : DialogComponent(
    componentContext,
    DialogConfig(
        IconSet.CameraIcon.dialogAttentionIcon,
        uiTextOf(STRINGS.usingVpnRec()),
        uiTextOf(STRINGS.usingVpnText()),
        primaryButton = ButtonUiState.Text(uiTextOf(STRINGS.getStarted()), style = ButtonUiState.Style.Primary, layout = ButtonUiState.Layout.XLarge)
    ),
    onGotItClick,
    onDismiss = onDismiss,
)
