package app.core

/**
 * Logs each new average USD spend of the loaded profile.
 */
class HighBalanceFixLambda(
    private val lastUsdSpend: Double?,
    private val shopLevelRepository: ShopLevelRepository,
) {
    suspend operator fun invoke(profile: PersonalProfileDomain) {
        shopLevelRepository.logger.debug {
            "Average USD spend changed to $lastUsdSpend (spend=${profile.spend})"
        }
    }
}
