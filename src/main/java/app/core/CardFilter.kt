package app.core

import androidx.compose.runtime.Composable

/**
 * Gender filter of the cards flow; Everyone means no gender restriction. As a [GenderFilterItem]
 * the restricted choices cost FilterChoice.COST_THRESHOLD coins.
 */
enum class CardFilter(override val value: String) : GenderFilterItem {
    Everyone("everyone"),
    Men("men"),
    Women("women");

    override val count: Int
        get() = if (this == Everyone) 0 else FilterChoice.COST_THRESHOLD

    override val isSelected: Boolean
        get() = this == Everyone

    override val displayName: String
        @Composable get() = when (this) {
            Everyone -> Res.string.everyone
            Men -> menString()
            Women -> women.value
        }.compose()
}
