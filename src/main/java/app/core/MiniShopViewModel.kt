package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import org.jetbrains.compose.resources.DrawableResource

class MiniShopViewModel(
    private val coinShopRepository: CoinShopRepository,
    private val coroutineScopeHolder: CoroutineScope
) : BaseViewModel() {

    private val _errorState = MutableStateFlow<String?>(null)

    /**
     * Eagerly starts collecting when the view model is built, before any UI subscribes.
     */
    val uiState: StateFlow<MiniCoinShopUiState> = combineStateFlows3(
        viewModelScope,
        SharingStarted.Eagerly,
        coinShopRepository.observeMiniShopPackages(),
        coinShopRepository.observeSpecialOfferTimeRemaining(),
        _errorState
    ) { miniShopPackages, specialOfferTimeRemaining, errorMessage ->
        val specialOfferPackage = miniShopPackages
            .find { it.type == PackageType.superDeal }
            ?: miniShopPackages.find { it.type == PackageType.timerOffer }
        // Only one package is pinned: a superDeal wins over a timerOffer, and more than one is
        // never shown.
        if (specialOfferPackage != null) {
            logger.d { "MiniShop: pinned -> ${specialOfferPackage.productId} (${specialOfferPackage.type})" }
        }

        // Convert domain model to UI model with localized prices (inline)
        val specialOffer = specialOfferPackage?.let { pkg ->
            val localizedPrice = coinShopRepository.getLocalizedPrice(pkg.productId)
            // This runs on every upstream emission, including timer ticks and error changes, not
            // just when packages change.
            coinShopRepository.updateSavePercent(pkg.productId, pkg.savePercent)

            // timerEndTime is set only for a timerOffer with a positive remaining time; a
            // superDeal never gets a timer.
            SpecialOffer(
                productId = pkg.productId,
                coins = pkg.coins,
                title = pkg.title,
                formattedOriginalPrice = pkg.formattedOriginalPrice ?: "",
                price = localizedPrice,
                label = pkg.label,
                backgroundDrawable = pkg.toBackgroundDrawable(),
                timerEndTime = if (pkg.type == PackageType.timerOffer && specialOfferTimeRemaining > 0) specialOfferTimeRemaining else null,
                completionInProgress = pkg.completionInProgress
            )
        }

        // Both special types are dropped here even when not pinned, so a timerOffer behind a
        // superDeal never appears.
        val defaultPackages = miniShopPackages.filterNot { pkg ->
            pkg.type in listOf(PackageType.timerOffer, PackageType.superDeal)
        }

        // Labels must match exactly, including case; any other label gives no badge, and isForYou
        // follows the same check.
        val packages = defaultPackages.map { miniPackage ->
            MiniCoinPackageUIState(
                productId = miniPackage.productId,
                title = miniPackage.title,
                coinsAmount = miniPackage.coins,
                price = coinShopRepository.getLocalizedPrice(miniPackage.productId),
                formattedOriginalPrice = miniPackage.formattedOriginalPrice,
                savePercent = miniPackage.savePercent,
                type = miniPackage.type,
                badge = when (miniPackage.label) {
                    "Best" -> PackageBadge.Best
                    "Popular" -> PackageBadge.Popular
                    "For You" -> PackageBadge.ForYou
                    else -> null
                },
                iconUrl = miniPackage.iconUrl,
                isForYou = miniPackage.label == "For You",
                completionInProgress = miniPackage.completionInProgress
            )
        }

        MiniCoinShopUiState(
            packages = packages,
            specialOffer = specialOffer
        )
    }

    // Purchase events for the UI
    private val _purchaseEvents = EventChannel<PurchaseEvent>()
    val miniShopState: EventFlow<PurchaseEvent> = _purchaseEvents.receiveAsFlow()

    /**
     * Picks the background drawable for a special offer package.
     */
    fun CoinPackageDomain.toBackgroundDrawable(): DrawableResource {
        // A superDeal gets the transparent background, the same as any non-timer package.
        return when (type) {
            PackageType.timerOffer -> StringResources.Icons.limitedOffer
            else -> StringResources.Icons.specialOfferTransparent
        }
    }

    fun handleEvent(event: MiniCoinShopEvent) {

        when (event) {
            is MiniCoinShopEvent.PurchaseRequested -> purchasePackage(event.productId)
        }
    }

    /**
     * Starts the purchase in the background and emits an event once it is confirmed as successful
     */
    fun purchasePackage(productId: String): Job {
        return coroutineScopeHolder.launch {
            logger.d { "MiniShop: purchasePackage called -> id=$productId" }
            // first() throws NoSuchElementException if the flow ends without a complete state,
            // which lands in the catch below.
            try {
                val purchaseState = coinShopRepository.purchasePackage(productId, "mini_shop")
                // Prefer backend confirmation as the source of truth
                val completed = purchaseState.first { it.isComplete() }
                // Success requires a backend ConfirmationSuccess, so a confirmation still in
                // progress counts as failure; no event is emitted then, and the error state is
                // left unchanged.
                val isSuccess = when (completed) {
                    is PurchaseResult.FreeCoins -> when (completed.backendConfirmation) {
                        is PurchaseResult.ConfirmationState.ConfirmationFailed,
                        PurchaseResult.ConfirmationState.ConfirmationStarted -> false

                        is PurchaseResult.ConfirmationState.ConfirmationSuccess -> true
                    }

                    is PurchaseResult.CoinsResult -> when (completed) {
                        // If backend confirmation is available, prefer it
                        is PurchaseResult.CoinsResult.CoinsSuccess -> completed.backendConfirmation is PurchaseResult.ConfirmationState.ConfirmationSuccess
                        PurchaseResult.CoinsResult.CoinsStarted,
                        is PurchaseResult.CoinsResult.CoinsError,
                        PurchaseResult.CoinsResult.CoinsCancelled -> false
                    }
                }
                if (isSuccess) {
                    logger.d { "MiniShop: purchase success (assumed) -> id=$productId" }
                    _purchaseEvents.trySend(PurchaseEvent.PurchaseSucceeded(productId))
                }
            } catch (e: Exception) {
                logger.e { "MiniShop: purchase exception -> id=$productId, error=${e.message}" }
                // This is the only write to the error state, and nothing here resets it, so the
                // message stays in uiState after a later success.
                _errorState.update { "Failed to purchase package" }
            }
        }
    }

}
