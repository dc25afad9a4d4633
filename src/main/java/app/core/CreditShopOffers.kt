package app.core

class CreditShopOffers(
    val primaryCreditShop: List<BundleOption> = emptyList(),
    val secondaryCreditShop: List<BundleOption> = emptyList(),
    val bestOffers: List<BundleOption> = emptyList(),
) {
    /**
     * Computed once at construction in primary, secondary, best order; duplicates across lists are
     * kept.
     */
    val allOffers: List<BundleOption> = primaryCreditShop + secondaryCreditShop + bestOffers
}
