package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Dialog whose text is about screenshots or recordings of chats. The first button runs
 * onGotItClick and the second runs onTermsOfUseClick. Dismissal has its own callback, apart from
 * both buttons.
 */
internal class PrivacyWarningComponent(
    componentContext: ComponentContext,
    onGotItClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onDismiss: () -> Unit
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconSet.CameraIcon.getDialogBusyIcon(),
        title = "Hey, that’s not cool. This should stay private".toTextUiState(),
        subtitle = ("Respecting users's privacy is part of our Terms of Service, so " +
                "it's not OK to screenshot or record chats.").toTextUiState(),
        firstButton = ButtonUiState.Text(
            text = "Got It".toTextUiState(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        ),
        secondButton = ButtonUiState.Text(
            text = "Terms of Use".toTextUiState(),
            style = ButtonUiState.Style.TextStyle2,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onFirstButtonAction = onGotItClick,
    onSecondButtonAction = onTermsOfUseClick,
    onDismiss = onDismiss
)
