/*
 * Holds the default button states for the community rules bottom sheet: an extra-large primary
 * agree button and an extra-large text-styled disagree button, both with localized titles.
 */
package app.core

data class CommunityRulesBottomSheetUIState(
    val buttonUiState: ButtonUiState.Text = ButtonUiState.Text(
        title = Res.string.community_rules_agree.toUiText(),
        style = ButtonUiState.Style.Primary,
        layout = ButtonUiState.Layout.XLarge,
    ),
    val disagreeButtonUiState: ButtonUiState.Text = ButtonUiState.Text(
        title = Res.string.community_rules_disagree.toUiText(),
        style = ButtonUiState.Style.Text,
        layout = ButtonUiState.Layout.XLarge,
    ),
)
