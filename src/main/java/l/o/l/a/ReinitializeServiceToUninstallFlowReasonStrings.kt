/*
 * Declares a lazy holder for each string key and the builders for some of those keys. Ten of the
 * builders live in this file; the rest are called on other objects or as top-level functions in
 * app.core. A builder returns a StringResource whose id is the key prefixed with "string:". Its
 * set of ResourceItem entries pairs a language qualifier, or an empty set for the default file,
 * with a path and two numbers. Those numbers chain from one key to the next within each file. The
 * extension getters on StringKeys.ResourceScope read a holder's value. The OptIn annotation lets
 * this file use the InternalResourceApi and ExperimentalResourceApi of the Compose resources
 * library.
 */
@file:OptIn(
    org.jetbrains.compose.resources.InternalResourceApi::class,
    org.jetbrains.compose.resources.ExperimentalResourceApi::class,
)

package l.o.l.a

import org.jetbrains.compose.resources.LanguageQualifier
import app.core.StringKeys
import app.core.ResourceItem
import app.core.StringResource

// Lazily created string resources and the builders that describe each string resource
// with its per-language files.

val reinitializeServiceHolder = lazy { app.core.resources.strings.IconMapper3.initReinitializeService() }
/**
 * Each holder runs its builder at most once, on the first read of value. Kotlin's default lazy
 * mode is synchronized, so threads that read a holder for the first time at the same moment still
 * share one instance. Every later read returns that same StringResource. Declaring a holder does
 * not build anything; only reading value does.
 */
val rejectedCallHolder = lazy { app.core.resources.strings.IconMapper3.initRejectedCall() }
/**
 * Built by releaseToRefreshString in this file. Its entries chain into remove_blur in every file,
 * for example es 23302 + 58 + 1 = 23361, pt 23170 + 54 + 1 = 23225 and uk 33362 + 90 + 1 = 33453.
 */
val releaseToRefreshHolder = lazy { releaseToRefreshString() }
/**
 * removeString is the next link after remove_blur. In es 23361 + 43 + 1 = 23405, in vi 25965 + 39
 * + 1 = 26005, and in the default file 22186 + 35 + 1 = 22222.
 */
val removeHolder = lazy { removeString() }
/**
 * removeBlurString sits between release_to_refresh and remove. A change to any of its fourth
 * arguments moves the start of remove in that same file, as in tr, where 23906 + 51 + 1 = 23958.
 */
val removeBlurHolder = lazy { removeBlurString() }
/**
 * The StringResource built here carries a single ResourceItem, the unqualified one, at 22245 with
 * 56. That value follows remove in the default file: 22222 + 22 + 1 = 22245.
 */
val requestPrivateCallHolder = lazy { requestPrivateCallString() }
/**
 * retakeString follows remove in each language file. In ru 33525 + 34 + 1 = 33560, in uk 33517 +
 * 38 + 1 = 33556, and in zh 20042 + 22 + 1 = 20065.
 */
val retakeHolder = lazy { retakeString() }
/**
 * From here to lazySavePercentResource, each holder calls a build-prefixed function on
 * app.core.StringResourcesRToU. Those ResourceItem numbers are not kept in this file.
 */
val lazyRichNotificationResource = lazy { app.core.StringResourcesRToU.buildRichNotification() }
val lazyRockClimbingResource = lazy { app.core.StringResourcesRToU.buildRockClimbing() }
val lazyRolePlayingGamesResource = lazy { app.core.StringResourcesRToU.buildRolePlayingGames() }
val lazyRowingResource = lazy { app.core.StringResourcesRToU.buildRowing() }
/**
 * The value is created only when it is first read. Referring to the holder without reading value
 * creates nothing.
 */
val lazySaveResource = lazy { app.core.StringResourcesRToU.buildSave() }
val lazySavePercentResource = lazy { app.core.StringResourcesRToU.buildSavePercent() }
/**
 * StringResourcesSToT has no import and no package prefix, so Kotlin resolves it in this file's
 * own package, l.o.l.a.
 */
