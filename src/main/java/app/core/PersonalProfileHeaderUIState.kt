/*
 * Immutable profile-header state, whose defaults describe a loading header with no avatar, counts
 * or bio.
 */
package app.core

data class PersonalProfileHeaderUIState(
    val loading: Boolean = true,
    val avatar: String = "",
    val followingCount: Int = 0,
    val followersCount: Int = 0,
    val bio: String? = null,
    val bioExpanded: Boolean = false,
    val hasStories: Boolean = false,
)
