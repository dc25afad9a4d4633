@file:OptIn(InternalResourceApi::class)

package app.core

import app.core.StringKeys.ResourceScope
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds StringResource values, not colors. State lives in lazy delegates in the default
 * synchronized mode, so each factory runs at most once even when several threads read it first at
 * the same time. If a factory throws, the delegate stays uninitialized and the next read runs it
 * again. The Lazy objects are public, so isInitialized() can be checked without building the
 * resource.
 */
object ColorResources {

    // Each string resource is built on first access and cached.
    val moderatingYourPhotoLazy = lazy { moderatingYourPhotoResource() }
    val moderatingYourStoryLazy = lazy { moderatingYourStoryResource() }
    val moderationTeamReviewLazy = lazy { moderationTeamReviewResource() }
    val monthlyLazy = lazy { monthlyResource() }
    val moveAndScaleLazy = lazy { moveAndScaleResource() }
    val myFansLazy = lazy { myFansResource() }
    val mySettingsLazy = lazy { mySettingsResource() }
    val nameAgePlaceholderLazy = lazy { nameAgePlaceholderResource() }
    val networkErrorLazy = lazy { networkErrorResource() }
    val newLazy = lazy { newResource() }
    val newAppAvailableLazy = lazy { newAppAvailableResource() }
    val newAppAvailableTextLazy = lazy { newAppAvailableTextResource() }
    val nextLazy = lazy { nextResource() }
    val niceLooksPerfectLazy = lazy { niceLooksPerfectResource() }
    val nightOwlLazy = lazy { nightOwlResource() }
    val noBlockedUsersYetLazy = lazy { noBlockedUsersYetResource() }
    val noChatsFoundLazy = lazy { noChatsFoundResource() }
    val noDailyMatchRewardsLeftLazy = lazy { noDailyMatchRewardsLeftResource() }
    val noFollowingsYetLazy = lazy { noFollowingsYetResource() }
    val noInternetConnectionLazy = lazy { noInternetConnectionResource() }
    val noMailAccountsLazy = lazy { noMailAccountsResource() }
    val noPostsYetLazy = lazy { noPostsYetResource() }
    val noUsersFoundLazy = lazy { noUsersFoundResource() }
    val nobodyFollowsYouLazy = lazy { nobodyFollowsYouResource() }
    val notInterestedLazy = lazy { notInterestedResource() }
    val notNowLazy = lazy { notNowResource() }
    val notificationIconLazy = lazy { notificationIconResource() }
    val notificationPermissionDescriptionLazy = lazy { notificationPermissionDescriptionResource() }
    val notificationsLazy = lazy { notificationsResource() }
    val nowYouAreFriendsLazy = lazy { nowYouAreFriendsResource() }
    val nudityLazy = lazy { nudityResource() }
    val offensiveWordsDetectedLazy = lazy { offensiveWordsDetectedResource() }
    val okLazy = lazy { okResource() }
    val okUpperLazy = lazy { okUpperResource() }
    val onModerationLazy = lazy { onModerationResource() }
    val oneClickGiftingStringLazy = lazy { oneClickGiftingStringResource() }
    val onlineLazy = lazy { onlineResource() }
    val onlineNowLazy = lazy { onlineNowResource() }
    val oopsSomethingWentWrongLazy = lazy { oopsSomethingWentWrongResource() }
    val openChatLazy = lazy { openChatResource() }
    val openGalleryLazy = lazy { openGalleryResource() }
    val openSettingsLazy = lazy { openSettingsResource() }
    val osVersionLazy = lazy { osVersionResource() }
    val outgoingCallCommaLazy = lazy { outgoingCallCommaResource() }
    val outgoingVideoCallLazy = lazy { outgoingVideoCallResource() }
    val pageCounterLazy = lazy { pageCounterResource() }
    val paintingLazy = lazy { paintingResource() }
    val passwordLazy = lazy { passwordResource() }
    val passwordCannotBeEmptyLazy = lazy { passwordCannotBeEmptyResource() }
    val passwordRequirementsLazy = lazy { passwordRequirementsResource() }
    val payAttentionLazy = lazy { payAttentionResource() }
    val paywallFirstMessageCostLazy = lazy { paywallFirstMessageCostResource() }
    val paywallSendMessageTitleLazy = lazy { paywallSendMessageTitleResource() }
    val peopleFollowersAppearHereLazy = lazy { peopleFollowersAppearHereResource() }
    val permissionAccessLazy = lazy { permissionAccessResource() }
    val personalizedSearchLazy = lazy { personalizedSearchResource() }
    val photoIndexLazy = lazy { photoIndexResource() }
    val photoLazy = lazy { photoResource() }
    val photoMustBeAtLeast500x500Lazy = lazy { photoMustBeAtLeast500x500Resource() }
    val pickInterestsLazy = lazy { pickInterestsResource() }
    val plantParentLazy = lazy { plantParentResource() }
    val playingGuitarLazy = lazy { playingGuitarResource() }
    val pleaseRetryUploadingMediaLazy = lazy { pleaseRetryUploadingMediaResource() }
    val pleaseSetupMailLazy = lazy { pleaseSetupMailResource() }
    val pleaseWaitLazy = lazy { pleaseWaitResource() }
    val podcastFiendLazy = lazy { podcastFiendResource() }
    val pointsLazy = lazy { pointsResource() }
    val postUpdateWelcomeButtonLazy = lazy { postUpdateWelcomeButtonResource() }
    val postUpdateWelcomeMessageLazy = lazy { postUpdateWelcomeMessageResource() }
    val postUpdateWelcomeTitleLazy = lazy { postUpdateWelcomeTitleResource() }
    val premiumMessageUnlockLazy = lazy { premiumMessageUnlockResource() }
    val prepareMatchingResumeMessageLazy = lazy { prepareMatchingResumeMessageResource() }
    val priorityProfileLazy = lazy { priorityProfileResource() }
    val privacyNoteLazy = lazy { privacyNoteResource() }
    val privacyPolicyLazy = lazy { privacyPolicyResource() }
    val privacyPolicyUrlLazy = lazy { privacyPolicyUrlResource() }
    val privateCallLazy = lazy { privateCallResource() }
    val privateCallInvitationMessageLazy = lazy { privateCallInvitationMessageResource() }
    val privateCallRequestDeclinedLazy = lazy { privateCallRequestDeclinedResource() }
    val privateCallStartedBannerLazy = lazy { privateCallStartedBannerResource() }
    val privateCallsEarnCoinsDescriptionLazy = lazy { privateCallsEarnCoinsDescriptionResource() }
    val privateCallsPointsPerMinuteLazy = lazy { privateCallsPointsPerMinuteResource() }
    val publicCallLazy = lazy { publicCallResource() }
    val publishLazy = lazy { publishResource() }
    val pullToRefreshLazy = lazy { pullToRefreshResource() }
    val quickMatchLazy = lazy { quickMatchResource() }
    val rateConversationLazy = lazy { rateConversationResource() }
    val readableIdLazy = lazy { readableIdResource() }
    val readingLazy = lazy { readingResource() }
    val readyToBrightenLazy = lazy { readyToBrightenResource() }
    val reasonLazy = lazy { reasonResource() }
    val recPrefixLazy = lazy { recPrefixResource() }
    val recentLazy = lazy { recentResource() }
    val recentsLazy = lazy { recentsResource() }
    val redirectingPeopleLazy = lazy { redirectingPeopleResource() }
    val redirectingPeopleCommunityRulesLazy = lazy { redirectingPeopleCommunityRulesResource() }
    val refreshLazy = lazy { refreshResource() }
    val refreshProfileLazy = lazy { refreshProfileResource() }
    val refreshingLazy = lazy { refreshingResource() }
    val registerSpecialOfferLazy = lazy { registerSpecialOfferResource() }

