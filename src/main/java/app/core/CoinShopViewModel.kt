/*
 * Turns the coin package list, the user's profile and two remote flag values into the shop's offer
 * layout, and reports that layout to analytics. The shopState flow is built from four sources
 * through buildShopState, which calls buildLayout. buildLayout puts promoted packages first and
 * then hands the ordered list to either the standard or the sectioned splitter. A coroutine
 * started at construction combines shopState with the shop level and test group. It then sends
 * each distinct, debounced snapshot as a "coin_shop_items" event.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import ai.lola.app.feature.coinshop.data.contract.model.PackageType
import arrow.core.Option
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CoinShopViewModel(
    repository: CoinShopRepository,
    private val profileRepository: PersonalProfileRepository,
    private val shopLevelRepository: ShopLevelRepository,
    private val sessionCounterService: SessionCounterService,
    private val applicationCoroutineScopeHolder: CoroutineScope,
    private val analyticsManager: EventSender,
    featureFlagsService: RemoteApi,
) : CoinShopItemsContext {

    private val logger = TaggedLogger.DEFAULT.withTag(CoinShopViewModel::class.simpleName ?: "")

    /**
     * Starts as null and calls unsubscribe() only when first collected. The analytics sync filters
     * out the null, so it waits for the real value.
     */
    private val testGroup: StateFlow<String?> = flow { emit(featureFlagsService.unsubscribe()) }
        .stateIn(applicationCoroutineScopeHolder, SharingStarted.Lazily, null)

    /**
     * Defaults to false until the flag call returns. While it is false, buildLayout treats the
     * average spend as 0.0.
     */
    private val useSectionedLayout: StateFlow<Boolean> = flow { emit(featureFlagsService.stop()) }
        .stateIn(applicationCoroutineScopeHolder, SharingStarted.Lazily, false)

    /**
     * Stays shared in the application scope for 5000 ms after the last subscriber leaves. The
     * analytics coroutine is itself a subscriber, so it keeps this flow active.
     */
    override val shopState = combineStateFlows4(
        applicationCoroutineScopeHolder,
        SharingStarted.WhileSubscribed(5000),
        repository.coinPackages,
        profileRepository.profileLoading(),
        testGroup,
        useSectionedLayout,
        ::buildShopState,
    )

    companion object {

        // With no profile, all three spending figures fall back to zero. The test layout is chosen
        // only when the group equals "test_group"; a null group picks the standard layout.
        fun buildShopState(
            fullShop: List<CoinPackageDomain>,
            personalProfile: Option<PersonalProfileDomain?>,
            group: String?,
            sectioned: Boolean,
        ): CreditShopOffers {
            val profile = personalProfile.getOrNull()

            return buildLayout(
                fullShop = fullShop,
                frequentAmount = profile?.mostFrequentPackageAmount ?: 0,
                expensiveAmount = profile?.mostExpensivePackageAmount ?: 0,
                avgSpend = profile?.avgUsdSpend ?: 0.0,
                isTestGroup = group == "test_group",
                useSectionedLayout = sectioned,
            )
        }

        // Example: packages are free(0), base 100, base 650, superDeal 1000 and baseOfSuperDeal
        // 500, with frequent = expensive = 650. The result order is free, superDeal, 650, 500,
        // 100. Each step moves at most one package, the first match in the current order.
        fun buildLayout(
            fullShop: List<CoinPackageDomain>,
            frequentAmount: Int,
            expensiveAmount: Int,
            avgSpend: Double,
            isTestGroup: Boolean,
            useSectionedLayout: Boolean,
        ): CreditShopOffers {
            val remainingPackages = fullShop.toMutableList()
            val promotedPackages = mutableListOf<CoinPackageDomain>()

            // 1. Promote free and superDeal. These do not depend on user spending habits.
            remainingPackages.firstOrNull { it.type == PackageType.free }?.let {
                remainingPackages.remove(it)
                promotedPackages.add(it)
            }
            remainingPackages.firstOrNull { it.type == PackageType.superDeal }?.let {
                remainingPackages.remove(it)
                promotedPackages.add(it)
            }

            // 2. Promote the user's most frequent and most expensive packages.
            if (frequentAmount >= 650) {
                // Timer offers are not promoted even when their coin amount matches.
                remainingPackages.firstOrNull { it.coins == frequentAmount && it.type != PackageType.timerOffer }?.let {
                    remainingPackages.remove(it)
                    promotedPackages.add(it)
                }
            }

            // Skipped when both amounts are equal, so the same amount is not looked up twice. This
            // also covers the no-profile case, where both are 0.
            if (expensiveAmount != frequentAmount) {
                remainingPackages.firstOrNull { it.coins == expensiveAmount && it.type != PackageType.timerOffer }?.let {
                    remainingPackages.remove(it)
                    promotedPackages.add(it)
                }
            }

            // 3. Promote the base package of the super deal.
            remainingPackages.firstOrNull { it.type == PackageType.baseOfSuperDeal }?.let {
                remainingPackages.remove(it)
                promotedPackages.add(it)
            }

            // 4. Assemble the final ordered list. Promoted packages come first,
            // followed by all remaining packages in their original order.
            promotedPackages.addAll(remainingPackages)
            val orderedPackages = promotedPackages.toList()

            // The average spend only counts when the flag is on; otherwise 0.0 is the baseline.
            val effectiveAvgSpend = if (useSectionedLayout) avgSpend else 0.0

            return if (isTestGroup) {
                buildSectionedLayout(orderedPackages, effectiveAvgSpend, frequentAmount, expensiveAmount)
            } else {
                buildStandardLayout(orderedPackages, effectiveAvgSpend, frequentAmount, expensiveAmount)
            }
        }

        /**
         * Standard (control-group) layout.
         *
         * Base and offer packages priced below the average spend, other than the
         * occupied amounts, are split from the rest.
         */
        fun buildStandardLayout(
            orderedPackages: List<CoinPackageDomain>,
            avgSpend: Double,
            frequentAmount: Int,
            expensiveAmount: Int,
        ): CreditShopOffers {
            // Matching packages (priced at or above the average, not base or offer, or sitting at
            // an occupied amount) go to secondaryCreditShop. Only unoccupied base or offer
            // packages priced below the average go to primaryCreditShop. partition keeps the
            // promoted order within each list.
            val (bestOffers, standardPackages) = orderedPackages.partition { pkg ->
                val isOccupied = pkg.coins == frequentAmount || pkg.coins == expensiveAmount
                pkg.price >= avgSpend || !((pkg.type == PackageType.base || pkg.type == PackageType.offer) && !isOccupied)
            }

            return CreditShopOffers(
                primaryCreditShop = standardPackages,
                secondaryCreditShop = bestOffers,
            )
        }

        /**
         * Sectioned (test-group) layout.
         *
         * Offers get their own list, sorted by coins. Of the rest, base packages priced
         * below the average spend, other than the occupied amounts, are split from the others.
         */
        fun buildSectionedLayout(
            orderedPackages: List<CoinPackageDomain>,
            avgSpend: Double,
            frequentAmount: Int,
            expensiveAmount: Int,
        ): CreditShopOffers {
            // Offers are taken out before the price split, so they never reach the main or more
            // sections. Unlike the other lists, they are re-sorted by coins.
            val (moreSectionOffers, remainingPackages) = orderedPackages.partition { it.type == PackageType.offer }

            val (moreSectionPackages, mainSectionPackages) = remainingPackages.partition { pkg ->
                val isOccupied = pkg.coins == frequentAmount || pkg.coins == expensiveAmount
                // Same rule as the standard layout, except that only base packages can land in the
                // main section.
                pkg.price >= avgSpend || !(pkg.type == PackageType.base && !isOccupied)
            }

            return CreditShopOffers(
                primaryCreditShop = mainSectionPackages,
                secondaryCreditShop = moreSectionPackages,
                bestOffers = moreSectionOffers.sortedBy { it.coins },
            )
        }
    }

    /**
     * This block comes after the property declarations, so shopState and testGroup are already
     * assigned when the sync coroutine reads them.
     */
    init {
        startAnalyticsSync()
    }

    @OptIn(FlowPreview::class)
    private fun startAnalyticsSync() {
        // Runs on Dispatchers.IO in the injected application scope. Its lifetime follows that
        // scope, not this object.
        applicationCoroutineScopeHolder.launch(Dispatchers.IO) {
            combine(
                shopState,
                shopLevelRepository.currentLevel,
                testGroup.filterNotNull()
            ) { shopState: CreditShopOffers, currentLevelOption: Option<Int>, shopGroup: String ->
                val profile = profileRepository.profileLoading().firstOrNull()?.getOrNull()
                    ?: return@combine emptyMap()

                mapOf(
                    "shop_level" to currentLevelOption.getOrNull().toString(),
                    "main_section" to shopState.primaryCreditShop.map { it.coins }.toString(),
                    "more_section" to shopState.secondaryCreditShop.map { it.coins }.toString(),
                    "best_offer_section" to shopState.bestOffers.map { it.coins }.toString(),
                    "session" to (sessionCounterService.sessionCountFlow.firstOrNull() ?: 0),
                    "shop_group" to shopGroup,

                    "most_expensive_package_amount" to profile.mostExpensivePackageAmount,
                    "most_frequent_package_amount" to profile.mostFrequentPackageAmount,
                    "avg_usd_user_spend" to profile.avgUsdSpend,
                )
            }.distinctUntilChanged()
                .debounce(3.seconds)
                .collectLatest(::trackShopEvent)
        }
    }

    /**
     * Exceptions from sendEvent are caught here and logged as a warning. The warning lists every
     * parameter as "key: value" on its own line, so a failed send never ends the sync coroutine.
     */
    private fun trackShopEvent(params: Map<String, Any?>) {
        runCatching {
            analyticsManager.sendEvent(
                "coin_shop_items", params
            )
        }.onFailure {
            logger.w(it) {
                "Failed to track (${params.entries.joinToString(",\n") { (k, v) -> "$k: $v" }})"
            }
        }
    }
}
