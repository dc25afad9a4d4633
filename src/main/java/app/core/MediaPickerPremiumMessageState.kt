/*
 * Holds the offered gifts and the selected one, or null when none is selected.
 */
package app.core

import kotlin.collections.emptyList

data class MediaPickerPremiumMessageState(
    val gifts: List<Gift> = emptyList(),
    val selectedGift: Gift? = null
)
