/*
 * Gives each role a fixed set of Permission values and answers permission and role-kind questions
 * against those sets. Roles fall into two sealed groups, MatchMode and AccountState, plus
 * NoAccessState. Each role is a data object whose set is built once, when the object is
 * initialized. Every check in AccessChecks comes down to membership in the role's set or an `is`
 * test on its type, so changing what a role may do means editing its set here. No shared mutable
 * state or call order is involved.
 */
package app.core

sealed interface AccountRole {
    /**
     * This read-only set is the only thing the permission checks below consult.
     */
    val permissions: Set<Permission>

    /**
     * Every MatchMode role grants BuyCoins and none grants EarnPoints, while every AccountState
     * role does the reverse.
     */
    sealed interface MatchMode : AccountRole {
        // Unlike Grey and White, Combat omits ViewSafetyLogic and adds gifts, call pricing, missed
        // calls and BaseTabIsMatching.
        data object Combat : MatchMode {
            /**
             * setOfNotNull drops null elements, so an entry that evaluated to null would be left
             * out without error; the other roles use setOf.
             */
            override val permissions: Set<Permission> = setOfNotNull(
                Permission.BuyCoins,
                Permission.ViewOnlineStatus,
                Permission.InitiateRealPrivateCall,
                Permission.InitiateRealPublicCall,
                Permission.OpenPrivateCallWithoutMutualFollowing,
                Permission.OpenPrivateCall,
                Permission.ViewUseChatFilters,
                Permission.ViewStrawberryContent,
                Permission.ViewOnlineNowBadge,
                Permission.SendGift,
                Permission.ViewGift,
                Permission.BaseTabIsMatching,
                Permission.ViewMissedCalls,
                Permission.ViewCardFlow,
                Permission.ViewCallPrice,
                Permission.OpenUserProfile,
                Permission.OpenChatRoom,
                Permission.OpenMatchingProcess,
                Permission.ViewInterests,
                Permission.ViewLetsTalk,
                Permission.ViewRateConversation,
                Permission.ViewLowBalanceOffer,
                Permission.ViewRealOnlineUsers,
                Permission.ViewVideoChatAsMainAction,
                Permission.UseGenderFilter,
                Permission.UseProFeatures,
                Permission.UseAcceptNextInMatching,
                Permission.SwapCallVideoCamera,
                Permission.ViewAcceptFor10Coins,
                Permission.MatchingSwitchToSexualPreferencePrompt,
                Permission.RateUs,
                Permission.RecallOnOutgoingCall,
                Permission.RecieveFakeFollowingNotification,
                Permission.GetRegistrationSpecialOffer
            )
        }

        // Grey is White without MicAndVideoPermissionNotBlocksApp and with
        // InitiateRealPrivateCall, InitiateRealPublicCall and UseProFeatures added, giving 19
        // entries to White's 17.
        data object Grey : MatchMode {
            override val permissions: Set<Permission> = setOf(
                Permission.BuyCoins,
                Permission.ViewSafetyLogic,
                Permission.ViewUseChatFilters,
                Permission.ViewOnlineNowBadge,
                Permission.OpenPrivateCall,
                Permission.ViewCardFlow,
                Permission.OpenUserProfile,
                Permission.OpenChatRoom,
                Permission.ViewInterests,
                Permission.InitiateRealPrivateCall,
                Permission.InitiateRealPublicCall,
                Permission.OpenMatchingProcess,
                Permission.UseGenderFilter,
                Permission.UseProFeatures,
                Permission.UseAcceptNextInMatching,
                Permission.SwapCallVideoCamera,
                Permission.RecallOnOutgoingCall,
                Permission.RecieveFakeFollowingNotification,
                Permission.GetRegistrationSpecialOffer
            )
        }

        data object White : MatchMode {
            override val permissions: Set<Permission> = setOf(
                Permission.BuyCoins,
                Permission.ViewSafetyLogic,
                Permission.ViewUseChatFilters,
                Permission.ViewOnlineNowBadge,
                Permission.OpenPrivateCall,
                Permission.ViewCardFlow,
                Permission.OpenUserProfile,
                Permission.OpenChatRoom,
                Permission.ViewInterests,
                Permission.OpenMatchingProcess,
                Permission.UseGenderFilter,
                Permission.MicAndVideoPermissionNotBlocksApp,
                Permission.UseAcceptNextInMatching,
                Permission.SwapCallVideoCamera,
                Permission.RecallOnOutgoingCall,
                Permission.RecieveFakeFollowingNotification,
                Permission.GetRegistrationSpecialOffer
            )
        }
    }

    /**
     * All four account states grant EarnPoints and BaseTabIsMatching; only Pending and Active add
     * more.
     */
    sealed interface AccountState : AccountRole {
        data object Pending : AccountState {
            override val permissions: Set<Permission> = setOf(
                Permission.EarnPoints,
                Permission.ViewOnlineStatus,
                Permission.BaseTabIsMatching,
                Permission.ViewRealOnlineUsers,
                Permission.ViewLocker,
                Permission.UseAutoLogin
            )
        }

        /**
         * Blocked and Guest grant the same two permissions, so permission checks cannot tell them
         * apart; only isGuest or a type check can.
         */
        data object Blocked : AccountState {
            override val permissions: Set<Permission> = setOf(
                Permission.EarnPoints,
                Permission.BaseTabIsMatching
            )
        }

