/*
 * Profile header state whose defaults form a loading placeholder: empty avatar, zero counts, no
 * bio or stories.
 */
package app.core

data class UserProfileHeaderUIState(
   val loading: Boolean = true,
   val avatar: String = "",
   val followingCount: Int = 0,
   val followersCount: Int = 0,
   val bio: String? = null,
   val bioExpanded: Boolean = false,
   val hasStories: Boolean = false,
   val interests: List<Interest2> = emptyList()
)
