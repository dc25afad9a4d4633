@file:OptIn(InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds one lazily built StringResource per key. The StringResource and LanguageQualifier objects
 * are constructed directly here, which is why the file opts in to InternalResourceApi. Without
 * that opt-in the compiler flags each of those constructor calls.
 */
object StringResources2
{
    // Each property is a Lazy in Kotlin's default synchronized mode. Its create function runs on
    // the first read of value, and only once even if two threads read it at the same moment. Every
    // later read returns that same instance. If a create function throws, nothing is cached and
    // the next read tries again. Loading this object builds no StringResource at all, so the order
    // of these properties relative to the create functions below does not matter.
    val firstResource = lazy { createFirstResource() }
    val secondResource = lazy { createSecondResource() }
    // These fields are public and typed Lazy<StringResource>, not StringResource. Code outside
    // this file can check isInitialized() without building the resource, while reading value
    // builds it.
    val acceptPrivateCallQuestion = lazy { createAcceptPrivateCallQuestion() }
    val accountDeletionWarning = lazy { createAccountDeletionWarning() }
    val accountReadyDescription = lazy { createAccountReadyDescription() }
    val accountReadyTitle = lazy { createAccountReadyTitle() }
    val accountRestrictedDescription = lazy { createAccountRestrictedDescription() }
    val accountRestrictedDeviceIdLabel = lazy { createAccountRestrictedDeviceIdLabel() }
    val accountRestrictedSupportHint = lazy { createAccountRestrictedSupportHint() }
    val accountRestrictedTitle = lazy { createAccountRestrictedTitle() }
    val addOneStoryOfYourself = lazy { createAddOneStoryOfYourself() }
    val addAtLeastNPhotos = lazy { createAddAtLeastNPhotos() }
    val addPhoto = lazy { createAddPhoto() }
    val addPhotos = lazy { createAddPhotos() }
    val addPost = lazy { createAddPost() }
    val addStory = lazy { createAddStory() }
    val addStoryButton = lazy { createAddStoryButton() }
    // The field name ends in Resource while its create function does not. Any extension getter
    // that exposes it has to reference this exact field name.
    val addStoryVideoCallResource = lazy { createAddStoryVideoCall() }
    val advancedFilters = lazy { createAdvancedFilters() }
    val age = lazy { createAge() }
    val ageRestrictionHint = lazy { createAgeRestrictionHint() }
    val all = lazy { createAll() }
    val allNotificationTypes = lazy { createAllNotificationTypes() }
    val allowAppToTrackActivity = lazy { createAllowAppToTrackActivity() }
    val almostDone = lazy { createAlmostDone() }
    val alreadyHaveAnAccount = lazy { createAlreadyHaveAnAccount() }
    val alsoIncluded = lazy { createAlsoIncluded() }
    val appVersion = lazy { createAppVersion() }
    val apply = lazy { createApply() }
    val arabic = lazy { createArabic() }
    val areYouHere = lazy { createAreYouHere() }
    val areYouSure = lazy { createAreYouSure() }
    val areYouSureDelete = lazy { createAreYouSureDelete() }
    val areYouSureIgnoreChat = lazy { createAreYouSureIgnoreChat() }
    val areYouSureRemovePicture = lazy { createAreYouSureRemovePicture() }
    val atLeast3Characters = lazy { createAtLeast3Characters() }
    val atLeast3CharactersRequired = lazy { createAtLeast3CharactersRequired() }
    val attentionMainRules = lazy { createAttentionMainRules() }
    val available = lazy { createAvailable() }
    val avatar = lazy { createAvatar() }
    val avatarInstruction1 = lazy { createAvatarInstruction1() }
    val avatarInstruction2Resource = lazy { createAvatarInstruction2() }
    val back = lazy { createBack() }
    val backButtonResource = lazy { createBackButton() }
    val backToHomescreen = lazy { createBackToHomescreen() }
    val banFromExampleDate = lazy { createBanFromExampleDate() }
    val banToExampleDate = lazy { createBanToExampleDate() }
    val basketball = lazy { createBasketball() }
    val beReady = lazy { createBeReady() }
    val beautyFilters = lazy { createBeautyFilters() }
    val bestOffers = lazy { createBestOffers() }
    val bio = lazy { createBio() }
    val bioHint = lazy { createBioHint() }
    val block = lazy { createBlock() }
    val blockAndReportTitle = lazy { createBlockAndReportTitle() }
    val blockedBy = lazy { createBlockedBy() }
    val blurEffect = lazy { createBlurEffect() }
    val blurEffectDescription = lazy { createBlurEffectDescription() }
    val boardGames = lazy { createBoardGames() }
    val bookNerd = lazy { createBookNerd() }
    val busyStatus = lazy { createBusyStatus() }
    val call = lazy { createCall() }
    val callBack = lazy { createCallBack() }
    val callCanceledInternet = lazy { createCallCanceledInternet() }
    val callDeclinedResource = lazy { createCallDeclined() }
    val callDeclinedByUser = lazy { createCallDeclinedByUser() }
    val callMissedResource = lazy { createCallMissed() }
    val callMissedByUser = lazy { createCallMissedByUser() }
    val callSystemMessagePrivateUserResource = lazy { createCallSystemMessagePrivateUser() }
    val callSystemMessagePublicUserResource = lazy { createCallSystemMessagePublicUser() }
    val callSystemMessageStreamer = lazy { createCallSystemMessageStreamer() }
    val callViolation = lazy { createCallViolation() }
    val camera = lazy { createCamera() }
    val cameraAccess = lazy { createCameraAccess() }
    val cameraAccessDescription = lazy { createCameraAccessDescription() }
    val cameraPermissionDescription = lazy { createCameraPermissionDescription() }
    val cameraPermissionRationale = lazy { createCameraPermissionRationale() }
    val cameraPermissionRequired = lazy { createCameraPermissionRequired() }
    val cancel = lazy { createCancel() }
    val changeSettings = lazy { createChangeSettings() }
    val characterCount = lazy { createCharacterCount() }
    val characterPlaceholder = lazy { createCharacterPlaceholder() }
    val chatCallDurationSecondsFormat = lazy { createChatCallDurationSecondsFormat() }
    val chatFollowBannerFollow = lazy { createChatFollowBannerFollow() }
    val chatFollowBannerFollowBack = lazy { createChatFollowBannerFollowBack() }
    val chatFollowBannerFollowedYou = lazy { createChatFollowBannerFollowedYou() }
    val chatFollowBannerYouFollowed = lazy { createChatFollowBannerYouFollowed() }
    val chatMode = lazy { createChatMode() }
    val chatTitleResource = lazy { createChatTitle() }
    val chats = lazy { createChats() }
    val checkFirebaseStatusResource = lazy { createCheckFirebaseStatus() }
    val checkOnlineUsers = lazy { createCheckOnlineUsers() }
    val checkPermissionResource = lazy { createCheckPermission() }
    val chooseGenderResource = lazy { createChooseGender() }
    val chooseGiftToSendPremium = lazy { createChooseGiftToSendPremium() }
    val chooseMediaType = lazy { createChooseMediaType() }
    val chooseSource = lazy { createChooseSource() }
    val clearAllSheets = lazy { createClearAllSheets() }
    val clearableSpace = lazy { createClearableSpace() }
    val closeCamera = lazy { createCloseCamera() }



    // Every create function follows the same rule. The id is "string:" followed by the key. Each
    // qualified item points at the values-<code> file for the same code as its LanguageQualifier,
    // and the unqualified item points at the plain values file. A hand edit has to keep all three
    // in step. This key has its own entries only for ja, tr and zh. A locale such as ar, es, pt,
    // ru, uk or vi finds no matching item and gets the unqualified one.
    fun createAreYouHere(): StringResource =
        StringResource(
            id = "string:are_you_here",
            key = "are_you_here",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 2238, 40), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 2002, 44), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1682, 36), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1604, 40))
        )

    // This key has the full set used by most keys here: ar, es, ja, pt, ru, tr, uk, vi and zh,
    // plus the unqualified default, ten items in all. Because items is a set, two items with the
    // same qualifiers, path and numbers collapse into one.
    fun createChatCallDurationSecondsFormat(): StringResource =
        StringResource(
            id = "string:chat_call_duration_seconds_format",
            key = "chat_call_duration_seconds_format",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6024, 73), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5012, 69), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 5826, 61), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5008, 69), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 7028, 73), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 5298, 65), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 6972, 73), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 5432, 65), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 4378, 61), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4724, 65))
        )

    // The item whose qualifier set is empty names no language. It is the one left when none of the
    // qualified items fits the current locale, so removing it leaves those locales with nothing to
    // show. The two numbers after each path belong to that path alone. Moving an item to another
    // language without its own numbers pairs one file with another file's values.
    fun createAreYouSure(): StringResource =
        StringResource(
            id = "string:are_you_sure",
            key = "are_you_sure",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 2269, 52), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1945, 40), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 2504, 52), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1981, 44), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 2581, 48), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 2268, 40), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 2541, 52), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 2113, 52), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1888, 36), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1918, 40))
        )

    fun createChatFollowBannerFollowBack(): StringResource =
        StringResource(
            id = "string:chat_follow_banner_follow_back",
            key = "chat_follow_banner_follow_back",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6098, 74), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5082, 62), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 5888, 66), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5078, 58), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 7102, 86), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 5364, 58), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 7046, 98), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 5498, 58), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 4440, 46), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4790, 54))
        )

    // This key has a single unqualified item, so every locale, including ar, ja, ru and the others
    // listed elsewhere in this object, shows the same default text.
    fun createAreYouSureDelete(): StringResource =
        StringResource(
            id = "string:are_you_sure_delete",
            key = "are_you_sure_delete",
            items = setOf(ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1645, 71))
        )

    fun createChatFollowBannerFollow(): StringResource =
        StringResource(
            id = "string:chat_follow_banner_follow",
            key = "chat_follow_banner_follow",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6237, 57), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5209, 53), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 6059, 61), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5201, 49), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 7285, 77), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 5491, 81), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 7241, 77), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 5633, 53), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 4555, 49), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4909, 49))
        )

    fun createAreYouSureIgnoreChat(): StringResource =
        StringResource(
            id = "string:are_you_sure_ignore_chat",
            key = "are_you_sure_ignore_chat",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 2000, 136), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1732, 108), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 2279, 116), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1776, 104), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 2288, 140), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 2047, 112), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 2256, 136), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 1884, 128), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1719, 88), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1717, 104))
        )

    fun createChatFollowBannerFollowedYou(): StringResource =
        StringResource(
            id = "string:chat_follow_banner_followed_you",
            key = "chat_follow_banner_followed_you",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6173, 63), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5145, 63), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 5955, 103), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5137, 63), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 7189, 95), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 5423, 67), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 7145, 95), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 5557, 75), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 4487, 67), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4845, 63))
        )

    fun createAreYouSureRemovePicture(): StringResource =
        StringResource(
            id = "string:are_you_sure_remove_picture",
            key = "are_you_sure_remove_picture",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 2137, 131), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1841, 103), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 2396, 107), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1881, 99), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 2429, 151), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 2160, 107), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 2393, 147), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 2013, 99), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1808, 79), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1822, 95))
        )

    fun createChatFollowBannerYouFollowed(): StringResource =
        StringResource(
            id = "string:chat_follow_banner_you_followed",
            key = "chat_follow_banner_you_followed",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6295, 71), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5263, 59), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 6121, 83), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5251, 63), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 7363, 91), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 5573, 91), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 7319, 91), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 5687, 75), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 4605, 63), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4959, 63))
        )

    fun createAtLeast3Characters(): StringResource =
        StringResource(
            id = "string:at_least_3_characters",
            key = "at_least_3_characters",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 2413, 69), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 2073, 77), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 2632, 65), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 2121, 61), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 2737, 97), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 2380, 61), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 2705, 101), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 2241, 57), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1996, 61), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 2038, 69))
        )

}

/**
 * The getter reads value on every access, but after the first read the Lazy returns its cached
 * object. Callers that compare or remember the result therefore always see one stable instance.
 * The public name drops the Resource suffix that the backing field carries, so renaming either
 * side means updating this line too.
 */
val Res.string.avatarInstruction2: StringResource get() = StringResources2.avatarInstruction2Resource.value

/**
 * Here the public name and the backing field share one name, unlike the two getters that read a
 * field ending in Resource.
 */
val Res.string.back: StringResource get() = StringResources2.back.value

/**
 * The same suffix difference applies here: backButton reads backButtonResource. Pointing it at
 * back instead would compile, because both are Lazy<StringResource>, but it would return the other
 * key.
 */
val Res.string.backButton: StringResource get() = StringResources2.backButtonResource.value

val Res.string.backToHomescreen: StringResource get() = StringResources2.backToHomescreen.value

val Res.string.beReady: StringResource get() = StringResources2.beReady.value
