/*
 * Describes the app's localized strings as StringResource values from the Compose resources
 * library and caches them inside one Kotlin object. Each factory function builds a new
 * StringResource whose id is "string:" plus its key. Its items each pair a set of
 * LanguageQualifier values with a .cvr strings file path, a byte offset and a size, and the single
 * item with an empty qualifier set covers any language that has no item of its own. Lazy fields
 * call the factories on first read and keep the result, and extension properties on several
 * receiver types read through those lazies, so a lookup runs from accessor to Lazy.value to
 * factory. No call order is needed, because each cache fills itself when it is first read, and the
 * file-level OptIn lets every declaration here use APIs marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package app.core

import app.core.StringKeys.ResourceScope
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import kotlin.collections.setOf
import kotlin.collections.emptySet

/**
 * Keeps every cache as a property of this object. The Lazy wrappers are therefore created once,
 * when the object is first used, and stay for the rest of the process, while the factories stay
 * public and build a fresh object on every direct call. Extension properties declared here are
 * member extensions, so code outside the object can read them only with ColorResources in scope as
 * a receiver, for example inside with(ColorResources) { … }.
 */
object ColorResources {

    // Each string resource is built on first access and cached.
    val moderatingYourPhotoLazy = lazy { moderatingYourPhotoString() }
    /**
     * Every lazy { } in this object uses Kotlin's default synchronized mode. When two threads read
     * a value for the first time together, the factory still runs once and both threads get the
     * same object. If a factory throws, no value is stored, the exception reaches the reader, and
     * the next read runs the factory again.
     */
    val moderatingYourStoryLazy = lazy { moderatingYourStoryString() }
    val moderationTeamReviewLazy = lazy { moderationTeamReviewString() }
    val monthlyLazy = lazy { monthlyString() }
    val moveAndScaleLazy = lazy { moveAndScaleString() }
    /**
     * LazyResource_1_myFans further down wraps the same myFansString call, and the myFans accessor
     * reads that one. The two caches fill independently and hold two different objects.
     */
    val myFansLazy = lazy { myFansString() }
    val mySettingsLazy = lazy { mySettingsString() }
    /**
     * The nameAgePlaceholder accessor further down reads LazyResource_3_nameAgePlaceholder, not
     * this field, and both call nameAgePlaceholderResource. Each Lazy therefore fills on its own,
     * and the two values have equal content but are distinct objects, so an identity check (===)
     * between them fails.
     */
    val nameAgePlaceholderLazy = lazy { nameAgePlaceholderResource() }
    val networkErrorLazy = lazy { networkErrorResource() }
    /**
     * Caches the new resource, whose factory lists only ja, tr and zh plus the unqualified
     * fallback. LazyResource_5_new wraps the same newResource call, so this field never shares an
     * instance with the new accessor, which reads that other Lazy.
     */
    val newLazy = lazy { newResource() }
    val newAppAvailableLazy = lazy { newAppAvailableResource() }
    val newAppAvailableTextLazy = lazy { newAppAvailableTextResource() }
    val nextLazy = lazy { nextResource() }
    val niceLooksPerfectLazy = lazy { niceLooksPerfectResource() }
    val nightOwlLazy = lazy { nightOwlString() }
    val noBlockedUsersYetLazy = lazy { noBlockedUsersYetString() }
    val noChatsFoundLazy = lazy { noChatsFoundString() }
    val noDailyMatchRewardsLeftLazy = lazy { noDailyMatchRewardsLeftString() }
    val noFollowingsYetLazy = lazy { noFollowingsYetString() }
    val noInternetConnectionLazy = lazy { noInternetConnectionString() }
    val noMailAccountsLazy = lazy { noMailAccounts() }
    val noPostsYetLazy = lazy { noPostsYet() }
    val noUsersFoundLazy = lazy { noUsersFound() }
    val nobodyFollowsYouLazy = lazy { nobodyFollowsYou() }
    val notInterestedLazy = lazy { notInterested() }
    /**
     * CachedStrings.notNow also calls notNow(), so Res.string.not_now and this field each build
     * their own not_now resource the first time they are read, and each keeps it.
     */
    val notNowLazy = lazy { notNow() }
    /**
     * This field and the four after it each have a counterpart in CachedStrings that calls the
     * same make… factory. Each of those strings can therefore be built twice, once per cache,
     * depending on which path the caller reads.
     */
    val notificationIconLazy = lazy { makeNotificationIcon() }
    val notificationPermissionDescriptionLazy = lazy { makeNotificationPermissionDescription() }
    val notificationsLazy = lazy { makeNotifications() }
    val nowYouAreFriendsLazy = lazy { makeNowYouAreFriends() }
    val nudityLazy = lazy { makeNudity() }
    val offensiveWordsDetectedLazy = lazy { makeOffensiveWordsDetected() }
    /**
     * Backs the ok accessor below through okLazy.value, with createOk as its factory. The first
     * read of ok allocates the ten items, and every later read returns that one object.
     */
    val okLazy = lazy { createOk() }
    val okUpperLazy = lazy { createOkUpper() }
    val onModerationLazy = lazy { createOnModeration() }
    val oneClickGiftingStringLazy = lazy { createOneClickGifting() }
    val onlineLazy = lazy { createOnline() }
    val onlineNowLazy = lazy { createOnlineNow() }
    val oopsSomethingWentWrongLazy = lazy { createOopsSomethingWentWrong() }
    val openChatLazy = lazy { createOpenChatResource() }
    val openGalleryLazy = lazy { createOpenGalleryResource() }
    val openSettingsLazy = lazy { createOpenSettingsResource() }
    val osVersionLazy = lazy { createOsVersionResource() }
    val outgoingCallCommaLazy = lazy { createOutgoingCallCommaResource() }
    val outgoingVideoCallLazy = lazy { createOutgoingVideoCallResource() }
    /**
     * The cachedPageCounter property further down delegates to this same Lazy with by. Reads of
     * pageCounterLazy.value and of cachedPageCounter therefore return one shared object, and
     * pageCounterResource runs at most once between them.
     */
    val pageCounterLazy = lazy { pageCounterResource() }
    val paintingLazy = lazy { paintingResource() }
    /**
     * cachedPassword delegates to this instance too, so the password resource is built once no
     * matter which of the two names is read first.
     */
    val passwordLazy = lazy { passwordResource() }
    val passwordCannotBeEmptyLazy = lazy { passwordCannotBeEmptyResource() }
    /**
     * Also serves as the delegate of cachedPasswordRequirements, so the property and this field
     * share both the cache and the object it holds.
     */
    val passwordRequirementsLazy = lazy { passwordRequirementsResource() }
    /**
     * cachedPayAttention reads through this Lazy. The pay_attention resource is built on whichever
     * of the two reads comes first and is reused for the other.
     */
    val payAttentionLazy = lazy { payAttentionResource() }
    /**
     * Shared with cachedPaywallFirstMessageCost. The ten ResourceItem allocations for this string
     * happen once for both names.
     */
    val paywallFirstMessageCostLazy = lazy { paywallFirstMessageCostResource() }
    /**
     * Holds the object that cachedPaywallSendMessageTitle returns, because that property delegates
     * here instead of keeping a Lazy of its own.
     */
    val paywallSendMessageTitleLazy = lazy { paywallSendMessageTitleString() }
    /**
     * cachedPeopleFollowersAppearHere delegates to this field, and no other Lazy here wraps
     * peopleFollowersAppearHereString, so this is the single cache for that string in the object.
     */
    val peopleFollowersAppearHereLazy = lazy { peopleFollowersAppearHereString() }
    val permissionAccessLazy = lazy { permissionAccessString() }
    val personalizedSearchLazy = lazy { personalizedSearchString() }
    val photoIndexLazy = lazy { photoIndexString() }
    val photoLazy = lazy { photoString() }
    val photoMustBeAtLeast500x500Lazy = lazy { photoMustBeAtLeast500x500Resource() }
    val pickInterestsLazy = lazy { pickInterestsResource() }
    val plantParentLazy = lazy { plantParentResource() }
    val playingGuitarLazy = lazy { playingGuitarResource() }
    val pleaseRetryUploadingMediaLazy = lazy { pleaseRetryUploadingMediaResource() }
    val pleaseSetupMailLazy = lazy { pleaseSetupMailResource() }
    val pleaseWaitLazy = lazy { pleaseWaitResource() }
    val podcastFiendLazy = lazy { podcastFiendString() }
    /**
     * LazyResource_10_createPoints also wraps pointsString. The createPoints accessor and this
     * field therefore keep separate points objects built from identical arguments.
     */
    val pointsLazy = lazy { pointsString() }
    /**
     * Paired with LazyResource_11_createPostUpdateWelcomeButton, which calls
     * postUpdateWelcomeButtonString inside a Lazy of its own, so the two can hold different
     * instances.
     */
    val postUpdateWelcomeButtonLazy = lazy { postUpdateWelcomeButtonString() }
    /**
     * LazyResource_12_createPostUpdateWelcomeMessage is a second cache over the same factory. Each
     * cache holds its own StringResource and item set for the longest string in the object, which
     * reaches 679 bytes in the uk file.
     */
    val postUpdateWelcomeMessageLazy = lazy { postUpdateWelcomeMessageString() }
    val postUpdateWelcomeTitleLazy = lazy { postUpdateWelcomeTitleString() }
    val premiumMessageUnlockLazy = lazy { premiumMessageUnlockString() }
    val prepareMatchingResumeMessageLazy = lazy { prepareMatchingResumeMessage() }
    val priorityProfileLazy = lazy { priorityProfile() }
    val privacyNoteLazy = lazy { privacyNote() }
    val privacyPolicyLazy = lazy { privacyPolicy() }
    val privacyPolicyUrlLazy = lazy { privacyPolicyUrl() }
    val privateCallLazy = lazy { privateCall() }
    val privateCallInvitationMessageLazy = lazy { makePrivateCallInvitationMessage() }
    val privateCallRequestDeclinedLazy = lazy { makePrivateCallRequestDeclined() }
    val privateCallStartedBannerLazy = lazy { makePrivateCallStartedBanner() }
    val privateCallsEarnCoinsDescriptionLazy = lazy { makePrivateCallsEarnCoinsDescription() }
    val privateCallsPointsPerMinuteLazy = lazy { makePrivateCallsPointsPerMinute() }
    val publicCallLazy = lazy { makePublicCall() }
    /**
     * CachedStrings.makePublish calls makePublish as well. The publish string can therefore exist
     * as two objects, one behind this field and one behind Res.string.publish.
     */
    val publishLazy = lazy { makePublish() }
    val pullToRefreshLazy = lazy { createPullToRefresh() }
    /**
     * Res.string.quick_match reads CachedStrings.quickMatchString, which calls createQuickMatch
     * separately, so this Lazy and that accessor do not share an instance.
     */
    val quickMatchLazy = lazy { createQuickMatch() }
    val rateConversationLazy = lazy { createRateConversation() }
    /**
     * createReadableId yields only four items: ja, tr, zh and the fallback.
     * CachedStrings.readableIdString is a second cache over the same call.
     */
    val readableIdLazy = lazy { createReadableId() }
    val readingLazy = lazy { createReading() }
    /**
     * Mirrors CachedStrings.readyToBrightenString, which builds its own ready_to_brighten object
     * through createReadyToBrighten.
     */
    val readyToBrightenLazy = lazy { createReadyToBrighten() }
    /**
     * Separate from CachedStrings.reasonResource. The sharing described for Res.string.reason
     * covers that accessor only, and reasonLazy.value holds a different object built by the same
     * createReasonResource.
     */
    val reasonLazy = lazy { createReasonResource() }
    val recPrefixLazy = lazy { createRecPrefixResource() }
    val recentLazy = lazy { createRecentResource() }
    val recentsLazy = lazy { createRecentsResource() }
    val redirectingPeopleLazy = lazy { createRedirectingPeopleResource() }
    val redirectingPeopleCommunityRulesLazy = lazy { createRedirectingPeopleCommunityRulesResource() }
    val refreshLazy = lazy { createRefreshResource() }
    val refreshProfileLazy = lazy { refreshProfileResource() }
    val refreshingLazy = lazy { refreshingResource() }
    val registerSpecialOfferLazy = lazy { registerSpecialOfferResource() }

