package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built string resources, ordered by resource key, and the builders for the first group of them.
@OptIn(InternalResourceApi::class)
object StringResources {
    /**
     * Each slot builds its resource on the first read of value and then hands back that same
     * instance, so only the strings a screen actually touches get built. Kotlin's default lazy is
     * synchronized, so two threads reading a slot for the first time still get one shared object.
     * The builder functions themselves return a new StringResource on every call; read through the
     * slot rather than calling a builder to keep one instance per key.
     */
    val closeUkrainianSlot: Lazy<StringResource> = lazy { createCloseUkrainian() }
    val coinShopSlot: Lazy<StringResource> = lazy { createCoinShop() }
    val coinsSlot: Lazy<StringResource> = lazy { createCoins() }
    /**
     * Builder names are not uniform: some take a create, build or Resource affix and some are the
     * bare key. When adding a slot, point it at the exact builder name rather than assuming a
     * pattern.
     */
    val communityRulesSlot: Lazy<StringResource> = lazy { communityRules() }
    val communityRulesAcceptDisclaimerSlot: Lazy<StringResource> = lazy { createCommunityRulesAcceptDisclaimer() }
    val communityRulesAgreeSlot: Lazy<StringResource> = lazy { createCommunityRulesAgree() }
    val communityRulesDisagreeSlot: Lazy<StringResource> = lazy { communityRulesDisagree() }
    val communityRulesFullDetailsPrefixSlot: Lazy<StringResource> = lazy { communityRulesFullDetailsPrefix() }
    val communityRulesIntroSlot: Lazy<StringResource> = lazy { communityRulesIntro() }
    val communityRulesItemBulliesOrHateSpeechSlot: Lazy<StringResource> = lazy { communityRulesBulliesOrHateSpeech() }
    val communityRulesItemIllegalActivitiesSlot: Lazy<StringResource> = lazy { communityRulesIllegalActivities() }
    val communityRulesItemSexuallyExplicitSlot: Lazy<StringResource> = lazy { communityRulesItemSexuallyExplicitResource() }
    val communityRulesItemUnder18Slot: Lazy<StringResource> = lazy { communityRulesItemUnder18Resource() }
    val communityRulesItemViolentSlot: Lazy<StringResource> = lazy { communityRulesItemViolentResource() }
    val communityRulesReportViolationsSlot: Lazy<StringResource> = lazy { communityRulesReportViolationsResource() }
    val communityRulesTermsOfServiceSlot: Lazy<StringResource> = lazy { communityRulesTermsOfServiceResource() }
    val confirmSlot: Lazy<StringResource> = lazy { confirm() }
    val confirmAccountDeletionSlot: Lazy<StringResource> = lazy { confirmAccountDeletionBuilder() }
    val confirmPresenceSlot: Lazy<StringResource> = lazy { confirmPresenceInstruction() }
    val connectingSlot: Lazy<StringResource> = lazy { connecting() }
    val connectionSlot: Lazy<StringResource> = lazy { connection() }
    val connectionModeSlot: Lazy<StringResource> = lazy { connectionMode() }
    val connectionModeDescriptionSlot: Lazy<StringResource> = lazy { connectionModeDescription() }
    val consoleGamingSlot: Lazy<StringResource> = lazy { consoleGaming() }
    val contactSupportSlot: Lazy<StringResource> = lazy { contactSupportResource() }
    val contactUsSlot: Lazy<StringResource> = lazy { contactUsResource() }
    val continueSlot: Lazy<StringResource> = lazy { continueButtonResource() }
    val continueWithCountSlot: Lazy<StringResource> = lazy { continueWithCountResource() }
    val convertWaitingSlot: Lazy<StringResource> = lazy { convertWaitingResource() }
    val copiedSlot: Lazy<StringResource> = lazy { copiedResource() }
    val copyResourceSlot: Lazy<StringResource> = lazy { copyResource() }
    val copyPoseFromPhotoSlot: Lazy<StringResource> = lazy { copyPoseFromPhotoResource() }
    val copyUserIdSlot: Lazy<StringResource> = lazy { copyUserIdResource() }
    val createAccountSlot: Lazy<StringResource> = lazy { createAccountResource() }
    val createAccountChattingSlot: Lazy<StringResource> = lazy { createAccountToStartChattingResource() }
    val createProfileToUnlockSlot: Lazy<StringResource> = lazy { buildCreateProfileToUnlock() }
    val creditShopSlot: Lazy<StringResource> = lazy { buildCreditShop() }
    val cropSlot: Lazy<StringResource> = lazy { buildCrop() }
    val cyclingSlot: Lazy<StringResource> = lazy { buildCycling() }
    val dailySlot: Lazy<StringResource> = lazy { buildDaily() }
    val dailyFreeCoinsSlot: Lazy<StringResource> = lazy { buildDailyFreeCoins() }
    val dailyMatchRewardsSlot: Lazy<StringResource> = lazy { dailyMatchRewards() }
    val dancefloorJunkieSlot: Lazy<StringResource> = lazy { dancefloorJunkie() }
    val debugMenuSlot: Lazy<StringResource> = lazy { debugMenu() }
    val declineSlot: Lazy<StringResource> = lazy { decline() }
    val declineCallMissEarningSlot: Lazy<StringResource> = lazy { declineCallMissEarning() }
    val deleteSlot: Lazy<StringResource> = lazy { delete() }
    val deleteAccountSlot: Lazy<StringResource> = lazy { deleteAccount() }
    val deleteForMeAndUserSlot: Lazy<StringResource> = lazy { deleteForMeAndUser() }
    val deleteForMeOnlySlot: Lazy<StringResource> = lazy { createDeleteForMeOnly() }
    val dogPersonSlot: Lazy<StringResource> = lazy { createDogPerson() }
    val doneSlot: Lazy<StringResource> = lazy { createDone() }
    val dontAskGiftsSlot: Lazy<StringResource> = lazy { createDontAskGifts() }
    val dontEndCallFirst3MinSlot: Lazy<StringResource> = lazy { createDontEndCallFirst3Min() }
    val dontShowAgainSlot: Lazy<StringResource> = lazy { createDontShowAgain() }
    val dontStreamAdultSlot: Lazy<StringResource> = lazy { createDontStreamAdult() }
    val dontTellMoneySlot: Lazy<StringResource> = lazy { createDontTellMoney() }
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
    val endCallLosePoints300Slot: Lazy<StringResource> = lazy { endCallLosePoints300() }
    val endCallLosePointsAmountOf300Slot: Lazy<StringResource> = lazy { endCallLosePointsAmountOf300() }
    val endCallLosePointsUpTo300Slot: Lazy<StringResource> = lazy { endCallLosePointsUpTo300() }
    val englishSlot: Lazy<StringResource> = lazy { english() }
    val enterLoginSlot: Lazy<StringResource> = lazy { enterLogin() }
    val enterUserIdSlot: Lazy<StringResource> = lazy { enterUserId() }
    val enterYourNameSlot: Lazy<StringResource> = lazy { enterYourNameResource() }
    val entertainmentSlot: Lazy<StringResource> = lazy { entertainmentResource() }
    val everyoneSlot: Lazy<StringResource> = lazy { everyoneResource() }
    val exploreSlot: Lazy<StringResource> = lazy { exploreResource() }
    val expressYourselfSlot: Lazy<StringResource> = lazy { expressYourselfResource() }
    val failedToAcceptCallSlot: Lazy<StringResource> = lazy { failedToAcceptCallResource() }
    val favoritesSlot: Lazy<StringResource> = lazy { favoritesResource() }
    val featureInProgressSlot: Lazy<StringResource> = lazy { featureInProgressResource() }
    val featureInProgressTextSlot: Lazy<StringResource> = lazy { featureInProgressTextResource() }
    val femaleSlot: Lazy<StringResource> = lazy { femaleResource() }
    val findFollowingsSlot: Lazy<StringResource> = lazy { findFollowingsMatchingResource() }
    val findInChatSlot: Lazy<StringResource> = lazy { findInChatResource() }
    val findSomeoneStartChattingSlot: Lazy<StringResource> = lazy { buildFindSomeoneStartChatting() }
    val finishVerificationSlot: Lazy<StringResource> = lazy { buildFinishVerification() }
    val folderIsEmptySlot: Lazy<StringResource> = lazy { buildFolderIsEmpty() }
    val followSlot: Lazy<StringResource> = lazy { buildFollow() }
    val followNowSlot: Lazy<StringResource> = lazy { buildFollowNow() }
    val followersSlot: Lazy<StringResource> = lazy { buildFollowers() }
    val followingSlot: Lazy<StringResource> = lazy { following() }
    val forceRequestTokenSlot: Lazy<StringResource> = lazy { forceRequestToken() }
    val freeSlot: Lazy<StringResource> = lazy { free() }
    val freeChatsSlot: Lazy<StringResource> = lazy { freeChats() }
    val freeIconsDescriptionSlot: Lazy<StringResource> = lazy { freeIconsDescription() }
    val freeIconsTitleSlot: Lazy<StringResource> = lazy { freeIconsTitle() }
    val freeUpSpaceSlot: Lazy<StringResource> = lazy { freeUpSpace() }

