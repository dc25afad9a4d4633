package app.core

import androidx.compose.runtime.Composable

/**
 * Matching gender filter the user picks on Home; Both means no gender restriction. As a
 * [GenderFilterItem] the restricted choices cost [COST_THRESHOLD] coins.
 */
enum class FilterChoice(override val value: String) : GenderFilterItem {
    Both("both"),
    Men("men"),
    Women("women");

    override val count: Int
        get() = if (this == Both) 0 else COST_THRESHOLD

    override val isSelected: Boolean
        get() = this == Both

    override val displayName: String
        @Composable get() = when (this) {
            Both -> Res.string.everyone
            Men -> menString()
            Women -> women.value
        }.compose()

    companion object {
        /**
         * A balance operation of at least this many coins counts as a paid gender-filter purchase.
         */
        const val COST_THRESHOLD: Int = 10
    }
}
