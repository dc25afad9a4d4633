/*
 * Describes localized string resources whose text lives as byte ranges inside compiled .cvr string
 * files, and builds each descriptor only when it is first needed. Each build function assembles
 * one StringResource from an id, a key and a set of ResourceItem entries. Every entry names a
 * language qualifier, or none for the default, together with a file path, a byte offset and a
 * size. Each build function is wrapped by a top-level Lazy property, so the descriptor is created
 * on the first read of .value and reused after that. The accessors hand out those cached values
 * and never read their receiver or scope parameter. The file-level opt-in lets every builder call
 * the InternalResourceApi-marked declarations without annotating each call.
 */
@file:OptIn(InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each entry is built on first use from its offset and size in the compiled .cvr string files.

val uninstallFlowReasonScale: Lazy<StringResource> = lazy { buildUninstallFlowReasonScale() }

/**
 * Caches the uninstall_flow_reason_space descriptor. Kotlin's lazy with no mode argument is
 * synchronized, so two threads reading .value at once still run the builder a single time and both
 * get the same StringResource. Its builder lists ten items: nine with a language qualifier and one
 * default.
 */
val uninstallFlowReasonSpace: Lazy<StringResource> = lazy { buildUninstallFlowReasonSpace() }

/**
 * The first read of .value calls buildUninstallFlowScreen1Check and stores the result. Later reads
 * skip the builder. Ten items sit behind it, one per language plus an unqualified entry of 44
 * bytes in the default file.
 */
val uninstallFlowScreen1Check: Lazy<StringResource> = lazy { buildUninstallFlowScreen1Check() }

/**
 * Wraps the community line of the first uninstall screen. Nothing is allocated until .value is
 * read. The ru item, 136 bytes, is the longest of its ten ranges and the zh item, 76 bytes, the
 * shortest.
 */
val uninstallFlowScreen1Community: Lazy<StringResource> = lazy { buildUninstallFlowScreen1Community() }

/**
 * Holds the descriptor for the dont-uninstall entry. Reading it through .value rather than calling
 * the builder keeps one shared instance, because every builder call constructs a new
 * StringResource.
 */
val uninstallFlowScreen1DontUninstall: Lazy<StringResource> = lazy { buildUninstallFlowScreen1DontUninstall() }

/**
 * Lazily built descriptor for the how-to-use entry. The builder is a plain function, so the Lazy
 * property is the only thing here that turns repeated requests into a single construction.
 */
val uninstallFlowScreen1HowToUse: Lazy<StringResource> = lazy { buildUninstallFlowScreen1HowToUse() }

/**
 * Caches the proceed entry. The descriptor carries ten locations, from 54 bytes in the zh file up
 * to 98 bytes in the ar file.
 */
val uninstallFlowScreen1Proceed: Lazy<StringResource> = lazy { buildUninstallFlowScreen1Proceed() }

/**
 * Start-button descriptor, built on first access. Its default-file range is 44 bytes at offset
 * 27450.
 */
val uninstallFlowScreen1Start: Lazy<StringResource> = lazy { buildUninstallFlowScreen1Start() }

/**
 * Subtitle descriptor for the first uninstall screen. If its builder threw on the first read, lazy
 * would not store a value and the next read would run the builder again.
 */
val uninstallFlowScreen1Subtitle: Lazy<StringResource> = lazy { buildUninstallFlowScreen1Subtitle() }

/**
 * Title descriptor for the first uninstall screen. Its ten items all point into different
 * per-language .cvr files, apart from the one default entry in the unqualified values file.
 */
val uninstallFlowScreen1Title: Lazy<StringResource> = lazy { buildUninstallFlowScreen1Title() }

/**
 * Cancel-button descriptor for the second uninstall screen, kept after the first .value read.
 */
val uninstallFlowScreen2Cancel: Lazy<StringResource> = lazy { buildUninstallFlowScreen2Cancel() }

/**
 * Holds the input-too-long message descriptor. Its builder gives ja and ar the largest ranges, 125
 * bytes each, and ru a smaller one of 93 bytes.
 */
val uninstallFlowScreen2InputTooLong: Lazy<StringResource> = lazy { buildUninstallFlowScreen2InputTooLong() }

/**
 * Title descriptor for the second uninstall screen. Ten entries are built together on the first
 * access.
 */
val uninstallFlowScreen2Title: Lazy<StringResource> = lazy { buildUninstallFlowScreen2Title() }

/**
 * Descriptor for the uninstall button on the second screen. The ru and uk items are both 68 bytes,
 * the largest of the set.
 */
val uninstallFlowScreen2Uninstall: Lazy<StringResource> = lazy { buildUninstallFlowScreen2Uninstall() }

/**
 * Free-space shortcut descriptor, built lazily. Its default item spans 58 bytes starting at offset
 * 27922.
 */
val uninstallFlowShortcutFreeSpace: Lazy<StringResource> = lazy { buildUninstallFlowShortcutFreeSpace() }

/**
 * Online-users shortcut descriptor. It is created once and shared by every reader of .value.
 */
val uninstallFlowShortcutOnlineUsers: Lazy<StringResource> = lazy { buildUninstallFlowShortcutOnlineUsers() }

/**
 * Special-offer shortcut descriptor, created on first read. The ru item of 105 bytes is its widest
 * range.
 */
val uninstallFlowShortcutSpecialOffer: Lazy<StringResource> = lazy { buildUninstallFlowShortcutSpecialOffer() }

/**
 * Uninstall shortcut descriptor. The Lazy type is spelled out in the declaration, so callers must
 * go through .value or an accessor to get the StringResource itself.
 */
val uninstallFlowShortcutUninstall: Lazy<StringResource> = lazy { buildUninstallFlowShortcutUninstall() }

/**
 * Storage-cleaned toast descriptor. Its ten ranges run from 64 bytes in zh and the default file up
 * to 92 bytes in ja.
 */
val uninstallFlowToastStorageCleaned: Lazy<StringResource> = lazy { buildUninstallFlowToastStorageCleaned() }

/**
 * Caches the unread descriptor. Its ranges are among the smallest here, 22 bytes for ja, zh and
 * the default file.
 */
val unread: Lazy<StringResource> = lazy { buildUnread() }

/**
 * Update-now descriptor, built on first access and kept for later reads.
 */
val updateNow: Lazy<StringResource> = lazy { buildUpdateNow() }

/**
 * Update-required heading descriptor. Its builder is a separate function from the one for
 * update_required_text, even though the two entries sit next to each other in every file.
 */
val updateRequired: Lazy<StringResource> = lazy { buildUpdateRequired() }

/**
 * Descriptor for the longer update-required text. The ru item alone spans 228 bytes.
 */
val updateRequiredText: Lazy<StringResource> = lazy { buildUpdateRequiredText() }

/**
 * Message descriptor for the upgraded shop folder request. It is the largest entry in this block,
 * at 472 bytes for ru and 452 for uk.
 */
val upgradedShopRequestFolderMessage: Lazy<StringResource> = lazy { buildUpgradedShopRequestFolderMessage() }

/**
 * Title descriptor for the upgraded shop folder request, built on first read.
 */
val upgradedShopRequestFolderTitle: Lazy<StringResource> = lazy { buildUpgradedShopRequestFolderTitle() }

/**
 * Caches the user_avatar descriptor. Its ten items range from 35 bytes in the zh and default files
 * to 71 bytes in ru.
 */
val userAvatar: Lazy<StringResource> = lazy { buildUserAvatar() }

/**
 * Busy descriptor, built lazily. Its builder records the same per-language sizes as user_busy_text
 * but different offsets, so the two resolve to different byte ranges.
 */
val userBusyFull: Lazy<StringResource> = lazy { buildUserBusyFull() }

/**
 * Busy-text descriptor. It is kept separate from userBusyFull because its offsets start after that
 * entry in each file.
 */
val userBusyText: Lazy<StringResource> = lazy { buildUserBusyText() }

/**
 * Caches a descriptor whose builder lists only the unqualified default item, 62 bytes at offset
 * 29072. Every locale therefore resolves to the same range.
 */
val userFollowingYou: Lazy<StringResource> = lazy { buildUserFollowingYou() }

/**
 * User-is-busy descriptor, built once on the first .value read.
 */
val userIsBusy: Lazy<StringResource> = lazy { buildUserIsBusy() }

/**
 * Currently-unavailable descriptor. Ten items are built together when .value is first read.
 */
val userIsCurrentlyUnavailable: Lazy<StringResource> = lazy { buildUserIsCurrentlyUnavailable() }

/**
 * Holds a default-only descriptor. Its single item covers 81 bytes at offset 29250 in the
 * unqualified values file.
 */
val userSentYouPremiumMessage: Lazy<StringResource> = lazy { buildUserSentYouPremiumMessage() }

/**
 * Unavailable descriptor, created on first use. Its largest range is 93 bytes in uk.
 */
val userUnavailableFull: Lazy<StringResource> = lazy { buildUserUnavailableFull() }

/**
 * Caches the username descriptor. The zh and default items are the shortest, 28 bytes each.
 */
val username: Lazy<StringResource> = lazy { buildUsername() }

/**
 * VPN heading descriptor. In every file its entry sits after the using_vpn_text entry, not before
 * it.
 */
val usingVpn: Lazy<StringResource> = lazy { buildUsingVpn() }

/**
 * Descriptor for the longer VPN text. The ru item spans 354 bytes and the uk item 338.
 */
val usingVpnText: Lazy<StringResource> = lazy { buildUsingVpnText() }

/**
 * Example-photo descriptor for verification, built lazily.
 */
val verificationExamplePhoto: Lazy<StringResource> = lazy { buildVerificationExamplePhoto() }

/**
 * Instructions descriptor for verification. Its ranges run from 109 bytes in zh up to 225 bytes in
 * ru and uk.
 */
val verificationInstructions: Lazy<StringResource> = lazy { buildVerificationInstructions() }

/**
 * Verification-photo descriptor. It is also returned by lockerVerificationIntroTitle, so both
 * paths share this one cached instance.
 */
val verificationPhoto: Lazy<StringResource> = lazy { buildVerificationPhoto() }

/**
 * Caches the two-selfies descriptor. Both the getVerifyYourselfWith2Selfies extension and the
 * plain verifyYourselfWith2Selfies function read this property.
 */
val verifyYourselfWith2Selfies: Lazy<StringResource> = lazy { buildVerifyYourselfWith2Selfies() }

/**
 * Video descriptor. Its ranges are short, 21 to 29 bytes, across all ten items.
 */
val video: Lazy<StringResource> = lazy { buildVideo() }

/**
 * Video-call descriptor, built on first read. Its per-language sizes match those of video_chat
 * exactly.
 */
val videoCall: Lazy<StringResource> = lazy { buildVideoCall() }

/**
 * Video-chat descriptor. The getVideoChat accessor reaches it by its fully qualified name,
 * app.core.videoChat.
 */
val videoChat: Lazy<StringResource> = lazy { buildVideoChat() }

/**
 * Video-gaming descriptor, created lazily. In each file its entry sits just before the video
 * entry.
 */
val videoGaming: Lazy<StringResource> = lazy { buildVideoGaming() }

/**
 * Default-only descriptor for video_mode. Its one item is 26 bytes at offset 30130.
 */
val videoMode: Lazy<StringResource> = lazy { buildVideoMode() }

/**
 * Bonus-coins benefit descriptor. Its builder has a single unqualified item, so no language gets
 * its own range.
 */
val vipBenefitsDialogBenefitBonusCoins: Lazy<StringResource> = lazy { buildVipBenefitsDialogBenefitBonusCoins() }

/**
 * Club benefit descriptor. Like the other vip_benefits entries, it has only a default item, 52
 * bytes long.
 */
val vipBenefitsDialogBenefitClub: Lazy<StringResource> = lazy { buildVipBenefitsDialogBenefitClub() }

/**
 * Premium-support benefit descriptor, built from one default item of 71 bytes.
 */
val vipBenefitsDialogBenefitPremiumSupport: Lazy<StringResource> = lazy { buildVipBenefitsDialogBenefitPremiumSupport() }

/**
 * Dialog body descriptor. Its single default range is 200 bytes.
 */
val vipBenefitsDialogText: Lazy<StringResource> = lazy { buildVipBenefitsDialogText() }

/**
 * Dialog title descriptor, backed by one unqualified item.
 */
val vipBenefitsDialogTitle: Lazy<StringResource> = lazy { buildVipBenefitsDialogTitle() }

/**
 * Activated-banner descriptor. It has one default item of 82 bytes.
 */
val vipBonusBannerActivated: Lazy<StringResource> = lazy { buildVipBonusBannerActivated() }

/**
 * Coins-label descriptor for the bonus banner, backed only by the default file.
 */
val vipBonusBannerCoinsLabel: Lazy<StringResource> = lazy { buildVipBonusBannerCoinsLabel() }

/**
 * Description descriptor for the bonus banner. getVipBonusBannerDescription reads it through its
 * fully qualified name.
 */
val vipBonusBannerDescription: Lazy<StringResource> = lazy { buildVipBonusBannerDescription() }

/**
 * Bonus banner title descriptor. Its single range is 50 bytes at offset 30856.
 */
val vipBonusBannerTitle: Lazy<StringResource> = lazy { buildVipBonusBannerTitle() }

/**
 * View-action descriptor for the bonus banner, with one default item of 37 bytes.
 */
val vipBonusBannerView: Lazy<StringResource> = lazy { buildVipBonusBannerView() }

/**
 * Package-status descriptor for the become case, default-only.
 */
val vipPackageStatusBecome: Lazy<StringResource> = lazy { buildVipPackageStatusBecome() }

/**
 * Package-status descriptor for the maintain case. Its one item starts right after the become
 * entry in the default file.
 */
val vipPackageStatusMaintain: Lazy<StringResource> = lazy { buildVipPackageStatusMaintain() }

/**
 * Release-notes button descriptor, built from a single default item.
 */
val vipReleaseNotesButton: Lazy<StringResource> = lazy { buildVipReleaseNotesButton() }

/**
 * Release-notes message descriptor. Its one range is 197 bytes.
 */
val vipReleaseNotesMessage: Lazy<StringResource> = lazy { buildVipReleaseNotesMessage() }

/**
 * Release-notes title descriptor, default-only.
 */
val vipReleaseNotesTitle: Lazy<StringResource> = lazy { buildVipReleaseNotesTitle() }

/**
 * Support chat name descriptor. It has one unqualified item of 45 bytes.
 */
val vipSupportChatName: Lazy<StringResource> = lazy { buildVipSupportChatName() }

/**
 * Caches vip_title, the shortest default-only entry here at 21 bytes.
 */
val vipTitle: Lazy<StringResource> = lazy { buildVipTitle() }

/**
 * Welcome bottom-sheet message descriptor. Its single range is 167 bytes.
 */
val vipWelcomeBottomsheetMessage: Lazy<StringResource> = lazy { buildVipWelcomeBottomsheetMessage() }

/**
 * Welcome bottom-sheet title descriptor, with one item of 69 bytes.
 */
val vipWelcomeBottomsheetTitle: Lazy<StringResource> = lazy { buildVipWelcomeBottomsheetTitle() }

/**
 * Waiting-for-accept descriptor. Its ten items are built together on first read.
 */
val waitingForAccept: Lazy<StringResource> = lazy { buildWaitingForAccept() }

/**
 * Public-call warning descriptor. Its widest range is 111 bytes, for ru.
 */
val warningThisIsPublicCall: Lazy<StringResource> = lazy { buildWarningThisIsPublicCall() }

/**
 * TV-shows descriptor, created lazily. The tr item of 41 bytes is its smallest.
 */
val watchingTvShows: Lazy<StringResource> = lazy { buildWatchingTvShows() }

/**
 * We-are-sorry descriptor, built once and reused.
 */
val weAreSorry: Lazy<StringResource> = lazy { buildWeAreSorry() }

/**
 * Weak-network descriptor. Its largest range is 83 bytes, for uk.
 */
val weakNetworkSignal: Lazy<StringResource> = lazy { buildWeakNetworkSignal() }

/**
 * Weekly descriptor. Its ja item of 18 bytes is the shortest range in this block.
 */
val weekly: Lazy<StringResource> = lazy { buildWeekly() }

/**
 * Gender-question descriptor, built on first read.
 */
val whatIsYourGender: Lazy<StringResource> = lazy { buildWhatIsYourGender() }

/**
 * Name-question descriptor. Its ten ranges run from 45 to 57 bytes.
 */
val whatIsYourName: Lazy<StringResource> = lazy { buildWhatIsYourName() }

/**
 * Confusing-feedback descriptor, created lazily.
 */
val whatWasConfusingYou: Lazy<StringResource> = lazy { buildWhatWasConfusingYou() }

/**
 * Wine-time descriptor. Its default item of 29 bytes is smaller than any of its translations.
 */
val wineTime: Lazy<StringResource> = lazy { buildWineTime() }

/**
 * Women descriptor, backed by short 21 to 29 byte ranges.
 */
val women: Lazy<StringResource> = lazy { buildWomen() }

/**
 * Yoga descriptor. Its items are 20 or 24 bytes each.
 */
val yoga: Lazy<StringResource> = lazy { buildYoga() }

/**
 * Match-rewards descriptor. Its ranges are long, up to 362 bytes for uk.
 */
val youCanEarnMatchRewards: Lazy<StringResource> = lazy { buildYouCanEarnMatchRewards() }

/**
 * Descriptor for the still-enjoy-matching text. The ru item of 656 bytes is the largest single
 * range in the file.
 */
val youCanStillEnjoyMatching: Lazy<StringResource> = lazy { buildYouCanStillEnjoyMatching() }

/**
 * Try-luck descriptor. In every one of its ten items it is exactly 5 bytes shorter than the
 * try-your-luck entry.
 */
val youCanTryLuck: Lazy<StringResource> = lazy { buildYouCanTryLuck() }

/**
 * Try-your-luck descriptor, kept separately from youCanTryLuck because it points at different
 * ranges.
 */
val youCanTryYourLuck: Lazy<StringResource> = lazy { buildYouCanTryYourLuck() }

/**
 * Descriptor for the follow-before-video-chat notice. Its uk range is 239 bytes.
 */
val youCanVideoChatOnlyAfterFollowing: Lazy<StringResource> = lazy { buildYouCanVideoChatOnlyAfterFollowing() }

/**
 * No-fans descriptor, built on first read.
 */
val youDontHaveFans: Lazy<StringResource> = lazy { buildYouDontHaveFans() }

/**
 * Temporary-ban descriptor. Ten items are created together on the first .value read.
 */
val youGotTemporaryBan: Lazy<StringResource> = lazy { buildYouGotTemporaryBan() }

/**
 * Earned-points descriptor, created lazily.
 */
val youHaveEarnedPoints: Lazy<StringResource> = lazy { buildYouHaveEarnedPoints() }

/**
 * Missed-match descriptor. The ar and ru items are both 185 bytes.
 */
val youMissedThisMatch: Lazy<StringResource> = lazy { buildYouMissedThisMatch() }

/**
 * Blocked-by descriptor, built once on demand.
 */
val youWereBlockedBy: Lazy<StringResource> = lazy { buildYouWereBlockedBy() }

/**
 * Coins-charged descriptor. Its widest range is 122 bytes, for ru.
 */
val youWillChargedCoins: Lazy<StringResource> = lazy { buildYouWillChargedCoins() }

/**
 * Earn-coins descriptor, cached after the first read.
 */
val youWillEarnCoins: Lazy<StringResource> = lazy { buildYouWillEarnCoins() }

/**
 * Default-only descriptor for you_will_earn_points. Its single item is 76 bytes at offset 33503.
 */
val youWillEarnPoints: Lazy<StringResource> = lazy { buildYouWillEarnPoints() }

/**
 * Balance descriptor. Its ten items range from 28 to 48 bytes.
 */
val yourBalance: Lazy<StringResource> = lazy { buildYourBalance() }

/**
 * Email descriptor, built lazily.
 */
val yourEmail: Lazy<StringResource> = lazy { buildYourEmail() }

/**
 * Income descriptor. Its vi item of 51 bytes is its largest range.
 */
val yourIncome: Lazy<StringResource> = lazy { buildYourIncome() }

/**
 * Descriptor for the information-will-be-safe text. It is created on first read.
 */
val yourInformationWillBeSafe: Lazy<StringResource> = lazy { buildYourInformationWillBeSafe() }

/**
 * Login descriptor. Its builder lists four items, three language-qualified ones (ja, tr, zh) and
 * one unqualified, rather than the ten most entries here have.
 */
val yourLogin: Lazy<StringResource> = lazy { buildYourLogin() }

/**
 * Password descriptor, built on first access.
 */
val yourPassword: Lazy<StringResource> = lazy { buildYourPassword() }

/**
 * Back-online descriptor, kept after construction.
 */
val youreBackOnline: Lazy<StringResource> = lazy { buildYoureBackOnline() }

/**
 * Guest-mode descriptor. Its ranges run from 55 to 83 bytes.
 */
val youreInGuestMode: Lazy<StringResource> = lazy { buildYoureInGuestMode() }

/**
 * Out-of-daily-match-rewards descriptor, built lazily.
 */
val youreOutOfDailyMatchRewards: Lazy<StringResource> = lazy { buildYoureOutOfDailyMatchRewards() }

/**
 * Zen-seeker descriptor. Its ten items are created on the first .value read.
 */
val zenSeeker: Lazy<StringResource> = lazy { buildZenSeeker() }

// Accessors on the string resource scope.

fun StringKeys.ResourceScope.getUninstallFlowReasonScale(): StringResource = uninstallFlowReasonScale.value

/**
 * Returns the cached reason-space descriptor. The receiver is never read; it only limits where the
 * call can be written.
 */
fun StringKeys.ResourceScope.getUninstallFlowReasonSpace(): StringResource = uninstallFlowReasonSpace.value

/**
 * Reading .value here triggers buildUninstallFlowScreen1Check on the first call. Every later call
 * returns the same object.
 */
fun StringKeys.ResourceScope.getUninstallFlowScreen1Check(): StringResource = uninstallFlowScreen1Check.value

/**
 * Hands out the shared community descriptor rather than building a new one.
 */
fun StringKeys.ResourceScope.getUninstallFlowScreen1Community(): StringResource = uninstallFlowScreen1Community.value

/**
 * Returns the dont-uninstall descriptor from its Lazy holder, building it on the first call.
 */
fun StringKeys.ResourceScope.getUninstallFlowScreen1DontUninstall(): StringResource = uninstallFlowScreen1DontUninstall.value

/**
 * Accessor for the how-to-use descriptor. Each call returns the same instance.
 */
fun StringKeys.ResourceScope.getUninstallFlowScreen1HowToUse(): StringResource = uninstallFlowScreen1HowToUse.value

/**
 * Returns the cached proceed descriptor. The receiver has no effect on which descriptor comes
 * back.
 */
fun StringKeys.ResourceScope.getUninstallFlowScreen1Proceed(): StringResource = uninstallFlowScreen1Proceed.value

/**
 * Yields the start descriptor, constructing it only on the first call.
 */
fun StringKeys.ResourceScope.getUninstallFlowScreen1Start(): StringResource = uninstallFlowScreen1Start.value

/**
 * Returns the subtitle descriptor. A failure inside its builder would surface here, on the first
 * call.
 */
fun StringKeys.ResourceScope.getUninstallFlowScreen1Subtitle(): StringResource = uninstallFlowScreen1Subtitle.value

/**
 * Returns the first-screen title descriptor from its lazy holder.
 */
fun StringKeys.ResourceScope.getUninstallFlowScreen1Title(): StringResource = uninstallFlowScreen1Title.value

/**
 * Returns the second-screen cancel descriptor.
 */
fun StringKeys.ResourceScope.getUninstallFlowScreen2Cancel(): StringResource = uninstallFlowScreen2Cancel.value

/**
 * Accessor for the second-screen title, which resolves through uninstallFlowScreen2Title.
 */
fun StringKeys.ResourceScope.getUninstallFlowScreen2Title(): StringResource = uninstallFlowScreen2Title.value

/**
 * Returns the cached uninstall-button descriptor.
 */
fun StringKeys.ResourceScope.getUninstallFlowScreen2Uninstall(): StringResource = uninstallFlowScreen2Uninstall.value

/**
 * Yields the free-space shortcut descriptor.
 */
fun StringKeys.ResourceScope.getUninstallFlowShortcutFreeSpace(): StringResource = uninstallFlowShortcutFreeSpace.value

/**
 * Returns the online-users shortcut descriptor. The receiver is ignored.
 */
fun StringKeys.ResourceScope.getUninstallFlowShortcutOnlineUsers(): StringResource = uninstallFlowShortcutOnlineUsers.value

/**
 * Returns the special-offer shortcut descriptor, building it once.
 */
fun StringKeys.ResourceScope.getUninstallFlowShortcutSpecialOffer(): StringResource = uninstallFlowShortcutSpecialOffer.value

/**
 * Accessor for the uninstall shortcut descriptor.
 */
fun StringKeys.ResourceScope.getUninstallFlowShortcutUninstall(): StringResource = uninstallFlowShortcutUninstall.value

/**
 * Returns the storage-cleaned toast descriptor.
 */
fun StringKeys.ResourceScope.getUninstallFlowToastStorageCleaned(): StringResource = uninstallFlowToastStorageCleaned.value

/**
 * Uses the fully qualified app.core.unread. Inside an extension, a member of the receiver with the
 * same name would otherwise win over the top-level property, and the qualified name pins the
 * lookup to this file's Lazy.
 */
fun StringKeys.ResourceScope.getUnread(): StringResource = app.core.unread.value

/**
 * Returns the update-now descriptor.
 */
fun StringKeys.ResourceScope.getUpdateNow(): StringResource = updateNow.value

/**
 * Returns the update-required heading descriptor. It is distinct from getUpdateRequiredText.
 */
fun StringKeys.ResourceScope.getUpdateRequired(): StringResource = updateRequired.value

/**
 * Returns the descriptor for the longer update-required text.
 */
fun StringKeys.ResourceScope.getUpdateRequiredText(): StringResource = updateRequiredText.value

/**
 * Accessor for the upgraded shop folder message.
 */
fun StringKeys.ResourceScope.getUpgradedShopRequestFolderMessage(): StringResource = upgradedShopRequestFolderMessage.value

/**
 * Accessor for the upgraded shop folder title.
 */
fun StringKeys.ResourceScope.getUpgradedShopRequestFolderTitle(): StringResource = upgradedShopRequestFolderTitle.value

/**
 * Returns the busy-full descriptor. Its offsets differ from user_busy_text even though the sizes
 * match.
 */
fun StringKeys.ResourceScope.getUserBusyFull(): StringResource = userBusyFull.value

/**
 * Returns the default-only following-you descriptor. Every locale reads the same single range.
 */
fun StringKeys.ResourceScope.getUserFollowingYou(): StringResource = userFollowingYou.value

/**
 * Returns the cached user-is-busy descriptor.
 */
fun StringKeys.ResourceScope.getUserIsBusy(): StringResource = userIsBusy.value

/**
 * Returns the premium-message descriptor, which has only its unqualified item.
 */
fun StringKeys.ResourceScope.getUserSentYouPremiumMessage(): StringResource = userSentYouPremiumMessage.value

/**
 * Returns the unavailable-full descriptor.
 */
fun StringKeys.ResourceScope.getUserUnavailableFull(): StringResource = userUnavailableFull.value

/**
 * Returns the username descriptor.
 */
fun StringKeys.ResourceScope.getUsername(): StringResource = username.value

/**
 * Returns the VPN heading descriptor.
 */
fun StringKeys.ResourceScope.getUsingVpn(): StringResource = usingVpn.value

/**
 * Returns the longer VPN text descriptor.
 */
fun StringKeys.ResourceScope.getUsingVpnText(): StringResource = usingVpnText.value

/**
 * Accessor for the example-photo descriptor.
 */
fun StringKeys.ResourceScope.getVerificationExamplePhoto(): StringResource = verificationExamplePhoto.value

/**
 * Accessor for the verification instructions descriptor.
 */
fun StringKeys.ResourceScope.getVerificationInstructions(): StringResource = verificationInstructions.value

/**
 * Returns the verification-photo descriptor, the same object lockerVerificationIntroTitle returns.
 */
fun StringKeys.ResourceScope.getVerificationPhoto(): StringResource = verificationPhoto.value

/**
 * Extension form of the two-selfies lookup. It resolves to the same Lazy that the plain function
 * of the same name reads.
 */
fun StringKeys.ResourceScope.getVerifyYourselfWith2Selfies(): StringResource = verifyYourselfWith2Selfies.value

/** The verification intro step's title and subtitle, in the form its step calls them. */
fun lockerVerificationIntroTitle(scope: ResourceScope): StringResource = verificationPhoto.value

/**
 * The bare name inside the body is not a call, so it refers to the top-level Lazy property of the
 * same name rather than back to this function. Kotlin allows a function and a property to share a
 * name. The scope parameter is not read.
 */
fun verifyYourselfWith2Selfies(scope: ResourceScope): StringResource = verifyYourselfWith2Selfies.value

/**
 * Returns the video descriptor.
 */
fun StringKeys.ResourceScope.getVideo(): StringResource = video.value

/**
 * Returns the video-call descriptor.
 */
fun StringKeys.ResourceScope.getVideoCall(): StringResource = videoCall.value

/**
 * The qualified app.core.videoChat keeps name lookup on the top-level property even if the
 * receiver type declares a member called videoChat.
 */
fun StringKeys.ResourceScope.getVideoChat(): StringResource = app.core.videoChat.value

/**
 * Returns the default-only video-mode descriptor.
 */
fun StringKeys.ResourceScope.getVideoMode(): StringResource = videoMode.value

/**
 * Returns the bonus-coins benefit descriptor, backed by one default item.
 */
fun StringKeys.ResourceScope.getVipBenefitsDialogBenefitBonusCoins(): StringResource = vipBenefitsDialogBenefitBonusCoins.value

/**
 * Returns the club benefit descriptor.
 */
fun StringKeys.ResourceScope.getVipBenefitsDialogBenefitClub(): StringResource = vipBenefitsDialogBenefitClub.value

/**
 * Returns the premium-support benefit descriptor.
 */
fun StringKeys.ResourceScope.getVipBenefitsDialogBenefitPremiumSupport(): StringResource = vipBenefitsDialogBenefitPremiumSupport.value

/**
 * Returns the benefits dialog body descriptor.
 */
fun StringKeys.ResourceScope.getVipBenefitsDialogText(): StringResource = vipBenefitsDialogText.value

/**
 * Returns the benefits dialog title descriptor.
 */
fun StringKeys.ResourceScope.getVipBenefitsDialogTitle(): StringResource = vipBenefitsDialogTitle.value

/**
 * Returns the activated-banner descriptor.
 */
fun StringKeys.ResourceScope.getVipBonusBannerActivated(): StringResource = vipBonusBannerActivated.value

/**
 * Returns the coins-label descriptor.
 */
fun StringKeys.ResourceScope.getVipBonusBannerCoinsLabel(): StringResource = vipBonusBannerCoinsLabel.value

/**
 * Reads the property through its qualified name, so a same-named member on the receiver type
 * cannot be picked instead.
 */
fun StringKeys.ResourceScope.getVipBonusBannerDescription(): StringResource = app.core.vipBonusBannerDescription.value

/**
 * Qualified lookup of the bonus banner title, with the same resolution reason as
 * getVipBonusBannerDescription.
 */
fun StringKeys.ResourceScope.getVipBonusBannerTitle(): StringResource = app.core.vipBonusBannerTitle.value

/**
 * Qualified lookup of the bonus banner view descriptor.
 */
fun StringKeys.ResourceScope.getVipBonusBannerView(): StringResource = app.core.vipBonusBannerView.value

/**
 * Returns the become-status descriptor.
 */
fun StringKeys.ResourceScope.getVipPackageStatusBecome(): StringResource = vipPackageStatusBecome.value

/**
 * Returns the maintain-status descriptor.
 */
fun StringKeys.ResourceScope.getVipPackageStatusMaintain(): StringResource = vipPackageStatusMaintain.value

/**
 * Returns the support chat name descriptor.
 */
fun StringKeys.ResourceScope.getVipSupportChatName(): StringResource = vipSupportChatName.value

/**
 * Returns the vip title descriptor.
 */
fun StringKeys.ResourceScope.getVipTitle(): StringResource = vipTitle.value

/**
 * Returns the welcome bottom-sheet message descriptor.
 */
fun StringKeys.ResourceScope.getVipWelcomeBottomsheetMessage(): StringResource = vipWelcomeBottomsheetMessage.value

/**
 * Returns the welcome bottom-sheet title descriptor.
 */
fun StringKeys.ResourceScope.getVipWelcomeBottomsheetTitle(): StringResource = vipWelcomeBottomsheetTitle.value

/**
 * Returns the waiting-for-accept descriptor.
 */
fun StringKeys.ResourceScope.getWaitingForAccept(): StringResource = waitingForAccept.value

/**
 * Returns the we-are-sorry descriptor.
 */
fun StringKeys.ResourceScope.getWeAreSorry(): StringResource = weAreSorry.value

/**
 * Returns the weekly descriptor.
 */
fun StringKeys.ResourceScope.getWeekly(): StringResource = weekly.value

/**
 * Returns the gender-question descriptor.
 */
fun StringKeys.ResourceScope.getWhatIsYourGender(): StringResource = whatIsYourGender.value

/**
 * Returns the name-question descriptor.
 */
fun StringKeys.ResourceScope.getWhatIsYourName(): StringResource = whatIsYourName.value

/**
 * Returns the confusing-feedback descriptor.
 */
fun StringKeys.ResourceScope.getWhatWasConfusingYou(): StringResource = whatWasConfusingYou.value

/**
 * Returns the women descriptor.
 */
fun StringKeys.ResourceScope.getWomen(): StringResource = women.value

/**
 * Returns the match-rewards descriptor.
 */
fun StringKeys.ResourceScope.getYouCanEarnMatchRewards(): StringResource = youCanEarnMatchRewards.value

/**
 * Returns the try-luck descriptor, not the longer try-your-luck one.
 */
fun StringKeys.ResourceScope.getYouCanTryLuck(): StringResource = youCanTryLuck.value

/**
 * Returns the follow-before-video-chat descriptor.
 */
fun StringKeys.ResourceScope.getYouCanVideoChatOnlyAfterFollowing(): StringResource = youCanVideoChatOnlyAfterFollowing.value

/**
 * Returns the no-fans descriptor.
 */
fun StringKeys.ResourceScope.getYouDontHaveFans(): StringResource = youDontHaveFans.value

/**
 * Returns the temporary-ban descriptor.
 */
fun StringKeys.ResourceScope.getYouGotTemporaryBan(): StringResource = youGotTemporaryBan.value

/**
 * Returns the earned-points descriptor.
 */
fun StringKeys.ResourceScope.getYouHaveEarnedPoints(): StringResource = youHaveEarnedPoints.value

/**
 * Returns the missed-match descriptor.
 */
fun StringKeys.ResourceScope.getYouMissedThisMatch(): StringResource = youMissedThisMatch.value

/**
 * Returns the coins-charged descriptor.
 */
fun StringKeys.ResourceScope.getYouWillChargedCoins(): StringResource = youWillChargedCoins.value

/**
 * Returns the earn-coins descriptor.
 */
fun StringKeys.ResourceScope.getYouWillEarnCoins(): StringResource = youWillEarnCoins.value

/**
 * Returns the balance descriptor.
 */
fun StringKeys.ResourceScope.getYourBalance(): StringResource = yourBalance.value

/**
 * Returns the email descriptor.
 */
fun StringKeys.ResourceScope.getYourEmail(): StringResource = yourEmail.value

/**
 * Returns the income descriptor.
 */
fun StringKeys.ResourceScope.getYourIncome(): StringResource = yourIncome.value

/**
 * Returns the information-will-be-safe descriptor.
 */
fun StringKeys.ResourceScope.getYourInformationWillBeSafe(): StringResource = yourInformationWillBeSafe.value

/**
 * Returns the password descriptor.
 */
fun StringKeys.ResourceScope.getYourPassword(): StringResource = yourPassword.value

/**
 * Returns the back-online descriptor.
 */
fun StringKeys.ResourceScope.getYoureBackOnline(): StringResource = youreBackOnline.value

/**
 * Returns the guest-mode descriptor.
 */
fun StringKeys.ResourceScope.getYoureInGuestMode(): StringResource = youreInGuestMode.value

/**
 * Builds ten items: nine with a single LanguageQualifier (ar, es, ja, pt, ru, tr, uk, vi, zh) and
 * one with an empty qualifier set as the default. Each item's range runs from offset to offset
 * plus size. For the default file that is 26973 up to 27044, and the next default-file entry,
 * uninstall_flow_reason_space, begins at 27045, one byte later. The id is the key with a string:
 * prefix.
 */
fun buildUninstallFlowReasonScale(): StringResource = StringResource(
    id = "string:uninstall_flow_reason_scale",
    key = "uninstall_flow_reason_scale",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 33508L,
            size = 91L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 28048L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 31498L,
            size = 79L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 27876L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 39944L,
            size = 107L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 28902L,
            size = 79L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 39864L,
            size = 107L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 31128L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 24346L,
            size = 59L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 26973L,
            size = 71L,
        ),
    ),
)