val lazyGetSaySomething = lazy { StringResourcesSToT.saySomethingString() }
val lazyGetSaySomethingCall = lazy { StringResourcesSToT.saySomethingCallString() }
val lazyGetSearching = lazy { StringResourcesSToT.searchingString() }
/**
 * These StringResourcesSToT builders follow a name-plus-String pattern. The holder names here use
 * a Holder suffix, while the three above use a lazyGet prefix.
 */
val seemsLikeEveryoneIsBusyHolder = lazy { StringResourcesSToT.seemsLikeEveryoneIsBusyString() }
val selectAtLeast2InterestsHolder = lazy { StringResourcesSToT.selectAtLeast2InterestsString() }
val selectMorePhotosHolder = lazy { StringResourcesSToT.selectMorePhotosString() }
val selectedHolder = lazy { StringResourcesSToT.selectedString() }
/**
 * app.core.IconMapper is a different object from app.core.resources.strings.IconMapper3. Its
 * builders are named create-something-String.
 */
val sendHolder = lazy { app.core.IconMapper.createSendString() }
val sendAGiftHolder = lazy { app.core.IconMapper.createSendAGiftString() }
val sendFilesCountHolder = lazy { app.core.IconMapper.createSendFilesCountString() }
val sendMessageHolder = lazy { app.core.IconMapper.createSendMessageString() }
/**
 * Like the other holders, this is a Lazy. Code that needs the StringResource must read value,
 * which runs createSendPremiumFilesCountString the first time.
 */
val sendPremiumFilesCountHolder = lazy { app.core.IconMapper.createSendPremiumFilesCountString() }
val sendToUnlockHolder = lazy { app.core.IconMapper.createSendToUnlockString() }
/**
 * StringResourcesRToU also offers builders without a build or create prefix. This one and the six
 * after it call such functions.
 */
val lazySenderSentPremiumMessage = lazy { app.core.StringResourcesRToU.senderSentPremiumMessage() }
val sensitiveContentPreviewHolder = lazy { app.core.StringResourcesRToU.sensitiveContentPreview() }
val sensitiveContentPreviewAllFromUserHolder = lazy { app.core.StringResourcesRToU.sensitiveContentPreviewAllFromUser() }
val sensitiveContentPreviewQuestionHolder = lazy { app.core.StringResourcesRToU.sensitiveContentPreviewQuestion() }
val sensitiveContentTitleHolder = lazy { app.core.StringResourcesRToU.sensitiveContentTitle() }
val sentGiftPlaceholderHolder = lazy { app.core.StringResourcesRToU.sentGiftPlaceholder() }
val sentYouAGiftHolder = lazy { app.core.StringResourcesRToU.sentYouAGift() }
/**
 * The resource for session_expired-style text exists only after the first read of this holder's
 * value.
 */
val sessionExpiredHolder = lazy { app.core.StringResourcesRToU.sessionExpired() }
/**
 * This holder and the five after it use the create-something-String builders on
 * StringResourcesRToU.
 */
val setAsAvatarHolder = lazy { app.core.StringResourcesRToU.createSetAsAvatarString() }
val lazySetUpAccountToKeepAccess = lazy { app.core.StringResourcesRToU.createSetUpAccountToKeepAccessString() }
val settingsHolder = lazy { app.core.StringResourcesRToU.createSettingsString() }
/**
 * The name has a lazy prefix instead of a Holder suffix, but it is declared with lazy like every
 * other holder.
 */
val lazySetupAccountEmailInvalid = lazy { app.core.StringResourcesRToU.createSetupAccountEmailInvalidString() }
val lazySetupAccountPasswordTooShort = lazy { app.core.StringResourcesRToU.createSetupAccountPasswordTooShortString() }
val lazySewing = lazy { app.core.StringResourcesRToU.createSewingString() }
/**
 * These holders call top-level functions in app.core by their full name rather than a method on a
 * builder object.
 */