        data object Guest : AccountState {
            override val permissions: Set<Permission> = setOf(
                Permission.EarnPoints,
                Permission.BaseTabIsMatching
            )
        }

        /**
         * Active is the only AccountState with call, chat and profile permissions, yet it lacks
         * BuyCoins, which every MatchMode role grants.
         */
        data object Active : AccountState {
            override val permissions: Set<Permission> = setOf(
                Permission.EarnPoints,
                Permission.ViewMyFans,
                Permission.ViewOnlineStatus,
                Permission.InitiateRealPrivateCall,
                Permission.InitiateRealPublicCall,
                Permission.OpenPrivateCallWithoutMutualFollowing,
                Permission.ViewUseChatFilters,
                Permission.ViewStrawberryContent,
                Permission.ViewOnlineNowBadge,
                Permission.OpenPrivateCall,
                Permission.OpenMatchingProcess,
                Permission.BaseTabIsMatching,
                Permission.ViewMissedCalls,
                Permission.ViewDetailedCallInfo,
                Permission.ViewGift,
                Permission.ViewCallPrice,
                Permission.OpenUserProfile,
                Permission.OpenChatRoom,
                Permission.ViewLetsTalk,
                Permission.TakeScreenshot,
                Permission.ViewRealOnlineUsers,
                Permission.SwapCallVideoView,
                Permission.ViewVideoChatAsMainAction,
                Permission.UseProFeatures,
                Permission.ViewLocker,
                Permission.UseAutoLogin,
                Permission.AccessBeautyFilters,
                Permission.ViewMatchRewards,
                Permission.ViewAcceptingPhaseInMatching,
                Permission.SendPremiumMessage,
                Permission.ChangeConnectionMode
            )
        }
    }

    /**
     * With an empty set, every hasPermission call returns false, while hasPermissions called with
     * no arguments still returns true.
     */
    data object NoAccessState : AccountRole {
        override val permissions: Set<Permission> = emptySet()
    }

    /** The no-profile role and the streamer's account states, by the other names callers use. */
    typealias None = NoAccessState

    typealias ParentRole = AccountState

    /**
     * These helpers are members of the companion, so the extension forms work only inside its
     * scope or after importing them, for example from AccountRole.AccessChecks.
     */
    companion object AccessChecks {

        /** These checks themselves, for callers that write `UserAccessState.checks.hasPermission(role, p)`. */
        val checks: AccessChecks get() = this

        /**
         * all() over the vararg is true only if every listed permission is in the set, and it is
         * true for an empty argument list. For example, Blocked.hasPermissions(EarnPoints,
         * BaseTabIsMatching) is true, and adding ViewLocker makes it false.
         */
        fun AccountRole.hasPermissions(vararg permissions: Permission): Boolean {
            return permissions.all { permission ->
                this.permissions.contains(permission)
            }
        }

        /**
         * A single-permission membership test; the infix form lets callers write `role
         * hasPermission p`, and the argument-taking functions below reuse it.
         */
        infix fun AccountRole.hasPermission(permission: Permission): Boolean {
            return this.permissions.contains(permission)
        }

        /**
         * These are type tests on singleton data objects, so each is equivalent to comparing the
         * role with that one object.
         */
        val AccountRole.isCombat: Boolean
            get() = this is MatchMode.Combat
        val AccountRole.isWhite: Boolean
            get() = this is MatchMode.White
        val AccountRole.isGrey: Boolean
            get() = this is MatchMode.Grey
        val AccountRole.isGuest: Boolean
            get() = this is AccountState.Guest
        val AccountRole.isPending: Boolean
            get() = this is AccountState.Pending
        val AccountRole.isAccountState: Boolean
            get() = this is AccountState
        val AccountRole.isMatchMode: Boolean
            get() = this is MatchMode

        /**
         * The same checks taking the role as an argument, as `AccessChecks.hasPermission(role, p)`.
         */
        @JvmName("roleHasPermission")
        fun hasPermission(role: AccountRole, permission: Permission): Boolean = role hasPermission permission

        /**
         * isGranted and checkAccess are further names for the same membership check and always
         * give the same result as hasPermission.
         */
        fun isGranted(role: AccountRole, permission: Permission): Boolean = role hasPermission permission

        fun checkAccess(role: AccountRole, permission: Permission): Boolean = role hasPermission permission

        @JvmName("roleIsCombat") fun isCombat(role: AccountRole): Boolean = role.isCombat
        @JvmName("roleIsWhite") fun isWhite(role: AccountRole): Boolean = role.isWhite
        @JvmName("roleIsGrey") fun isGrey(role: AccountRole): Boolean = role.isGrey
        @JvmName("roleIsGuest") fun isGuest(role: AccountRole): Boolean = role.isGuest
        @JvmName("roleIsPending") fun isPending(role: AccountRole): Boolean = role.isPending
        @JvmName("roleIsAccountState") fun isAccountState(role: AccountRole): Boolean = role.isAccountState
        @JvmName("roleIsMatchMode") fun isMatchMode(role: AccountRole): Boolean = role.isMatchMode

    }
}