/**
 * Same ten-item layout as the scale reason. Worked range: the ru item covers 40052 plus 87, ending
 * before 40139. The next ru entry, screen1_check, starts at 40140, so offset plus size plus one
 * gives the neighbouring offset. Nothing here checks these numbers against the files themselves.
 */
fun buildUninstallFlowReasonSpace(): StringResource = StringResource(
    id = "string:uninstall_flow_reason_space",
    key = "uninstall_flow_reason_space",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 33600L,
            size = 87L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 28124L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 31578L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 27952L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 40052L,
            size = 87L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 28982L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 39972L,
            size = 91L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 31204L,
            size = 91L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 24406L,
            size = 67L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27045L,
            size = 67L,
        ),
    ),
)

/**
 * Ten items. The ar item spans 33688 plus 48 bytes, ending before 33736, and community's ar item
 * starts at 33737. In uk, 40064 plus 68 ends before 40132 and the next entry starts at 40133. A
 * changed translation length needs both this size and every later offset in that file to move.
 */
fun buildUninstallFlowScreen1Check(): StringResource = StringResource(
    id = "string:uninstall_flow_screen1_check",
    key = "uninstall_flow_screen1_check",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 33688L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 28200L,
            size = 40L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 31654L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28028L,
            size = 40L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 40140L,
            size = 60L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 29058L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 40064L,
            size = 68L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 31296L,
            size = 40L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 24474L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27113L,
            size = 44L,
        ),
    ),
)

