/*
 * Builds string-resource descriptors. Each StringResource carries an id, a key and a set of items,
 * and each item pairs a language qualifier set (empty for the unqualified entry) with a
 * strings.commonMain.cvr path, an offset and a size. Builder functions create a new descriptor on
 * every call. Lazy slots, `by lazy` properties and lazyResource fields wrap those builders, so the
 * first read builds the descriptor and later reads reuse it. Extension properties and resolve
 * functions on Res.string or StringKeys.ResourceScope read a wrapper, which calls a builder.
 * Several keys have more than one wrapper over one builder, and each wrapper holds its own
 * instance.
 */
package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.ExperimentalResourceApi

// Lazily built string resources, ordered by resource key, and the builders for the first group of them.
@OptIn(InternalResourceApi::class)
object StringResources {
    /**
     * Aliases Res.string inside this object. The extension receivers written
     * StringKeys.ResourceScope name a member of StringKeys, not this alias. Editing the alias
     * therefore does not change which receiver those functions and properties take.
     */
    typealias ResourceScope = Res.string

    /**
     * The lambda reads close_ukrainian, a `by lazy` property further down. The first .value here
     * forces that property, and both then refer to one StringResource. Creating a Lazy only stores
     * its lambda, which is why a slot may name a property declared after it. The slots for
     * coin_shop, coins, community_rules_accept_disclaimer, community_rules_agree,
     * delete_for_me_only, dog_person, done and the dont_* keys are wired the same way.
     */
    val closeUkrainianSlot: Lazy<StringResource> = lazy { close_ukrainian }
    /**
     * The top-level Res.string.coin_shop reads the coin_shop property directly. Once either path
     * has been read, this slot and that extension return the same object.
     */
    val coinShopSlot: Lazy<StringResource> = lazy { coin_shop }
    val coinsSlot: Lazy<StringResource> = lazy { coins }
    /**
     * Calls the communityRules() builder on the first .value and keeps the result, so every later
     * .value returns that same object. Kotlin's lazy defaults to the synchronized mode, so
     * concurrent first reads still run the builder once for this slot.
     */
    val communityRulesSlot: Lazy<StringResource> = lazy { communityRules() }
    /**
     * The top-level Res.string.community_rules_accept_disclaimer reads the same `by lazy`
     * property, so it and this slot share one descriptor.
     */
    val communityRulesAcceptDisclaimerSlot: Lazy<StringResource> = lazy { community_rules_accept_disclaimer }
    val communityRulesAgreeSlot: Lazy<StringResource> = lazy { community_rules_agree }
    val communityRulesDisagreeSlot: Lazy<StringResource> = lazy { communityRulesDisagree() }
    val communityRulesFullDetailsPrefixSlot: Lazy<StringResource> = lazy { communityRulesFullDetailsPrefix() }
    val communityRulesIntroSlot: Lazy<StringResource> = lazy { communityRulesIntro() }
    /**
     * The builder behind this slot is named communityRulesBulliesOrHateSpeech, but the key it
     * produces is community_rules_item_bullying_or_hate_speech. Match this slot to its .cvr
     * entries by the key, not by the function name.
     */
    val communityRulesItemBulliesOrHateSpeechSlot: Lazy<StringResource> = lazy { communityRulesBulliesOrHateSpeech() }
    /**
     * The lazyResource field communityRulesIllegalActivities calls the same builder on its own.
     * Reading both this slot and that field runs the builder twice and yields two separate objects
     * with identical contents.
     */
    val communityRulesItemIllegalActivitiesSlot: Lazy<StringResource> = lazy { communityRulesIllegalActivities() }
    /**
     * The lazyResource field communityRulesItemSexuallyExplicit calls the same builder
     * independently, and the result held here stays apart from that field's. The under-18,
     * violent, report-violations and terms-of-service slots pair with their own lazyResource
     * fields in the same way.
     */
    val communityRulesItemSexuallyExplicitSlot: Lazy<StringResource> = lazy { communityRulesItemSexuallyExplicitResource() }
    val communityRulesItemUnder18Slot: Lazy<StringResource> = lazy { communityRulesItemUnder18Resource() }
    val communityRulesItemViolentSlot: Lazy<StringResource> = lazy { communityRulesItemViolentResource() }
    val communityRulesReportViolationsSlot: Lazy<StringResource> = lazy { communityRulesReportViolationsResource() }
    val communityRulesTermsOfServiceSlot: Lazy<StringResource> = lazy { communityRulesTermsOfServiceResource() }
    /**
     * The confirm() builder also feeds the lazyResource field named confirm. This slot's result
     * and the field's result are built separately.
     */
    val confirmSlot: Lazy<StringResource> = lazy { confirm() }
    val confirmAccountDeletionSlot: Lazy<StringResource> = lazy { confirmAccountDeletionBuilder() }
    val confirmPresenceSlot: Lazy<StringResource> = lazy { confirmPresenceInstruction() }
    val connectingSlot: Lazy<StringResource> = lazy { connecting() }
    val connectionSlot: Lazy<StringResource> = lazy { connection() }
    /**
     * connectionMode() lists only the unqualified item. Whatever language is active, the
     * descriptor from this slot has that single entry and no language-specific one.
     */
    val connectionModeSlot: Lazy<StringResource> = lazy { connectionMode() }
    /**
     * connectionModeDescriptionRes, further down, wraps the same builder in its own `by lazy`.
     * That property and this slot hold different instances with identical contents, and
     * resolveConnectionModeDescription returns the property, not this slot.
     */
    val connectionModeDescriptionSlot: Lazy<StringResource> = lazy { connectionModeDescription() }
    val consoleGamingSlot: Lazy<StringResource> = lazy { consoleGaming() }
    /**
     * resolveContactSupportSlot returns this slot's value, so that function and direct reads here
     * share one instance. resolveContactUsSlot does the same for the next slot.
     */
    val contactSupportSlot: Lazy<StringResource> = lazy { buildContactSupport() }
    val contactUsSlot: Lazy<StringResource> = lazy { buildContactUs() }
    /**
     * The builder behind this slot is buildContinueButton, whose key is continue_button.
     */
    val continueSlot: Lazy<StringResource> = lazy { buildContinueButton() }
    val continueWithCountSlot: Lazy<StringResource> = lazy { buildContinueWithCount() }
    /**
     * buildConvertWaiting lists only the unqualified item, at offset 7555, directly after
     * continue_with_count in that file.
     */
    val convertWaitingSlot: Lazy<StringResource> = lazy { buildConvertWaiting() }
    /**
     * The unqualified item of buildCopied lies at 47018, the largest unqualified offset among the
     * keys built in this object.
     */
    val copiedSlot: Lazy<StringResource> = lazy { buildCopied() }
    /**
     * copyStringSlot, declared later with `by lazy`, also calls copyResource().
     * resolveCopyResourceSlot and resolveCopyStringSlot therefore return two distinct objects that
     * carry the same key, copy.
     */
    val copyResourceSlot: Lazy<StringResource> = lazy { copyResource() }
    val copyPoseFromPhotoSlot: Lazy<StringResource> = lazy { copyPoseFromPhotoResource() }
    val copyUserIdSlot: Lazy<StringResource> = lazy { copyUserIdResource() }
    /**
     * Read by the top-level Res.string.createAccount.
     */
    val createAccountSlot: Lazy<StringResource> = lazy { createAccountResource() }
    /**
     * createAccountToStartChattingSlot, further down, wraps the same builder again. The top-level
     * Res.string.createAccountToStartChatting reads that one, not this slot, so the two never
     * share an instance.
     */
    val createAccountChattingSlot: Lazy<StringResource> = lazy { createAccountToStartChattingResource() }
    /**
     * The field createProfileToUnlock also wraps buildCreateProfileToUnlock. The member extension
     * Res.string.create_profile_to_unlock reads that field, while the top-level
     * Res.string.createProfileToUnlock reads this slot, so each path holds its own descriptor.
     */
    val createProfileToUnlockSlot: Lazy<StringResource> = lazy { buildCreateProfileToUnlock() }
    /**
     * Parallel to the creditShop field. The top-level Res.string.creditShop reads this slot, and
     * the member extension Res.string.credit_shop reads the field.
     */
    val creditShopSlot: Lazy<StringResource> = lazy { buildCreditShop() }
    /**
     * crop, cycling, daily and daily free coins split the same way. Each has a Slot here and a
     * plain lazy field further down, and the member extension for each key reads the field.
     * Top-level extensions exist for crop and daily, and they read the Slot.
     */
    val cropSlot: Lazy<StringResource> = lazy { buildCrop() }
    val cyclingSlot: Lazy<StringResource> = lazy { buildCycling() }
    val dailySlot: Lazy<StringResource> = lazy { buildDaily() }
    val dailyFreeCoinsSlot: Lazy<StringResource> = lazy { buildDailyFreeCoins() }
    /**
     * Read through the top-level Res.string.dailyMatchRewards. The debug-menu, decline,
     * decline-call and delete slots below each feed a top-level extension of matching name in the
     * same way.
     */
    val dailyMatchRewardsSlot: Lazy<StringResource> = lazy { createDailyMatchRewards() }
    val dancefloorJunkieSlot: Lazy<StringResource> = lazy { createDancefloorJunkie() }
    val debugMenuSlot: Lazy<StringResource> = lazy { createDebugMenu() }
    val declineSlot: Lazy<StringResource> = lazy { createDecline() }
    val declineCallMissEarningSlot: Lazy<StringResource> = lazy { createDeclineCallMissEarning() }
    val deleteSlot: Lazy<StringResource> = lazy { createDelete() }
    val deleteAccountSlot: Lazy<StringResource> = lazy { createDeleteAccount() }
    val deleteForMeAndUserSlot: Lazy<StringResource> = lazy { createDeleteForMeAndUser() }
    /**
     * The delete_for_me_only property lists a single unqualified item, so this slot yields a
     * descriptor with one entry regardless of language.
     */
    val deleteForMeOnlySlot: Lazy<StringResource> = lazy { delete_for_me_only }
    val dogPersonSlot: Lazy<StringResource> = lazy { dog_person }
    val doneSlot: Lazy<StringResource> = lazy { done }
    val dontAskGiftsSlot: Lazy<StringResource> = lazy { dont_ask_gifts }
    val dontEndCallFirst3MinSlot: Lazy<StringResource> = lazy { dont_end_call_first_3_min }
    /**
     * Like the delete_for_me_only slot, this reads a property that has only the unqualified item.
     */
    val dontShowAgainSlot: Lazy<StringResource> = lazy { dont_show_again }
    val dontStreamAdultSlot: Lazy<StringResource> = lazy { dont_stream_adult }
    val dontTellMoneySlot: Lazy<StringResource> = lazy { dont_tell_money }
    /**
     * In all ten files, the duration_25_seconds entry ends one byte before duration_5_seconds
     * starts. The two slots therefore wrap adjacent entries.
     */
    val durationTwentyFiveSecondsSlot: Lazy<StringResource> = lazy { durationTwentyFiveSeconds() }
    val durationFiveSecondsSlot: Lazy<StringResource> = lazy { durationFiveSeconds() }
    val editSlot: Lazy<StringResource> = lazy { edit() }
    val editProfileSlot: Lazy<StringResource> = lazy { editProfile() }
    val emailCannotBeEmptySlot: Lazy<StringResource> = lazy { emailCannotBeEmpty() }
    val emailNotFoundSlot: Lazy<StringResource> = lazy { emailNotFound() }
    val emailPlaceholderSlot: Lazy<StringResource> = lazy { emailPlaceholderResource() }
    val emptySlot: Lazy<StringResource> = lazy { emptyResource() }
    val enableNotificationsSlot: Lazy<StringResource> = lazy { enableNotificationsResource() }
    val enableOneClickGiftingSlot: Lazy<StringResource> = lazy { enableOneClickGiftingResource() }
    val enableToConnectSlot: Lazy<StringResource> = lazy { enableToConnectResource() }
    val endCallSlot: Lazy<StringResource> = lazy { endCallResource() }
    /**
     * The three end-call slots call builders whose unqualified entries chain 9630, 9715 and 9818.
     * Each start equals the previous start plus its size plus one: 9630 + 84 + 1 and 9715 + 102 +
     * 1.
     */
    val endCallLosePoints300Slot: Lazy<StringResource> = lazy { endCallLosePoints300() }
    /**
     * endCallLosePointsAmountOf300 and endCallLosePointsUpTo300 are also each wrapped by a
     * lazyResource field of the same name. This slot and the next keep their results apart from
     * those fields.
     */
    val endCallLosePointsAmountOf300Slot: Lazy<StringResource> = lazy { endCallLosePointsAmountOf300() }
    val endCallLosePointsUpTo300Slot: Lazy<StringResource> = lazy { endCallLosePointsUpTo300() }
    /**
     * english, enterUserId, enterYourName, everyone and explore each have a lazyResource field
     * that calls the same builder as their slot here. Each key therefore builds two independent
     * descriptors once both wrappers are read.
     */
    val englishSlot: Lazy<StringResource> = lazy { english() }
    /**
     * enterLogin() lists ja, tr and zh plus an unqualified item. That item's offset, 46982, lies
     * in a high run of the file, far past the other e-keys.
     */
    val enterLoginSlot: Lazy<StringResource> = lazy { enterLogin() }
    val enterUserIdSlot: Lazy<StringResource> = lazy { enterUserId() }
    val enterYourNameSlot: Lazy<StringResource> = lazy { buildEnterYourName() }
    val entertainmentSlot: Lazy<StringResource> = lazy { buildEntertainment() }
    val everyoneSlot: Lazy<StringResource> = lazy { buildEveryone() }
    val exploreSlot: Lazy<StringResource> = lazy { buildExplore() }
    val expressYourselfSlot: Lazy<StringResource> = lazy { buildExpressYourself() }
    val failedToAcceptCallSlot: Lazy<StringResource> = lazy { buildFailedToAcceptCall() }
    val favoritesSlot: Lazy<StringResource> = lazy { buildFavorites() }
    val featureInProgressSlot: Lazy<StringResource> = lazy { featureInProgressResource() }
    val featureInProgressTextSlot: Lazy<StringResource> = lazy { featureInProgressTextResource() }
    val femaleSlot: Lazy<StringResource> = lazy { femaleResource() }
    /**
     * Wraps findFollowingsMatchingResource. findFollowingsKey wraps the same builder with `by
     * lazy`, and resolveFindFollowingsKey returns that property rather than this slot.
     */
    val findFollowingsSlot: Lazy<StringResource> = lazy { findFollowingsMatchingResource() }
    /**
     * findInChatResource lists only the unqualified item.
     */
    val findInChatSlot: Lazy<StringResource> = lazy { findInChatResource() }
    /**
     * resolveFindSomeoneStartChattingSlot returns this slot's value. resolveFollowNowSlot and
     * resolveFolderIsEmptySlot do the same for the follow-now and folder-empty slots.
     */
    val findSomeoneStartChattingSlot: Lazy<StringResource> = lazy { buildFindSomeoneStartChatting() }
    val finishVerificationSlot: Lazy<StringResource> = lazy { buildFinishVerification() }
    val folderIsEmptySlot: Lazy<StringResource> = lazy { buildFolderIsEmpty() }
    val followSlot: Lazy<StringResource> = lazy { buildFollow() }
    val followNowSlot: Lazy<StringResource> = lazy { buildFollowNow() }
    /**
     * Read by the top-level Res.string.followers.
     */
    val followersSlot: Lazy<StringResource> = lazy { buildFollowers() }
    /**
     * Read by the top-level Res.string.following. The free, freeChats and freeUpSpace slots
     * likewise feed top-level extensions of matching names.
     */
    val followingSlot: Lazy<StringResource> = lazy { createFollowing() }
    val forceRequestTokenSlot: Lazy<StringResource> = lazy { createForceRequestToken() }
    val freeSlot: Lazy<StringResource> = lazy { createFree() }
    val freeChatsSlot: Lazy<StringResource> = lazy { createFreeChats() }
    val freeIconsDescriptionSlot: Lazy<StringResource> = lazy { createFreeIconsDescription() }
    val freeIconsTitleSlot: Lazy<StringResource> = lazy { createFreeIconsTitle() }
    val freeUpSpaceSlot: Lazy<StringResource> = lazy { createFreeUpSpace() }

