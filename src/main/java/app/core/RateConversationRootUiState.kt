package app.core

/**
 * Immutable rating-screen state. Only user lacks a default, so callers must supply it. Rating
 * starts at 5.
 */
data class RateConversationRootUiState(
    val isLoading: Boolean = true,
    val rating: Int = 5,
    val selectedGift: Gift? = null,
    val selectedCoinAmount: Int? = null,
    val userCoins: Int = 0,
    val availableGifts: List<Gift> = emptyList(),
    val coinAmounts: List<Int> = listOf(100, 200, 350, 1000),
    val user: RateConversationUserModel,
    val rated: Boolean = false,
    val loading: Boolean = false,
)