/**
 * Ten items with the widest spread in this group: ru is 136 bytes while zh is 76. Worked check: zh
 * starts at 24519, and 24519 plus 76 gives 24595, one short of dont_uninstall's zh offset 24596.
 * Sizes are byte counts, so scripts that need more bytes per character produce larger values for
 * similar text.
 */
fun buildUninstallFlowScreen1Community(): StringResource = StringResource(
    id = "string:uninstall_flow_screen1_community",
    key = "uninstall_flow_screen1_community",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 33737L,
            size = 120L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 28241L,
            size = 96L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 31699L,
            size = 108L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28069L,
            size = 96L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 40201L,
            size = 136L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 29107L,
            size = 108L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 40133L,
            size = 140L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 31337L,
            size = 116L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 24519L,
            size = 76L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27158L,
            size = 88L,
        ),
    ),
)

/**
 * Ten items. The es entry spans 28338 plus 73, ending before 28411, and how_to_use's es entry
 * starts at 28412. The default item, 73 bytes at 27247, is listed last with emptySet() instead of
 * a LanguageQualifier.
 */
fun buildUninstallFlowScreen1DontUninstall(): StringResource = StringResource(
    id = "string:uninstall_flow_screen1_dont_uninstall",
    key = "uninstall_flow_screen1_dont_uninstall",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 33858L,
            size = 97L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 28338L,
            size = 73L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 31808L,
            size = 97L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28166L,
            size = 77L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 40338L,
            size = 85L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 29216L,
            size = 69L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 40274L,
            size = 89L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 31454L,
            size = 85L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 24596L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27247L,
            size = 73L,
        ),
    ),
)