    /**
     * This getter has no backing field. Each read goes to offensiveWordsDetectedLazy.value, which
     * runs the factory once and afterwards only returns the stored object. The receiver is the
     * ResourceScope type imported from StringKeys, and as a member extension the getter also needs
     * ColorResources in scope.
     */
    val ResourceScope.offensiveWordsDetected: StringResource get() = offensiveWordsDetectedLazy.value

    /**
     * Reads recentLazy, whose factory createRecentResource is defined near the end of the object.
     * The first read of recent builds ten items, and later reads reuse them.
     */
    val ResourceScope.recent: StringResource get() = recentLazy.value

    /**
     * Each call of this getter reads okLazy.value. After the first read that is only a field load,
     * so repeated reads allocate nothing new.
     */
    val ResourceScope.ok: StringResource get() = okLazy.value

    val ResourceScope.recents: StringResource get() = recentsLazy.value

    val ResourceScope.okUpper: StringResource get() = okUpperLazy.value

    val ResourceScope.redirectingPeople: StringResource get() = redirectingPeopleLazy.value

    val ResourceScope.onModeration: StringResource get() = onModerationLazy.value

    /**
     * Reads a resource with only ja, tr and zh items besides the fallback. Under ar, es, pt, ru,
     * uk or vi this returns the text of the unqualified item in the default strings file.
     */
    val ResourceScope.redirectingPeopleCommunityRules: StringResource get() = redirectingPeopleCommunityRulesLazy.value

    val ResourceScope.oneClickGiftingString: StringResource get() = oneClickGiftingStringLazy.value

    val ResourceScope.refresh: StringResource get() = refreshLazy.value

    val ResourceScope.online: StringResource get() = onlineLazy.value

    val ResourceScope.refreshProfile: StringResource get() = refreshProfileLazy.value

    val ResourceScope.onlineNow: StringResource get() = onlineNowLazy.value

    /**
     * These getters have no initializers, so their position relative to the Lazy fields above does
     * not affect object setup. A getter only runs when called, and by then every field of the
     * object is in place.
     */
    val ResourceScope.registerSpecialOffer: StringResource get() = registerSpecialOfferLazy.value

    val ResourceScope.oopsSomethingWentWrong: StringResource get() = oopsSomethingWentWrongLazy.value

    /**
     * The annotation marks the factory itself, so a caller outside this file must opt in to
     * InternalResourceApi; calls inside the file are covered by the file-level OptIn. Every item,
     * the fallback included, is 32 bytes. In the default file the entry spans 18723 to 18755
     * (18723 + 32), and painting starts at 18756. In the ar file 23537 + 32 = 23569, and painting
     * starts at 23570.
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
     * In the ru file 32885 + 71 = 32956, and refreshing starts at 32957. In the zh file 19698 + 39
     * = 19737, and refreshing starts at 19738. In the default file the entry spans 21846 to 21889
     * (21846 + 43), with refreshing at 21890. A size larger than the stored span would take in
     * bytes of the next entry, so offset and size must come from the same build of each file.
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

    /**
     * In the zh file 16863 + 24 = 16887, and password_cannot_be_empty starts at 16888. In the ar
     * file 23570 + 24 = 23594, and password_requirements follows at 23595, because the ar file has
     * no password_cannot_be_empty entry. In the default file the entry spans 18756 to 18784 (18756
     * + 28). The ru and uk items both need 40 bytes.
     */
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

