package app.core

/**
 * Which of the two lists a following/followers page belongs to; key names its pager and matches
 * the [ChoiceOption] titles.
 */
enum class FollowType(val key: String) {
    Following("following"),
    Followers("followers"),
}