/**
 * Ten items. The ja range is 31906 plus 65, ending before 31971, and the proceed entry in ja
 * starts at 31972. All qualifier sets hold at most one LanguageQualifier, so no item needs more
 * than a language to match.
 */
fun buildUninstallFlowScreen1HowToUse(): StringResource = StringResource(
    id = "string:uninstall_flow_screen1_how_to_use",
    key = "uninstall_flow_screen1_how_to_use",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 33956L,
            size = 81L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 28412L,
            size = 61L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 31906L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28244L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 40424L,
            size = 89L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 29286L,
            size = 73L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 40364L,
            size = 89L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 31540L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 24662L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27321L,
            size = 61L,
        ),
    ),
)

/**
 * Ten items. The tr range is 29360 plus 66, ending before 29426, and start's tr entry begins at
 * 29427. The ar item, 98 bytes, is the longest; zh, 54 bytes, is the shortest.
 */
fun buildUninstallFlowScreen1Proceed(): StringResource = StringResource(
    id = "string:uninstall_flow_screen1_proceed",
    key = "uninstall_flow_screen1_proceed",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 34038L,
            size = 98L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 28474L,
            size = 82L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 31972L,
            size = 82L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28310L,
            size = 74L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 40514L,
            size = 86L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 29360L,
            size = 66L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 40454L,
            size = 90L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 31606L,
            size = 78L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 24728L,
            size = 54L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27383L,
            size = 66L,
        ),
    ),
)

/**
 * Ten items. The vi range is 31685 plus 52, ending before 31737, and subtitle's vi entry starts at
 * 31738. Four of the ten sizes are exactly 52, the rest 44 or 48.
 */
fun buildUninstallFlowScreen1Start(): StringResource = StringResource(
    id = "string:uninstall_flow_screen1_start",
    key = "uninstall_flow_screen1_start",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 34137L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 28557L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 32055L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28385L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 40601L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 29427L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 40545L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 31685L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 24783L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27450L,
            size = 44L,
        ),
    ),
)

/**
 * Ten items. The pt range is 28434 plus 99, ending before 28533, and title's pt entry starts at
 * 28534. The uk item, 127 bytes, is the longest.
 */
fun buildUninstallFlowScreen1Subtitle(): StringResource = StringResource(
    id = "string:uninstall_flow_screen1_subtitle",
    key = "uninstall_flow_screen1_subtitle",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 34186L,
            size = 111L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 28606L,
            size = 87L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 32108L,
            size = 107L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28434L,
            size = 99L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 40654L,
            size = 119L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 29472L,
            size = 103L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 40598L,
            size = 127L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 31738L,
            size = 119L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 24828L,
            size = 83L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27495L,
            size = 87L,
        ),
    ),
)

/**
 * Ten items. The default range is 27583 plus 76, ending before 27659, and screen2_cancel's default
 * entry starts at 27660. The ru and uk items are both 104 bytes.
 */
fun buildUninstallFlowScreen1Title(): StringResource = StringResource(
    id = "string:uninstall_flow_screen1_title",
    key = "uninstall_flow_screen1_title",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 34298L,
            size = 84L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 28694L,
            size = 72L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 32216L,
            size = 96L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28534L,
            size = 76L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 40774L,
            size = 104L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 29576L,
            size = 76L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 40726L,
            size = 104L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 31858L,
            size = 112L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 24912L,
            size = 72L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27583L,
            size = 76L,
        ),
    ),
)

/**
 * Ten items. The ar range is 34383 plus 53, ending before 34436, and input_too_long's ar entry
 * starts at 34437. Sizes stay between 45 and 61 bytes.
 */
fun buildUninstallFlowScreen2Cancel(): StringResource = StringResource(
    id = "string:uninstall_flow_screen2_cancel",
    key = "uninstall_flow_screen2_cancel",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 34383L,
            size = 53L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 28767L,
            size = 49L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 32313L,
            size = 57L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28611L,
            size = 49L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 40879L,
            size = 53L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 29653L,
            size = 45L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 40831L,
            size = 61L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 31971L,
            size = 45L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 24985L,
            size = 45L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27660L,
            size = 45L,
        ),
    ),
)

/**
 * Ten items. The ru range is 40933 plus 93, ending before 41026, and screen2_title's ru entry
 * starts at 41027. Unlike most entries here, ru is not the largest: ar and ja are both 125 bytes.
 */
fun buildUninstallFlowScreen2InputTooLong(): StringResource = StringResource(
    id = "string:uninstall_flow_screen2_input_too_long",
    key = "uninstall_flow_screen2_input_too_long",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 34437L,
            size = 125L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 28817L,
            size = 113L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 32371L,
            size = 125L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28661L,
            size = 105L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 40933L,
            size = 93L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 29699L,
            size = 109L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 40893L,
            size = 97L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 32017L,
            size = 113L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 25031L,
            size = 89L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27706L,
            size = 101L,
        ),
    ),
)

/**
 * Ten items. The vi range is 32131 plus 60, ending before 32191, and screen2_uninstall's vi entry
 * starts at 32192. The vi and default items share a size of 60.
 */
fun buildUninstallFlowScreen2Title(): StringResource = StringResource(
    id = "string:uninstall_flow_screen2_title",
    key = "uninstall_flow_screen2_title",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 34563L,
            size = 88L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 28931L,
            size = 72L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 32497L,
            size = 96L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28767L,
            size = 72L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 41027L,
            size = 88L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 29809L,
            size = 72L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 40991L,
            size = 88L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 32131L,
            size = 60L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 25121L,
            size = 68L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27808L,
            size = 60L,
        ),
    ),
)

/**
 * Ten items. The uk range is 41080 plus 68, ending before 41148, and the free-space shortcut's uk
 * entry starts at 41149. The es, ja, pt, tr and default items are all 52 bytes.
 */
fun buildUninstallFlowScreen2Uninstall(): StringResource = StringResource(
    id = "string:uninstall_flow_screen2_uninstall",
    key = "uninstall_flow_screen2_uninstall",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 34652L,
            size = 56L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 29004L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 32594L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28840L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 41116L,
            size = 68L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 29882L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 41080L,
            size = 68L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 32192L,
            size = 56L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 25190L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27869L,
            size = 52L,
        ),
    ),
)

