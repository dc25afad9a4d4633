/*
 * Defines a dialog with the camera set's attention icon, the microphone title, the incoming-call
 * message and one extra-large primary OK button. Pressing the button and dismissing the dialog
 * both run onOkClick.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

class OkDialogComponent(
    componentContext: ComponentContext,
    onOkClick: () -> Unit
) : DialogComponent(
    componentContext,
    DialogConfig(
        icon = IconSet.CameraIcon.dialogAttentionIcon,
        title = ofResource(Res.string.microphone),
        message = ofResource(Res.string.incoming_call_message),
        primaryButton = ButtonUiState.Text(
            title = ofResource(Res.string.ok_title),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onPrimaryClick = onOkClick,
    onDismiss = onOkClick
)
