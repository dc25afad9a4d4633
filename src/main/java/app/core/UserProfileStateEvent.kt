/*
 * Holds one refreshList outcome that defaults to StateHolders.activeState when omitted.
 */
package app.core

data class UserProfileStateEvent(
   val refreshList: TriggerOutcome = StateHolders.activeState,
)