    /**
     * The first argument is the key with a "string:" prefix and the second is the bare key; a
     * rename has to change both together. Each ResourceItem pairs a set of language qualifiers
     * with one strings file and two numbers tied to that file. The numbers differ per language: ru
     * has 11164 and 40 while the unqualified file has 7705 and 20. One language's numbers cannot
     * be copied to another language, and they only hold for the exact file named beside them.
     */
    fun copyResource(): StringResource = StringResource("string:copy", "copy", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9432L, 20L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7936L, 20L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 9041L, 24L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7904L, 20L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 11164L, 40L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8369L, 24L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 11128L, 36L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8672L, 24L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6901L, 20L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7705L, 20L)))

    fun featureInProgressResource(): StringResource = StringResource("string:feature_in_progress", "feature_in_progress", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12934L, 67L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10846L, 55L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12421L, 39L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10794L, 55L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 15390L, 75L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11385L, 59L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 15382L, 71L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 12002L, 83L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9393L, 47L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10461L, 55L)))

    fun copyPoseFromPhotoResource(): StringResource = StringResource("string:copy_the_pose_from_photo", "copy_the_pose_from_photo", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9270L, 92L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7822L, 64L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8891L, 92L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7794L, 60L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 10986L, 88L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8235L, 72L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 10954L, 88L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8542L, 72L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6791L, 68L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7595L, 72L)))

    /**
     * ru and uk both carry 15081, with 308 and 300 after it. They point into different files, so
     * equal first numbers do not mean the two languages share an entry. Each item is read against
     * its own path only.
     */
    fun featureInProgressTextResource(): StringResource = StringResource("string:feature_in_progress_text", "feature_in_progress_text", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 12665L, 268L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10649L, 196L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12240L, 180L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10597L, 196L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 15081L, 308L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11184L, 200L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 15081L, 300L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 11761L, 240L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9252L, 140L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10292L, 168L)))

    /**
     * The second number varies widely for a single key, from 36 for the unqualified file to 88 for
     * ru. Any change to the text in one language's file moves the numbers for that language and
     * leaves the other nine untouched.
     */
    fun copyUserIdResource(): StringResource = StringResource("string:copy_user_id", "copy_user_id", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9363L, 68L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7887L, 48L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 8984L, 56L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7855L, 48L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 11075L, 88L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8308L, 60L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 11043L, 84L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8615L, 56L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6860L, 40L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7668L, 36L)))

    fun femaleResource(): StringResource = StringResource("string:female", "female", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 13002L, 26L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10902L, 22L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12461L, 22L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10850L, 26L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 15466L, 34L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11445L, 22L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 15454L, 30L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 12086L, 22L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9441L, 18L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10517L, 22L)))

    fun createAccountResource(): StringResource = StringResource("string:create_account", "create_account", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9598L, 50L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 8082L, 38L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 9235L, 50L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 8042L, 38L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 11394L, 62L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8527L, 42L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 11386L, 86L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8838L, 46L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 7019L, 38L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7839L, 42L)))

    fun findFollowingsMatchingResource(): StringResource = StringResource("string:find_followings_matching", "find_followings_matching", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 13029L, 148L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 10925L, 104L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 12484L, 104L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 10877L, 108L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 15501L, 184L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 11468L, 124L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 15485L, 184L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 12109L, 132L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 9460L, 104L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10540L, 96L)))

    fun createAccountToStartChattingResource(): StringResource = StringResource("string:create_account_to_start_chatting", "create_account_to_start_chatting", setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 9453L, 144L), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 7957L, 124L), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 9066L, 168L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 7925L, 116L), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 11205L, 188L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 8394L, 132L), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 11165L, 220L), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 8697L, 140L), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 6922L, 96L), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 7726L, 112L)))

    /**
     * Unlike its neighbours, this key has only the unqualified item. Every locale, including the
     * nine listed elsewhere, therefore resolves to the text in values/strings.commonMain.cvr.
     * Adding a translation for this key means adding a qualified item here, with that file's
     * numbers, next to the existing one.
     */
    fun findInChatResource(): StringResource = StringResource("string:find_in_chat", "find_in_chat", setOf(ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 10637L, 36L)))
}

/**
 * These accessors go through the shared slots, so repeated reads of the same property return one
 * cached StringResource instead of building a fresh one each time. A new key needs both a slot in
 * StringResources and a matching accessor here.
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