    /**
     * Builds key copy with ten items: nine language-qualified entries and one unqualified. Every
     * call returns a new StringResource, which is why copyResourceSlot and copyStringSlot end up
     * with different objects. The copy entry starts one byte after copy_user_id ends. In ja this
     * gives 8984 + 56 + 1 = 9041, and in the unqualified file 7668 + 36 + 1 = 7705. The shorter
     * key copy thus follows copy_user_id rather than preceding it.
     */
    fun copyResource(): StringResource = StringResource("string:copy", "copy", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9432L, 20L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7936L, 20L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 9041L, 24L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7904L, 20L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 11164L, 40L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8369L, 24L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 11128L, 36L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8672L, 24L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6901L, 20L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7705L, 20L)))

    /**
     * In all ten files this entry begins one byte after feature_in_progress_text ends. For
     * example, ar gives 12665 + 268 + 1 = 12934, and the unqualified file gives 10292 + 168 + 1 =
     * 10461. female follows it in turn: 12934 + 67 + 1 = 13002 in ar.
     */
    fun featureInProgressResource(): StringResource = StringResource("string:feature_in_progress", "feature_in_progress", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12934L, 67L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10846L, 55L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12421L, 39L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10794L, 55L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 15390L, 75L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11385L, 59L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 15382L, 71L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 12002L, 83L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9393L, 47L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10461L, 55L)))

    /**
     * In the unqualified file copy_the_pose_from_photo follows convert_waiting: 7555 + 39 + 1 =
     * 7595. In ar, which has no convert_waiting item, it follows continue_with_count directly:
     * 9210 + 59 + 1 = 9270. In ja it follows copied instead: 8848 + 42 + 1 = 8891.
     */
    fun copyPoseFromPhotoResource(): StringResource = StringResource("string:copy_the_pose_from_photo", "copy_the_pose_from_photo", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9270L, 92L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7822L, 64L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8891L, 92L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7794L, 60L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10986L, 88L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8235L, 72L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10954L, 88L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8542L, 72L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6791L, 68L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7595L, 72L)))

    /**
     * favorites precedes this entry in each file: ar gives 12623 + 41 + 1 = 12665, and the
     * unqualified file gives 10262 + 29 + 1 = 10292. Sizes range from 140 bytes (zh) to 308 (ru).
     * ru and uk both start at 15081, but those are offsets in two separate files, not a shared
     * entry.
     */
    fun featureInProgressTextResource(): StringResource = StringResource("string:feature_in_progress_text", "feature_in_progress_text", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12665L, 268L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10649L, 196L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12240L, 180L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10597L, 196L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 15081L, 308L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11184L, 200L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 15081L, 300L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11761L, 240L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9252L, 140L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10292L, 168L)))

    /**
     * In ar the entry sits between copy_the_pose_from_photo and copy. The arithmetic is 9270 + 92
     * + 1 = 9363 for this key, then 9363 + 68 + 1 = 9432 where copy starts.
     */
    fun copyUserIdResource(): StringResource = StringResource("string:copy_user_id", "copy_user_id", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9363L, 68L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7887L, 48L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8984L, 56L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7855L, 48L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 11075L, 88L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8308L, 60L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 11043L, 84L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8615L, 56L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6860L, 40L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7668L, 36L)))

    /**
     * In ar this entry follows feature_in_progress (12934 + 67 + 1 = 13002), and
     * find_followings_matching follows it (13002 + 26 + 1 = 13029). Item sizes run from 18 bytes
     * (zh) to 34 (ru).
     */
    fun femaleResource(): StringResource = StringResource("string:female", "female", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 13002L, 26L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10902L, 22L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12461L, 22L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10850L, 26L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 15466L, 34L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11445L, 22L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 15454L, 30L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 12086L, 22L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9441L, 18L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10517L, 22L)))

    /**
     * create_account follows create_account_to_start_chatting, so the longer key again comes
     * first. ar gives 9453 + 144 + 1 = 9598, and the unqualified file gives 7726 + 112 + 1 = 7839.
     * It then ends one byte before create_profile_to_unlock: 9598 + 50 + 1 = 9649 in ar.
     */
    fun createAccountResource(): StringResource = StringResource("string:create_account", "create_account", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9598L, 50L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 8082L, 38L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 9235L, 50L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 8042L, 38L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 11394L, 62L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8527L, 42L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 11386L, 86L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8838L, 46L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 7019L, 38L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7839L, 42L)))

    /**
     * In the unqualified file it starts after female: 10517 + 22 + 1 = 10540. It ends at 10540 +
     * 96 = 10636, and find_in_chat starts at 10637. In ar, with no find_in_chat item,
     * find_someone_start_chatting starts right at 13029 + 148 + 1 = 13178.
     */
    fun findFollowingsMatchingResource(): StringResource = StringResource("string:find_followings_matching", "find_followings_matching", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 13029L, 148L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10925L, 104L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12484L, 104L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10877L, 108L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 15501L, 184L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11468L, 124L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 15485L, 184L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 12109L, 132L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9460L, 104L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10540L, 96L)))

    /**
     * Follows copy: ar gives 9432 + 20 + 1 = 9453, and the unqualified file gives 7705 + 20 + 1 =
     * 7726. The uk item, at 220 bytes, is the largest of the ten.
     */
    fun createAccountToStartChattingResource(): StringResource = StringResource("string:create_account_to_start_chatting", "create_account_to_start_chatting", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9453L, 144L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7957L, 124L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 9066L, 168L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7925L, 116L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 11205L, 188L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8394L, 132L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 11165L, 220L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8697L, 140L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6922L, 96L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7726L, 112L)))

    /**
     * Only the unqualified file has this key. It sits at 10637, between find_followings_matching
     * and find_someone_start_chatting (10637 + 36 + 1 = 10674). Lookups for find_in_chat have just
     * this one item to choose from.
     */
    fun findInChatResource(): StringResource = StringResource("string:find_in_chat", "find_in_chat", setOf(ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10637L, 36L)))

    /**
     * A plain Lazy, read by the member extension Res.string.create_profile_to_unlock. It is
     * independent of createProfileToUnlockSlot, even though both call buildCreateProfileToUnlock.
     */
    val createProfileToUnlock = lazy { buildCreateProfileToUnlock() }

    /**
     * Same shape as the one-line builders, but with named arguments and Long offsets. The uk entry
     * follows create_account's: 11386 + 86 + 1 = 11473. It ends one byte before credit_shop's:
     * 11473 + 220 + 1 = 11694. zh has the smallest item here, at 108 bytes.
     */
    fun buildCreateProfileToUnlock(): StringResource = StringResource(
        id = "string:create_profile_to_unlock",
        key = "create_profile_to_unlock",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 9649L,
                size = 148L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 8121L,
                size = 132L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 9286L,
                size = 168L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 8081L,
                size = 128L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 11457L,
                size = 220L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 8570L,
                size = 140L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 11473L,
                size = 220L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 8885L,
                size = 160L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 7058L,
                size = 108L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 7882L,
                size = 120L,
            ),
        ),
    )

    /**
     * A member extension, so it can be read only where StringResources is an implicit receiver,
     * such as inside this object or a with(StringResources) block. Each read goes through .value:
     * the builder runs on the first read, and later reads return the cached descriptor. The opt-in
     * annotation accepts the library's experimental marker for this declaration alone.
     */
    @OptIn(ExperimentalResourceApi::class)
    val Res.string.create_profile_to_unlock: StringResource
        get() = StringResources.createProfileToUnlock.value

    /**
     * Read by the member extension Res.string.credit_shop, and separate from creditShopSlot.
     */
    val creditShop = lazy { buildCreditShop() }

    /**
     * credit_shop follows create_profile_to_unlock. ar gives 9649 + 148 + 1 = 9798, es gives 8121
     * + 132 + 1 = 8254, and the unqualified file gives 7882 + 120 + 1 = 8003. pt's item also
     * starts at 8254, but in its own file.
     */
    fun buildCreditShop(): StringResource = StringResource(
        id = "string:credit_shop",
        key = "credit_shop",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 9798L,
                size = 47L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 8254L,
                size = 47L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 9455L,
                size = 55L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 8210L,
                size = 43L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 11678L,
                size = 63L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 8711L,
                size = 43L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 11694L,
                size = 63L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 9046L,
                size = 51L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 7167L,
                size = 35L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 8003L,
                size = 35L,
            ),
        ),
    )

    /**
     * Reaches creditShop through the object's name. The crop, cycling and daily getters reach
     * their fields through a labeled this instead, which refers to the same object.
     */
    @OptIn(ExperimentalResourceApi::class)
    val Res.string.credit_shop: StringResource
        get() = StringResources.creditShop.value

    /**
     * A plain Lazy for key crop, read by the member extension Res.string.crop. The top-level
     * Res.string.crop reads cropSlot instead.
     */
    val crop = lazy { buildCrop() }

    /**
     * In all ten files crop comes right after credit_shop and right before cycling. In ar, 9798 +
     * 47 + 1 = 9846, then 9846 + 20 + 1 = 9867. In the unqualified file, 8003 + 35 + 1 = 8039,
     * then 8039 + 20 + 1 = 8060.
     */
    fun buildCrop(): StringResource = StringResource(
        id = "string:crop",
        key = "crop",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 9846L,
                size = 20L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 8302L,
                size = 24L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 9511L,
                size = 28L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 8254L,
                size = 24L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 11742L,
                size = 36L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 8755L,
                size = 20L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 11758L,
                size = 36L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 9098L,
                size = 20L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 7203L,
                size = 20L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 8039L,
                size = 20L,
            ),
        ),
    )

    /**
     * Inside this getter Res.string is the innermost implicit receiver, and properties named crop
     * exist for that receiver type. The label pins the read to the object's Lazy field named crop.
     */
    @OptIn(ExperimentalResourceApi::class)
    val Res.string.crop: StringResource
        get() = this@StringResources.crop.value

    /**
     * A plain Lazy for key cycling, read by the member extension Res.string.cycling and separate
     * from cyclingSlot.
     */
    val cycling = lazy { buildCycling() }

    /**
     * In all ten files cycling sits between crop and daily_free_coins. ar gives 9867 + 51 + 1 =
     * 9919, and the unqualified file gives 8060 + 27 + 1 = 8088.
     */
    fun buildCycling(): StringResource = StringResource(
        id = "string:cycling",
        key = "cycling",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 9867L,
                size = 51L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 8327L,
                size = 27L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 9540L,
                size = 39L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 8279L,
                size = 27L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 11779L,
                size = 39L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 8776L,
                size = 27L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 11795L,
                size = 39L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 9119L,
                size = 27L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 7224L,
                size = 23L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 8060L,
                size = 27L,
            ),
        ),
    )

    /**
     * Uses the same labeled read as the crop getter, for the same reason.
     */
    @OptIn(ExperimentalResourceApi::class)
    val Res.string.cycling: StringResource
        get() = this@StringResources.cycling.value

    /**
     * A plain Lazy for key daily, read by the member extension Res.string.daily. The top-level
     * Res.string.daily reads dailySlot.
     */
    val daily = lazy { buildDaily() }

    /**
     * daily does not adjoin daily_free_coins. In ar, daily_free_coins ends at 9919 + 72 = 9991,
     * while daily starts at 10084. In the unqualified file the figures are 8088 + 48 = 8136
     * against 8193. daily_free_coins precedes daily, just as copy_user_id precedes copy.
     */
    fun buildDaily(): StringResource = StringResource(
        id = "string:daily",
        key = "daily",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 10084L,
                size = 29L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 8484L,
                size = 21L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 9705L,
                size = 17L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 8436L,
                size = 25L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 12016L,
                size = 37L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 8929L,
                size = 25L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 12024L,
                size = 33L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 9304L,
                size = 29L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 7353L,
                size = 21L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 8193L,
                size = 21L,
            ),
        ),
    )

    /**
     * Reads the daily field through the labeled receiver, like the crop getter.
     */
    @OptIn(ExperimentalResourceApi::class)
    val Res.string.daily: StringResource
        get() = this@StringResources.daily.value

    /**
     * A plain Lazy read by Res.string.daily_free_coins. dailyFreeCoinsSlot builds its own copy.
     */
    val dailyFreeCoins = lazy { buildDailyFreeCoins() }

    /**
     * The ar item at 9919 follows cycling directly. The ru item, at 96 bytes, is twice the 48
     * bytes of both zh and the unqualified entry.
     */
    fun buildDailyFreeCoins(): StringResource = StringResource(
        id = "string:daily_free_coins",
        key = "daily_free_coins",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 9919L,
                size = 72L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 8355L,
                size = 56L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 9580L,
                size = 52L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 8307L,
                size = 56L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 11819L,
                size = 96L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 8804L,
                size = 56L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 11835L,
                size = 92L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 9147L,
                size = 68L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 7248L,
                size = 48L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 8088L,
                size = 48L,
            ),
        ),
    )

    /**
     * Like the other member extensions here, this is usable only with StringResources as an
     * implicit receiver.
     */
    @OptIn(ExperimentalResourceApi::class)
    val Res.string.daily_free_coins: StringResource
        get() = dailyFreeCoins.value

    /**
     * In the unqualified file it follows find_in_chat: 10637 + 36 + 1 = 10674. In ar, which lacks
     * find_in_chat, it follows find_followings_matching at 13029 + 148 + 1 = 13178. It ends one
     * byte before finish_verification: 13178 + 135 + 1 = 13314.
     */
    fun buildFindSomeoneStartChatting(): StringResource = StringResource(
        id = "string:find_someone_start_chatting",
        key = "find_someone_start_chatting",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 13178L,
                size = 135L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 11030L,
                size = 119L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 12589L,
                size = 119L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 10986L,
                size = 115L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 15686L,
                size = 183L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 11593L,
                size = 123L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 15670L,
                size = 199L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 12242L,
                size = 119L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 9565L,
                size = 95L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 10674L,
                size = 95L,
            ),
        ),
    )

    /**
     * Lies between find_someone_start_chatting and folder_is_empty. In uk that gives 15670 + 199 +
     * 1 = 15870, then 15870 + 79 + 1 = 15950. ru's item also starts at 15870, in its own file,
     * after 15686 + 183 + 1.
     */
    fun buildFinishVerification(): StringResource = StringResource(
        id = "string:finish_verification",
        key = "finish_verification",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 13314L,
                size = 59L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 11150L,
                size = 59L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 12709L,
                size = 55L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 11102L,
                size = 59L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 15870L,
                size = 75L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 11717L,
                size = 55L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 15870L,
                size = 79L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 12362L,
                size = 55L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 9661L,
                size = 43L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 10770L,
                size = 55L,
            ),
        ),
    )

    /**
     * follow_now follows directly: ar gives 13374 + 51 + 1 = 13426, and the unqualified file gives
     * 10826 + 43 + 1 = 10870.
     */
    fun buildFolderIsEmpty(): StringResource = StringResource(
        id = "string:folder_is_empty",
        key = "folder_is_empty",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 13374L,
                size = 51L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 11210L,
                size = 55L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 12765L,
                size = 55L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 11162L,
                size = 51L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 15946L,
                size = 51L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 11773L,
                size = 39L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 15950L,
                size = 59L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 12418L,
                size = 47L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 9705L,
                size = 43L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 10826L,
                size = 43L,
            ),
        ),
    )

    /**
     * In all ten files follow's offset is larger than both follow_now's and followers', so the
     * bare key sits after the two longer keys, as with copy and daily. In the unqualified file
     * followers ends at 10905 + 29 = 10934, and follow starts at 10965.
     */
    fun buildFollow(): StringResource = StringResource(
        id = "string:follow",
        key = "follow",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 13541L,
                size = 30L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 11365L,
                size = 22L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 12944L,
                size = 30L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 11313L,
                size = 22L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 16129L,
                size = 38L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 11924L,
                size = 26L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 16149L,
                size = 34L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 12585L,
                size = 26L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 9840L,
                size = 22L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 10965L,
                size = 22L,
            ),
        ),
    )

    /**
     * follow_now ends one byte before followers: ar gives 13426 + 42 + 1 = 13469, and the
     * unqualified file gives 10870 + 34 + 1 = 10905.
     */
    fun buildFollowNow(): StringResource = StringResource(
        id = "string:follow_now",
        key = "follow_now",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 13426L,
                size = 42L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 11266L,
                size = 34L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 12821L,
                size = 46L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 11214L,
                size = 34L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 15998L,
                size = 42L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 11813L,
                size = 38L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 16010L,
                size = 50L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 12466L,
                size = 38L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 9749L,
                size = 34L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 10870L,
                size = 34L,
            ),
        ),
    )

    /**
     * Read through followersSlot by the top-level Res.string.followers. Item sizes run from 25
     * bytes in zh to 45 in ru and uk.
     */
    fun buildFollowers(): StringResource = StringResource(
        id = "string:followers",
        key = "followers",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 13469L,
                size = 37L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 11301L,
                size = 33L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 12868L,
                size = 37L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 11249L,
                size = 33L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 16041L,
                size = 45L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 11852L,
                size = 33L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 16061L,
                size = 45L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 12505L,
                size = 41L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 9784L,
                size = 25L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 10905L,
                size = 29L,
            ),
        ),
    )

    /**
     * Each of these fields is set while the object initializes: the braces hand a builder call to
     * lazyResource, and the result is stored as a LazyResource. The delegated extension properties
     * below read these fields during that same initialization. Each field must therefore stay
     * above the extension that delegates to it.
     */
    public val communityRulesItemSexuallyExplicit: LazyResource = lazyResource { communityRulesItemSexuallyExplicitResource() }

    public val communityRulesItemUnder18: LazyResource = lazyResource { communityRulesItemUnder18Resource() }

    public val communityRulesItemViolent: LazyResource = lazyResource { communityRulesItemViolentResource() }

    public val communityRulesReportViolations: LazyResource = lazyResource { communityRulesReportViolationsResource() }

    public val communityRulesTermsOfService: LazyResource = lazyResource { communityRulesTermsOfServiceResource() }

    /**
     * The field, the builder function and the StringKeys.ResourceScope extension all share the
     * name confirm. Inside the braces, the call with parentheses runs the builder. The extension
     * below reaches the field by writing StringResources.confirm.
     */
    public val confirm: LazyResource = lazyResource { confirm() }

    public val endCallLosePointsAmountOf300: LazyResource = lazyResource { endCallLosePointsAmountOf300() }

    public val endCallLosePointsUpTo300: LazyResource = lazyResource { endCallLosePointsUpTo300() }

    /**
     * english and the fields after it call the same builders as their Slot counterparts above, so
     * each key builds its descriptor once per wrapper.
     */
    public val english: LazyResource = lazyResource { english() }

    public val enterUserId: LazyResource = lazyResource { enterUserId() }

    public val enterYourName: LazyResource = lazyResource { buildEnterYourName() }

    public val everyone: LazyResource = lazyResource { buildEveryone() }

    public val explore: LazyResource = lazyResource { buildExplore() }

    /**
     * The `by` expression is evaluated once, when StringResources initializes, and is kept as this
     * property's delegate; each read then asks that LazyResource for the StringResource. Because
     * evaluation happens at initialization, the field it names must already hold its value by
     * then, which its position above provides.
     */
    public val StringKeys.ResourceScope.communityRulesItemSexuallyExplicit: StringResource by
        StringResources.communityRulesItemSexuallyExplicit

    public val StringKeys.ResourceScope.communityRulesItemUnder18: StringResource by
        StringResources.communityRulesItemUnder18

    public val StringKeys.ResourceScope.communityRulesItemViolent: StringResource by
        StringResources.communityRulesItemViolent

    public val StringKeys.ResourceScope.communityRulesReportViolations: StringResource by
        StringResources.communityRulesReportViolations

    public val StringKeys.ResourceScope.communityRulesTermsOfService: StringResource by
        StringResources.communityRulesTermsOfService

    /**
     * Delegates to the confirm field, whose builder is the confirm() function defined further down
     * with ResourceFile entries. confirmSlot calls that builder separately.
     */
    public val StringKeys.ResourceScope.confirm: StringResource by
        StringResources.confirm

    public val StringKeys.ResourceScope.endCallLosePointsAmountOf300: StringResource by
        StringResources.endCallLosePointsAmountOf300

    public val StringKeys.ResourceScope.endCallLosePointsUpTo300: StringResource by
        StringResources.endCallLosePointsUpTo300

    public val StringKeys.ResourceScope.english: StringResource by
        StringResources.english

    public val StringKeys.ResourceScope.enterUserId: StringResource by
        StringResources.enterUserId

    public val StringKeys.ResourceScope.enterYourName: StringResource by
        StringResources.enterYourName

    public val StringKeys.ResourceScope.everyone: StringResource by
        StringResources.everyone

    public val StringKeys.ResourceScope.explore: StringResource by
        StringResources.explore

    /**
     * Declared after the other lazyResource fields but still above the extension that delegates to
     * it, which keeps the initialization order valid.
     */
    public val communityRulesIllegalActivities: LazyResource = lazyResource {
        // With parentheses, this names the builder function of the same name further down.
        // communityRulesItemIllegalActivitiesSlot uses the same builder and runs it separately.
        communityRulesIllegalActivities() }

    /**
     * Declared inside the object, so it is readable only with StringResources as an implicit
     * receiver.
     */
    public val StringKeys.ResourceScope.communityRulesIllegalActivities: StringResource by
        StringResources.communityRulesIllegalActivities

    /**
     * community_rules is placed after the longer community_rules_* entries rather than before
     * them. In the unqualified file community_rules_item_illegal_activities ends at 6260 + 71 =
     * 6331, yet community_rules starts at 6793. communityRulesSlot is the wrapper that calls this
     * builder.
     */
    public fun communityRules(): StringResource = StringResource(
      id = "string:community_rules",
      key = "community_rules",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ar"),
          ),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 8584,
          size = 59,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("es"),
          ),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 7192,
          size = 55,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ja"),
          ),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 8190,
          size = 59,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("pt"),
          ),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 7180,
          size = 51,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ru"),
          ),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 10120,
          size = 71,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("tr"),
          ),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 7618,
          size = 51,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("uk"),
          ),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 10072,
          size = 67,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("vi"),
          ),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 7864,
          size = 55,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("zh"),
          ),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 6286,
          size = 39,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 6793,
          size = 43,
        )
      )
    )

    /**
     * In all ten files duration_25_seconds ends one byte before duration_5_seconds starts, for
     * example ar 11090 + 83 + 1 = 11174 and unqualified 9125 + 59 + 1 = 9185. dont_tell_money
     * precedes it: 10986 + 103 + 1 = 11090 in ar.
     */
    public fun durationTwentyFiveSeconds(): StringResource = StringResource(
      id = "string:duration_25_seconds",
      key = "duration_25_seconds",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ar"),
          ),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 11090,
          size = 83,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("es"),
          ),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 9362,
          size = 59,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ja"),
          ),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 10695,
          size = 75,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("pt"),
          ),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 9314,
          size = 67,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ru"),
          ),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 13266,
          size = 91,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("tr"),
          ),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 9775,
          size = 59,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("uk"),
          ),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 13310,
          size = 99,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("vi"),
          ),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 10262,
          size = 79,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("zh"),
          ),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 8107,
          size = 51,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 9125,
          size = 59,
        )
      )
    )

    /**
     * Follows community_rules_agree and precedes community_rules_full_details_prefix. In ar that
     * gives 7441 + 45 + 1 = 7487, then 7487 + 52 + 1 = 7540.
     */
    public fun communityRulesDisagree(): StringResource = StringResource(
      id = "string:community_rules_disagree",
      key = "community_rules_disagree",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ar"),
          ),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 7487,
          size = 52,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("es"),
          ),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 6243,
          size = 60,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ja"),
          ),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 7201,
          size = 52,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("pt"),
          ),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 6235,
          size = 44,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ru"),
          ),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 8727,
          size = 60,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("tr"),
          ),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 6637,
          size = 52,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("uk"),
          ),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 8719,
          size = 68,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("vi"),
          ),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 6779,
          size = 56,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("zh"),
          ),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 5477,
          size = 44,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 5920,
          size = 44,
        )
      )
    )

    /**
     * Ends one byte before edit_profile: ar gives 11174 + 110 + 1 = 11285, and the unqualified
     * file gives 9185 + 78 + 1 = 9264. The ru and uk items, at 138 and 134 bytes, are more than
     * double zh's 54.
     */
    public fun durationFiveSeconds(): StringResource = StringResource(
      id = "string:duration_5_seconds",
      key = "duration_5_seconds",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ar"),
          ),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 11174,
          size = 110,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("es"),
          ),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 9422,
          size = 86,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ja"),
          ),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 10771,
          size = 70,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("pt"),
          ),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 9382,
          size = 82,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ru"),
          ),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 13358,
          size = 138,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("tr"),
          ),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 9835,
          size = 66,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("uk"),
          ),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 13410,
          size = 134,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("vi"),
          ),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 10342,
          size = 82,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("zh"),
          ),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 8159,
          size = 54,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 9185,
          size = 78,
        )
      )
    )

    /**
     * ru and uk both start at 8788 because community_rules_disagree ends at 8787 in each file:
     * 8727 + 60 in ru and 8719 + 68 in uk. These are two separate files, so the matching number is
     * not a shared entry.
     */
    public fun communityRulesFullDetailsPrefix(): StringResource = StringResource(
      id = "string:community_rules_full_details_prefix",
      key = "community_rules_full_details_prefix",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ar"),
          ),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 7540,
          size = 103,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("es"),
          ),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 6304,
          size = 95,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ja"),
          ),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 7254,
          size = 55,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("pt"),
          ),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 6280,
          size = 95,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ru"),
          ),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 8788,
          size = 99,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("tr"),
          ),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 6690,
          size = 75,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("uk"),
          ),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 8788,
          size = 111,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("vi"),
          ),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 6836,
          size = 95,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("zh"),
          ),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 5522,
          size = 83,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 5965,
          size = 79,
        )
      )
    )

    /**
     * edit follows edit_profile: 11285 + 68 + 1 = 11354 in ar. In ar the next entry is
     * email_not_found, at 11354 + 28 + 1 = 11383, because ar has no email_cannot_be_empty item.
     */
    public fun edit(): StringResource = StringResource(
      id = "string:edit",
      key = "edit",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ar"),
          ),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 11354,
          size = 28,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("es"),
          ),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 9550,
          size = 20,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ja"),
          ),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 10895,
          size = 20,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("pt"),
          ),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 9506,
          size = 20,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ru"),
          ),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 13574,
          size = 48,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("tr"),
          ),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 9947,
          size = 24,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("uk"),
          ),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 13614,
          size = 40,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("vi"),
          ),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 10478,
          size = 32,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("zh"),
          ),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 8251,
          size = 20,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 9301,
          size = 20,
        )
      )
    )

    /**
     * Follows community_rules_full_details_prefix: 7540 + 103 + 1 = 7644 in ar. The bullying item
     * follows at 7644 + 157 + 1 = 7802. The ru item, at 249 bytes, is the largest in this builder.
     */
    public fun communityRulesIntro(): StringResource = StringResource(
      id = "string:community_rules_intro",
      key = "community_rules_intro",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ar"),
          ),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 7644,
          size = 157,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("es"),
          ),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 6400,
          size = 141,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ja"),
          ),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 7310,
          size = 205,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("pt"),
          ),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 6376,
          size = 137,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ru"),
          ),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 8888,
          size = 249,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("tr"),
          ),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 6766,
          size = 169,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("uk"),
          ),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 8900,
          size = 241,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("vi"),
          ),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 6932,
          size = 165,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("zh"),
          ),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 5606,
          size = 109,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 6045,
          size = 129,
        )
      )
    )

    /**
     * Sits between duration_5_seconds and edit in each file. In ru that gives 13358 + 138 + 1 =
     * 13497, then 13497 + 76 + 1 = 13574.
     */
    public fun editProfile(): StringResource = StringResource(
      id = "string:edit_profile",
      key = "edit_profile",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ar"),
          ),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 11285,
          size = 68,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("es"),
          ),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 9509,
          size = 40,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ja"),
          ),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 10842,
          size = 52,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("pt"),
          ),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 9465,
          size = 40,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ru"),
          ),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 13497,
          size = 76,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("tr"),
          ),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 9902,
          size = 44,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("uk"),
          ),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 13545,
          size = 68,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("vi"),
          ),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 10425,
          size = 52,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("zh"),
          ),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 8214,
          size = 36,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 9264,
          size = 36,
        )
      )
    )

    /**
     * The id is split across two lines but is still the key with the string: prefix. The
     * illegal-activities entry follows it: 6542 + 84 + 1 = 6627 in es.
     */
    public fun communityRulesBulliesOrHateSpeech(): StringResource = StringResource(
      id =
          "string:community_rules_item_bullying_or_hate_speech",
      key = "community_rules_item_bullying_or_hate_speech",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ar"),
          ),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 7802,
          size = 112,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("es"),
          ),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 6542,
          size = 84,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ja"),
          ),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 7516,
          size = 96,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("pt"),
          ),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 6514,
          size = 92,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ru"),
          ),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 9138,
          size = 132,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("tr"),
          ),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 6936,
          size = 92,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("uk"),
          ),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 9142,
          size = 116,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("vi"),
          ),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 7098,
          size = 108,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("zh"),
          ),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 5716,
          size = 80,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 6175,
          size = 84,
        )
      )
    )

    /**
     * This entry lists ja, tr and zh and the item with an empty qualifier set, which every other
     * language gets. The packed layout still holds in the language files: in zh it starts at
     * 8272, right after edit at 8251 plus 20 plus one.
     */
    public fun emailCannotBeEmpty(): StringResource = StringResource(
      id = "string:email_cannot_be_empty",
      key = "email_cannot_be_empty",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ja"),
          ),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 10916,
          size = 93,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("tr"),
          ),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 9972,
          size = 65,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("zh"),
          ),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 8272,
          size = 53,
        ),
        ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 46924,
          size = 57,
        )
      )
    )

    /**
     * Follows the bullying entry: 7802 + 112 + 1 = 7915 in ar. In zh, 5716 + 80 + 1 = 5797 gives
     * the same adjacency.
     */
    public fun communityRulesIllegalActivities(): StringResource = StringResource(
      id = "string:community_rules_item_illegal_activities",
      key = "community_rules_item_illegal_activities",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ar"),
          ),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 7915,
          size = 91,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("es"),
          ),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 6627,
          size = 75,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ja"),
          ),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 7613,
          size = 63,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("pt"),
          ),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 6607,
          size = 71,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ru"),
          ),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 9271,
          size = 107,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("tr"),
          ),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 7029,
          size = 79,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("uk"),
          ),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 9259,
          size = 99,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("vi"),
          ),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 7207,
          size = 91,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("zh"),
          ),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 5797,
          size = 63,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 6260,
          size = 71,
        )
      )
    )

    /**
     * In ja, tr and zh this entry follows email_cannot_be_empty: ja gives 10916 + 93 + 1 = 11010,
     * and tr gives 9972 + 65 + 1 = 10038. In the other files it follows edit directly. That
     * includes the unqualified file, at 9301 + 20 + 1 = 9322, because its email_cannot_be_empty
     * item lies at 46924.
     */
    public fun emailNotFound(): StringResource = StringResource(
      id = "string:email_not_found",
      key = "email_not_found",
      items = setOf(
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ar"),
          ),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 11383,
          size = 91,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("es"),
          ),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 9571,
          size = 51,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ja"),
          ),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 11010,
          size = 83,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("pt"),
          ),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 9527,
          size = 55,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("ru"),
          ),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 13623,
          size = 55,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("tr"),
          ),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 10038,
          size = 51,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("uk"),
          ),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 13655,
          size = 59,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("vi"),
          ),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 10511,
          size = 55,
        ),
        ResourceItem(
          qualifiers = setOf(
            LanguageQualifier("zh"),
          ),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 8326,
          size = 43,
        ),
        ResourceItem(
          qualifiers = emptySet(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 9322,
          size = 43,
        )
      )
    )

    /**
     * A member extension function that never uses its receiver and returns contactSupportSlot's
     * value. Calling it needs some StringKeys.ResourceScope value and StringResources in scope.
     */
    fun StringKeys.ResourceScope.resolveContactSupportSlot(): StringResource = contactSupportSlot.value

    // Each resource below is built once, on first access.
    val connectionModeDescriptionRes: StringResource by lazy { StringResources.connectionModeDescription() }

    /**
     * Returns connectionModeDescriptionRes, whose `by lazy` builds a descriptor apart from the one
     * in connectionModeDescriptionSlot.
     */
    fun StringKeys.ResourceScope.resolveConnectionModeDescription(): StringResource = connectionModeDescriptionRes

    fun StringKeys.ResourceScope.resolveContactUsSlot(): StringResource = contactUsSlot.value

    /**
     * Lists only the unqualified item. This title and the subtitle below sit in the file's
     * high-offset run with email_cannot_be_empty, enter_login and copied, not beside
     * find_followings_matching at 10540. The title ends at 46523 + 57 = 46580, one byte before the
     * subtitle at 46581.
     */
    fun findFollowingsTitleResource(): StringResource = StringResource(
        "string:find_followings_title", "find_followings_title",
        setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46523, 57))
    )

    /**
     * Positional arguments in the same order as the named ones elsewhere: id, key, items. The
     * subtitle's 72 bytes end at 46653.
     */
    fun findFollowingsSubtitleResource(): StringResource = StringResource(
        "string:find_followings_subtitle", "find_followings_subtitle",
        setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46581, 72))
    )

    /**
     * A `by lazy` property, not a Lazy. Reading it yields the StringResource itself, which is why
     * resolveFindFollowingsTitleSlot returns it without .value.
     */
    val findFollowingsTitleSlot: StringResource by lazy { StringResources.findFollowingsTitleResource() }

    /**
     * Like the other resolve functions, it never touches its receiver. Some resolve functions end
     * in .value and some do not; the only difference is whether the wrapped property is a Lazy or
     * a `by lazy` delegate.
     */
    fun StringKeys.ResourceScope.resolveFemaleSlot(): StringResource = femaleSlot.value

    fun StringKeys.ResourceScope.resolveCopyResourceSlot(): StringResource = copyResourceSlot.value

    fun StringKeys.ResourceScope.resolveCopyUserIdSlot(): StringResource = copyUserIdSlot.value

    /**
     * Reads copyStringSlot, not copyResourceSlot. Both call copyResource(), so this function and
     * resolveCopyResourceSlot return different objects for key copy.
     */
    fun StringKeys.ResourceScope.resolveCopyStringSlot(): StringResource = copyStringSlot

    fun StringKeys.ResourceScope.resolveCopyPoseFromPhotoSlot(): StringResource = copyPoseFromPhotoSlot.value

    /**
     * Refers to a property declared below. That works because the body runs only when called,
     * after StringResources has initialized.
     */
    fun StringKeys.ResourceScope.resolveFindFollowingsSubtitleSlot(): StringResource = findFollowingsSubtitleSlot

    val findFollowingsSubtitleSlot: StringResource by lazy { StringResources.findFollowingsSubtitleResource() }

    /**
     * findFollowingsKey wraps findFollowingsMatchingResource, whose key is
     * find_followings_matching, the same key findFollowingsSlot holds in a separate instance.
     */
    fun StringKeys.ResourceScope.resolveFindFollowingsKey(): StringResource = findFollowingsKey

    fun StringKeys.ResourceScope.resolveFindFollowingsTitleSlot(): StringResource = findFollowingsTitleSlot

    val copyStringSlot: StringResource by lazy { StringResources.copyResource() }

    val findFollowingsKey: StringResource by lazy { StringResources.findFollowingsMatchingResource() }

    fun StringKeys.ResourceScope.resolveFollowNowSlot(): StringResource = followNowSlot.value

    fun StringKeys.ResourceScope.resolveFolderIsEmptySlot(): StringResource = folderIsEmptySlot.value

    fun StringKeys.ResourceScope.resolveFindSomeoneStartChattingSlot(): StringResource = findSomeoneStartChattingSlot.value

    /**
     * The items here are written as ResourceFile(...) with Int offsets instead of ResourceItem,
     * but the numbers chain the same way. The unqualified confirm_presence_instruction ends at
     * 6902 + 144 = 7046, and confirm starts at 7047. Then 7047 + 27 + 1 = 7075 is where connecting
     * begins.
     */
    fun confirm(): StringResource = StringResource("string:confirm", "confirm", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 8898, 31), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7486, 27), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8516, 23), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7478, 27), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10518, 47), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 7876, 23), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10486, 47), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8174, 31), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6484, 23), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7047, 27)))

    /**
     * In ar, end_call_lose_points_300 is followed at 11803 + 120 + 1 = 11924 by the amount_of
     * variant, then by up_to at 11924 + 138 + 1 = 12063. The three keys share a prefix and sit
     * together in this order.
     */
    fun endCallLosePoints300(): StringResource = StringResource("string:end_call_lose_points_300", "end_call_lose_points_300", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 11803, 120), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 9935, 92), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11426, 100), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 9879, 100), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14099, 140), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10410, 96), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14119, 140), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 10915, 120), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 8610, 72), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 9630, 84)))

    /**
     * The ar item ends at 8717 + 180 = 8897, and confirm starts at 8898, so this longer key
     * precedes confirm, as copy_user_id precedes copy. zh's 100 bytes are the smallest of the ten
     * items.
     */
    fun confirmPresenceInstruction(): StringResource = StringResource("string:confirm_presence_instruction", "confirm_presence_instruction", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 8717, 180), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7325, 160), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8323, 192), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7305, 172), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10301, 216), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 7731, 144), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10273, 212), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 7993, 180), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6383, 100), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 6902, 144)))

    /**
     * Built with positional ResourceFile calls like its neighbours. It feeds
     * endCallLosePointsAmountOf300Slot and, separately, the lazyResource field of the same name.
     */
    fun endCallLosePointsAmountOf300(): StringResource = StringResource("string:end_call_lose_points_amount_of_300", "end_call_lose_points_amount_of_300", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 11924, 138), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10028, 110), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11527, 118), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 9980, 118), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14240, 158), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10507, 114), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14260, 158), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11036, 134), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 8683, 90), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 9715, 102)))

    /**
     * In ar connecting ends at 8930 + 50 = 8980, and connection starts at 8981. In the unqualified
     * file connection_mode_description and connection_mode come between them, starting at 7075 +
     * 34 + 1 = 7110.
     */
    fun connecting(): StringResource = StringResource("string:connecting", "connecting", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 8930, 50), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7514, 34), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8540, 30), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7506, 34), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10566, 46), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 7900, 34), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10534, 42), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8206, 42), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6508, 30), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7075, 34)))

    /**
     * The last of the three end-call keys. In ru it starts at 14240 + 158 + 1 = 14399, and in uk
     * at 14260 + 158 + 1 = 14419.
     */
    fun endCallLosePointsUpTo300(): StringResource = StringResource("string:end_call_lose_points_up_to_300", "end_call_lose_points_up_to_300", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12063, 134), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10139, 106), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11646, 114), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10099, 114), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14399, 154), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10622, 110), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14419, 154), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11171, 134), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 8774, 86), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 9818, 98)))

    /**
     * In the unqualified file it follows connection_mode (7266 + 43 + 1 = 7310) and precedes
     * console_gaming (7310 + 34 + 1 = 7345). In ar console_gaming starts at 8981 + 34 + 1 = 9016.
     */
    fun connection(): StringResource = StringResource("string:connection", "connection", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 8981, 34), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7549, 30), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8571, 34), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7541, 30), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10613, 46), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 7935, 34), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10577, 42), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8249, 34), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6539, 26), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7310, 34)))

    /**
     * In ar, which has no enter_login item, enter_user_id follows english at once: 12251 + 43 + 1
     * = 12295. In ja, tr and zh, enter_login sits between them, for example 11798 + 23 + 1 = 11822
     * in ja.
     */
    fun english(): StringResource = StringResource("string:english", "english", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12251, 43), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10287, 27), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11798, 23), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10255, 27), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14615, 43), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10770, 31), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14635, 27), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11355, 31), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 8894, 23), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 9946, 27)))

    /**
     * Unqualified only, at 7266, which is 7110 + 155 + 1, right after connection_mode_description.
     */
    fun connectionMode(): StringResource = StringResource("string:connection_mode", "connection_mode", setOf(ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7266, 43)))

    /**
     * ja, tr and zh plus an unqualified item at 46982, which is email_cannot_be_empty's 46924 + 57
     * + 1. After it, 46982 + 35 + 1 = 47018 is copied's offset. This builder writes setOf() where
     * its siblings write emptySet(); both give an empty qualifier set.
     */
    fun enterLogin(): StringResource = StringResource("string:enter_login", "enter_login", setOf(ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11822, 51), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10802, 47), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 8918, 39), ResourceFile(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46982, 35)))

    /**
     * In ja, tr and zh it follows enter_login: 11822 + 51 + 1 = 11874 in ja. In the other files it
     * follows english.
     */
    fun enterUserId(): StringResource = StringResource("string:enter_user_id", "enter_user_id", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12295, 41), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10315, 45), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11874, 53), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10283, 41), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14659, 49), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10850, 57), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14663, 49), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11387, 41), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 8958, 41), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 9974, 37)))

    /**
     * Unqualified only. Its 155 bytes separate connecting from connection_mode in that file.
     */
    fun connectionModeDescription(): StringResource = StringResource("string:connection_mode_description", "connection_mode_description", setOf(ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7110, 155)))

    /**
     * Follows connection and precedes contact_support: 9016 + 50 + 1 = 9067 in ar.
     */
    fun consoleGaming(): StringResource = StringResource("string:console_gaming", "console_gaming", setOf(ResourceFile(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9016, 50), ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7580, 46), ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8606, 54), ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7572, 46), ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10660, 66), ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 7970, 46), ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10620, 66), ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8284, 46), ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6566, 38), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7345, 42)))

    /**
     * A second Lazy around createAccountToStartChattingResource(), besides
     * createAccountChattingSlot. The top-level Res.string.createAccountToStartChatting reads this
     * one.
     */
    val createAccountToStartChattingSlot = lazy { createAccountToStartChattingResource() }

    /**
     * Follows enter_user_id: 12295 + 41 + 1 = 12337 in ar. It precedes entertainment, which starts
     * at 12337 + 47 + 1 = 12385.
     */
    fun buildEnterYourName(): StringResource = StringResource(
        id = "string:enter_your_name",
        key = "enter_your_name",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12337, 47), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10361, 51), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11928, 43), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10325, 43), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14709, 63), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10908, 47), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14713, 67), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11429, 55), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9000, 47), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10012, 43)))

    /**
     * contact_support precedes contact_us: 9067 + 63 + 1 = 9131 in ar.
     */
    fun buildContactSupport(): StringResource = StringResource(
        id = "string:contact_support",
        key = "contact_support",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9067, 63), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7627, 51), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8661, 51), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7619, 47), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10727, 79), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8017, 59), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10687, 83), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8331, 51), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6605, 39), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7388, 43)))

    /**
     * everyone follows it: ar gives 12385 + 37 + 1 = 12423, and the unqualified file gives 10056 +
     * 41 + 1 = 10098.
     */
    fun buildEntertainment(): StringResource = StringResource(
        id = "string:entertainment",
        key = "entertainment",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12385, 37), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10413, 41), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 11972, 37), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10369, 41), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14773, 53), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10956, 33), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14781, 41), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11485, 37), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9048, 29), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10056, 41)))

    /**
     * Precedes continue_button: 9131 + 38 + 1 = 9170 in ar.
     */
    fun buildContactUs(): StringResource = StringResource(
        id = "string:contact_us",
        key = "contact_us",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9131, 38), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7679, 50), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8713, 42), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7667, 34), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10807, 58), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8077, 38), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10771, 62), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8383, 58), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6645, 34), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7432, 34)))

    /**
     * explore follows it: 12423 + 32 + 1 = 12456 in ar.
     */
    fun buildEveryone(): StringResource = StringResource(
        id = "string:everyone",
        key = "everyone",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12423, 32), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10455, 24), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12010, 28), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10411, 24), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14827, 24), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 10990, 24), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14823, 24), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11523, 32), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9078, 28), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10098, 28)))

    /**
     * Precedes continue_with_count: 9170 + 39 + 1 = 9210 in ar.
     */
    fun buildContinueButton(): StringResource = StringResource(
        id = "string:continue_button",
        key = "continue_button",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9170, 39), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7730, 35), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8756, 35), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7702, 35), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10866, 51), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8116, 35), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10834, 51), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8442, 39), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6680, 31), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7467, 35)))

    /**
     * express_yourself follows it: ar gives 12456 + 31 + 1 = 12488, and ru gives 14852 + 31 + 1 =
     * 14884.
     */
    fun buildExplore(): StringResource = StringResource(
        id = "string:explore",
        key = "explore",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12456, 31), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10480, 27), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12039, 23), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10436, 27), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14852, 31), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11015, 27), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14848, 31), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11556, 31), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9107, 23), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10127, 27)))

    /**
     * In ja, tr and zh copied follows it, for example 8792 + 55 + 1 = 8848 in ja. In ar
     * copy_the_pose_from_photo follows it, at 9210 + 59 + 1 = 9270.
     */
    fun buildContinueWithCount(): StringResource = StringResource(
        id = "string:continue_with_count",
        key = "continue_with_count",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9210, 59), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7766, 55), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8792, 55), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7738, 55), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10918, 67), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8152, 51), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10886, 67), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8482, 59), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6712, 51), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7503, 51)))

    /**
     * failed_to_accept_call follows it: 12488 + 60 + 1 = 12549 in ar.
     */
    fun buildExpressYourself(): StringResource = StringResource(
        id = "string:express_yourself",
        key = "express_yourself",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12488, 60), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10508, 40), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12063, 56), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10464, 40), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14884, 60), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11043, 52), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14880, 60), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11588, 56), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9131, 40), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10155, 48)))

    /**
     * Unqualified only, at 7555, directly after continue_with_count: 7503 + 51 + 1.
     */
    fun buildConvertWaiting(): StringResource = StringResource(
        id = "string:convert_waiting",
        key = "convert_waiting",
        items = setOf(ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7555, 39)))

    /**
     * Sits between express_yourself and favorites: 12549 + 73 + 1 = 12623 in ar.
     */
    fun buildFailedToAcceptCall(): StringResource = StringResource(
        id = "string:failed_to_accept_call",
        key = "failed_to_accept_call",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12549, 73), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10549, 69), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12120, 81), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10505, 61), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 14945, 93), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11096, 57), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 14941, 97), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11645, 81), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9172, 53), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10204, 57)))

    /**
     * Unlike the surrounding builders, this set lists only three language items (ja, tr and zh)
     * besides the unqualified one.
     */
    fun buildCopied(): StringResource = StringResource(
        id = "string:copied",
        key = "copied",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8848, 42), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8204, 30), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6764, 26), ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 47018, 22)))

    /**
     * feature_in_progress_text follows it in each file, for example 15039 + 41 + 1 = 15081 in uk.
     * ru also starts favorites at 15039, in its own file.
     */
    fun buildFavorites(): StringResource = StringResource(
        id = "string:favorites",
        key = "favorites",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12623, 41), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10619, 29), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12202, 37), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10567, 29), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 15039, 41), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11154, 29), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 15039, 41), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11727, 33), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9226, 25), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10262, 29)))

    /**
     * A `by lazy` property that holds the descriptor directly. dontAskGiftsSlot's lambda reads it,
     * so both return the same object.
     */
    val dont_ask_gifts: StringResource by lazy {
        // Follows done: es gives 8898 + 20 + 1 = 8919, and ar gives 10534 + 20 + 1 = 10555.
        // dont_end_call_first_3_min follows it at 10555 + 62 + 1 = 10618 in ar.
        StringResource(
            id = "string:dont_ask_gifts",
            key = "dont_ask_gifts",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 10555L,
                    size = 62L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 8919L,
                    size = 46L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 10124L,
                    size = 82L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 8867L,
                    size = 50L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 12607L,
                    size = 74L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 9340L,
                    size = 46L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 12651L,
                    size = 78L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 9755L,
                    size = 46L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 7716L,
                    size = 50L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8686L,
                    size = 50L,
                )
            )
        )
    }

    /**
     * coinShopSlot and the top-level Res.string.coin_shop both read this property and share its
     * instance.
     */
    val coin_shop: StringResource by lazy {
        // Follows close_ukrainian: 7123 + 39 + 1 = 7163 in ar. coins then starts at 7163 + 49 + 1
        // = 7213.
        StringResource(
            id = "string:coin_shop",
            key = "coin_shop",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 7163L,
                    size = 49L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 5967L,
                    size = 41L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 6913L,
                    size = 45L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 5983L,
                    size = 37L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 8367L,
                    size = 53L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 6333L,
                    size = 41L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 8347L,
                    size = 53L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 6475L,
                    size = 37L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 5249L,
                    size = 33L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 5680L,
                    size = 29L,
                )
            )
        )
    }

    /**
     * Read through coinsSlot, which shares this instance.
     */
    val coins: StringResource by lazy {
        // coins ends one byte before community_rules_accept_disclaimer: 7213 + 29 + 1 = 7243 in
        // ar. vi's item, at 17 bytes, is the smallest here.
        StringResource(
            id = "string:coins",
            key = "coins",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 7213L,
                    size = 29L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 6009L,
                    size = 25L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 6959L,
                    size = 25L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 6021L,
                    size = 21L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 8421L,
                    size = 29L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 6375L,
                    size = 21L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 8401L,
                    size = 29L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 6513L,
                    size = 17L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 5283L,
                    size = 21L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 5710L,
                    size = 21L,
                )
            )
        )
    }

    /**
     * Holds the smallest offsets among the keys built in this object: 5636 in the unqualified file
     * and 5217 in zh.
     */
    val close_ukrainian: StringResource by lazy {
        // In all ten files close_ukrainian precedes coin_shop. The unqualified file gives 5636 +
        // 43 + 1 = 5680, and zh gives 5217 + 31 + 1 = 5249.
        StringResource(
            id = "string:close_ukrainian",
            key = "close_ukrainian",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 7123L,
                    size = 39L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 5935L,
                    size = 31L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 6877L,
                    size = 35L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 5951L,
                    size = 31L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 8323L,
                    size = 43L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 6301L,
                    size = 31L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 8303L,
                    size = 43L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 6443L,
                    size = 31L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 5217L,
                    size = 31L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 5636L,
                    size = 43L,
                )
            )
        )
    }

    /**
     * communityRulesAcceptDisclaimerSlot and the top-level
     * Res.string.community_rules_accept_disclaimer both read this property, so they share this one
     * instance.
     */
    val community_rules_accept_disclaimer: StringResource by lazy {
        // Follows coins and precedes community_rules_agree: 7243 + 197 + 1 = 7441 in ar. uk's
        // item, at 229 bytes, is the largest.
        StringResource(
            id = "string:community_rules_accept_disclaimer",
            key = "community_rules_accept_disclaimer",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 7243L,
                    size = 197L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 6035L,
                    size = 165L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 6985L,
                    size = 169L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 6043L,
                    size = 149L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 8451L,
                    size = 221L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 6397L,
                    size = 189L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 8431L,
                    size = 229L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 6531L,
                    size = 201L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 5305L,
                    size = 133L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 5732L,
                    size = 149L,
                )
            )
        )
    }

    /**
     * communityRulesAgreeSlot and the top-level Res.string.community_rules_agree both read this
     * property.
     */
    val community_rules_agree: StringResource by lazy {
        // Precedes community_rules_disagree: ar gives 7441 + 45 + 1 = 7487, and the unqualified
        // file gives 5882 + 37 + 1 = 5920.
        StringResource(
            id = "string:community_rules_agree",
            key = "community_rules_agree",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 7441L,
                    size = 45L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 6201L,
                    size = 41L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 7155L,
                    size = 45L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 6193L,
                    size = 41L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 8673L,
                    size = 53L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 6587L,
                    size = 49L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 8661L,
                    size = 57L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 6733L,
                    size = 45L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 5439L,
                    size = 37L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 5882L,
                    size = 37L,
                )
            )
        )
    }

    /**
     * Lists only the unqualified item, 50 bytes at 8556.
     */
    val delete_for_me_only: StringResource by lazy {
        StringResource(
            id = "string:delete_for_me_only",
            key = "delete_for_me_only",
            items = setOf(
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8556L,
                    size = 50L,
                )
            )
        )
    }

    val dog_person: StringResource by lazy {
        // done follows it: ar gives 10487 + 46 + 1 = 10534, and the unqualified file gives 8630 +
        // 34 + 1 = 8665.
        StringResource(
            id = "string:dog_person",
            key = "dog_person",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 10487L,
                    size = 46L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 8855L,
                    size = 42L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 10076L,
                    size = 26L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 8803L,
                    size = 42L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 12523L,
                    size = 54L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 9284L,
                    size = 34L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 12567L,
                    size = 54L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 9683L,
                    size = 42L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 7660L,
                    size = 34L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8630L,
                    size = 34L,
                )
            )
        )
    }

    val dont_end_call_first_3_min: StringResource by lazy {
        // In the unqualified file dont_show_again follows it: 8737 + 153 + 1 = 8891. In ar, with
        // no dont_show_again item, dont_stream_adult comes next at 10618 + 197 + 1 = 10816.
        StringResource(
            id = "string:dont_end_call_first_3_min",
            key = "dont_end_call_first_3_min",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 10618L,
                    size = 197L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 8966L,
                    size = 181L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 10207L,
                    size = 209L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 8918L,
                    size = 169L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 12682L,
                    size = 241L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 9387L,
                    size = 165L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 12730L,
                    size = 241L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 9802L,
                    size = 189L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 7767L,
                    size = 137L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8737L,
                    size = 153L,
                )
            )
        )
    }

    /**
     * Lists only the unqualified item. It lies between dont_end_call_first_3_min and
     * dont_stream_adult: 8891 + 47 + 1 = 8939.
     */
    val dont_show_again: StringResource by lazy {
        StringResource(
            id = "string:dont_show_again",
            key = "dont_show_again",
            items = setOf(
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8891L,
                    size = 47L,
                )
            )
        )
    }

    val dont_stream_adult: StringResource by lazy {
        // dont_tell_money follows it: 10816 + 169 + 1 = 10986 in ar.
        StringResource(
            id = "string:dont_stream_adult",
            key = "dont_stream_adult",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 10816L,
                    size = 169L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 9148L,
                    size = 129L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 10417L,
                    size = 145L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 9088L,
                    size = 133L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 12924L,
                    size = 201L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 9553L,
                    size = 129L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 12972L,
                    size = 213L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 9992L,
                    size = 165L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 7905L,
                    size = 121L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8939L,
                    size = 109L,
                )
            )
        )
    }

    val dont_tell_money: StringResource by lazy {
        // duration_25_seconds follows it: the unqualified file gives 9049 + 75 + 1 = 9125, and ar
        // gives 10986 + 103 + 1 = 11090.
        StringResource(
            id = "string:dont_tell_money",
            key = "dont_tell_money",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 10986L,
                    size = 103L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 9278L,
                    size = 83L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 10563L,
                    size = 131L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 9222L,
                    size = 91L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 13126L,
                    size = 139L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 9683L,
                    size = 91L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 13186L,
                    size = 123L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 10158L,
                    size = 103L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 8027L,
                    size = 79L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 9049L,
                    size = 75L,
                )
            )
        )
    }

    val done: StringResource by lazy {
        // done follows dog_person and precedes dont_ask_gifts. Every item is 20 bytes except ru,
        // uk and vi at 28.
        StringResource(
            id = "string:done",
            key = "done",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 10534L,
                    size = 20L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 8898L,
                    size = 20L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 10103L,
                    size = 20L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 8846L,
                    size = 20L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 12578L,
                    size = 28L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 9319L,
                    size = 20L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 12622L,
                    size = 28L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 9726L,
                    size = 28L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 7695L,
                    size = 20L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8665L,
                    size = 20L,
                )
            )
        )
    }

    /** The call's system messages: for a streamer in a public call, and for a user in a public or private call. */
    object Strings {
        /**
         * A getter with no backing field. Each read of PublicCall calls
         * callSystemMessageStreamer() again, and nothing in Strings keeps the result.
         */
        val PublicCall: StringResource get() = callSystemMessageStreamer()
        /**
         * Calls callSystemMessagePublicUserResource() on every read, with no caching.
         */
        val PublicCallNotVerified: StringResource get() = callSystemMessagePublicUserResource()
        val PrivateCall: StringResource get() = callSystemMessagePrivateUserResource()
    }
}

