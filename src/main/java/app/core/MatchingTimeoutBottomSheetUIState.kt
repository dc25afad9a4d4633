/*
 * Holds the content of a bottom sheet: a title, body text and two buttons, each defaulting to a
 * string resource. The primary button uses the Primary style and the secondary one the Text style,
 * both at XLarge layout.
 */
package app.core

import app.core.resources.strings.IconMapper3.secondaryResource

data class MatchingTimeoutBottomSheetUIState(
    val title: ImmutableSerializable = ofResource(Res.string.firstResource),
    val text: ImmutableSerializable = ofResource(Res.string.resourceK4),
    val primaryButtonUIState: ButtonUiState = ButtonUiState.Text(
        ofResource(Res.string.callSystemMessagePrivate),
        ButtonUiState.Style.Primary,
        ButtonUiState.Layout.XLarge
    ),
    val secondaryButtonUIState: ButtonUiState = ButtonUiState.Text(
        ofResource(Res.string.secondaryResource),
        ButtonUiState.Style.Text,
        ButtonUiState.Layout.XLarge
    ),
)
