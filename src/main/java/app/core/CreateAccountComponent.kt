/*
 * Shows a sign-up prompt dialog with a close button and one extra-large primary text button. Both
 * callbacks go to the DialogComponent base. onCreateAccountClick is passed by position, so it
 * fills the base constructor's third parameter.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

class CreateAccountComponent(
    componentContext: ComponentContext,
    onCreateAccountClick: () -> Unit,
    onDismiss: () -> Unit,
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconSet.CameraIcon.dialogAttentionIcon,
        title = Res.string.title_signup_dialog.ofResource(),
        message = Res.string.subtitle_signup_dialog.ofResource(),
        showCloseButton = true,
        primaryButton = ButtonUiState.Text(
            title = Res.string.action_signup_dialog.ofResource(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge,
        ),
    ),
    onCreateAccountClick,
    onDismiss = onDismiss,
)