/**
 * A top-level extension, usable wherever the package is visible, unlike the member extensions
 * inside StringResources. Each read goes through the slot's .value, so the builder runs on first
 * use.
 */
val Res.string.dailyMatchRewards: StringResource
    get() = StringResources.dailyMatchRewardsSlot.value

val Res.string.debugMenu: StringResource
    get() = StringResources.debugMenuSlot.value

val Res.string.decline: StringResource
    get() = StringResources.declineSlot.value

val Res.string.declineCallMissEarning: StringResource
    get() = StringResources.declineCallMissEarningSlot.value

val Res.string.delete: StringResource
    get() = StringResources.deleteSlot.value

val Res.string.copyUserId: StringResource get() = StringResources.copyUserIdSlot.value

val Res.string.createAccount: StringResource get() = StringResources.createAccountSlot.value

/**
 * Reads createAccountToStartChattingSlot, not createAccountChattingSlot, so it never returns that
 * slot's instance.
 */
val Res.string.createAccountToStartChatting: StringResource get() = StringResources.createAccountToStartChattingSlot.value

/**
 * Reads the Slot, not the createProfileToUnlock field that the member extension
 * create_profile_to_unlock uses.
 */
val Res.string.createProfileToUnlock: StringResource get() = StringResources.createProfileToUnlockSlot.value

