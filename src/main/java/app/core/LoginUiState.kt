package app.core

/**
 * State of the login start screen, held by LoginViewModel.
 */
data class LoginUiState(
    val isLoading: Boolean = false,
    val isPermissionGranted: Boolean = false,
    val deviceId: String = "",
    val installationId: String = "",
    val showBadge: Boolean = false,
    val communityRules: CommunityRulesBottomSheetUIState = CommunityRulesBottomSheetUIState(),
)
