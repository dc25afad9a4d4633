/*
 * Declares a plain enum of account capabilities that carry no data, plus two aliases that name the
 * same type.
 */
package app.core

/**
 * What an account role may do; each role lists its own set in AccountRole.
 */
enum class Permission {
    /**
     * Ordinals follow declaration order, from AccessBeautyFilters at 0 to
     * ViewVideoChatAsMainAction at 47, so inserting or moving a constant changes the ordinal and
     * compareTo result of every constant after it.
     */
    AccessBeautyFilters,
    BaseTabIsMatching,
    BuyCoins,
    ChangeConnectionMode,
    EarnPoints,
    GetRegistrationSpecialOffer,
    InitiateRealPrivateCall,
    InitiateRealPublicCall,
    MatchingSwitchToSexualPreferencePrompt,
    MicAndVideoPermissionNotBlocksApp,
    OpenChatRoom,
    OpenMatchingProcess,
    OpenPrivateCall,
    OpenPrivateCallWithoutMutualFollowing,
    OpenUserProfile,
    RateUs,
    RecallOnOutgoingCall,
    RecieveFakeFollowingNotification,
    SendGift,
    SendPremiumMessage,
    SwapCallVideoCamera,
    SwapCallVideoView,
    TakeScreenshot,
    UseAcceptNextInMatching,
    UseAutoLogin,
    UseGenderFilter,
    UseProFeatures,
    ViewAcceptFor10Coins,
    ViewAcceptingPhaseInMatching,
    ViewCallPrice,
    ViewCardFlow,
    ViewDetailedCallInfo,
    ViewGift,
    ViewInterests,
    ViewLetsTalk,
    ViewLocker,
    ViewLowBalanceOffer,
    ViewMatchRewards,
    ViewMissedCalls,
    ViewMyFans,
    ViewOnlineNowBadge,
    ViewOnlineStatus,
    ViewRateConversation,
    ViewRealOnlineUsers,
    ViewSafetyLogic,
    ViewStrawberryContent,
    ViewUseChatFilters,
    ViewVideoChatAsMainAction
}

/**
 * An alias adds no new type: a Permission2 or AccessPermission value is a Permission and passes
 * anywhere one is expected, with no conversion.
 */
typealias Permission2 = Permission

typealias AccessPermission = Permission
