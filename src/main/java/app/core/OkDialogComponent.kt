package app.core

import com.arkivanov.decompose.ComponentContext

class OkDialogComponent(
    componentContext: ComponentContext,
    onOkClick: () -> Unit
) : DialogComponent(
    componentContext,
    DialogConfiguration(
        icon = CameraIcon.dialogAttentionIcon,
        title = Res.string.microphone.uiState,
        description = Res.string.incoming_call_message.uiState,
        primaryButton = ButtonUiState.Text(
            text = Res.string.ok_title.uiState,
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onPrimaryButtonClick = onOkClick,
    onDismiss = onOkClick
)