/**
 * Ten items. The es range is 29057 plus 62, ending before 29119, and online_users' es entry starts
 * at 29120. The ar item is the widest at 90 bytes.
 */
fun buildUninstallFlowShortcutFreeSpace(): StringResource = StringResource(
    id = "string:uninstall_flow_shortcut_free_space",
    key = "uninstall_flow_shortcut_free_space",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 34709L,
            size = 90L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 29057L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 32647L,
            size = 74L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28893L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 41185L,
            size = 74L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 29935L,
            size = 70L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 41149L,
            size = 74L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 32249L,
            size = 74L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 25239L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27922L,
            size = 58L,
        ),
    ),
)

/**
 * Ten items. The zh range is 25298 plus 60, ending before 25358, and special_offer's zh entry
 * starts at 25359. The ar and ru items are both 72 bytes.
 */
fun buildUninstallFlowShortcutOnlineUsers(): StringResource = StringResource(
    id = "string:uninstall_flow_shortcut_online_users",
    key = "uninstall_flow_shortcut_online_users",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 34800L,
            size = 72L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 29120L,
            size = 64L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 32722L,
            size = 68L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 28952L,
            size = 60L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 41260L,
            size = 72L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 30006L,
            size = 68L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 41224L,
            size = 72L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 32324L,
            size = 68L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 25298L,
            size = 60L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 27981L,
            size = 60L,
        ),
    ),
)

/**
 * Ten items. The ja range is 32791 plus 81, ending before 32872, and the uninstall shortcut's ja
 * entry starts at 32873. ru at 105 bytes and uk at 101 bytes are the largest.
 */
fun buildUninstallFlowShortcutSpecialOffer(): StringResource = StringResource(
    id = "string:uninstall_flow_shortcut_special_offer",
    key = "uninstall_flow_shortcut_special_offer",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 34873L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 29185L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 32791L,
            size = 81L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 29013L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 41333L,
            size = 105L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 30075L,
            size = 61L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 41297L,
            size = 101L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 32393L,
            size = 77L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 25359L,
            size = 61L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 28042L,
            size = 65L,
        ),
    ),
)

/**
 * Ten items. The default range is 28108 plus 53, ending before 28161, and the storage-cleaned
 * toast's default entry starts at 28162. es and pt share 57 bytes.
 */
fun buildUninstallFlowShortcutUninstall(): StringResource = StringResource(
    id = "string:uninstall_flow_shortcut_uninstall",
    key = "uninstall_flow_shortcut_uninstall",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 34939L,
            size = 77L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 29251L,
            size = 57L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 32873L,
            size = 73L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 29079L,
            size = 57L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 41439L,
            size = 61L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 30137L,
            size = 53L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 41399L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 32471L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 25421L,
            size = 49L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 28108L,
            size = 53L,
        ),
    ),
)

/**
 * Ten items. The tr range is 30191 plus 72, ending before 30263, and unread's tr entry starts at
 * 30264. The ja item, 92 bytes, is the longest.
 */
fun buildUninstallFlowToastStorageCleaned(): StringResource = StringResource(
    id = "string:uninstall_flow_toast_storage_cleaned",
    key = "uninstall_flow_toast_storage_cleaned",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 35017L,
            size = 84L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 29309L,
            size = 76L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 32947L,
            size = 92L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 29137L,
            size = 72L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 41501L,
            size = 88L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 30191L,
            size = 72L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 41465L,
            size = 84L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 32537L,
            size = 80L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 25471L,
            size = 64L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 28162L,
            size = 64L,
        ),
    ),
)

/**
 * Ten items of small size. The ja range is 33040 plus 22, ending before 33062, and update_now's ja
 * entry starts at 33063. The ru item is the widest at 50 bytes.
 */
fun buildUnread(): StringResource = StringResource(
    id = "string:unread",
    key = "unread",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 35102L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 29386L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 33040L,
            size = 22L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 29210L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 41590L,
            size = 50L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 30264L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 41550L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 32618L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 25536L,
            size = 22L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 28227L,
            size = 22L,
        ),
    ),
)

/**
 * Ten items. The ar range is 35145 plus 42, ending before 35187. The ar entry at 35188 belongs to
 * update_required_text, not update_required, so byte order in the files differs from the order of
 * the builders here.
 */
fun buildUpdateNow(): StringResource = StringResource(
    id = "string:update_now",
    key = "update_now",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 35145L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 29417L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 33063L,
            size = 38L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 29241L,
            size = 38L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 41641L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 30295L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 41597L,
            size = 54L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 32649L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 25559L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 28250L,
            size = 34L,
        ),
    ),
)

/**
 * Ten items. In every file this entry follows update_required_text. In the default file, 28285
 * plus 132 plus 1 gives 28418, its offset. In ar, 35188 plus 168 plus 1 gives 35357. Moving either
 * builder's text changes the other's offsets.
 */
fun buildUpdateRequired(): StringResource = StringResource(
    id = "string:update_required",
    key = "update_required",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 35357L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 29625L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 33255L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 29405L,
            size = 59L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 41929L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 30475L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 41873L,
            size = 71L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 32821L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 25711L,
            size = 39L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 28418L,
            size = 43L,
        ),
    ),
)

/**
 * Ten items with long ranges: ru is 228 bytes and uk 220. Worked check: 41700 plus 228 ends before
 * 41928, and update_required's ru entry starts at 41929. The zh item is the shortest at 116 bytes.
 */
fun buildUpdateRequiredText(): StringResource = StringResource(
    id = "string:update_required_text",
    key = "update_required_text",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 35188L,
            size = 168L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 29460L,
            size = 164L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 33102L,
            size = 152L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 29280L,
            size = 124L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 41700L,
            size = 228L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 30338L,
            size = 136L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 41652L,
            size = 220L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 32692L,
            size = 128L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 25594L,
            size = 116L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 28285L,
            size = 132L,
        ),
    ),
)

/**
 * Ten items, the largest in this part of each file. The ru range is 42005 plus 472, ending before
 * 42477, and the title's ru entry starts at 42478. The default item is 264 bytes at 28462.
 */
fun buildUpgradedShopRequestFolderMessage(): StringResource = StringResource(
    id = "string:upgraded_shop_request_folder_message",
    key = "upgraded_shop_request_folder_message",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 35409L,
            size = 336L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 29681L,
            size = 284L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 33307L,
            size = 372L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 29465L,
            size = 276L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 42005L,
            size = 472L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 30527L,
            size = 284L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 41945L,
            size = 452L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 32877L,
            size = 368L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 25751L,
            size = 268L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 28462L,
            size = 264L,
        ),
    ),
)

/**
 * Ten items. The ja range is 33680 plus 130, ending before 33810, and user_avatar's ja entry
 * starts at 33811. The default item, 86 bytes, is smaller than every translation.
 */
fun buildUpgradedShopRequestFolderTitle(): StringResource = StringResource(
    id = "string:upgraded_shop_request_folder_title",
    key = "upgraded_shop_request_folder_title",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 35746L,
            size = 102L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 29966L,
            size = 98L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 33680L,
            size = 130L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 29742L,
            size = 98L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 42478L,
            size = 134L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 30812L,
            size = 102L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 42398L,
            size = 126L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 33246L,
            size = 114L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26020L,
            size = 90L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 28727L,
            size = 86L,
        ),
    ),
)

/**
 * Ten items. The default range is 28814 plus 35, ending before 28849, and user_busy_full's default
 * entry starts at 28850. zh shares the 35-byte size.
 */
fun buildUserAvatar(): StringResource = StringResource(
    id = "string:user_avatar",
    key = "user_avatar",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 35849L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 30065L,
            size = 43L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 33811L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 29841L,
            size = 43L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 42613L,
            size = 71L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 30915L,
            size = 47L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 42525L,
            size = 67L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 33361L,
            size = 67L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26111L,
            size = 35L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 28814L,
            size = 35L,
        ),
    ),
)

/**
 * Ten items whose sizes match buildUserBusyText locale for locale (ar 138, ru 194, default 110).
 * The offsets differ: ar 35905 plus 138 ends before 36043, and user_busy_text's ar entry starts at
 * 36044, so the two resolve to neighbouring ranges.
 */
fun buildUserBusyFull(): StringResource = StringResource(
    id = "string:user_busy_full",
    key = "user_busy_full",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 35905L,
            size = 138L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 30109L,
            size = 122L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 33863L,
            size = 126L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 29885L,
            size = 126L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 42685L,
            size = 194L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 30963L,
            size = 126L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 42593L,
            size = 190L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 33429L,
            size = 118L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26147L,
            size = 86L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 28850L,
            size = 110L,
        ),
    ),
)

/**
 * Ten items that follow user_busy_full in every file. The default range is 28961 plus 110, ending
 * before 29071. The next default entry, at 29072, is user_following_you, which has no
 * translations.
 */
fun buildUserBusyText(): StringResource = StringResource(
    id = "string:user_busy_text",
    key = "user_busy_text",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 36044L,
            size = 138L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 30232L,
            size = 122L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 33990L,
            size = 126L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 30012L,
            size = 126L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 42880L,
            size = 194L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 31090L,
            size = 126L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 42784L,
            size = 190L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 33548L,
            size = 118L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26234L,
            size = 86L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 28961L,
            size = 110L,
        ),
    ),
)

/**
 * Only the unqualified default item is listed, so there is nothing for a language qualifier to
 * match and every locale ends up on this one range. It spans 29072 plus 62, ending before 29134;
 * user_is_busy's default entry starts at 29135.
 */
fun buildUserFollowingYou(): StringResource = StringResource(
    id = "string:user_following_you",
    key = "user_following_you",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 29072L,
            size = 62L,
        ),
    ),
)

/**
 * Ten items. The zh range is 26321 plus 36, ending before 26357, and currently_unavailable's zh
 * entry starts at 26358. zh and default share 36 bytes.
 */
fun buildUserIsBusy(): StringResource = StringResource(
    id = "string:user_is_busy",
    key = "user_is_busy",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 36183L,
            size = 56L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 30355L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 34117L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 30139L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 43075L,
            size = 68L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 31217L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 42975L,
            size = 72L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 33667L,
            size = 56L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26321L,
            size = 36L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 29135L,
            size = 36L,
        ),
    ),
)

/**
 * Ten items. The default range is 29172 plus 77, ending before 29249. The next default entry, at
 * 29250, belongs to the default-only premium-message resource.
 */
fun buildUserIsCurrentlyUnavailable(): StringResource = StringResource(
    id = "string:user_is_currently_unavailable",
    key = "user_is_currently_unavailable",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 36240L,
            size = 81L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 30408L,
            size = 85L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 34162L,
            size = 85L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 30192L,
            size = 85L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 43144L,
            size = 89L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 31266L,
            size = 77L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 43048L,
            size = 93L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 33724L,
            size = 81L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26358L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 29172L,
            size = 77L,
        ),
    ),
)

/**
 * A single unqualified item, 81 bytes at 29250, so all locales use it. It ends before 29331, and
 * user_unavailable_full's default entry starts at 29332.
 */
fun buildUserSentYouPremiumMessage(): StringResource = StringResource(
    id = "string:user_sent_you_premium_message",
    key = "user_sent_you_premium_message",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 29250L,
            size = 81L,
        ),
    ),
)

/**
 * Ten items. The tr range is 31344 plus 69, ending before 31413, and username's tr entry starts at
 * 31414. es, ja and pt are all 77 bytes.
 */
fun buildUserUnavailableFull(): StringResource = StringResource(
    id = "string:user_unavailable_full",
    key = "user_unavailable_full",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 36322L,
            size = 73L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 30494L,
            size = 77L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 34248L,
            size = 77L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 30278L,
            size = 77L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 43234L,
            size = 81L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 31344L,
            size = 69L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 43142L,
            size = 85L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 33806L,
            size = 73L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26424L,
            size = 57L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 29332L,
            size = 69L,
        ),
    ),
)

