package app.core

/**
 * The bubble style (user flow) that a match-mode role stands for; other roles have none.
 */
object BubbleStyleMapper {
    fun toPrimitiveBubbleStyle(role: AccountRole): BubbleStyle? = when (role) {
        AccountRole.MatchMode.White -> BubbleStyle.White
        AccountRole.MatchMode.Grey -> BubbleStyle.Grey
        AccountRole.MatchMode.Combat -> BubbleStyle.Combat
        else -> null
    }
}