    /**
     * These are member extensions on ResourceScope. A call site needs a ResourceScope receiver and
     * ColorResources in scope, either through an import or as a receiver, as in
     * with(ColorResources). Each getter reads the matching lazy, so the first read runs the
     * factory and every later read returns that same instance.
     */
    val ResourceScope.offensiveWordsDetected: StringResource get() = offensiveWordsDetectedLazy.value

    val ResourceScope.recent: StringResource get() = recentLazy.value

    /**
     * ok and okUpper are separate keys with separate lazies, so one cannot be derived from the
     * other; each needs its own entry in every strings file.
     */
    val ResourceScope.ok: StringResource get() = okLazy.value

    val ResourceScope.recents: StringResource get() = recentsLazy.value

    val ResourceScope.okUpper: StringResource get() = okUpperLazy.value

    val ResourceScope.redirectingPeople: StringResource get() = redirectingPeopleLazy.value

    val ResourceScope.onModeration: StringResource get() = onModerationLazy.value

    val ResourceScope.redirectingPeopleCommunityRules: StringResource get() = redirectingPeopleCommunityRulesLazy.value

    val ResourceScope.oneClickGiftingString: StringResource get() = oneClickGiftingStringLazy.value

    val ResourceScope.refresh: StringResource get() = refreshLazy.value

    val ResourceScope.online: StringResource get() = onlineLazy.value

    val ResourceScope.refreshProfile: StringResource get() = refreshProfileLazy.value

    val ResourceScope.onlineNow: StringResource get() = onlineNowLazy.value

    val ResourceScope.registerSpecialOffer: StringResource get() = registerSpecialOfferLazy.value

