package app.core

/**
 * Matching gender filter the user picks on Home; Both means no gender restriction.
 */
enum class FilterChoice {
    Both,
    Men,
    Women;

    companion object {
        /**
         * A balance operation of at least this many coins counts as a paid gender-filter purchase.
         */
        const val COST_THRESHOLD: Int = 10
    }
}
