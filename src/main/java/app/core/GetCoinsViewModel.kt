/*
 * Runs the single get-coins offer. initialize fills the UI state from the navigation arguments,
 * the store's localized price and the current shop level. obtainEvent routes a tap to purchase,
 * which waits for a completed purchase status, and after server confirmation queues a
 * post-purchase offer, emits the product id on purchaseEvents and sends Close. isPurchasing blocks
 * a second start and is cleared in finally on every path, while failures end up in the state's
 * error.
 */
package app.core

import ai.lola.app.feature.coinshop.ui.get_coins.GetCoinsNavArgs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * The single get-coins offer (bottom sheet or full screen): shows the offered package and buys it
 * through [CoinShopRepository2]. Coins count as bought only once the server has confirmed them.
 */
class GetCoinsViewModel(
    private val repository: CoinShopRepository2,
    private val coinPurchaseManager: CoinPurchaseManager,
    private val coinShopStorage: CoinShopStorage,
    private val shopLevelRepository: ShopLevelRepository,
    private val getCoinsOfferRepository: GetCoinsOfferRepository,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(GetCoinsUiState())
    val state: StateFlow<GetCoinsUiState> = mutableState.asStateFlow()

    /**
     * The buffered channel holds effects until a collector reads them, and receiveAsFlow hands
     * each effect to one collector only.
     */
    private val effects = Channel<GetCoinsEffect>(Channel.BUFFERED)
    val events: Flow<GetCoinsEffect> = effects.receiveAsFlow()

    private val purchased = Channel<String>(Channel.BUFFERED)

    /** Emits the product id of each purchase the server confirmed. */
    val purchaseEvents: Flow<String> = purchased.receiveAsFlow()

    /** The store's localized price wins over the price carried in [args]. */
    fun initialize(args: GetCoinsNavArgs) {
        // Replaces the whole state, so error and isPurchasing return to their defaults. The level
        // falls back to 1 when the current level holds no value.
        mutableState.value = GetCoinsUiState(
            productId = args.productId,
            packageName = args.packageName,
            offerType = args.offerType,
            price = coinPurchaseManager.priceStrings.value[args.productId] ?: args.price,
            originalPrice = args.originalPrice,
            title = args.title,
            level = shopLevelRepository.currentLevel.value.getOrNull() ?: 1,
            discount = args.discount,
            timerEndTime = args.timerEndTime,
        )
    }

    fun obtainEvent(event: GetCoinsEvent) {
        when (event) {
            GetCoinsEvent.GetCoinsClicked -> purchase()
        }
    }

    private fun purchase() {
        val productId = state.value.productId
        // A second tap while a purchase runs starts nothing.
        if (productId.isEmpty() || state.value.isPurchasing) return
        // Clears any earlier error before a new attempt.
        mutableState.update { it.copy(isPurchasing = true, error = null) }
        scope.launch {
            try {
                // Suspends until the first status that reports completion and ignores the statuses
                // before it.
                val status = repository.startPurchase(productId, source = "get_coins").first { it.isComplete }
                val confirmation = when (status) {
                    is CoinsStatus.CoinsResult.CoinsSuccess -> status.backendConfirmation
                    is CoinsStatus.FreeCoins -> status.backendConfirmation
                    is CoinsStatus.CoinsResult.CoinsError -> {
                        mutableState.update { it.copy(error = status.message) }
                        return@launch
                    }
                    // A cancelled or merely started result ends quietly, with no error set.
                    CoinsStatus.CoinsResult.CoinsCancelled, CoinsStatus.CoinsResult.CoinsStarted -> return@launch
                }
                when (confirmation) {
                    is CoinsStatus.ConfirmationState.ConfirmationSuccess -> {
                        // saveToken receives the bought product id as the product the queued offer
                        // leaves out.
                        queuePostPurchaseOffer(productId)
                        purchased.send(productId)
                        effects.send(GetCoinsEffect.Close)
                    }
                    is CoinsStatus.ConfirmationState.ConfirmationFailed ->
                        mutableState.update { it.copy(error = confirmation.errMsg) }
                    // A confirmation that is still pending neither closes the screen nor sets an
                    // error.
                    CoinsStatus.ConfirmationState.ConfirmationStarted -> Unit
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that stopping the scope is not reported as a
                // purchase failure.
                if (e is kotlinx.coroutines.CancellationException) throw e
                logger.e(e) { "Get coins purchase failed for $productId" }
                mutableState.update { it.copy(error = e.message ?: "Purchase failed") }
            } finally {
                // This also runs after return@launch and after cancellation, so the button never
                // stays locked.
                mutableState.update { it.copy(isPurchasing = false) }
            }
        }
    }

    /** The same rule as the full shop: only a purchase that grants full access queues an offer. */
    private suspend fun queuePostPurchaseOffer(productId: String) {
        // A product missing from the loaded packages queues no offer.
        val pkg = repository.coinPackages.value.find { it.productId == productId } ?: return
        if (grantsFullAccess(pkg, coinShopStorage.loadStatus())) {
            getCoinsOfferRepository.saveToken(productId)
        }
    }
}
