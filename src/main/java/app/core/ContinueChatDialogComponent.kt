/*
 * Builds a two-button dialog that asks whether to keep chatting with the group named by the given
 * preference. Continue sends DialogEvent.SwitchFilter through obtainEvent, Cancel sends
 * DialogEvent.KeepCurrent, and dismissal calls onDismissCallback directly. All appearance comes
 * from the DialogConfig handed to DialogComponent.
 */
package app.core

import com.arkivanov.decompose.ComponentContext

/**
 * The message text is fixed when the component is constructed, so a different preference needs a
 * new component. MALE gives "men", FEMALE "women" and BOTH "both", while the icon is the same for
 * every preference.
 */
class ContinueChatDialogComponent(
    componentContext: ComponentContext,
    sexualPreference: SexualPreference,
    private val obtainEvent: (DialogEvent) -> Unit,
    private val onDismissCallback: () -> Unit,
) : DialogComponent(
    componentContext = componentContext,
    config = DialogConfig(
        icon = IconSet.IconGroup.SwitchToSexualPreferenceFemale,
        message = "Do you want to continue\nchatting with ${
            when (sexualPreference) {
                SexualPreference.MALE -> "men"
                SexualPreference.FEMALE -> "women"
                SexualPreference.BOTH -> "both"
            }
        }?".ofText(),
        primaryButton = ButtonUiState.Text(
            title = "Continue".ofText(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.XLarge
        ),
        secondaryButton = ButtonUiState.Text(
            title = "Cancel".ofText(),
            style = ButtonUiState.Style.Text,
            layout = ButtonUiState.Layout.XLarge
        )
    ),
    onPrimaryClick = { obtainEvent(DialogEvent.SwitchFilter) },
    onSecondaryClick = { obtainEvent(DialogEvent.KeepCurrent) },
    onDismiss = onDismissCallback,
)
