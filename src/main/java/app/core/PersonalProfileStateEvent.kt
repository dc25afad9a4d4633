/*
 * Wraps a refresh trigger whose default is re-read from the active state on each construction.
 */
package app.core

data class PersonalProfileStateEvent(
    val refreshList: TriggerOutcome = StateHolders.getActiveState()
)
