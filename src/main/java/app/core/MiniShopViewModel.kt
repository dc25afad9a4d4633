/*
 * Builds the mini coin shop screen state and runs purchases from it. The package list, the
 * special-offer time remaining and an error message are combined into one state flow. Each package
 * list is split into at most one pinned special offer and the regular package rows. Purchases run
 * on the injected scope, wait for the first completed status, and emit a success event only when
 * the backend confirmed the purchase. Any exception instead records a fixed error message.
 */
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
    private val packagesRepository: CoinshopPackagesRepository,
    private val coroutineScopeHolder: CoroutineScope
) : BaseViewModel() {

    /**
     * Null means no error; only the catch in purchasePackage writes to it.
     */
    private val _errorState = MutableStateFlow<String?>(null)

    /**
     * SharingStarted.Eagerly starts collecting the sources in scope at once, without waiting for a
     * subscriber; the mapping below runs again whenever any of the three inputs emits.
     */
    val uiState: StateFlow<MiniCoinShopUiState> = combineStateFlows3(
        scope,
        SharingStarted.Eagerly,
        packagesRepository.miniShopPackages(),
        coinShopRepository.observeSpecialOfferTimeRemaining(),
        _errorState
    ) { miniShopPackagesOption, specialOfferTimeRemaining, errorMessage ->
        // The packages come with their localized prices.
        val miniShopPackages = miniShopPackagesOption.getOrNull().orEmpty()
        // find takes the first match, and superDeal wins over timerOffer: a list with both pins
        // the super deal, and a list with neither leaves specialOffer null.
        val specialOfferPackage = miniShopPackages
            .find { it.type == PackageType.superDeal }
            ?: miniShopPackages.find { it.type == PackageType.timerOffer }
        if (specialOfferPackage != null) {
            logger.d { "MiniShop: pinned -> ${specialOfferPackage.productId} (${specialOfferPackage.type})" }
        }

        // Convert domain model to UI model with localized prices (inline)
        val specialOffer = specialOfferPackage?.let { pkg ->
            val localizedPrice = pkg.localizedPrice.orEmpty()
            // Runs on every recomputation of the state, so a changing time remaining repeats this
            // repository call for the same package.
            coinShopRepository.updateSavePercent(pkg.productId, pkg.savePercent)

            // timerEndTime is set only for a timer offer with time left: a timerOffer with 120
            // remaining gets 120, while remaining 0 or a superDeal gets null; a missing original
            // price becomes an empty string.
            SpecialOffer(
                productId = pkg.productId,
                coins = pkg.coins,
                title = pkg.title,
                originalPrice = pkg.formattedOriginalPrice ?: "",
                discountedPrice = localizedPrice,
                label = pkg.label,
                background = pkg.toBackgroundDrawable(),
                timerEndTime = if (pkg.type == PackageType.timerOffer && specialOfferTimeRemaining > 0) specialOfferTimeRemaining else null,
                completionInProgress = pkg.completionInProgress
            )
        }

        // Both special types are dropped, not only the pinned one: with a superDeal and a
        // timerOffer in the list, the super deal is pinned and the timer offer appears nowhere.
        val defaultPackages = miniShopPackages.filterNot { pkg ->
            pkg.type in listOf(PackageType.timerOffer, PackageType.superDeal)
        }

        // Labels must match exactly, including case; any other label gives no badge, and isHighlighted
        // follows the same check.
        val packages = defaultPackages.map { miniPackage ->
            MiniCoinPackageUIState(
                productId = miniPackage.productId,
                title = miniPackage.title,
                coins = miniPackage.coins,
                price = miniPackage.localizedPrice.orEmpty(),
                originalPrice = miniPackage.formattedOriginalPrice,
                savePercent = miniPackage.savePercent,
                type = miniPackage.type,
                label = when (miniPackage.label) {
                    "Best" -> PackageBadge.Best
                    "Popular" -> PackageBadge.Popular
                    "For You" -> PackageBadge.ForYou
                    else -> null
                },
                iconUrl = miniPackage.iconUrl,
                isHighlighted = miniPackage.label == "For You",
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
    /**
     * Read-only view of the purchase events; purchasePackage is the only producer.
     */
    val miniShopState: EventFlow<PurchaseEvent> = _purchaseEvents.asEventFlow()

    /**
     * Picks the background drawable for a special offer package.
     */
    fun CoinPackageDomain.toBackgroundDrawable(): DrawableResource {
        // Only timer offers get the limited-offer art; super deals and any other type get the
        // transparent background.
        return when (type) {
            PackageType.timerOffer -> Res.drawable.limited_offer
            else -> Res.drawable.special_offer_transparent
        }
    }

    fun handleEvent(event: MiniCoinShopEvent) {

        // The Job returned by purchasePackage is dropped here, so the caller cannot cancel or
        // await the purchase.
        when (event) {
            is MiniCoinShopEvent.PurchaseRequested -> purchasePackage(event.productId)
        }
    }

    /**
     * Starts the purchase in the background and emits an event once it is confirmed as successful
     */
    fun purchasePackage(productId: String): Job {
        // Runs on the injected scope rather than the scope used for uiState, so the purchase's
        // lifetime follows that holder.
        return coroutineScopeHolder.launch {
            logger.d { "MiniShop: purchasePackage called -> id=$productId" }
            try {
                val purchaseState = coinShopRepository.startPurchase(productId, "mini_shop")
                // Prefer backend confirmation as the source of truth
                val completed = purchaseState.first { it.isComplete }
                // Success needs backend ConfirmationSuccess in both branches: a CoinsSuccess whose
                // confirmation failed or is still started counts as false.
                val isSuccess = when (completed) {
                    is CoinsStatus.FreeCoins -> when (completed.backendConfirmation) {
                        is CoinsStatus.ConfirmationState.ConfirmationFailed,
                        CoinsStatus.ConfirmationState.ConfirmationStarted -> false

                        is CoinsStatus.ConfirmationState.ConfirmationSuccess -> true
                    }

                    is CoinsStatus.CoinsResult -> when (completed) {
                        // If backend confirmation is available, prefer it
                        is CoinsStatus.CoinsResult.CoinsSuccess -> completed.backendConfirmation is CoinsStatus.ConfirmationState.ConfirmationSuccess
                        CoinsStatus.CoinsResult.CoinsStarted,
                        is CoinsStatus.CoinsResult.CoinsError,
                        CoinsStatus.CoinsResult.CoinsCancelled -> false
                    }
                }
                // A non-success result emits nothing and sets no error.
                if (isSuccess) {
                    logger.d { "MiniShop: purchase success (assumed) -> id=$productId" }
                    _purchaseEvents.setValue(PurchaseEvent.PurchaseSucceeded(productId))
                }
            } catch (e: Exception) {
                // Failures from startPurchase or from waiting on the flow land here; the exception
                // text is only logged, and the state gets the fixed message.
                logger.e { "MiniShop: purchase exception -> id=$productId, error=${e.message}" }
                _errorState.update { "Failed to purchase package" }
            }
        }
    }

}
