/*
 * Login screen state: a loading flag and whether the community-rules sheet was shown.
 */
package app.core

data class LoginRootUiState(
    val isLoading: Boolean = false,
    val communityRulesSheetShowed: Boolean = false
)
