package app.core

/**
 * The paid feature a user lacked coins for, carried by [InsufficientCoinsData]. On Home the gender
 * filter is the feature that costs coins (its dialog shows the balance and a shop button).
 */
enum class FeatureType {
    GenderFilter,
}
