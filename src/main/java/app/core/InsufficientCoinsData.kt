package app.core

/**
 * Data class containing information about insufficient coin balance
 *
 * @property featureType The feature type that requires coins
 * @property requiredCoins The number of coins required to access the feature
 */
data class InsufficientCoinsData(
    val featureType: FeatureType,
    val requiredCoins: Int
)