val showMoreHolder = lazy { app.core.createShowMoreString() }
/**
 * The Show_your_appreciation getter below reads this holder. The function that actually builds the
 * value is app.core.createShowYourAppreciationString.
 */
val showYourAppreciationHolder = lazy { app.core.createShowYourAppreciationString() }
/**
 * The Sign_in getter reads this holder, so every Sign_in read after the first returns the value
 * built by createSignInString.
 */
val signInHolder = lazy { app.core.createSignInString() }
/**
 * Sign_in_with_google reads this holder through value. Renaming the holder means updating that
 * getter.
 */
val lazySignInWithGoogleString = lazy { app.core.createSignInWithGoogleString() }
val lazySimpleNotificationString = lazy { app.core.createSimpleNotificationString() }
val lazySingleBottomSheetString = lazy { app.core.createSingleBottomSheetString() }
/**
 * The Skip getter reads this holder. The builder it runs is IconMapper3.initSkip, on
 * app.core.resources.strings.IconMapper3.
 */
val skipHolder = lazy { app.core.resources.strings.IconMapper3.initSkip() }
val lazyBuildSoccer = lazy { app.core.resources.strings.IconMapper3.initSoccer() }
/**
 * The Something_wrong_with_network getter reads this holder.
 * IconMapper3.initSomethingWrongWithNetwork runs on the first read only.
 */
val somethingWrongWithNetworkHolder = lazy { app.core.resources.strings.IconMapper3.initSomethingWrongWithNetwork() }
/**
 * The Spam_fraud getter reads this holder, which runs IconMapper3.initSpamFraud once on first
 * access.
 */
val spamFraudHolder = lazy { app.core.resources.strings.IconMapper3.initSpamFraud() }
val specialForYouHolder = lazy { app.core.resources.strings.IconMapper3.initSpecialForYou() }
val lazyBuildSports = lazy { app.core.resources.strings.IconMapper3.initSports() }
val starNHolder = lazy { app.core.resources.strings.IconMapper3.initStarN() }
val startCallHolder = lazy { app.core.resources.strings.IconMapper3.initStartCall() }
/**
 * startMatchingString is defined in this file. Its entries chain into start_now, as in ar 30258 +
 * 58 + 1 = 30317 and es 25290 + 54 + 1 = 25345.
 */
val startMatchingHolder = lazy { startMatchingString() }
/**
 * start_now is the middle link between start_matching and stay_in_call. In uk 36138 + 58 + 1 =
 * 36197 leads into it, and in ru 36177 + 53 + 1 = 36231 leads out of it.
 */
val startNowHolder = lazy { startNowString() }
/**
 * stayInCallString links on to story_too_long. In es 25383 + 52 + 1 = 25436, and in zh 22097 + 36
 * + 1 = 22134.
 */
val stayInCallHolder = lazy { stayInCallString() }
/**
 * storyTooLongString feeds story_too_short. In pt 25308 + 62 + 1 = 25371, in tr 26302 + 50 + 1 =
 * 26353, and in vi 28268 + 70 + 1 = 28339.
 */
val storyTooLongHolder = lazy { storyTooLongString() }
/**
 * storyTooShortString is the last builder in this file. Its default entry starts at 24575, which
 * is 24520 + 54 + 1 from story_too_long.
 */
val storyTooShortHolder = lazy { storyTooShortString() }
/**
 * From here to lazySushiAddictResource, StringResourcesRToU's build-prefixed functions are used
 * again.
 */