/**
 * Ten items. The uk range is 43228 plus 56, ending before 43284. The next uk entry, at 43285, is
 * using_vpn_text, which in the files comes before using_vpn.
 */
fun buildUsername(): StringResource = StringResource(
    id = "string:username",
    key = "username",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 36396L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 30572L,
            size = 40L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 34326L,
            size = 36L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 30356L,
            size = 40L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 43316L,
            size = 60L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 31414L,
            size = 40L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 43228L,
            size = 56L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 33880L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26482L,
            size = 28L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 29402L,
            size = 28L,
        ),
    ),
)

/**
 * Ten items, each placed after using_vpn_text. In ar, 36445 plus 250 plus 1 gives 36696, this
 * offset. The vi range here is 34112 plus 101, ending before 34213, and
 * verification_example_photo's vi entry starts at 34214.
 */
fun buildUsingVpn(): StringResource = StringResource(
    id = "string:using_vpn",
    key = "using_vpn",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 36696L,
            size = 85L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 30804L,
            size = 81L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 34566L,
            size = 69L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 30584L,
            size = 73L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 43732L,
            size = 129L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 31654L,
            size = 69L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 43624L,
            size = 125L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 34112L,
            size = 101L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26650L,
            size = 49L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 29614L,
            size = 65L,
        ),
    ),
)

/**
 * Ten items with long ranges, up to 354 bytes for ru. Worked check: 43377 plus 354 ends before
 * 43731, and using_vpn's ru entry starts at 43732. The default item is 182 bytes at 29431.
 */
fun buildUsingVpnText(): StringResource = StringResource(
    id = "string:using_vpn_text",
    key = "using_vpn_text",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 36445L,
            size = 250L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 30613L,
            size = 190L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 34363L,
            size = 202L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 30397L,
            size = 186L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 43377L,
            size = 354L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 31455L,
            size = 198L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 43285L,
            size = 338L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 33925L,
            size = 186L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26511L,
            size = 138L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 29431L,
            size = 182L,
        ),
    ),
)

/**
 * Ten items. The pt range is 30658 plus 78, ending before 30736, and the instructions' pt entry
 * starts at 30737. uk is the widest at 102 bytes.
 */
fun buildVerificationExamplePhoto(): StringResource = StringResource(
    id = "string:verification_example_photo",
    key = "verification_example_photo",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 36782L,
            size = 74L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 30886L,
            size = 78L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 34636L,
            size = 70L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 30658L,
            size = 78L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 43862L,
            size = 94L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 31724L,
            size = 74L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 43750L,
            size = 102L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 34214L,
            size = 66L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26700L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 29680L,
            size = 70L,
        ),
    ),
)

/**
 * Ten items. The ar range is 36857 plus 173, ending before 37030, and verification_photo's ar
 * entry starts at 37031. ru and uk are both 225 bytes.
 */
fun buildVerificationInstructions(): StringResource = StringResource(
    id = "string:verification_instructions",
    key = "verification_instructions",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 36857L,
            size = 173L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 30965L,
            size = 157L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 34707L,
            size = 185L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 30737L,
            size = 165L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 43957L,
            size = 225L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 31799L,
            size = 165L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 43853L,
            size = 225L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 34281L,
            size = 153L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26759L,
            size = 109L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 29751L,
            size = 133L,
        ),
    ),
)

/**
 * Ten items. The ru range is 44183 plus 78, ending before 44261, and the two-selfies ru entry
 * starts at 44262. es, pt and tr are each 62 bytes.
 */
fun buildVerificationPhoto(): StringResource = StringResource(
    id = "string:verification_photo",
    key = "verification_photo",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37031L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31123L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 34893L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 30903L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 44183L,
            size = 78L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 31965L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44079L,
            size = 78L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 34435L,
            size = 54L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26869L,
            size = 50L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 29885L,
            size = 58L,
        ),
    ),
)

/**
 * Ten items. The zh range is 26920 plus 82, ending before 27002, and video_call's zh entry starts
 * at 27003. uk at 130 bytes is the largest.
 */
fun buildVerifyYourselfWith2Selfies(): StringResource = StringResource(
    id = "string:verify_yourself_with_2_selfies",
    key = "verify_yourself_with_2_selfies",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37090L,
            size = 122L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31186L,
            size = 74L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 34952L,
            size = 86L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 30966L,
            size = 74L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 44262L,
            size = 122L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32028L,
            size = 90L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44158L,
            size = 130L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 34490L,
            size = 98L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 26920L,
            size = 82L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 29944L,
            size = 78L,
        ),
    ),
)

/**
 * Ten items whose sizes equal video_chat's for every locale (ar 46, es 30, ru 42, default 34). The
 * tr range is 32119 plus 46, ending before 32165, and video_chat's tr entry starts at 32166.
 */
fun buildVideoCall(): StringResource = StringResource(
    id = "string:video_call",
    key = "video_call",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37213L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31261L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35039L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31041L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 44385L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32119L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44289L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 34589L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27003L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30023L,
            size = 34L,
        ),
    ),
)

/**
 * Ten items. The default range is 30058 plus 34, ending before 30092. The next default entry, at
 * 30093, is video_gaming rather than video, even though buildVideo is declared first.
 */
fun buildVideoChat(): StringResource = StringResource(
    id = "string:video_chat",
    key = "video_chat",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37260L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31292L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35086L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31072L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 44428L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32166L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44332L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 34636L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27038L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30058L,
            size = 34L,
        ),
    ),
)

/**
 * Ten items placed after video_gaming. In ar, 37307 plus 48 plus 1 gives 37356. In the default
 * file the 26-byte video_mode entry sits in between: 30130 plus 26 plus 1 gives 30157. This range
 * ends before 30178, where the first vip benefit entry starts at 30179.
 */
fun buildVideo(): StringResource = StringResource(
    id = "string:video",
    key = "video",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37356L,
            size = 29L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31360L,
            size = 21L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35166L,
            size = 21L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31140L,
            size = 21L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 44516L,
            size = 29L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32254L,
            size = 21L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44420L,
            size = 29L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 34736L,
            size = 21L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27110L,
            size = 21L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30157L,
            size = 21L,
        ),
    ),
)

/**
 * Ten items. The ru range is 44471 plus 44, ending before 44515, and video's ru entry starts at
 * 44516. In the default file, 30093 plus 36 ends before 30129, and video_mode follows at 30130.
 */
fun buildVideoGaming(): StringResource = StringResource(
    id = "string:video_gaming",
    key = "video_gaming",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37307L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31323L,
            size = 36L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35133L,
            size = 32L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31103L,
            size = 36L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 44471L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32213L,
            size = 40L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44375L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 34683L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27073L,
            size = 36L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30093L,
            size = 36L,
        ),
    ),
)

/**
 * One unqualified item, 30130 plus 26, ending before 30156. Every locale reads it, and video's
 * default entry follows at 30157.
 */
fun buildVideoMode(): StringResource = StringResource(
    id = "string:video_mode",
    key = "video_mode",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30130L,
            size = 26L,
        ),
    ),
)

/**
 * A single default item. 30179 plus 67 ends before 30246, and the club benefit starts at 30247.
 * The vip builders that follow are laid out back to back in the default file.
 */
fun buildVipBenefitsDialogBenefitBonusCoins(): StringResource = StringResource(
    id = "string:vip_benefits_dialog_benefit_bonus_coins",
    key = "vip_benefits_dialog_benefit_bonus_coins",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30179L,
            size = 67L,
        ),
    ),
)

/**
 * One default item: 30247 plus 52, ending before 30299. The premium-support benefit starts at
 * 30300.
 */
fun buildVipBenefitsDialogBenefitClub(): StringResource = StringResource(
    id = "string:vip_benefits_dialog_benefit_club",
    key = "vip_benefits_dialog_benefit_club",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30247L,
            size = 52L,
        ),
    ),
)

/**
 * One default item: 30300 plus 71, ending before 30371. The dialog body starts at 30372.
 */
fun buildVipBenefitsDialogBenefitPremiumSupport(): StringResource = StringResource(
    id = "string:vip_benefits_dialog_benefit_premium_support",
    key = "vip_benefits_dialog_benefit_premium_support",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30300L,
            size = 71L,
        ),
    ),
)

/**
 * One default item of 200 bytes: 30372 plus 200, ending before 30572. The dialog title starts at
 * 30573.
 */
fun buildVipBenefitsDialogText(): StringResource = StringResource(
    id = "string:vip_benefits_dialog_text",
    key = "vip_benefits_dialog_text",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30372L,
            size = 200L,
        ),
    ),
)

/**
 * One default item: 30573 plus 53, ending before 30626. The activated-banner entry starts at
 * 30627.
 */
fun buildVipBenefitsDialogTitle(): StringResource = StringResource(
    id = "string:vip_benefits_dialog_title",
    key = "vip_benefits_dialog_title",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30573L,
            size = 53L,
        ),
    ),
)

/**
 * One default item: 30627 plus 82, ending before 30709. The coins label starts at 30710.
 */
fun buildVipBonusBannerActivated(): StringResource = StringResource(
    id = "string:vip_bonus_banner_activated",
    key = "vip_bonus_banner_activated",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30627L,
            size = 82L,
        ),
    ),
)

/**
 * One default item: 30710 plus 44, ending before 30754. The banner description starts at 30755.
 */
fun buildVipBonusBannerCoinsLabel(): StringResource = StringResource(
    id = "string:vip_bonus_banner_coins_label",
    key = "vip_bonus_banner_coins_label",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30710L,
            size = 44L,
        ),
    ),
)

/**
 * One default item: 30755 plus 100, ending before 30855. The banner title starts at 30856.
 */
fun buildVipBonusBannerDescription(): StringResource = StringResource(
    id = "string:vip_bonus_banner_description",
    key = "vip_bonus_banner_description",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30755L,
            size = 100L,
        ),
    ),
)

/**
 * One default item: 30856 plus 50, ending before 30906. The view entry starts at 30907.
 */
fun buildVipBonusBannerTitle(): StringResource = StringResource(
    id = "string:vip_bonus_banner_title",
    key = "vip_bonus_banner_title",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30856L,
            size = 50L,
        ),
    ),
)

/**
 * One default item: 30907 plus 37, ending before 30944. The become-status entry starts at 30945.
 */
fun buildVipBonusBannerView(): StringResource = StringResource(
    id = "string:vip_bonus_banner_view",
    key = "vip_bonus_banner_view",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30907L,
            size = 37L,
        ),
    ),
)

/**
 * One default item: 30945 plus 49, ending before 30994. The maintain-status entry starts at 30995.
 */
fun buildVipPackageStatusBecome(): StringResource = StringResource(
    id = "string:vip_package_status_become",
    key = "vip_package_status_become",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30945L,
            size = 49L,
        ),
    ),
)

/**
 * One default item: 30995 plus 51, ending before 31046. The release-notes button starts at 31047.
 */
fun buildVipPackageStatusMaintain(): StringResource = StringResource(
    id = "string:vip_package_status_maintain",
    key = "vip_package_status_maintain",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 30995L,
            size = 51L,
        ),
    ),
)

/**
 * One default item: 31047 plus 48, ending before 31095. The release-notes message starts at 31096.
 */
fun buildVipReleaseNotesButton(): StringResource = StringResource(
    id = "string:vip_release_notes_button",
    key = "vip_release_notes_button",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31047L,
            size = 48L,
        ),
    ),
)

/**
 * One default item of 197 bytes: 31096 plus 197, ending before 31293. The release-notes title
 * starts at 31294.
 */
fun buildVipReleaseNotesMessage(): StringResource = StringResource(
    id = "string:vip_release_notes_message",
    key = "vip_release_notes_message",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31096L,
            size = 197L,
        ),
    ),
)

