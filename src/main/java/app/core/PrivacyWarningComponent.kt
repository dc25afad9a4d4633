/*
 * Builds a fixed dialog that asks the user not to screenshot or record chats, handing an icon,
 * title, message and two extra-large buttons to DialogComponent. The primary button goes to
 * onGotItClick and the text-styled secondary one to onTermsOfUseClick.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * Callers supply only the component context and the three callbacks, while all text and button
 * styling is fixed here.
 */
internal class PrivacyWarningComponent(
    componentContext: ComponentContext,
    onGotItClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onDismiss: () -> Unit
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconScope.IconBuilderScope.DialogBusy,
        title = "Hey, that’s not cool. This should stay private".ofText(),
        message = ("Respecting users's privacy is part of our Terms of Service, so " +
                "it's not OK to screenshot or record chats.").ofText(),
        primaryButton = ButtonUiState.Text(
            title = "Got It".ofText(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        ),
        secondaryButton = ButtonUiState.Text(
            title = "Terms of Use".ofText(),
            style = ButtonUiState.Style.Text,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onPrimaryClick = onGotItClick,
    onSecondaryClick = onTermsOfUseClick,
    onDismiss = onDismiss
)
