package app.core

/**
 * The role families onboarding tells apart when it reports whitelisted accounts. The whitelisted
 * roles are the two MatchModes that see the safety logic ([Permission2.ViewSafetyLogic]): White
 * (no real calls, mic and video never block the app: moderators) and Grey (real calls and pro
 * features on top: VIP). Combat is a regular user; account states and None are neither.
 */
enum class RoleCategory { MODERATOR, VIP, REGULAR, ACCOUNT_STATE, NONE }

fun AccountRole.toCategory(): RoleCategory = when (this) {
    AccountRole.MatchMode.White -> RoleCategory.MODERATOR
    AccountRole.MatchMode.Grey -> RoleCategory.VIP
    AccountRole.MatchMode.Combat -> RoleCategory.REGULAR
    is AccountRole.AccountState -> RoleCategory.ACCOUNT_STATE
    AccountRole.NoAccessState -> RoleCategory.NONE
}

object RoleMapper {
    fun isVipOrModerator(category: RoleCategory): Boolean =
        category == RoleCategory.VIP || category == RoleCategory.MODERATOR
}