    val ResourceScope.oopsSomethingWentWrong: StringResource get() = oopsSomethingWentWrongLazy.value

    /**
     * Each call builds a new StringResource and a new set of items. Only reads through
     * pageCounterLazy share a single instance, so callers that want the cached value should go
     * through the lazy or the ResourceScope getter rather than calling this directly.
     */
    @InternalResourceApi
    fun pageCounterResource(): StringResource = StringResource("string:page_counter", "page_counter", setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 23537L, 32L),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 19669L, 32L),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 21846L, 32L),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 19629L, 32L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 28053L, 32L),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 20210L, 32L),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 28029L, 32L),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 21957L, 32L),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 16830L, 32L),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 18723L, 32L)))

    /**
     * Only the language tag, the directory suffix and the number pair change between entries; the
     * key and file name stay the same. The second number differs by language here, from 39L for zh
     * up to 71L for ru and uk.
     */
    @InternalResourceApi
    fun refreshProfileResource(): StringResource = StringResource("string:refresh_profile", "refresh_profile", setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 27493L, 55L),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 22973L, 55L),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 25686L, 59L),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 22853L, 51L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 32885L, 71L),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 23554L, 43L),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 32877L, 71L),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 25541L, 55L),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 19698L, 39L),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 21846L, 43L)))

    @InternalResourceApi
    fun paintingResource(): StringResource = StringResource("string:painting", "painting", setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 23570L, 24L),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 19702L, 28L),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 21879L, 32L),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 19662L, 28L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 28086L, 40L),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 20243L, 32L),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 28062L, 40L),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 21990L, 32L),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 16863L, 24L),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 18756L, 28L)))

    @InternalResourceApi
    fun refreshingResource(): StringResource = StringResource("string:refreshing", "refreshing", setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 27549L, 50L),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 23029L, 34L),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 25746L, 30L),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 22905L, 34L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 32957L, 46L),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 23598L, 34L),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 32949L, 42L),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 25597L, 42L),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 19738L, 34L),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 21890L, 34L)))

    /**
     * Unlike the other factories here, this set lists only ja, tr and zh and has no entry with an
     * empty qualifier set. A lookup under any other language, including the default locale,
     * therefore has no item in this resource to select.
     */
    @InternalResourceApi
    fun passwordCannotBeEmptyResource(): StringResource = StringResource("string:password_cannot_be_empty", "password_cannot_be_empty", setOf(
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 21912L, 88L),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 20276L, 68L),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 16888L, 56L)))

    /**
     * The default entry and each language carry their own pair. For instance ru and uk both use
     * 150L as the second number but start at 33044L and 33028L, because they point into different
     * files.
     */
    @InternalResourceApi
    fun registerSpecialOfferResource(): StringResource = StringResource("string:register_special_offer", "register_special_offer", setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 27632L, 86L),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 23096L, 90L),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 25801L, 90L),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 22968L, 86L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 33044L, 150L),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 23657L, 70L),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 33028L, 150L),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 25672L, 94L),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 19797L, 66L),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 21953L, 74L)))

    @InternalResourceApi
    fun passwordResource(): StringResource = StringResource("string:password", "password", setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 23701L, 44L),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 19813L, 32L),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 22087L, 36L),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 19773L, 24L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 28233L, 32L),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 20423L, 24L),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 28217L, 32L),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 22097L, 32L),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17031L, 24L),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 18859L, 28L)))

    @InternalResourceApi
    fun passwordRequirementsResource(): StringResource = StringResource("string:password_requirements", "password_requirements", setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 23595L, 105L),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 19731L, 81L),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 22001L, 85L),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 19691L, 81L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 28127L, 105L),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 20345L, 77L),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 28103L, 113L),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 22023L, 73L),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 16945L, 85L),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 18785L, 73L)))

    @InternalResourceApi
    fun payAttentionResource(): StringResource = StringResource("string:pay_attention", "pay_attention", setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 23746L, 57L),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 19846L, 45L),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 22124L, 29L),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 19798L, 45L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 28266L, 65L),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 20448L, 29L),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 28250L, 57L),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 22130L, 33L),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17056L, 29L),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 18888L, 41L)))

    /**
     * All ten entries share the key paywall_first_message_cost, and only the language tag picks
     * between them. Adding a language means adding one ResourceItem here with its own values
     * directory and number pair.
     */
    @InternalResourceApi
    fun paywallFirstMessageCostResource(): StringResource = StringResource("string:paywall_first_message_cost", "paywall_first_message_cost", setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 23804L, 114L),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 19892L, 102L),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 22154L, 122L),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 19844L, 106L),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 28332L, 166L),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 20478L, 90L),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 28308L, 166L),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 22164L, 134L),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17086L, 94L),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 18930L, 98L)))

}