val streamerIsOnlineHolder = lazy { app.core.StringResourcesRToU.buildStreamerIsOnline() }
val lazyStringResourceItem = lazy { app.core.StringResourcesRToU.buildStringresource() }
val suggestingUsersMoreMatchedHolder = lazy { app.core.StringResourcesRToU.buildSuggestingUsersMoreMatched() }
val supportEmailHolder = lazy { app.core.StringResourcesRToU.buildSupportEmail() }
val supportEmailSubjectHolder = lazy { app.core.StringResourcesRToU.buildSupportEmailSubject() }
val lazySushiAddictResource = lazy { app.core.StringResourcesRToU.buildSushiAddict() }
/**
 * From here to tabCoinsHolder, each holder calls a StringResourcesSToT builder resolved in this
 * package.
 */
val suspensionPeriodHolder = lazy { StringResourcesSToT.suspensionPeriodString() }
val lazyGetSwimming = lazy { StringResourcesSToT.swimmingString() }
val switchCameraHolder = lazy { StringResourcesSToT.switchCameraString() }
val switchToPrivateCallTitleHolder = lazy { StringResourcesSToT.switchToPrivateCallTitleString() }
val tabChatsHolder = lazy { StringResourcesSToT.tabChatsString() }
val tabCoinsHolder = lazy { StringResourcesSToT.tabCoinsString() }
/**
 * Despite the String in its name, this is a Lazy. The StringResource is its value, built by
 * app.core.IconMapper.createTabConnectionString.
 */
val tabConnectionString = lazy { app.core.IconMapper.createTabConnectionString() }
val tabExploreString = lazy { app.core.IconMapper.createTabExploreString() }
val lazyCreateTabFollowingString = lazy { app.core.IconMapper.createTabFollowingString() }
val lazyCreateTabMyFansString = lazy { app.core.IconMapper.createTabMyFansString() }
val lazyCreateTabVideoString = lazy { app.core.IconMapper.createTabVideoString() }
val lazyCreateTakeShortBreakMessageString = lazy { app.core.IconMapper.createTakeShortBreakMessageString() }
val lazyCreateTakeShortBreakTitleString = lazy { app.core.IconMapper.createTakeShortBreakTitleString() }
/**
 * This is a Lazy as well, even though it has no Holder suffix. Reading value calls
 * StringResourcesRToU.tapToStartMatchingString once.
 */
val tapToStartMatching = lazy { app.core.StringResourcesRToU.tapToStartMatchingString() }
/**
 * Holding this does not give a string. The StringResource exists only after value is read, which
 * calls termsAndConditionsUrlString.
 */
val termsAndConditionsUrl = lazy { app.core.StringResourcesRToU.termsAndConditionsUrlString() }
val termsConditionsHolder = lazy { app.core.StringResourcesRToU.termsConditions() }
val lazyTestPrioritySystem = lazy { app.core.StringResourcesRToU.testPrioritySystem() }
val lazyTestQueueSheets = lazy { app.core.StringResourcesRToU.testQueueSheets() }
val textPlaceholderHolder = lazy { app.core.StringResourcesRToU.textPlaceholder() }
val thankYouHolder = lazy { app.core.StringResourcesRToU.thankYou() }
/**
 * The holder name and the builder name differ here. The pairing is fixed only by this line, and
 * createThankYouReportString builds the value.
 */
val thankYouReportResource = lazy { app.core.StringResourcesRToU.createThankYouReportString() }
val thanksForAppreciationResource = lazy { app.core.StringResourcesRToU.createThanksForYourAppreciationString() }
val toCapturePhotosResource = lazy { app.core.StringResourcesRToU.createToCapturePhotosAndVideosString() }
val toggleFlashlightResource = lazy { app.core.StringResourcesRToU.createToggleFlashlightString() }
/**
 * From here to unblockHolder, the builders are create-something-String functions on
 * StringResourcesRToU.
 */
val tryAgainHolder = lazy { app.core.StringResourcesRToU.createTryAgainString() }
val tryChangingFilterPreferencesHolder = lazy { app.core.StringResourcesRToU.createTryChangingFilterPreferencesString() }
val unblockHolder = lazy { app.core.StringResourcesRToU.createUnblockString() }
/**
 * These holders have bare names with no Holder or lazy marker. They call top-level app.core
 * functions, and reading value still builds each one once.
 */
