package app.core

import androidx.compose.runtime.Composable

/**
 * A gender filter choice (CardFilter, FilterChoice) as the filter UI reads it; toGenderOption turns
 * it into a [FilterOption]. [count] is the coins a restricted choice costs, [isSelected] marks the
 * unrestricted choice, and [value] names it ("everyone", "both", "men", "women").
 */
interface GenderFilterItem {
    val count: Int

    val displayName: String
        @Composable get

    val isSelected: Boolean

    val value: String
}
