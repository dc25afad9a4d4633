package app.core

import com.arkivanov.decompose.ComponentContext

class CreateAccountComponent(
    componentContext: ComponentContext,
    onCreateAccountClick: () -> Unit,
    onDismiss: () -> Unit,
) : BaseComponent<CreateAccountDestination>(
    componentContext = componentContext,
    dialogConfig = DialogConfig(
        icon = IconSet.CameraIcon.getDialogAttentionIcon(),
        title = Res.string.title_signup_dialog.ofResource(),
        body = Res.string.subtitle_signup_dialog.ofResource(),
        showDismissOnly = true,
        primaryButton = ButtonUiState.Text(
            label = Res.string.action_signup_dialog.ofResource(),
            style = ButtonUiState.Style.Primary,
            size = ButtonUiState.Size.XLarge,
        ),
    ),
    onCreateAccountClick,
    onDismiss = onDismiss,
)