val underage = lazy { app.core.createUnderageString() }
val unfollow = lazy { app.core.createUnfollowString() }
val uninstallFlowReasonContent = lazy { app.core.createUninstallFlowReasonContentString() }
/**
 * The uninstall-flow holders from here to the end split across two sources. The first four call
 * top-level app.core functions; the last two call IconMapper3.
 */
val uninstallFlowReasonIntroductionHolder = lazy { app.core.createUninstallFlowReasonIntroductionString() }
val uninstallFlowReasonLackHolder = lazy { app.core.createUninstallFlowReasonLackString() }
val uninstallFlowReasonNotificationsHolder = lazy { app.core.createUninstallFlowReasonNotificationsString() }
/**
 * This holder and the next call init-prefixed IconMapper3 functions, just as skipHolder and the
 * holders near it do.
 */
val uninstallFlowReasonOtherHolder = lazy { app.core.resources.strings.IconMapper3.initUninstallFlowReasonOther() }
/**
 * This is the last holder declared. Like the rest, it builds nothing until its value is first
 * read, and every read after that returns the same instance.
 */
val uninstallFlowReasonOtherHintHolder = lazy { app.core.resources.strings.IconMapper3.initUninstallFlowReasonOtherHint() }

/**
 * Reading through the holder gives every caller the cached instance. A call to
 * showYourAppreciationString() itself would construct a separate StringResource each time, because
 * each builder call creates a new object.
 */
val StringKeys.ResourceScope.Show_your_appreciation: StringResource

    get() = showYourAppreciationHolder.value

/**
 * Within one file, an entry's third argument plus its fourth plus one gives the third argument of
 * the next key stored in that file. For example, in the default file 22135 + 50 + 1 = 22186, which
 * is where remove_blur starts. In the ar file 27858 + 58 + 1 = 27917, which is remove_blur's ar
 * value. Changing one size without moving the entries after it breaks this chain.
 */
fun releaseToRefreshString(): StringResource = StringResource(
    "string:release_to_refresh", "release_to_refresh",
    setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 27858, 58),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 23302, 58),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 25995, 46),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 23170, 54),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 33374, 90),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 23847, 58),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 33362, 90),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 25906, 58),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 19963, 42),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 22135, 50),
    )
)

/**
 * In every builder here, the first argument is "string:" followed by the second, as with
 * "string:start_matching" and "start_matching". A renamed key needs both changed together.
 */
fun startMatchingString(): StringResource = StringResource(
    "string:start_matching", "start_matching",
    setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 30258, 58),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 25290, 54),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 28592, 50),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 25174, 50),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 36118, 58),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 26180, 50),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 36138, 58),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 28118, 54),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 22024, 38),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 24410, 42),
    )
)

/**
 * Like every getter here, this one returns the holder's single instance, so identity comparisons
 * between two reads of Sign_in hold.
 */
val StringKeys.ResourceScope.Sign_in: StringResource

    get() = signInHolder.value

/**
 * The chain holds here too. In ru, release_to_refresh ends at 33374 + 90 = 33464, and remove_blur
 * starts at 33465. In zh, 19963 + 42 + 1 = 20006.
 */
fun removeBlurString(): StringResource = StringResource(
    "string:remove_blur", "remove_blur",
    setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 27917, 55),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 23361, 43),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 26042, 43),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 23225, 43),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 33465, 59),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 23906, 51),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 33453, 63),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 25965, 39),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 20006, 35),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 22186, 35),
    )
)

/**
 * start_now comes right after start_matching in each file. In the default file 24410 + 42 + 1 =
 * 24453, and in vi 28118 + 54 + 1 = 28173.
 */
fun startNowString(): StringResource = StringResource(
    "string:start_now", "start_now",
    setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 30317, 41),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 25345, 37),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 28643, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 25225, 37),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 36177, 53),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 26231, 33),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 36197, 49),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 28173, 41),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 22063, 33),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 24453, 29),
    )
)