    /**
     * In the vi file 25597 + 42 = 25639, and refresh starts at 25640. In the es file 23029 + 34 =
     * 23063, and refresh starts at 23064. In the default file 21890 + 34 = 21924, then 21925. The
     * ar item, at 50 bytes, is the longest.
     */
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
     * Unlike the other factories here, this set lists only ja, tr and zh as languages. A lookup
     * under any other language, including the default locale, selects the entry with an empty
     * qualifier set.
     */
    @InternalResourceApi
    fun passwordCannotBeEmptyResource(): StringResource = StringResource("string:password_cannot_be_empty", "password_cannot_be_empty", setOf(
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 21912L, 88L),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 20276L, 68L),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 16888L, 56L),
        ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 47189L, 64L)))

    /**
     * The ru and uk items both use 150 bytes, at 33044 and 33028. The zh item starts at 19797,
     * right after refresh's zh entry ends at 19796 (19773 + 23). In the es file refresh ends at
     * 23095 and this entry starts at 23096. The default item spans 21953 to 22027 (21953 + 74).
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

    /**
     * In the pt file 19773 + 24 = 19797, and pay_attention starts at 19798. In the tr file 20423 +
     * 24 = 20447, and pay_attention starts at 20448. In the default file 18859 + 28 = 18887, then
     * 18888. The cachedPassword property and passwordLazy share the one object built from this
     * factory.
     */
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

    /**
     * This entry sits just before password in each of the ten files. In the ja file 22001 + 85 =
     * 22086, and password starts at 22087. In the default file 18785 + 73 = 18858, then 18859. In
     * the uk file 28103 + 113 = 28216, then 28217. The uk item, at 113 bytes, is the longest.
     */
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

    /**
     * The ja, tr and zh items each take 29 bytes, at different offsets. In the es file 19846 + 45
     * = 19891, and paywall_first_message_cost starts at 19892. In the ru file 28266 + 65 = 28331,
     * then 28332. In the default file 18888 + 41 = 18929, then 18930.
     */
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
     * The ru and uk items each take 166 bytes, and the tr item 90. In the default file the entry
     * spans 18930 to 19028 (18930 + 98). In the uk file it runs from 28308 to 28474 (28308 + 166).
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

      public fun photoMustBeAtLeast500x500Resource(): StringResource {
          // The named arguments id, key and items build the same ten-item shape as the positional
          // factories. The unqualified item covers 19347 up to 19437 (19347 + 90) of the default
          // strings file. The ru item is 138 bytes and the zh item 82, so each file's entry has
          // its own length, and no size can be carried over from another language.
          return StringResource(
        id = "string:photo_must_be_at_least_500x500", 
        key = "photo_must_be_at_least_500x500",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ar"),
                ),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 24313,
                size = 134,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("es"),
                ),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 20345,
                size = 102,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 22647,
                size = 126,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("pt"),
                ),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 20277,
                size = 98,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ru"),
                ),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 29021,
                size = 138,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 20919,
                size = 94,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("uk"),
                ),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 28985,
                size = 142,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("vi"),
                ),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 22653,
                size = 118,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 17463,
                size = 82,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 19347,
                size = 90,
            ),
        ),
      )
    }

    /**
     * Delegates to pageCounterLazy with by, which calls Lazy.getValue and so returns
     * pageCounterLazy.value; no second cache exists for this string. The receiver
     * Res.ResourceScope is a different type from the ResourceScope imported from StringKeys, so
     * this property does not appear on that scope.
     */
    public val Res.ResourceScope.cachedPageCounter: StringResource by pageCounterLazy

      /**
       * Two separate caches call this factory, nameAgePlaceholderLazy and
       * LazyResource_3_nameAgePlaceholder. A direct call creates yet another object with the same
       * ten items.
       */
      public fun nameAgePlaceholderResource(): StringResource {
          // The default entry covers 16913 up to 16953 (16913 + 40), and network_error starts at
          // 16954, one past that end. The zh file follows the same pattern: 15128 + 44 = 15172,
          // and network_error starts at 15173. In the uk file 25127 + 44 = 25171, then 25172.
          // Offsets and sizes must therefore change together whenever the files are rebuilt.
          return StringResource(
        id = "string:name_age_placeholder", 
        key = "name_age_placeholder",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ar"),
                ),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 21023,
                size = 48,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("es"),
                ),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 17651,
                size = 44,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 19540,
                size = 44,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("pt"),
                ),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 17575,
                size = 40,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ru"),
                ),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 25159,
                size = 44,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 18156,
                size = 36,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("uk"),
                ),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 25127,
                size = 44,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("vi"),
                ),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 19611,
                size = 40,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 15128,
                size = 44,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 16913,
                size = 40,
            ),
        ),
      )
    }

      /**
       * Block-bodied and unannotated, like the other factories in this style. pickInterestsLazy
       * and the StringKeys.pickInterests accessor reach it through one shared cache.
       */
      public fun pickInterestsResource(): StringResource {
          // In the ja file the entry runs from 22796 to 22842 (22796 + 46), and plant_parent
          // begins at 22843. In the default file it runs from 19460 to 19502 (19460 + 42), again
          // right before plant_parent at 19503. In the zh file 17568 + 42 = 17610, then 17611. The
          // ar and ru items are the longest, at 62 and 66 bytes.
          return StringResource(
        id = "string:pick_interests", 
        key = "pick_interests",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ar"),
                ),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 24474,
                size = 62,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("es"),
                ),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 20470,
                size = 46,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 22796,
                size = 46,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("pt"),
                ),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 20398,
                size = 46,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ru"),
                ),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 29186,
                size = 66,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 21040,
                size = 54,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("uk"),
                ),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 29154,
                size = 66,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("vi"),
                ),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 22794,
                size = 46,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 17568,
                size = 42,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 19460,
                size = 42,
            ),
        ),
      )
    }

    public val Res.ResourceScope.cachedPassword: StringResource by passwordLazy

      /**
       * Both networkErrorLazy and LazyResource_4_networkError call this factory. The second one
       * feeds the networkError property on StringKeys.ResourceScope.
       */
      public fun networkErrorResource(): StringResource {
          // Sizes range from 69 bytes for zh to 145 for uk. In the ar file the entry spans 21072
          // to 21185 (21072 + 113), and new_app_available_text begins at 21186. In the uk file
          // 25172 + 145 = 25317, and that string starts at 25318. In the default file 16954 + 81 =
          // 17035, then 17036.
          return StringResource(
        id = "string:network_error", 
        key = "network_error",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ar"),
                ),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 21072,
                size = 113,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("es"),
                ),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 17696,
                size = 85,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 19585,
                size = 105,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("pt"),
                ),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 17616,
                size = 85,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ru"),
                ),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 25204,
                size = 137,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 18193,
                size = 89,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("uk"),
                ),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 25172,
                size = 145,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("vi"),
                ),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 19652,
                size = 101,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 15173,
                size = 69,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 16954,
                size = 81,
            ),
        ),
      )
    }

      /**
       * Each call allocates a new StringResource and ten ResourceItem objects, and plantParentLazy
       * keeps the first one it receives.
       */
      public fun plantParentResource(): StringResource {
          // In the ru file the entry covers 29253 to 29317 (29253 + 64), and playing_guitar starts
          // at 29318. In the vi file 22841 + 44 = 22885, then 22886. In the default file it spans
          // 19503 to 19539, with playing_guitar at 19540. The ja and tr items are both 36 bytes
          // but sit at different offsets, 22843 and 21095, because each file lays out its own
          // entries.
          return StringResource(
        id = "string:plant_parent", 
        key = "plant_parent",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ar"),
                ),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 24537,
                size = 52,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("es"),
                ),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 20517,
                size = 44,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 22843,
                size = 36,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("pt"),
                ),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 20445,
                size = 44,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ru"),
                ),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 29253,
                size = 64,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 21095,
                size = 36,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("uk"),
                ),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 29221,
                size = 60,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("vi"),
                ),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 22841,
                size = 44,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 17611,
                size = 32,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 19503,
                size = 36,
            ),
        ),
      )
    }

    public val Res.ResourceScope.cachedPasswordRequirements: StringResource by passwordRequirementsLazy

      /**
       * Feeds both newAppAvailableLazy and LazyResource_6_newAppAvailable. The second of these
       * backs the newAppAvailable accessor on StringKeys.ResourceScope.
       */
      public fun newAppAvailableResource(): StringResource {
          // The pt entry spans 17789 to 17850 (17789 + 61), and next starts at 17851. The pt file
          // therefore holds no entry for new between them, which agrees with newResource listing
          // no pt item. In the ar file 21281 + 65 = 21346, with next at 21347. In the default file
          // this entry ends at 17156, and new starts at 17157.
          return StringResource(
        id = "string:new_app_available", 
        key = "new_app_available",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ar"),
                ),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 21281,
                size = 65,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("es"),
                ),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 17873,
                size = 65,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 19802,
                size = 69,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("pt"),
                ),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 17789,
                size = 61,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ru"),
                ),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 25485,
                size = 89,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 18366,
                size = 53,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("uk"),
                ),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 25449,
                size = 85,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("vi"),
                ),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 19865,
                size = 65,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 15314,
                size = 49,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 17107,
                size = 49,
            ),
        ),
      )
    }

      /**
       * Block-bodied like its neighbours. The playingGuitarLazy field is the one cache built over
       * it in this object.
       */
      public fun playingGuitarResource(): StringResource {
          // Entries are short, from 34 to 62 bytes. In the vi file the item runs from 22886 to
          // 22924 (22886 + 38), and please_retry_uploading_media starts at 22925. In the es file
          // 20562 + 46 = 20608, then 20609. In the default file 19540 + 42 = 19582, and that
          // string starts at 19583.
          return StringResource(
        id = "string:playing_guitar", 
        key = "playing_guitar",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ar"),
                ),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 24590,
                size = 50,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("es"),
                ),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 20562,
                size = 46,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 22880,
                size = 46,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("pt"),
                ),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 20490,
                size = 42,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ru"),
                ),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 29318,
                size = 58,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 21132,
                size = 42,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("uk"),
                ),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 29282,
                size = 62,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("vi"),
                ),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 22886,
                size = 38,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 17644,
                size = 34,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 19540,
                size = 42,
            ),
        ),
      )
    }

    public val Res.ResourceScope.cachedPayAttention: StringResource by payAttentionLazy

      /**
       * Separate from newAppAvailableResource, even though the two keys share a prefix. Each has
       * its own id and key, and their items point at different spans of the same files.
       */
      public fun newAppAvailableTextResource(): StringResource {
          // In each of the ten files this text comes directly before the new_app_available entry.
          // In the ja file the entry covers 19691 to 19801 (19691 + 110), and new_app_available
          // starts at 19802. In the ar file 21186 + 94 = 21280, then 21281. The default item holds
          // 70 bytes, from 17036 to 17106.
          return StringResource(
        id = "string:new_app_available_text", 
        key = "new_app_available_text",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ar"),
                ),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 21186,
                size = 94,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("es"),
                ),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 17782,
                size = 90,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 19691,
                size = 110,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("pt"),
                ),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 17702,
                size = 86,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ru"),
                ),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 25342,
                size = 142,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 18283,
                size = 82,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("uk"),
                ),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 25318,
                size = 130,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("vi"),
                ),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 19754,
                size = 110,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 15243,
                size = 70,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 17036,
                size = 70,
            ),
        ),
      )
    }

      /**
       * Called by pleaseRetryUploadingMediaLazy and by LazyResource_7_pleaseRetryUploadingMedia.
       * The latter backs the pleaseRetryUploadingMedia accessor on StringKeys.ResourceScope.
       */
      public fun pleaseRetryUploadingMediaResource(): StringResource {
          // Lengths vary widely, from 80 bytes in zh to 176 in uk. In the uk file 29345 + 176 =
          // 29521, and please_setup_mail starts at 29522. In the ar file 24641 + 132 = 24773, then
          // 24774. In the default file 19583 + 84 = 19667, followed by please_setup_mail at 19668.
          return StringResource(
        id = "string:please_retry_uploading_media", 
        key = "please_retry_uploading_media",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ar"),
                ),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 24641,
                size = 132,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("es"),
                ),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 20609,
                size = 124,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 22927,
                size = 128,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("pt"),
                ),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 20533,
                size = 96,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ru"),
                ),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 29377,
                size = 172,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 21175,
                size = 100,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("uk"),
                ),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 29345,
                size = 176,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("vi"),
                ),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 22925,
                size = 116,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 17679,
                size = 80,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 19583,
                size = 84,
            ),
        ),
      )
    }

    public val Res.ResourceScope.cachedPaywallFirstMessageCost: StringResource by paywallFirstMessageCostLazy

      /**
       * Lists only four items, so ja, tr and zh get their own text, and every other language,
       * including ar, es, pt, ru, uk and vi, takes the unqualified item. Two caches call this
       * factory, newLazy and LazyResource_5_new.
       */
      public fun newResource(): StringResource {
          // The ja item covers 19872 to 19891 (19872 + 19), and next starts at 19892. The tr item
          // covers 18420 to 18439, and next starts at 18440. In the ar file new_app_available ends
          // at 21346 and next begins at 21347, so that file holds no new entry, and an ar item
          // would first need its own span in the file.
          return StringResource(
        id = "string:new", 
        key = "new",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 19872,
                size = 19,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 18420,
                size = 19,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 15364,
                size = 15,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 17157,
                size = 15,
            ),
        ),
      )
    }

      /**
       * Two caches call this factory, pleaseSetupMailLazy and LazyResource_8_pleaseSetupMail; the
       * second backs the pleaseSetupMail accessor.
       */
      public fun pleaseSetupMailResource(): StringResource {
          // The ru and uk items both use 173 bytes, at offsets 29550 and 29522. The ru entry ends
          // at 29723 (29550 + 173), and please_wait starts at 29724. In the ja file 23056 + 137 =
          // 23193, then 23194. The default entry ends at 19765 (19668 + 97), and please_wait
          // starts at 19766.
          return StringResource(
        id = "string:please_setup_mail", 
        key = "please_setup_mail",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ar"),
                ),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 24774,
                size = 141,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("es"),
                ),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 20734,
                size = 105,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 23056,
                size = 137,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("pt"),
                ),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 20630,
                size = 105,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ru"),
                ),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 29550,
                size = 173,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 21276,
                size = 113,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("uk"),
                ),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 29522,
                size = 173,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("vi"),
                ),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 23042,
                size = 105,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 17760,
                size = 85,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 19668,
                size = 97,
            ),
        ),
      )
    }

    public val Res.ResourceScope.cachedPaywallSendMessageTitle: StringResource by paywallSendMessageTitleLazy

      /**
       * Feeds nextLazy at the top of the object. Each direct call allocates a fresh set of ten
       * items.
       */
      public fun nextResource(): StringResource {
          // One of the shortest strings here, at 20 to 28 bytes. In the es file 17939 + 24 =
          // 17963, and nice_looks_perfect starts at 17964. In the uk file 25535 + 24 = 25559, then
          // 25560. In the default file 17173 + 20 = 17193, with nice_looks_perfect at 17194.
          return StringResource(
        id = "string:next", 
        key = "next",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ar"),
                ),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 21347,
                size = 28,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("es"),
                ),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 17939,
                size = 24,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 19892,
                size = 20,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("pt"),
                ),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 17851,
                size = 24,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ru"),
                ),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 25575,
                size = 28,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 18440,
                size = 20,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("uk"),
                ),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 25535,
                size = 24,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("vi"),
                ),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 19931,
                size = 28,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 15380,
                size = 24,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 17173,
                size = 20,
            ),
        ),
      )
    }

      /**
       * Wrapped by pleaseWaitLazy and by LazyResource_9_pleaseWait, which backs the pleaseWait
       * accessor.
       */
      public fun pleaseWaitResource(): StringResource {
          // In the zh file the entry spans 17846 to 17881 (17846 + 35), and podcast_fiend starts
          // at 17882. In the es file 20840 + 47 = 20887, then 20888. The default entry spans 19766
          // to 19805, and podcast_fiend starts at 19806. The ru item, at 79 bytes, is the longest.
          return StringResource(
        id = "string:please_wait", 
        key = "please_wait",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ar"),
                ),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 24916,
                size = 59,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("es"),
                ),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 20840,
                size = 47,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 23194,
                size = 51,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("pt"),
                ),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 20736,
                size = 47,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ru"),
                ),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 29724,
                size = 79,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 21390,
                size = 47,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("uk"),
                ),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 29696,
                size = 75,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("vi"),
                ),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 23148,
                size = 43,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 17846,
                size = 35,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 19766,
                size = 39,
            ),
        ),
      )
    }

    /**
     * Delegates with by to peopleFollowersAppearHereLazy and has no Lazy of its own. Its getter
     * calls Lazy.getValue, which ignores the Res.ResourceScope receiver it is handed and returns
     * the value built on the first read.
     */
    public val Res.ResourceScope.cachedPeopleFollowersAppearHere: StringResource by peopleFollowersAppearHereLazy

      /**
       * niceLooksPerfectLazy is the only cache over this factory here; each direct call returns a
       * new object.
       */
      public fun niceLooksPerfectResource(): StringResource {
          // In the tr file 18461 + 70 = 18531, and night_owl starts at 18532. In the zh file 15405
          // + 50 = 15455, then 15456. In the default file 17194 + 54 = 17248, with night_owl at
          // 17249. The es, ja and pt items share a length of 58 bytes at different offsets.
          return StringResource(
        id = "string:nice_looks_perfect", 
        key = "nice_looks_perfect",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ar"),
                ),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 21376,
                size = 70,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("es"),
                ),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 17964,
                size = 58,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ja"),
                ),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 19913,
                size = 58,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("pt"),
                ),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 17876,
                size = 58,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("ru"),
                ),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 25604,
                size = 94,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("tr"),
                ),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 18461,
                size = 70,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("uk"),
                ),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 25560,
                size = 90,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("vi"),
                ),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 19960,
                size = 62,
            ),
            ResourceItem(
                qualifiers = setOf(
                    LanguageQualifier("zh"),
                ),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 15405,
                size = 50,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 17194,
                size = 54,
            ),
        ),
      )
    }

    /**
     * Declared on StringKeys itself, not on the StringKeys.ResourceScope type that the
     * ResourceScope getters above use, so it is read from a StringKeys receiver. The getter reads
     * moderatingYourPhotoLazy.value on every call.
     */
    val StringKeys.moderatingYourPhoto: StringResource
        get() = moderatingYourPhotoLazy.value

    val StringKeys.moderatingYourStory: StringResource
        get() = moderatingYourStoryLazy.value

    val StringKeys.moderationTeamReview: StringResource
        get() = moderationTeamReviewLazy.value

    val StringKeys.monthly: StringResource
        get() = monthlyLazy.value

    val StringKeys.moveAndScale: StringResource
        get() = moveAndScaleLazy.value

    val StringKeys.permissionAccess: StringResource
        get() = permissionAccessLazy.value

    val StringKeys.personalizedSearch: StringResource
        get() = personalizedSearchLazy.value

    val StringKeys.photo: StringResource
        get() = photoLazy.value

    val StringKeys.photoIndex: StringResource
        get() = photoIndexLazy.value

    /**
     * Reads photoMustBeAtLeast500x500Lazy. The first read allocates the ten items that factory
     * lists, and later reads return the same object.
     */
    val StringKeys.photoMustBeAtLeast500x500: StringResource
        get() = photoMustBeAtLeast500x500Lazy.value

    val StringKeys.pickInterests: StringResource
        get() = pickInterestsLazy.value

    /**
     * All ten items sit on one line as positional arguments, in the order qualifiers, path, offset
     * and size, the same order the named form uses elsewhere. The ar entry covers 24976 to 25033
     * (24976 + 57), and points starts at 25034. The default entry spans 19806 to 19847, before
     * points at 19848.
     */
    fun podcastFiendString(): StringResource =
        StringResource(
            id = "string:podcast_fiend",
            key = "podcast_fiend",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 24976, 57), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 20888, 45), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 23246, 57), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 20784, 45), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 29804, 69), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 21438, 41), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 29772, 69), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 23192, 45), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17882, 33), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19806, 41)),
        )

    /**
     * Called by both pointsLazy and LazyResource_10_createPoints. In the vi file 23238 + 26 =
     * 23264, and post_update_welcome_button starts at 23265. In the default file 19848 + 22 =
     * 19870, with that string at 19871.
     */
    fun pointsString(): StringResource =
        StringResource(
            id = "string:points",
            key = "points",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 25034, 26), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 20934, 22), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 23304, 30), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 20830, 22), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 29874, 30), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 21480, 22), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 29842, 26), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 23238, 26), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17916, 22), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19848, 22)),
        )

    /**
     * Every item, the fallback included, is 38 bytes, though the offsets differ per file. The
     * default entry spans 19871 to 19909 (19871 + 38), and post_update_welcome_message starts at
     * 19910.
     */
    fun postUpdateWelcomeButtonString(): StringResource =
        StringResource(
            id = "string:post_update_welcome_button",
            key = "post_update_welcome_button",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 25061, 38), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 20957, 38), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 23335, 38), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 20853, 38), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 29905, 38), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 21503, 38), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 29869, 38), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 23265, 38), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17939, 38), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19871, 38)),
        )

    /**
     * The longest string in the object: 335 bytes in the default file, 655 for ru and 679 for uk.
     * The ar entry spans 25100 to 25619 (25100 + 519), and post_update_welcome_title starts at
     * 25620. In the default file 19910 + 335 = 20245, and the title starts at 20246.
     */
    fun postUpdateWelcomeMessageString(): StringResource =
        StringResource(
            id = "string:post_update_welcome_message",
            key = "post_update_welcome_message",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 25100, 519), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 20996, 371), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 23374, 419), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 20892, 363), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 29944, 655), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 21542, 359), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 29908, 679), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 23304, 399), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17978, 283), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19910, 335)),
        )

    /**
     * In the pt file the entry covers 21256 to 21337 (21256 + 81), and premium_message_unlock
     * starts at 21338. The default entry covers 20246 to 20319, before 20320. Only
     * postUpdateWelcomeTitleLazy wraps this factory.
     */
    fun postUpdateWelcomeTitleString(): StringResource =
        StringResource(
            id = "string:post_update_welcome_title",
            key = "post_update_welcome_title",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 25620, 113), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 21368, 77), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 23794, 69), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 21256, 81), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 30600, 97), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 21902, 77), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 30588, 105), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 23704, 77), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 18262, 65), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 20246, 73)),
        )

    /**
     * The ja item is 94 bytes, from 23864 to 23958, and prepare_matching_resume_message starts at
     * 23959. The default item spans 20320 to 20382 (20320 + 62), with that string at 20383.
     */
    fun premiumMessageUnlockString(): StringResource =
        StringResource(
            id = "string:premium_message_unlock",
            key = "premium_message_unlock",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 25734, 78), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 21446, 66), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 23864, 94), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 21338, 70), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 30698, 114), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 21980, 66), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 30694, 118), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 23782, 74), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 18328, 54), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 20320, 62)),
        )

    /**
     * The ja item is the shortest, at 25 bytes: 19972 + 25 = 19997, and no_blocked_users_yet
     * starts at 19998. In the default file 17249 + 29 = 17278, and that string starts at 17279.
     */
    fun nightOwlString(): StringResource =
        StringResource(
            id = "string:night_owl",
            key = "night_owl",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 21447, 57), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18023, 33), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 19972, 25), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 17935, 37), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 25699, 45), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18532, 33), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 25651, 45), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20023, 29), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15456, 29), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17249, 29)),
        )

    /**
     * In the uk file 25697 + 116 = 25813, and no_chats_found starts at 25814. In the default file
     * 17279 + 56 = 17335, with no_chats_found at 17336. The ru item, at 128 bytes, is the longest.
     */
    fun noBlockedUsersYetString(): StringResource =
        StringResource(
            id = "string:no_blocked_users_yet",
            key = "no_blocked_users_yet",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 21505, 100), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18057, 72), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 19998, 96), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 17973, 76), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 25745, 128), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18566, 72), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 25697, 116), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20053, 76), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15486, 60), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17279, 56)),
        )

    /**
     * The vi item has 74 bytes here, more than ru at 62. In the vi file 20130 + 74 = 20204, and
     * no_daily_match_rewards_left starts at 20205. In the default file 17336 + 42 = 17378, then
     * 17379.
     */
    fun noChatsFoundString(): StringResource =
        StringResource(
            id = "string:no_chats_found",
            key = "no_chats_found",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 21606, 86), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18130, 54), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 20095, 70), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18050, 54), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 25874, 62), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18639, 46), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 25814, 66), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20130, 74), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15547, 42), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17336, 42)),
        )

    /**
     * The pt item, at 99 bytes, ends at 18204 (18105 + 99), and no_followings_yet starts at 18205.
     * In the default file 17379 + 71 = 17450, with no_followings_yet at 17451. The ru and uk items
     * share a length of 135 bytes at different offsets.
     */
    fun noDailyMatchRewardsLeftString(): StringResource =
        StringResource(
            id = "string:no_daily_match_rewards_left",
            key = "no_daily_match_rewards_left",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 21693, 111), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18185, 87), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 20166, 99), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18105, 99), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 25937, 135), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18686, 83), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 25881, 135), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20205, 107), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15590, 71), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17379, 71)),
        )

    /**
     * In the ru file 26073 + 69 = 26142, and no_internet_connection starts at 26143. In the
     * default file 17451 + 49 = 17500, then 17501. The zh item, at 41 bytes, is the shortest.
     */
    fun noFollowingsYetString(): StringResource =
        StringResource(
            id = "string:no_followings_yet",
            key = "no_followings_yet",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 21805, 77), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18273, 57), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 20266, 73), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18205, 57), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 26073, 69), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18770, 65), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 26017, 69), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20313, 49), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15662, 41), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17451, 49)),
        )

    /**
     * In the tr file 18836 + 66 = 18902, and no_mail_accounts starts at 18903. In the default file
     * 17501 + 62 = 17563, then 17564. noInternetConnectionLazy at the top of the object wraps this
     * factory.
     */
    fun noInternetConnectionString(): StringResource =
        StringResource(
            id = "string:no_internet_connection",
            key = "no_internet_connection",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 21883, 90), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18331, 62), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 20340, 90), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18263, 66), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 26143, 98), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18836, 66), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 26087, 106), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20363, 74), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15704, 50), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17501, 62)),
        )

    /**
     * Declared with an explicit Lazy<StringResource> type and used as the delegate of the myFans
     * property just below, which reads it through Lazy.getValue.
     */
    val LazyResource_1_myFans: Lazy<StringResource>  = lazy {  myFansString() }

    /**
     * The receiver StringKeys.ResourceScope is the type the import at the top names ResourceScope,
     * so myFans sits on the same receiver type as the getters near the top of the object.
     */
    val StringKeys.ResourceScope.myFans: StringResource by LazyResource_1_myFans

    /**
     * A second cache over mySettingsString, next to mySettingsLazy; the mySettings property below
     * reads this one.
     */
    val LazyResource_2_mySettings: Lazy<StringResource>  = lazy {  mySettingsString() }

    val StringKeys.ResourceScope.mySettings: StringResource by LazyResource_2_mySettings

    val LazyResource_3_nameAgePlaceholder: Lazy<StringResource>  = lazy {  nameAgePlaceholderResource() }

    val StringKeys.ResourceScope.nameAgePlaceholder: StringResource by LazyResource_3_nameAgePlaceholder

    val LazyResource_4_networkError: Lazy<StringResource>  = lazy {  networkErrorResource() }

    val StringKeys.ResourceScope.networkError: StringResource by LazyResource_4_networkError

    val LazyResource_5_new: Lazy<StringResource>  = lazy {  newResource() }

    val StringKeys.ResourceScope.new: StringResource by LazyResource_5_new

    /**
     * The newAppAvailable property below reads this Lazy. newAppAvailableLazy at the top builds
     * its own object from the same factory.
     */
    val LazyResource_6_newAppAvailable: Lazy<StringResource>  = lazy {  newAppAvailableResource() }

    val StringKeys.ResourceScope.newAppAvailable: StringResource by LazyResource_6_newAppAvailable

    val LazyResource_7_pleaseRetryUploadingMedia: Lazy<StringResource>  = lazy {  pleaseRetryUploadingMediaResource() }

    val StringKeys.ResourceScope.pleaseRetryUploadingMedia: StringResource by
            LazyResource_7_pleaseRetryUploadingMedia

    val LazyResource_8_pleaseSetupMail: Lazy<StringResource>  = lazy {  pleaseSetupMailResource() }

    val StringKeys.ResourceScope.pleaseSetupMail: StringResource by LazyResource_8_pleaseSetupMail

    /**
     * The last of the numbered LazyResource caches for the please… strings. Nothing is built until
     * the pleaseWait property below is first read.
     */
    val LazyResource_9_pleaseWait: Lazy<StringResource>  = lazy {  pleaseWaitResource() }

    val StringKeys.ResourceScope.pleaseWait: StringResource by LazyResource_9_pleaseWait

    /**
     * The function-level OptIn for ExperimentalResourceApi lets the body use APIs with that marker
     * and puts no demand on callers, since OptIn does not spread the way a marker annotation on
     * the function would. The ru and uk items both start at offset 30813, but in different files,
     * so they do not overlap. The default entry spans 20383 to 20562 (20383 + 179), before
     * priority_profile at 20563.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun prepareMatchingResumeMessage(): StringResource  = StringResource(
        id = "string:prepare_matching_resume_message", 
        key = "prepare_matching_resume_message", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 25813, 
                size = 215
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 21513, 
                size = 211
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 23959, 
                size = 223
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 21409, 
                size = 199
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 30813, 
                size = 271
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 22047, 
                size = 175
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 30813, 
                size = 267
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 23857, 
                size = 231
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 18383, 
                size = 143
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 20383, 
                size = 179
            )
        )
    )

    /**
     * Wraps pointsString for the createPoints property below. pointsLazy holds a separate points
     * object.
     */
    val LazyResource_10_createPoints: Lazy<StringResource>  = lazy {  pointsString() }

    val StringKeys.ResourceScope.createPoints: StringResource by LazyResource_10_createPoints

    /**
     * The lazy { } body sits on a second line. The createPostUpdateWelcomeButton property reads
     * this Lazy, while postUpdateWelcomeButtonLazy keeps another instance.
     */
    val LazyResource_11_createPostUpdateWelcomeButton: Lazy<StringResource>  =
            lazy {  postUpdateWelcomeButtonString() }

    val StringKeys.ResourceScope.createPostUpdateWelcomeButton: StringResource by
            LazyResource_11_createPostUpdateWelcomeButton

    /**
     * Holds the longest string in the object. None of its ten items is allocated until the
     * createPostUpdateWelcomeMessage property is first read.
     */
    val LazyResource_12_createPostUpdateWelcomeMessage: Lazy<StringResource>  =
            lazy {  postUpdateWelcomeMessageString() }

    val StringKeys.ResourceScope.createPostUpdateWelcomeMessage: StringResource by
            LazyResource_12_createPostUpdateWelcomeMessage

    /**
     * In the es file 18394 + 56 = 18450, and no_posts_yet starts at 18451. In the default file
     * 17564 + 48 = 17612, with no_posts_yet at 17613. The uk item is 100 bytes, against 80 for ru.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun noMailAccounts(): StringResource  = StringResource(
        id = "string:no_mail_accounts", 
        key = "no_mail_accounts", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 21974, 
                size = 72
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 18394, 
                size = 56
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 20431, 
                size = 80
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 18330, 
                size = 56
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 26242, 
                size = 80
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 18903, 
                size = 52
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 26194, 
                size = 100
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 20438, 
                size = 64
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 15755, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 17564, 
                size = 48
            )
        )
    )

    /**
     * In the vi file 24089 + 48 = 24137, and privacy_note starts at 24138. In the default file
     * 20563 + 48 = 20611, then 20612. The zh item, at 56 bytes, is longer than the default one, so
     * a size cannot be carried over between files.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun priorityProfile(): StringResource  = StringResource(
        id = "string:priority_profile", 
        key = "priority_profile", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 26029, 
                size = 68
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 21725, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 24183, 
                size = 56
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 21609, 
                size = 52
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 31085, 
                size = 76
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 22223, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 31081, 
                size = 76
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 24089, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 18527, 
                size = 56
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 20563, 
                size = 48
            )
        )
    )

    /**
     * In the ja file 20512 + 60 = 20572, and no_users_found starts at 20573. In the default file
     * 17613 + 36 = 17649, then 17650. The ru, uk and ja items all use 60 bytes.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun noPostsYet(): StringResource  = StringResource(
        id = "string:no_posts_yet", 
        key = "no_posts_yet", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 22047, 
                size = 68
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 18451, 
                size = 56
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 20512, 
                size = 60
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 18387, 
                size = 60
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 26323, 
                size = 60
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 18956, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 26295, 
                size = 60
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 20503, 
                size = 56
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 15804, 
                size = 36
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 17613, 
                size = 36
            )
        )
    )

    /**
     * In the ru file 31162 + 92 = 31254, and privacy_policy_url starts at 31255. In the default
     * file 20612 + 36 = 20648, then 20649. The uk item, at 100 bytes, is the longest.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun privacyNote(): StringResource  = StringResource(
        id = "string:privacy_note", 
        key = "privacy_note", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 26098, 
                size = 60
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 21774, 
                size = 44
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 24240, 
                size = 68
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 21662, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 31162, 
                size = 92
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 22272, 
                size = 40
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 31158, 
                size = 100
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 24138, 
                size = 64
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 18584, 
                size = 36
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 20612, 
                size = 36
            )
        )
    )

    /**
     * In the ar file 22116 + 86 = 22202, and nobody_follows_you starts at 22203. In the default
     * file 17650 + 42 = 17692, then 17693.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun noUsersFound(): StringResource  = StringResource(
        id = "string:no_users_found", 
        key = "no_users_found", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 22116, 
                size = 86
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 18508, 
                size = 58
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 20573, 
                size = 70
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 18448, 
                size = 58
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 26384, 
                size = 82
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 19005, 
                size = 54
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 26356, 
                size = 86
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 20560, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 15841, 
                size = 42
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 17650, 
                size = 42
            )
        )
    )

    /**
     * In each of the ten files this entry comes right after privacy_policy_url. In the uk file the
     * URL entry ends at 31325 (31259 + 66) and this one starts at 31326. The default entry covers
     * 20716 to 20758 (20716 + 42).
     */
    @OptIn(ExperimentalResourceApi::class)
    fun privacyPolicy(): StringResource  = StringResource(
        id = "string:privacy_policy", 
        key = "privacy_policy", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 26226, 
                size = 58
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 21886, 
                size = 54
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 24376, 
                size = 62
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 21778, 
                size = 54
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 31322, 
                size = 94
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 22380, 
                size = 50
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 31326, 
                size = 90
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 24270, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 18688, 
                size = 38
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 20716, 
                size = 42
            )
        )
    )

    /**
     * In the pt file 18507 + 50 = 18557, and not_interested starts at 18558. In the default file
     * 17693 + 50 = 17743, then 17744.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun nobodyFollowsYou(): StringResource  = StringResource(
        id = "string:nobody_follows_you", 
        key = "nobody_follows_you", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 22203, 
                size = 58
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 18567, 
                size = 46
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 20644, 
                size = 74
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 18507, 
                size = 50
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 26467, 
                size = 86
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 19060, 
                size = 58
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 26443, 
                size = 86
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 20627, 
                size = 58
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 15884, 
                size = 42
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 17693, 
                size = 50
            )
        )
    )

    /**
     * Each of the ten items is 66 bytes, at a different offset in each file. In the ru file the
     * entry runs from 31255 to 31321 (31255 + 66), with privacy_policy at 31322.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun privacyPolicyUrl(): StringResource  = StringResource(
        id = "string:privacy_policy_url", 
        key = "privacy_policy_url", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 26159, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 21819, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 24309, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 21711, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 31255, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 22313, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 31259, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 24203, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 18621, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 20649, 
                size = 66
            )
        )
    )

    /**
     * In the vi file 20686 + 46 = 20732, and not_now starts at 20733. In the default file 17744 +
     * 42 = 17786, then 17787.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun notInterested(): StringResource  = StringResource(
        id = "string:not_interested", 
        key = "not_interested", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 22262, 
                size = 42
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 18614, 
                size = 42
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 20719, 
                size = 38
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 18558, 
                size = 46
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 26554, 
                size = 54
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 19119, 
                size = 42
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 26530, 
                size = 46
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 20686, 
                size = 46
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 15927, 
                size = 38
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 17744, 
                size = 42
            )
        )
    )

    /**
     * The default entry spans 21214 to 21250 (21214 + 36), and the ja entry spans 25002 to 25054
     * (25002 + 52). privateCallLazy at the top of the object wraps this factory.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun privateCall(): StringResource  = StringResource(
        id = "string:private_call", 
        key = "private_call", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 26788, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 22376, 
                size = 40
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 25002, 
                size = 52
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 22268, 
                size = 40
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 32048, 
                size = 64
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 22834, 
                size = 36
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 32036, 
                size = 64
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 24848, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 19110, 
                size = 36
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 21214, 
                size = 36
            )
        )
    )

    /**
     * The vi item is the longest at 47 bytes, and the ja and zh items the shortest at 23. In the
     * default file the entry runs from 17787 to 17814 (17787 + 27). notNowLazy and
     * CachedStrings.notNow each call this factory.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun notNow(): StringResource  = StringResource(
        id = "string:not_now", 
        key = "not_now", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 22305, 
                size = 35
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 18657, 
                size = 27
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 20758, 
                size = 23
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 18605, 
                size = 31
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 26609, 
                size = 39
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 19162, 
                size = 35
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 26577, 
                size = 35
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 20733, 
                size = 47
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 15966, 
                size = 23
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 17787, 
                size = 27
            )
        )
    )

    val okSlot: Lazy<StringResource> =
        lazy {
          ColorResources.noInternetConnectionString() }

    val okUpperSlot: Lazy<StringResource> =
        lazy {
          ColorResources.noMailAccounts() }

    val onModerationSlot: Lazy<StringResource> =
        lazy {
          ColorResources.noPostsYet() }

    val oneClickGiftingSlot: Lazy<StringResource> =
        lazy {
          ColorResources.noUsersFound() }

    val onlineSlot: Lazy<StringResource> =
        lazy {
          ColorResources.nobodyFollowsYou() }

    val oopsSlot: Lazy<StringResource> =
        lazy {
          ColorResources.notInterested() }

    val pullToRefreshSlot: Lazy<StringResource> =
        lazy {
          ColorResources.privateCall() }

    val readingSlot: Lazy<StringResource> =
        lazy {
          makePrivateCallRequestDeclined() }

    val onlineNowSlot: Lazy<StringResource> =
        lazy {
          makePrivateCallStartedBanner() }

    val quickMatchSlot: Lazy<StringResource> =
        lazy {
          makePrivateCallsEarnCoinsDescription() }

    val readyToBrightenSlot: Lazy<StringResource> =
        lazy {
          makePrivateCallsPointsPerMinute() }

    val rateConversationSlot: Lazy<StringResource> =
        lazy {
          makePublicCall() }

    /**
     * Written without a return type, so the type is inferred from the StringResource constructor
     * call, and changing the expression changes the public signature. The zh item spans 16355 to
     * 16373 (16355 + 18), right after ok_upper's zh entry ends at 16354. In the default file 18220
     * + 14 = 18234, then on_moderation at 18235.
     */
    fun createOk() =
        StringResource("string:ok", "ok",
            setOf(
              ResourceItem(setOf(LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr", 22862, 26),
              ResourceItem(setOf(LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr", 19142, 14),
              ResourceItem(setOf(LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr", 21251, 14),
              ResourceItem(setOf(LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr", 19086, 14),
              ResourceItem(setOf(LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr", 27318, 18),
              ResourceItem(setOf(LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr", 19639, 18),
              ResourceItem(setOf(LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr", 27254, 18),
              ResourceItem(setOf(LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr", 21314, 14),
              ResourceItem(setOf(LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr", 16355, 18),
              ResourceItem(emptySet(),
                  "composeResources/lola/values/strings.commonMain.cvr", 18220, 14),
            )
        )

    /**
     * In the ru file 32225 + 83 = 32308, and quick_match starts at 32309. In the default file
     * 21315 + 43 = 21358, then 21359. pullToRefreshLazy at the top of the object wraps this
     * factory.
     */
    fun createPullToRefresh() =
        StringResource("string:pull_to_refresh", "pull_to_refresh",
            setOf(
              ResourceItem(setOf(LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr", 26909, 55),
              ResourceItem(setOf(LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr", 22489, 51),
              ResourceItem(setOf(LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr", 25115, 51),
              ResourceItem(setOf(LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr", 22381, 51),
              ResourceItem(setOf(LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr", 32225, 83),
              ResourceItem(setOf(LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr", 22947, 51),
              ResourceItem(setOf(LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr", 32213, 83),
              ResourceItem(setOf(LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr", 24981, 51),
              ResourceItem(setOf(LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr", 19207, 39),
              ResourceItem(emptySet(),
                  "composeResources/lola/values/strings.commonMain.cvr", 21315, 43),
            )
        )

    /**
     * In each of the ten files this entry comes just before ok. In the ar file 22829 + 32 = 22861,
     * and ok starts at 22862. In the default file 18199 + 20 = 18219, and ok starts at 18220.
     */
    fun createOkUpper() =
        StringResource("string:ok_upper", "ok_upper",
            setOf(
              ResourceItem(setOf(LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr", 22829, 32),
              ResourceItem(setOf(LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr", 19121, 20),
              ResourceItem(setOf(LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr", 21230, 20),
              ResourceItem(setOf(LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr", 19065, 20),
              ResourceItem(setOf(LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr", 27293, 24),
              ResourceItem(setOf(LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr", 19614, 24),
              ResourceItem(setOf(LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr", 27229, 24),
              ResourceItem(setOf(LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr", 21293, 20),
              ResourceItem(setOf(LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr", 16330, 24),
              ResourceItem(emptySet(),
                  "composeResources/lola/values/strings.commonMain.cvr", 18199, 20),
            )
        )

    /**
     * In the es file 22541 + 51 = 22592, and rate_conversation starts at 22593. In the default
     * file 21359 + 35 = 21394, then 21395. Both quickMatchLazy and CachedStrings.quickMatchString
     * call this factory.
     */
    fun createQuickMatch() =
        StringResource("string:quick_match", "quick_match",
            setOf(
              ResourceItem(setOf(LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr", 26965, 51),
              ResourceItem(setOf(LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr", 22541, 51),
              ResourceItem(setOf(LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr", 25167, 47),
              ResourceItem(setOf(LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr", 22433, 43),
              ResourceItem(setOf(LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr", 32309, 55),
              ResourceItem(setOf(LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr", 22999, 43),
              ResourceItem(setOf(LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr", 32297, 59),
              ResourceItem(setOf(LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr", 25033, 35),
              ResourceItem(setOf(LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr", 19247, 35),
              ResourceItem(emptySet(),
                  "composeResources/lola/values/strings.commonMain.cvr", 21359, 35),
            )
        )

    /**
     * In the ar file 22889 + 53 = 22942, and one_click_gifting starts at 22943. In the default
     * file 18235 + 41 = 18276, then 18277.
     */
    fun createOnModeration() =
        StringResource("string:on_moderation", "on_moderation",
            setOf(
              ResourceItem(setOf(LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr", 22889, 53),
              ResourceItem(setOf(LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr", 19157, 41),
              ResourceItem(setOf(LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr", 21266, 33),
              ResourceItem(setOf(LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr", 19101, 41),
              ResourceItem(setOf(LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr", 27337, 53),
              ResourceItem(setOf(LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr", 19658, 37),
              ResourceItem(setOf(LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr", 27273, 53),
              ResourceItem(setOf(LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr", 21329, 49),
              ResourceItem(setOf(LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr", 16374, 33),
              ResourceItem(emptySet(),
                  "composeResources/lola/values/strings.commonMain.cvr", 18235, 41),
            )
        )

    /**
     * In the default file 21395 + 49 = 21444, and readable_id starts at 21445. In the ar file this
     * entry ends at 27078 (27017 + 61) and reading starts at 27079, so the ar file holds no
     * readable_id entry, which matches the absent ar item in createReadableId.
     */
    fun createRateConversation() =
        StringResource("string:rate_conversation", "rate_conversation",
            setOf(
              ResourceItem(setOf(LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr", 27017, 61),
              ResourceItem(setOf(LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr", 22593, 57),
              ResourceItem(setOf(LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr", 25215, 45),
              ResourceItem(setOf(LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr", 22477, 49),
              ResourceItem(setOf(LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr", 32365, 69),
              ResourceItem(setOf(LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr", 23043, 61),
              ResourceItem(setOf(LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr", 32357, 65),
              ResourceItem(setOf(LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr", 25069, 69),
              ResourceItem(setOf(LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr", 19283, 41),
              ResourceItem(emptySet(),
                  "composeResources/lola/values/strings.commonMain.cvr", 21395, 49),
            )
        )

    /**
     * The vi item, at 93 bytes, is the longest: 21379 + 93 = 21472, and online_now starts at
     * 21473. In the default file 18277 + 49 = 18326, then 18327.
     */
    fun createOneClickGifting() =
        StringResource("string:one_click_gifting", "one_click_gifting",
            setOf(
              ResourceItem(setOf(LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr", 22943, 69),
              ResourceItem(setOf(LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr", 19199, 57),
              ResourceItem(setOf(LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr", 21300, 57),
              ResourceItem(setOf(LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr", 19143, 57),
              ResourceItem(setOf(LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr", 27391, 73),
              ResourceItem(setOf(LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr", 19696, 61),
              ResourceItem(setOf(LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr", 27327, 81),
              ResourceItem(setOf(LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr", 21379, 93),
              ResourceItem(setOf(LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr", 16408, 41),
              ResourceItem(emptySet(),
                  "composeResources/lola/values/strings.commonMain.cvr", 18277, 49),
            )
        )

    /**
     * Only four items. Under ar, es, pt, ru, uk or vi the lookup takes the unqualified item, which
     * spans 21445 to 21480 (21445 + 35) of the default file. In the ja file 25261 + 23 = 25284,
     * and reading starts at 25285.
     */
    fun createReadableId() =
        StringResource("string:readable_id", "readable_id",
            setOf(
              ResourceItem(setOf(LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr", 25261, 23),
              ResourceItem(setOf(LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr", 23105, 43),
              ResourceItem(setOf(LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr", 19325, 31),
              ResourceItem(emptySet(),
                  "composeResources/lola/values/strings.commonMain.cvr", 21445, 35),
            )
        )

    /**
     * In each of the ten files this entry comes right after online_now. In the ar file online_now
     * ends at 23055, and this entry begins at 23056 and runs to 23082 (23056 + 26), with
     * oops_something_went_wrong at 23083.
     */
    fun createOnline() =
        StringResource("string:online", "online",
            setOf(
              ResourceItem(setOf(LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr", 23056, 26),
              ResourceItem(setOf(LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr", 19296, 26),
              ResourceItem(setOf(LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr", 21413, 34),
              ResourceItem(setOf(LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr", 19236, 22),
              ResourceItem(setOf(LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr", 27520, 30),
              ResourceItem(setOf(LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr", 19809, 30),
              ResourceItem(setOf(LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr", 27460, 30),
              ResourceItem(setOf(LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr", 21528, 34),
              ResourceItem(setOf(LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr", 16485, 22),
              ResourceItem(emptySet(),
                  "composeResources/lola/values/strings.commonMain.cvr", 18362, 22),
            )
        )

    /**
     * In the pt file 22527 + 27 = 22554, and ready_to_brighten starts at 22555. In the uk file
     * 32423 + 35 = 32458, then 32459. In the default file 21481 + 27 = 21508, then 21509.
     */
    fun createReading() =
        StringResource("string:reading", "reading",
            setOf(
              ResourceItem(setOf(LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr", 27079, 31),
              ResourceItem(setOf(LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr", 22651, 27),
              ResourceItem(setOf(LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr", 25285, 23),
              ResourceItem(setOf(LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr", 22527, 27),
              ResourceItem(setOf(LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr", 32435, 31),
              ResourceItem(setOf(LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr", 23149, 23),
              ResourceItem(setOf(LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr", 32423, 35),
              ResourceItem(setOf(LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr", 25139, 31),
              ResourceItem(setOf(LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr", 19357, 23),
              ResourceItem(emptySet(),
                  "composeResources/lola/values/strings.commonMain.cvr", 21481, 27),
            )
        )

    /**
     * The ja, ru and vi items use 54 bytes, and the pt and zh items 34. In the default file 18327
     * + 34 = 18361, and online begins at 18362.
     */
    fun createOnlineNow() =
        StringResource("string:online_now", "online_now",
            setOf(
              ResourceItem(setOf(LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr", 23013, 42),
              ResourceItem(setOf(LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr", 19257, 38),
              ResourceItem(setOf(LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr", 21358, 54),
              ResourceItem(setOf(LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr", 19201, 34),
              ResourceItem(setOf(LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr", 27465, 54),
              ResourceItem(setOf(LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr", 19758, 50),
              ResourceItem(setOf(LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr", 27409, 50),
              ResourceItem(setOf(LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr", 21473, 54),
              ResourceItem(setOf(LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr", 16450, 34),
              ResourceItem(emptySet(),
                  "composeResources/lola/values/strings.commonMain.cvr", 18327, 34),
            )
        )

    /**
     * In the vi file 25171 + 117 = 25288, and reason starts at 25289. In the default file 21509 +
     * 73 = 21582, and reason starts at 21583, the offset its own factory lists.
     */
    fun createReadyToBrighten() =
        StringResource("string:ready_to_brighten", "ready_to_brighten",
            setOf(
              ResourceItem(setOf(LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr", 27111, 101),
              ResourceItem(setOf(LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr", 22679, 81),
              ResourceItem(setOf(LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr", 25309, 85),
              ResourceItem(setOf(LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr", 22555, 77),
              ResourceItem(setOf(LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr", 32467, 109),
              ResourceItem(setOf(LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr", 23173, 97),
              ResourceItem(setOf(LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr", 32459, 117),
              ResourceItem(setOf(LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr", 25171, 117),
              ResourceItem(setOf(LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr", 19381, 69),
              ResourceItem(emptySet(),
                  "composeResources/lola/values/strings.commonMain.cvr", 21509, 73),
            )
        )

    /**
     * In the uk file 27491 + 137 = 27628, and open_chat starts at 27629. In the default file 18385
     * + 89 = 18474, then 18475. oopsSomethingWentWrongLazy at the top of the object wraps this
     * factory.
     */
    fun createOopsSomethingWentWrong() =
        StringResource("string:oops_something_went_wrong", "oops_something_went_wrong",
            setOf(
              ResourceItem(setOf(LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr", 23083, 97),
              ResourceItem(setOf(LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr", 19323, 77),
              ResourceItem(setOf(LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr", 21448, 109),
              ResourceItem(setOf(LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr", 19259, 85),
              ResourceItem(setOf(LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr", 27551, 121),
              ResourceItem(setOf(LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr", 19840, 89),
              ResourceItem(setOf(LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr", 27491, 137),
              ResourceItem(setOf(LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr", 21563, 97),
              ResourceItem(setOf(LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr", 16508, 77),
              ResourceItem(emptySet(),
                  "composeResources/lola/values/strings.commonMain.cvr", 18385, 89),
            )
        )




    public inline val Res.ResourceScope.oneClickGifting: StringResource
      get() = ColorResources.oneClickGiftingSlot.value


    public inline val Res.ResourceScope.oops: StringResource
      get() = ColorResources.oopsSlot.value

    public inline val Res.ResourceScope.pullToRefresh: StringResource
      get() = ColorResources.pullToRefreshSlot.value

    public inline val Res.ResourceScope.reading: StringResource
      get() = ColorResources.readingSlot.value


    public inline val Res.ResourceScope.quickMatch: StringResource
      get() = ColorResources.quickMatchSlot.value

    public inline val Res.ResourceScope.readyToBrighten: StringResource
      get() = ColorResources.readyToBrightenSlot.value

    public inline val Res.ResourceScope.rateConversation: StringResource
      get() = ColorResources.rateConversationSlot.value

    // Lazily created string resources, each built once on first access.
    private object CachedStrings {
      /**
       * CachedStrings is private, so these values are reachable only through the Res.string
       * accessors below. Each lazy delegate keeps its result inside CachedStrings, so a value here
       * is never the same object as the one held by a same-purpose field at the top of
       * ColorResources.
       */
      @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
      val notNow: StringResource by lazy { notNow() }

      @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
      val makeNotificationIcon: StringResource by lazy { makeNotificationIcon() }

      @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
      val makeNotificationPermissionDescription: StringResource by lazy {
        // The builder runs on first read of this property, not when CachedStrings is first touched.
        // Properties that are never read never build their resource.
        makeNotificationPermissionDescription()
      }

      @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
      val makeNotifications: StringResource by lazy { makeNotifications() }

      @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
      val makeNowYouAreFriends: StringResource by lazy { makeNowYouAreFriends() }

      @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
      val makeNudity: StringResource by lazy { makeNudity() }

      @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
      val makePublish: StringResource by lazy { makePublish() }

      /**
       * Read by Res.string.quick_match. It calls createQuickMatch once and keeps that ten-item
       * resource.
       */
      @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
      val quickMatchString: StringResource by lazy { createQuickMatch() }

      @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
      val rateConversationString: StringResource by lazy { createRateConversation() }

      /**
       * The readable_id resource built here has four items, so Res.string.readable_id gives only
       * ja, tr and zh their own text.
       */
      @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
      val readableIdString: StringResource by lazy { createReadableId() }

      @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
      val readyToBrightenString: StringResource by lazy { createReadyToBrighten() }

      @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
      val reasonResource: StringResource by lazy { createReasonResource() }
    }

    @JvmStatic
    val Res.string.not_now: StringResource
      get() = CachedStrings.notNow

    @JvmStatic
    val Res.string.notification_icon: StringResource
      get() = CachedStrings.makeNotificationIcon

    /**
     * Returns CachedStrings.makeNotificationPermissionDescription, whose resource is built the
     * first time this getter runs.
     */
    @JvmStatic
    val Res.string.notification_permission_description: StringResource
      get() = CachedStrings.makeNotificationPermissionDescription

    @JvmStatic
    val Res.string.notifications: StringResource
      get() = CachedStrings.makeNotifications

    @JvmStatic
    val Res.string.now_you_are_friends: StringResource
      get() = CachedStrings.makeNowYouAreFriends

    @JvmStatic
    val Res.string.nudity: StringResource
      get() = CachedStrings.makeNudity

    @JvmStatic
    val Res.string.publish: StringResource
      get() = CachedStrings.makePublish

    @JvmStatic
    val Res.string.quick_match: StringResource
      get() = CachedStrings.quickMatchString

    @JvmStatic
    val Res.string.rate_conversation: StringResource
      get() = CachedStrings.rateConversationString

    @JvmStatic
    val Res.string.readable_id: StringResource
      get() = CachedStrings.readableIdString

    @JvmStatic
    val Res.string.ready_to_brighten: StringResource
      get() = CachedStrings.readyToBrightenString

    /**
     * Goes through the lazy cache in CachedStrings, so repeated reads of Res.string.reason return the
     * same object and never rebuild the ten-item set.
     */
    @JvmStatic
    val Res.string.reason: StringResource
      get() = CachedStrings.reasonResource

    /**
     * Builds the "reason" string with nine language-qualified items and one item with an empty
     * qualifier set, which serves as the entry for any language not listed. The id is "string:"
     * followed by the key, and the key matches the accessor name Res.string.reason. Each item
     * names a file and an offset and size within that file, so the numbers must stay in step with
     * the file at that path. For example, the unqualified item covers 21583 up to 21605 (21583 +
     * 22), and the next key in that file, rec_prefix, starts at 21606. Each call returns a new
     * instance, and only the CachedStrings cache shares one.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createReasonResource(): StringResource = StringResource(
      id = "string:reason",
      key = "reason",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 27213L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 22761L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25395L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 22633L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 32577L,
            size = 34L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23271L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 32577L,
            size = 34L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 25289L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19451L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21583L,
            size = 22L,
          ),
      ),
    )

    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createOpenChatResource(): StringResource = StringResource(
      id = "string:open_chat",
      key = "open_chat",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 23181L,
            size = 57L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 19401L,
            size = 37L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 21558L,
            size = 45L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 19345L,
            size = 37L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 27673L,
            size = 53L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 19930L,
            size = 33L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 27629L,
            size = 57L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 21661L,
            size = 49L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 16586L,
            size = 33L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 18475L,
            size = 29L,
          ),
      ),
    )

    /**
     * All ten items are 30 bytes. In the es file reason ends at 22783 (22761 + 22) and this entry
     * starts at 22784. In the default file it spans 21606 to 21636 (21606 + 30), before recents at
     * 21637.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createRecPrefixResource(): StringResource = StringResource(
      id = "string:rec_prefix",
      key = "rec_prefix",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 27244L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 22784L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25418L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 22656L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 32612L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23294L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 32612L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 25312L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19474L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21606L,
            size = 30L,
          ),
      ),
    )

    /**
     * In the uk file 27687 + 64 = 27751, and open_settings starts at 27752. In the default file
     * 18505 + 36 = 18541, then 18542.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createOpenGalleryResource(): StringResource = StringResource(
      id = "string:open_gallery",
      key = "open_gallery",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 23239L,
            size = 48L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 19439L,
            size = 40L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 21604L,
            size = 52L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 19383L,
            size = 40L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 27727L,
            size = 60L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 19964L,
            size = 36L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 27687L,
            size = 64L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 21711L,
            size = 44L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 16620L,
            size = 36L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 18505L,
            size = 36L,
          ),
      ),
    )

    /**
     * In each of the ten files this entry comes right after recents. In the tr file recents ends
     * at 23356, and recent spans 23357 to 23375 (23357 + 18), with
     * redirecting_people_community_rules at 23376. In the default file it spans 21665 to 21687.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createRecentResource(): StringResource = StringResource(
      id = "string:recent",
      key = "recent",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 27311L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 22843L,
            size = 26L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25473L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 22715L,
            size = 26L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 32683L,
            size = 38L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23357L,
            size = 18L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 32683L,
            size = 38L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 25375L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19529L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21665L,
            size = 22L,
          ),
      ),
    )

    /**
     * The uk item uses 77 bytes, from 27752 to 27829, and os_version starts at 27830. In the
     * default file 18542 + 41 = 18583, then 18584. The ar item is 57 bytes, against 41 for es and
     * ja.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createOpenSettingsResource(): StringResource = StringResource(
      id = "string:open_settings",
      key = "open_settings",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 23288L,
            size = 57L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 19480L,
            size = 41L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 21657L,
            size = 41L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 19424L,
            size = 49L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 27788L,
            size = 65L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 20001L,
            size = 41L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 27752L,
            size = 77L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 21756L,
            size = 45L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 16657L,
            size = 37L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 18542L,
            size = 41L,
          ),
      ),
    )

    /**
     * The ru and uk items share offset 32643 and size 39, each in its own file. In the ar file
     * 27275 + 35 = 27310, and recent starts at 27311. In the default file 21637 + 27 = 21664, then
     * 21665.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createRecentsResource(): StringResource = StringResource(
      id = "string:recents",
      key = "recents",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 27275L,
            size = 35L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 22815L,
            size = 27L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25449L,
            size = 23L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 22687L,
            size = 27L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 32643L,
            size = 39L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23325L,
            size = 31L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 32643L,
            size = 39L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 25343L,
            size = 31L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19505L,
            size = 23L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21637L,
            size = 27L,
          ),
      ),
    )

    /**
     * The tr item, at 54 bytes, is the longest: 20043 + 54 = 20097, and outgoing_call_comma starts
     * at 20098. In the default file 18584 + 34 = 18618, then 18619.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createOsVersionResource(): StringResource = StringResource(
      id = "string:os_version",
      key = "os_version",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 23346L,
            size = 50L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 19522L,
            size = 38L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 21699L,
            size = 42L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 19474L,
            size = 38L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 27854L,
            size = 42L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 20043L,
            size = 54L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 27830L,
            size = 42L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 21802L,
            size = 42L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 16695L,
            size = 34L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 18584L,
            size = 34L,
          ),
      ),
    )

    /**
     * Four items: ja, tr, zh and the fallback. The ar file has no entry for this string, since
     * there recent ends at 27341 (27311 + 30) and redirecting_people starts at 27342, so an ar
     * lookup takes the default item, 21688 to 21750 (21688 + 62). In the ja file 25496 + 102 =
     * 25598, then redirecting_people at 25599.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createRedirectingPeopleCommunityRulesResource(): StringResource = StringResource(
      id = "string:redirecting_people_community_rules",
      key = "redirecting_people_community_rules",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25496L,
            size = 102L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23376L,
            size = 90L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19552L,
            size = 58L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21688L,
            size = 62L,
          ),
      ),
    )

    /**
     * In the ja file 21742 + 39 = 21781, and outgoing_video_call starts at 21782. In the default
     * file 18619 + 47 = 18666, then 18667. The ru and uk items use 71 bytes.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createOutgoingCallCommaResource(): StringResource = StringResource(
      id = "string:outgoing_call_comma",
      key = "outgoing_call_comma",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 23397L,
            size = 63L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 19561L,
            size = 51L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 21742L,
            size = 39L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 19513L,
            size = 51L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 27897L,
            size = 71L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 20098L,
            size = 47L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 27873L,
            size = 71L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 21845L,
            size = 51L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 16730L,
            size = 39L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 18619L,
            size = 47L,
          ),
      ),
    )

    /**
     * The ru and uk items start at the same offset, 32722, but the ru item is 162 bytes and the uk
     * item 154. In those two files the entries after it therefore no longer share offsets: they
     * start at 32885 for ru and 32877 for uk. In the default file 21751 + 94 = 21845, and
     * refresh_profile starts at 21846.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createRedirectingPeopleResource(): StringResource = StringResource(
      id = "string:redirecting_people",
      key = "redirecting_people",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 27342L,
            size = 150L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 22870L,
            size = 102L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25599L,
            size = 86L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 22742L,
            size = 110L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 32722L,
            size = 162L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23467L,
            size = 86L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 32722L,
            size = 154L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 25406L,
            size = 134L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19611L,
            size = 86L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21751L,
            size = 94L,
          ),
      ),
    )

    /**
     * In the ar file 23461 + 75 = 23536, and page_counter starts at 23537. In the zh file 16770 +
     * 59 = 16829, then 16830. In the default file 18667 + 55 = 18722, then 18723.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createOutgoingVideoCallResource(): StringResource = StringResource(
      id = "string:outgoing_video_call",
      key = "outgoing_video_call",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 23461L,
            size = 75L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 19613L,
            size = 55L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 21782L,
            size = 63L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 19565L,
            size = 63L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 27969L,
            size = 83L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 20146L,
            size = 63L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 27945L,
            size = 83L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 21897L,
            size = 59L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 16770L,
            size = 59L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 18667L,
            size = 55L,
          ),
      ),
    )

    /**
     * In the ru file refreshing ends at 33003, and this entry runs from 33004 to 33043 (33004 +
     * 39), with register_special_offer at 33044. In the ja file 25777 + 23 = 25800, then 25801. In
     * the default file 21925 + 27 = 21952, then 21953.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createRefreshResource(): StringResource = StringResource(
      id = "string:refresh",
      key = "refresh",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 27600L,
            size = 31L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 23064L,
            size = 31L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25777L,
            size = 23L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 22940L,
            size = 27L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 33004L,
            size = 39L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23633L,
            size = 23L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 32992L,
            size = 35L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 25640L,
            size = 31L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19773L,
            size = 23L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21925L,
            size = 27L,
          ),
      ),
    )
}