/**
 * One default item: 31294 plus 55, ending before 31349. The support chat name starts at 31350.
 */
fun buildVipReleaseNotesTitle(): StringResource = StringResource(
    id = "string:vip_release_notes_title",
    key = "vip_release_notes_title",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31294L,
            size = 55L,
        ),
    ),
)

/**
 * One default item: 31350 plus 45, ending before 31395. vip_title starts at 31396.
 */
fun buildVipSupportChatName(): StringResource = StringResource(
    id = "string:vip_support_chat_name",
    key = "vip_support_chat_name",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31350L,
            size = 45L,
        ),
    ),
)

/**
 * One default item of 21 bytes: 31396 plus 21, ending before 31417. The welcome message starts at
 * 31418.
 */
fun buildVipTitle(): StringResource = StringResource(
    id = "string:vip_title",
    key = "vip_title",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31396L,
            size = 21L,
        ),
    ),
)

/**
 * One default item: 31418 plus 167, ending before 31585. The welcome title starts at 31586.
 */
fun buildVipWelcomeBottomsheetMessage(): StringResource = StringResource(
    id = "string:vip_welcome_bottomsheet_message",
    key = "vip_welcome_bottomsheet_message",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31418L,
            size = 167L,
        ),
    ),
)

/**
 * One default item: 31586 plus 69, ending before 31655. The default file then continues with
 * waiting_for_accept at 31656, which has translations again.
 */
fun buildVipWelcomeBottomsheetTitle(): StringResource = StringResource(
    id = "string:vip_welcome_bottomsheet_title",
    key = "vip_welcome_bottomsheet_title",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31586L,
            size = 69L,
        ),
    ),
)

/**
 * Back to ten items. In ar this entry follows video: 37356 plus 29 plus 1 gives 37386. The vi
 * range is 34758 plus 62, ending before 34820, and the public-call warning's vi entry starts at
 * 34821.
 */
fun buildWaitingForAccept(): StringResource = StringResource(
    id = "string:waiting_for_accept",
    key = "waiting_for_accept",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37386L,
            size = 66L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31382L,
            size = 54L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35188L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31162L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 44546L,
            size = 70L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32276L,
            size = 50L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44450L,
            size = 78L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 34758L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27132L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31656L,
            size = 50L,
        ),
    ),
)

/**
 * Ten items. The es range is 31437 plus 95, ending before 31532, and watching_tv_shows' es entry
 * starts at 31533. ru at 111 bytes is the largest.
 */
fun buildWarningThisIsPublicCall(): StringResource = StringResource(
    id = "string:warning_this_is_public_call",
    key = "warning_this_is_public_call",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37453L,
            size = 91L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31437L,
            size = 95L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35231L,
            size = 83L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31221L,
            size = 87L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 44617L,
            size = 111L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32327L,
            size = 83L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44529L,
            size = 103L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 34821L,
            size = 99L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27175L,
            size = 71L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31707L,
            size = 75L,
        ),
    ),
)

/**
 * Ten items. The uk range is 44633 plus 69, ending before 44702, and we_are_sorry's uk entry
 * starts at 44703. The tr item is the smallest at 41 bytes, apart from zh at 33.
 */
fun buildWatchingTvShows(): StringResource = StringResource(
    id = "string:watching_tv_shows",
    key = "watching_tv_shows",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37545L,
            size = 81L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31533L,
            size = 53L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35315L,
            size = 61L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31309L,
            size = 57L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 44729L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32411L,
            size = 41L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44633L,
            size = 69L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 34921L,
            size = 57L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27247L,
            size = 33L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31783L,
            size = 49L,
        ),
    ),
)

/**
 * Ten items. The ja range is 35377 plus 52, ending before 35429, and weak_network_signal's ja
 * entry starts at 35430. ru, uk and vi are all 48 bytes.
 */
fun buildWeAreSorry(): StringResource = StringResource(
    id = "string:we_are_sorry",
    key = "we_are_sorry",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37627L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31587L,
            size = 36L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35377L,
            size = 52L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31367L,
            size = 44L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 44795L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32453L,
            size = 36L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44703L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 34979L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27281L,
            size = 32L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31833L,
            size = 36L,
        ),
    ),
)

/**
 * Ten items. The default range is 31870 plus 55, ending before 31925, and weekly's default entry
 * starts at 31926. uk is the widest at 83 bytes.
 */
fun buildWeakNetworkSignal(): StringResource = StringResource(
    id = "string:weak_network_signal",
    key = "weak_network_signal",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37672L,
            size = 67L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31624L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35430L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31412L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 44844L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32490L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44752L,
            size = 83L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 35028L,
            size = 59L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27314L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31870L,
            size = 55L,
        ),
    ),
)

/**
 * Ten items. The ru range is 44920 plus 46, ending before 44966, and the gender question's ru
 * entry starts at 44967. The ja item is just 18 bytes.
 */
fun buildWeekly(): StringResource = StringResource(
    id = "string:weekly",
    key = "weekly",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37740L,
            size = 38L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31680L,
            size = 26L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35506L,
            size = 18L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31468L,
            size = 26L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 44920L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32542L,
            size = 26L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44836L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 35088L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27366L,
            size = 22L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31926L,
            size = 22L,
        ),
    ),
)

/**
 * Ten items. The zh range is 27389 plus 51, ending before 27440, and the name question's zh entry
 * starts at 27441. vi is the widest at 71 bytes.
 */
fun buildWhatIsYourGender(): StringResource = StringResource(
    id = "string:what_is_your_gender",
    key = "what_is_your_gender",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37779L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31707L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35525L,
            size = 43L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31495L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 44967L,
            size = 63L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32569L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44871L,
            size = 63L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 35119L,
            size = 71L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27389L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 31949L,
            size = 55L,
        ),
    ),
)

/**
 * Ten items. The tr range is 32621 plus 45, ending before 32666, and what_was_confusing_you's tr
 * entry starts at 32667. ru, uk and vi share 57 bytes.
 */
fun buildWhatIsYourName(): StringResource = StringResource(
    id = "string:what_is_your_name",
    key = "what_is_your_name",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37831L,
            size = 45L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31763L,
            size = 53L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35569L,
            size = 45L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31551L,
            size = 49L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 45031L,
            size = 57L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32621L,
            size = 45L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44935L,
            size = 57L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 35191L,
            size = 57L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27441L,
            size = 49L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 32005L,
            size = 49L,
        ),
    ),
)

/**
 * Ten items. The pt range is 31601 plus 70, ending before 31671, and wine_time's pt entry starts
 * at 31672. ja is the widest at 86 bytes.
 */
fun buildWhatWasConfusingYou(): StringResource = StringResource(
    id = "string:what_was_confusing_you",
    key = "what_was_confusing_you",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37877L,
            size = 66L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31817L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35615L,
            size = 86L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31601L,
            size = 70L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 45089L,
            size = 70L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32667L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 44993L,
            size = 74L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 35249L,
            size = 82L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27491L,
            size = 70L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 32055L,
            size = 62L,
        ),
    ),
)

/**
 * Ten items. The ar range is 37944 plus 45, ending before 37989, and women's ar entry starts at
 * 37990. The default item is 29 bytes, below every translation.
 */
fun buildWineTime(): StringResource = StringResource(
    id = "string:wine_time",
    key = "wine_time",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37944L,
            size = 45L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31876L,
            size = 33L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35702L,
            size = 41L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31672L,
            size = 37L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 45160L,
            size = 45L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32726L,
            size = 37L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 45068L,
            size = 37L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 35332L,
            size = 49L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27562L,
            size = 33L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 32118L,
            size = 29L,
        ),
    ),
)

/**
 * Ten items. The vi range is 35382 plus 21, ending before 35403, and yoga's vi entry starts at
 * 35404. Sizes are 21, 25 or 29 bytes.
 */
fun buildWomen(): StringResource = StringResource(
    id = "string:women",
    key = "women",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 37990L,
            size = 25L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31910L,
            size = 25L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35744L,
            size = 21L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31710L,
            size = 25L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 45206L,
            size = 29L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32764L,
            size = 25L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 45106L,
            size = 29L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 35382L,
            size = 21L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27596L,
            size = 21L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 32148L,
            size = 21L,
        ),
    ),
)

/**
 * Ten items. The default range is 32170 plus 20, ending before 32190, and
 * you_can_earn_match_rewards' default entry starts at 32191. Every item is either 20 or 24 bytes.
 */
fun buildYoga(): StringResource = StringResource(
    id = "string:yoga",
    key = "yoga",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 38016L,
            size = 24L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31936L,
            size = 20L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35766L,
            size = 20L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31736L,
            size = 20L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 45236L,
            size = 24L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32790L,
            size = 20L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 45136L,
            size = 24L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 35404L,
            size = 20L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27618L,
            size = 20L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 32170L,
            size = 20L,
        ),
    ),
)

/**
 * Ten items. The uk range is 45161 plus 362, ending before 45523, and
 * you_can_still_enjoy_matching's uk entry starts at 45524. zh and default are both 174 bytes.
 */
fun buildYouCanEarnMatchRewards(): StringResource = StringResource(
    id = "string:you_can_earn_match_rewards",
    key = "you_can_earn_match_rewards",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 38041L,
            size = 302L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 31957L,
            size = 210L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 35787L,
            size = 218L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31757L,
            size = 214L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 45261L,
            size = 350L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 32811L,
            size = 206L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 45161L,
            size = 362L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 35425L,
            size = 290L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27639L,
            size = 174L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 32191L,
            size = 174L,
        ),
    ),
)

/**
 * Ten items with the largest ranges in the file, ru at 656 bytes. Worked check: 45612 plus 656
 * ends before 46268, and you_can_try_luck's ru entry starts at 46269. zh, the smallest, is 252
 * bytes.
 */
fun buildYouCanStillEnjoyMatching(): StringResource = StringResource(
    id = "string:you_can_still_enjoy_matching",
    key = "you_can_still_enjoy_matching",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 38344L,
            size = 508L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 32168L,
            size = 340L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 36006L,
            size = 344L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 31972L,
            size = 356L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 45612L,
            size = 656L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 33018L,
            size = 372L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 45524L,
            size = 620L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 35716L,
            size = 480L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 27814L,
            size = 252L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 32366L,
            size = 320L,
        ),
    ),
)

/**
 * Ten items, each exactly 5 bytes shorter than the matching you_can_try_your_luck item (ar 108
 * against 113, default 76 against 81). The es range is 32509 plus 76, ending before 32585, and
 * that entry starts at 32586.
 */
fun buildYouCanTryLuck(): StringResource = StringResource(
    id = "string:you_can_try_luck",
    key = "you_can_try_luck",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 38853L,
            size = 108L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 32509L,
            size = 76L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 36351L,
            size = 84L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 32329L,
            size = 88L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 46269L,
            size = 156L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 33391L,
            size = 96L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 46145L,
            size = 148L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 36197L,
            size = 104L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28067L,
            size = 60L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 32687L,
            size = 76L,
        ),
    ),
)

/**
 * Ten items. The ja range is 36436 plus 89, ending before 36525, and the follow-before-video-chat
 * ja entry starts at 36526. ru is the widest at 161 bytes.
 */
fun buildYouCanTryYourLuck(): StringResource = StringResource(
    id = "string:you_can_try_your_luck",
    key = "you_can_try_your_luck",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 38962L,
            size = 113L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 32586L,
            size = 81L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 36436L,
            size = 89L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 32418L,
            size = 93L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 46426L,
            size = 161L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 33488L,
            size = 101L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 46294L,
            size = 153L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 36302L,
            size = 109L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28128L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 32764L,
            size = 81L,
        ),
    ),
)

