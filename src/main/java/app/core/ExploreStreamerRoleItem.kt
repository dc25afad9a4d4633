/*
 * Pairs a user summary with that user's presence state as one immutable value.
 */
package app.core

data class ExploreStreamerRoleItem(
  val callStatus: PresenceState,
  val user: UserSummary
)
