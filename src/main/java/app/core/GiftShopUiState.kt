/*
 * Screen state for the gift shop; defaults describe an idle, empty chat context.
 */
package app.core

data class GiftShopUiState(
    val contextType: ChatSource = ChatSource.CHAT,
    val gifts: List<GiftUiState> = emptyList(),
    val isLoading: Boolean = false,
    val userBalance: Int = 0,
    val selectedGift: GiftUiState? = null,
    val error: String? = null,
)