/**
 * Ten items. The ar range is 39076 plus 179, ending before 39255, and you_dont_have_fans' ar entry
 * starts at 39256. uk, at 239 bytes, is the largest.
 */
fun buildYouCanVideoChatOnlyAfterFollowing(): StringResource = StringResource(
    id = "string:you_can_video_chat_only_after_following",
    key = "you_can_video_chat_only_after_following",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 39076L,
            size = 179L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 32668L,
            size = 123L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 36526L,
            size = 139L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 32512L,
            size = 135L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 46588L,
            size = 227L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 33590L,
            size = 167L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 46448L,
            size = 239L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 36412L,
            size = 151L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28194L,
            size = 99L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 32846L,
            size = 127L,
        ),
    ),
)

/**
 * Ten items. The default range is 32974 plus 58, ending before 33032, and the temporary-ban
 * default entry starts at 33033. uk is the widest at 98 bytes.
 */
fun buildYouDontHaveFans(): StringResource = StringResource(
    id = "string:you_dont_have_fans",
    key = "you_dont_have_fans",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 39256L,
            size = 70L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 32792L,
            size = 50L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 36666L,
            size = 66L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 32648L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 46816L,
            size = 90L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 33758L,
            size = 58L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 46688L,
            size = 98L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 36564L,
            size = 74L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28294L,
            size = 50L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 32974L,
            size = 58L,
        ),
    ),
)

/**
 * Ten items. The ru range is 46907 plus 117, ending before 47024, and you_have_earned_points' ru
 * entry starts at 47025. uk is 129 bytes, the largest.
 */
fun buildYouGotTemporaryBan(): StringResource = StringResource(
    id = "string:you_got_temporary_ban",
    key = "you_got_temporary_ban",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 39327L,
            size = 113L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 32843L,
            size = 109L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 36733L,
            size = 97L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 32711L,
            size = 101L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 46907L,
            size = 117L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 33817L,
            size = 77L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 46787L,
            size = 129L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 36639L,
            size = 97L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28345L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33033L,
            size = 69L,
        ),
    ),
)

/**
 * Ten items. The vi range is 36737 plus 82, ending before 36819, and you_missed_this_match's vi
 * entry starts at 36820. ru is the widest at 90 bytes.
 */
fun buildYouHaveEarnedPoints(): StringResource = StringResource(
    id = "string:you_have_earned_points",
    key = "you_have_earned_points",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 39441L,
            size = 70L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 32953L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 36831L,
            size = 78L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 32813L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 47025L,
            size = 90L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 33895L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 46917L,
            size = 82L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 36737L,
            size = 82L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28411L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33103L,
            size = 66L,
        ),
    ),
)

/**
 * Ten items. The zh range is 28474 plus 93, ending before 28567, and you_were_blocked_by's zh
 * entry starts at 28568. ar and ru are both 185 bytes.
 */
fun buildYouMissedThisMatch(): StringResource = StringResource(
    id = "string:you_missed_this_match",
    key = "you_missed_this_match",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 39512L,
            size = 185L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 33016L,
            size = 113L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 36910L,
            size = 129L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 32876L,
            size = 113L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 47116L,
            size = 185L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 33958L,
            size = 117L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 47000L,
            size = 157L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 36820L,
            size = 121L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28474L,
            size = 93L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33170L,
            size = 109L,
        ),
    ),
)

/**
 * Ten items. The pt range is 32990 plus 67, ending before 33057, and you_will_charged_coins' pt
 * entry starts at 33058. ja and ru are 75 bytes.
 */
fun buildYouWereBlockedBy(): StringResource = StringResource(
    id = "string:you_were_blocked_by",
    key = "you_were_blocked_by",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 39698L,
            size = 71L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 33130L,
            size = 67L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 37040L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 32990L,
            size = 67L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 47302L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 34076L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 47158L,
            size = 71L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 36942L,
            size = 71L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28568L,
            size = 55L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33280L,
            size = 59L,
        ),
    ),
)

/**
 * Ten items. The tr range is 34132 plus 78, ending before 34210, and you_will_earn_coins' tr entry
 * starts at 34211. ru at 122 bytes is the largest.
 */
fun buildYouWillChargedCoins(): StringResource = StringResource(
    id = "string:you_will_charged_coins",
    key = "you_will_charged_coins",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 39770L,
            size = 98L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 33198L,
            size = 82L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 37116L,
            size = 94L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 33058L,
            size = 86L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 47378L,
            size = 122L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 34132L,
            size = 78L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 47230L,
            size = 118L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 37014L,
            size = 86L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28624L,
            size = 78L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33340L,
            size = 86L,
        ),
    ),
)

/**
 * Ten items. The default range is 33427 plus 75, ending before 33502, and the default-only
 * you_will_earn_points entry starts at 33503. ru is 127 bytes.
 */
fun buildYouWillEarnCoins(): StringResource = StringResource(
    id = "string:you_will_earn_coins",
    key = "you_will_earn_coins",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 39869L,
            size = 91L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 33281L,
            size = 71L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 37211L,
            size = 83L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 33145L,
            size = 79L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 47501L,
            size = 127L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 34211L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 47349L,
            size = 119L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 37101L,
            size = 91L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28703L,
            size = 71L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33427L,
            size = 75L,
        ),
    ),
)

/**
 * Only the unqualified item, 33503 plus 76, ending before 33579, so every locale resolves here.
 * your_balance's default entry starts at 33580.
 */
fun buildYouWillEarnPoints(): StringResource = StringResource(
    id = "string:you_will_earn_points",
    key = "you_will_earn_points",
    items = setOf(
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33503L,
            size = 76L,
        ),
    ),
)

/**
 * Ten items. The ar range is 39961 plus 36, ending before 39997, and your_email's ar entry starts
 * at 39998. ru, uk and vi share 48 bytes.
 */
fun buildYourBalance(): StringResource = StringResource(
    id = "string:your_balance",
    key = "your_balance",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 39961L,
            size = 36L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 33353L,
            size = 32L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 37295L,
            size = 28L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 33225L,
            size = 32L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 47629L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 34287L,
            size = 32L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 47469L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 37193L,
            size = 48L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28775L,
            size = 36L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33580L,
            size = 36L,
        ),
    ),
)

/**
 * Ten items. The uk range is 47518 plus 34, ending before 47552, and your_income's uk entry starts
 * at 47553. The ar item is the widest at 62 bytes.
 */
fun buildYourEmail(): StringResource = StringResource(
    id = "string:your_email",
    key = "your_email",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 39998L,
            size = 62L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 33386L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 37324L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 33258L,
            size = 30L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 47678L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 34320L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 47518L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 37242L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28812L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33617L,
            size = 34L,
        ),
    ),
)

/**
 * Ten items. The vi range is 37285 plus 51, ending before 37336, and
 * your_information_will_be_safe's vi entry starts at 37337. ja is the smallest at 27 bytes.
 */
fun buildYourIncome(): StringResource = StringResource(
    id = "string:your_income",
    key = "your_income",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 40061L,
            size = 31L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 33417L,
            size = 35L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 37371L,
            size = 27L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 33289L,
            size = 31L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 47713L,
            size = 43L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 34363L,
            size = 31L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 47553L,
            size = 43L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 37285L,
            size = 51L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28847L,
            size = 35L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33652L,
            size = 35L,
        ),
    ),
)

/**
 * Ten items. The es range is 33453 plus 105, ending before 33558. The next es entry is
 * your_password at 33559, because your_login has no es item. In ja, 37399 plus 141 ends before
 * 37540, and your_login's ja entry starts at 37541.
 */
fun buildYourInformationWillBeSafe(): StringResource = StringResource(
    id = "string:your_information_will_be_safe",
    key = "your_information_will_be_safe",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 40093L,
            size = 125L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 33453L,
            size = 105L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 37399L,
            size = 141L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 33321L,
            size = 109L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 47757L,
            size = 169L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 34395L,
            size = 129L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 47597L,
            size = 153L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 37337L,
            size = 121L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28883L,
            size = 109L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33688L,
            size = 109L,
        ),
    ),
)

// Only some locales translate this entry; the rest get the default-locale item.
fun buildYourLogin(): StringResource = StringResource(
    id = "string:your_login",
    key = "your_login",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 37541L,
            size = 38L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 34525L,
            size = 38L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 28993L,
            size = 38L,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 46889L,
            size = 34L,
        ),
    ),
)

/**
 * Ten items. Where your_login has a translation, this entry follows it: in ja, 37541 plus 38 plus
 * 1 gives 37580. Where it does not, it follows your_information_will_be_safe directly: in ar,
 * 40093 plus 125 plus 1 gives 40219.
 */
fun buildYourPassword(): StringResource = StringResource(
    id = "string:your_password",
    key = "your_password",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 40219L,
            size = 49L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 33559L,
            size = 41L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 37580L,
            size = 41L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 33431L,
            size = 33L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 47927L,
            size = 49L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 34564L,
            size = 33L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 47751L,
            size = 49L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 37459L,
            size = 53L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 29032L,
            size = 37L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33798L,
            size = 41L,
        ),
    ),
)

/**
 * Ten items. The ru range is 47977 plus 61, ending before 48038, and youre_in_guest_mode's ru
 * entry starts at 48039. vi is the widest at 77 bytes.
 */
fun buildYoureBackOnline(): StringResource = StringResource(
    id = "string:youre_back_online",
    key = "youre_back_online",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 40269L,
            size = 85L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 33601L,
            size = 61L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 37622L,
            size = 69L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 33465L,
            size = 61L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 47977L,
            size = 61L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 34598L,
            size = 57L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 47801L,
            size = 65L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 37513L,
            size = 77L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 29070L,
            size = 49L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33840L,
            size = 49L,
        ),
    ),
)

/**
 * Ten items. The pt range is 33527 plus 67, ending before 33594, and
 * youre_out_of_daily_match_rewards' pt entry starts at 33595. uk is the widest at 83 bytes.
 */
fun buildYoureInGuestMode(): StringResource = StringResource(
    id = "string:youre_in_guest_mode",
    key = "youre_in_guest_mode",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 40355L,
            size = 67L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 33663L,
            size = 59L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 37692L,
            size = 59L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 33527L,
            size = 67L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 48039L,
            size = 79L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 34656L,
            size = 59L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 47867L,
            size = 83L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 37591L,
            size = 75L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 29120L,
            size = 63L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33890L,
            size = 55L,
        ),
    ),
)

/**
 * Ten items. The uk range is 47951 plus 152, ending before 48103, and zen_seeker's uk entry starts
 * at 48104. ru is 156 bytes and zh 80.
 */
fun buildYoureOutOfDailyMatchRewards(): StringResource = StringResource(
    id = "string:youre_out_of_daily_match_rewards",
    key = "youre_out_of_daily_match_rewards",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 40423L,
            size = 120L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 33723L,
            size = 108L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 37752L,
            size = 112L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 33595L,
            size = 112L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 48119L,
            size = 156L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 34716L,
            size = 96L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 47951L,
            size = 152L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 37667L,
            size = 120L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 29184L,
            size = 80L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 33946L,
            size = 88L,
        ),
    ),
)

/**
 * Ten items, the last builder in the file. The default range is 34035 plus 34, ending before
 * 34069, and the ru range is 48276 plus 54, ending before 48330. The vi item, 66 bytes, is its
 * largest.
 */
fun buildZenSeeker(): StringResource = StringResource(
    id = "string:zen_seeker",
    key = "zen_seeker",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 40544L,
            size = 50L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 33832L,
            size = 38L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 37865L,
            size = 42L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 33708L,
            size = 38L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 48276L,
            size = 54L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 34813L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 48104L,
            size = 46L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 37788L,
            size = 66L,
        ),
        ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 29265L,
            size = 34L,
        ),
        ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 34035L,
            size = 34L,
        ),
    ),
)