val Res.string.creditShop: StringResource get() = StringResources.creditShopSlot.value

/**
 * Shares its name with the member extension Res.string.crop inside StringResources, but reads
 * cropSlot, whose instance is separate from the crop field's.
 */
val Res.string.crop: StringResource get() = StringResources.cropSlot.value

val Res.string.daily: StringResource get() = StringResources.dailySlot.value

val Res.string.followers: StringResource get() = StringResources.followersSlot.value

val Res.string.following: StringResource get() = StringResources.followingSlot.value

val Res.string.free: StringResource get() = StringResources.freeSlot.value

val Res.string.freeChats: StringResource get() = StringResources.freeChatsSlot.value

val Res.string.freeUpSpace: StringResource get() = StringResources.freeUpSpaceSlot.value

/**
 * Reads the `by lazy` property coin_shop without .value and returns the same object that
 * coinShopSlot yields.
 */
val Res.string.coin_shop: StringResource
    get() = StringResources.coin_shop

val Res.string.community_rules_accept_disclaimer: StringResource
    get() = StringResources.community_rules_accept_disclaimer

/**
 * Reads the community_rules_agree property directly, sharing its instance with
 * communityRulesAgreeSlot.
 */
val Res.string.community_rules_agree: StringResource
    get() = StringResources.community_rules_agree