/**
 * The holder this getter reads is named differently from its neighbours. The pairing of holder and
 * getter comes only from this line, not from the name.
 */
val StringKeys.ResourceScope.Sign_in_with_google: StringResource

    get() = lazySignInWithGoogleString.value

/**
 * In the default file this entry takes 22222 + 22 = 22244, and request_private_call starts at
 * 22245. In every other file, retake follows remove directly. In ar, for example, 27973 + 30 + 1 =
 * 28004.
 */
fun removeString(): StringResource = StringResource(
    "string:remove", "remove",
    setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 27973, 30),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 23405, 22),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 26086, 22),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 23269, 26),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 33525, 34),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 23958, 26),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 33517, 38),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 26005, 22),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 20042, 22),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 22222, 22),
    )
)

/**
 * Each builder lists ten entries: nine languages, each with its own LanguageQualifier, and one
 * emptySet() entry for the unqualified values file. A new language needs one more ResourceItem
 * here, with its own path and numbers.
 */
fun stayInCallString(): StringResource = StringResource(
    "string:stay_in_call", "stay_in_call",
    setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 30359, 60),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 25383, 52),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 28685, 44),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 25263, 44),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 36231, 64),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 26265, 36),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 36247, 72),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 28215, 52),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 22097, 36),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 24483, 36),
    )
)

/**
 * Reading Skip is the first thing that runs buildSkip(). Until then no StringResource exists for
 * this key.
 */
val StringKeys.ResourceScope.Skip: StringResource

    get() = skipHolder.value

// Only the default (unqualified) language file holds this string.
fun requestPrivateCallString(): StringResource = StringResource(
    "string:request_private_call", "request_private_call",
    setOf(
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 22245, 56),
    )
)

/**
 * story_too_long follows stay_in_call in each file. In ar 30359 + 60 + 1 = 30420, and in the
 * default file 24483 + 36 + 1 = 24520.
 */
fun storyTooLongString(): StringResource = StringResource(
    "string:story_too_long", "story_too_long",
    setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 30420, 62),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 25436, 62),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 28730, 66),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 25308, 62),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 36296, 94),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 26302, 50),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 36320, 90),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 28268, 70),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 22134, 50),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 24520, 54),
    )
)

/**
 * This getter forwards to somethingWrongWithNetworkHolder, so the work is done once, however many
 * screens read the property.
 */
val StringKeys.ResourceScope.Something_wrong_with_network: StringResource

    get() = somethingWrongWithNetworkHolder.value

/**
 * The default entry follows request_private_call: 22245 + 56 + 1 = 22302. The language files have
 * no request_private_call, so there retake follows remove, as in es with 23405 + 22 + 1 = 23428.
 * Adding that key to a language file means shifting that file's later numbers in every builder
 * that points into it.
 */
fun retakeString(): StringResource = StringResource(
    "string:retake", "retake",
    setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 28004, 50),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 23428, 26),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 26109, 30),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 23296, 26),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 33560, 38),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 23985, 30),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 33556, 38),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 26028, 30),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 20065, 22),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 22302, 22),
    )
)

/**
 * The chain from story_too_long continues here. In ja 28730 + 66 + 1 = 28797, and in ru 36296 + 94
 * + 1 = 36391.
 */
fun storyTooShortString(): StringResource = StringResource(
    "string:story_too_short", "story_too_short",
    setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 30483, 63),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 25499, 63),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 28797, 67),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 25371, 63),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 36391, 99),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 26353, 51),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 36411, 95),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 28339, 75),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 22185, 51),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 24575, 55),
    )
)

/**
 * A property that skipped the holder and called buildSpamFraud() itself would return a new object
 * on each access.
 */
val StringKeys.ResourceScope.Spam_fraud: StringResource

    get() = spamFraudHolder.value
