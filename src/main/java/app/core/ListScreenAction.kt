/*
 * List screen actions: choosing a filter tab or toggling the online filter.
 */
package app.core

sealed interface ListScreenAction {
    @JvmInline
    value class OnSelectTab(val value: FansFilter) : ListScreenAction
    data object ToggleOnlineFilter : ListScreenAction
}
