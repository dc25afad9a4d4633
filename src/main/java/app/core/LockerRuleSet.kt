package app.core

/**
 * One set of locker counters: how many avatars, posts, stories and gestures.
 */
data class LockerRuleSet(
    val avatar: Int,
    val posts: Int,
    val story: Int,
    val gesture: Int,
)
