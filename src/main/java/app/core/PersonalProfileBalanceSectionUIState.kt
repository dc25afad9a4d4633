/*
 * Balance section state; the defaults show loading with zero income.
 */
package app.core

data class PersonalProfileBalanceSectionUIState(
    val loading: Boolean = true,
    val income: Int = 0,
)
