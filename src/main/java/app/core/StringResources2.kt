/*
 * Describes localized UI strings as Compose Multiplatform StringResource values. Each one has an
 * id, a key and ResourceItem entries that pair a language qualifier with a per-language
 * strings.commonMain.cvr path, an offset and a size, plus one empty-qualifier entry for the
 * default values file. The factories shown here build a new StringResource on every call. Lazy
 * holders run a factory on the first read of value and return that stored result afterward.
 * Extension accessors on ResourceScope, StringKeys.ResourceScope and Res.string read the holders.
 * Keys that have two holders end up with two separate instances, and no call order is required.
 */
@file:OptIn(InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource
import kotlin.collections.setOf
import app.core.Res.ResourceScope

/**
 * Singleton owning the holders and factories. Its holder objects are created when the object is
 * first touched, for example through one of the top-level Res.string accessors at the end of the
 * file. Each lazy initializer still waits until its own value is read, so reading one string does
 * not build the others.
 */
object StringResources2
{
    // Holder for the accept key, built by accept(). The property name does not follow the key, so
    // search for accept when tracing it. In the default file its entry starts at 128 with size 22.
    val firstResource = lazy { accept() }
    // Holder for accept_for_coins, built by acceptForCoins(). In all ten of its files that key
    // starts at offset 10, the lowest offset in any entry shown here, so every other shown key
    // sits after it.
    val secondResource = lazy { acceptForCoins() }
    // The parentheses make this a call to the acceptPrivateCallQuestion() function rather than a
    // read of this property of the same name. The acceptPrivateCallQuestionResource extension
    // reads this holder.
    val acceptPrivateCallQuestion = lazy { acceptPrivateCallQuestion() }
    // Holder for account_deletion_warning, read through accountDeletionWarningResource. Its
    // default entry runs from 151 for 144, so account_restricted_description starts at 296 (151 +
    // 144 + 1).
    val accountDeletionWarning = lazy { accountDeletionWarning() }
    // Holder for account_ready_description, whose factory supplies only ja, tr, zh and default
    // entries, against ten entries for most keys nearby.
    val accountReadyDescription = lazy { accountReadyDescription() }
    // Holder for account_ready_title. Its default entry starts at 47111, which is 47041 + 69 + 1,
    // directly after account_ready_description; both sit far past the other default offsets in
    // this file.
    val accountReadyTitle = lazy { accountReadyTitle() }
    // Holder for account_restricted_description, read by accountRestrictedDescriptionResource. In
    // the ar file it starts at 400, right after account_deletion_warning (235 + 164 + 1), because
    // ar has no account_ready entries between them.
    val accountRestrictedDescription = lazy { createAccountRestrictedDescription() }
    // Holder for account_restricted_device_id_label, read by
    // accountRestrictedDeviceIdLabelResource. Its ja and tr entries have size 62 and the other
    // eight have size 54.
    val accountRestrictedDeviceIdLabel = lazy { createAccountRestrictedDeviceIdLabel() }
    // Holder for account_restricted_support_hint, read by accountRestrictedSupportHintResource.
    // Its default entry at 490 follows the device id label (435 + 54 + 1).
    val accountRestrictedSupportHint = lazy { createAccountRestrictedSupportHint() }
    // Holder for account_restricted_title, read by accountRestrictedTitleResource. Its default
    // entry is 642 with size 56, which ends just before add_1_story_of_yourself at 699.
    val accountRestrictedTitle = lazy { createAccountRestrictedTitle() }
    // The property spells the number out, but the key is add_1_story_of_yourself, so match by key
    // when comparing against the values files. addOneStoryOfYourselfResource reads this holder.
    val addOneStoryOfYourself = lazy { createAddOneStoryOfYourself() }
    // Holder for add_at_least_n_photos, read by the inline addAtLeastNPhotos extension. Its
    // default entry at 763 follows add_1_story_of_yourself (699 + 63 + 1).
    val addAtLeastNPhotos = lazy { createAddAtLeastNPhotos() }
    // This holder is separate from the addPhotoResource holder declared further down, although
    // both initializers make the same addPhotoResource() call. Each holder runs that call on its
    // own first read and keeps its own result.
    val addPhoto = lazy { addPhotoResource() }
    // Like addPhoto, this holder and the later addPhotosResource holder each make their own
    // addPhotosResource() call. The inline ResourceScope.addPhotosResource extension reads the
    // later holder, not this one.
    val addPhotos = lazy { addPhotosResource() }
    // This holder and the addPostResource holder below each cache their own result of
    // addPostResource(). The ResourceScope.addPostResource extension reads the one below.
    val addPost = lazy { addPostResource() }
    // This holder and the addStoryResource holder each make their own addStoryResource() call. The
    // ResourceScope.addStoryResource extension reads the other holder, so values taken from here
    // and from that extension are separate objects.
    val addStory = lazy { addStoryResource() }
    // This holder parallels the addStoryButtonResource holder below. The
    // ResourceScope.addStoryButtonResource extension reads that one, not this one.
    val addStoryButton = lazy { addStoryButtonResource() }
    val addStoryVideoCallResource = lazy { addStoryVideoCallResource() }
    val advancedFilters = lazy { advancedFilters() }
    val age = lazy { age() }
    val ageRestrictionHint = lazy { ageRestrictionHint() }
    val all = lazy { all() }
    val allNotificationTypes = lazy { allNotificationTypes() }
    // The package prefix names the top-level allowAppToTrackActivity() in app.core explicitly, so
    // the call cannot be taken as a use of this member property of the same name.
    val allowAppToTrackActivity = lazy { app.core.allowAppToTrackActivity() }
    // Holder for almost_done via initAlmostDone(). At 1361, its default entry has the lowest
    // default offset among the init factories shown, and already_have_an_account follows at 1397
    // (1361 + 35 + 1).
    val almostDone = lazy { initAlmostDone() }
    // Holder for already_have_an_account. Its default entry ends where also_included begins: 1397
    // + 63 + 1 = 1461.
    val alreadyHaveAnAccount = lazy { initAlreadyHaveAnAccount() }
    // Holder for also_included. Its default entry at 1461 with size 49 is followed by app_version
    // at 1511.
    val alsoIncluded = lazy { initAlsoIncluded() }
    // Holder for app_version. Its default entry is 1511 with size 35, and apply starts at 1547.
    val appVersion = lazy { initAppVersion() }
    // Holder for apply, whose entries are small: 21 in the default, ja, tr and zh files, and at
    // most 45 (uk).
    val apply = lazy { initApply() }
    // Holder for the arabic key. All ten of its entries have size 34, the ar one included.
    val arabic = lazy { initArabic() }
    // Holder for are_you_here. Its factory supplies only ja, tr, zh and default entries, so ar,
    // es, pt, ru, uk and vi have no text of their own for this key.
    val areYouHere = lazy { createAreYouHere() }
    // Holder for are_you_sure. Its default entry at 1918 follows are_you_sure_remove_picture (1822
    // + 95 + 1).
    val areYouSure = lazy { createAreYouSure() }
    // Holder for are_you_sure_delete. Its factory supplies only the empty-qualifier entry, so
    // every language shares the default text.
    val areYouSureDelete = lazy { createAreYouSureDelete() }
    // Holder for are_you_sure_ignore_chat, built with ten entries. In the ar file it starts at
    // 2000, right after arabic (1965 + 34 + 1), because ar has no are_you_here or
    // are_you_sure_delete entries.
    val areYouSureIgnoreChat = lazy { createAreYouSureIgnoreChat() }
    // Holder for are_you_sure_remove_picture. Its ar entry starts at 2137, which is 2000 + 136 +
    // 1, directly after are_you_sure_ignore_chat.
    val areYouSureRemovePicture = lazy { createAreYouSureRemovePicture() }
    // Holder for at_least_3_characters. lazyAtLeast3Characters is a second holder over the same
    // createAtLeast3Characters() factory, so the two hold different StringResource objects.
    val atLeast3Characters = lazy { createAtLeast3Characters() }
    // Without parentheses, this reads the computed atLeast3CharactersRequiredResource property,
    // which builds a new StringResource on each read. This holder keeps the first one it gets.
    val atLeast3CharactersRequired = lazy { atLeast3CharactersRequiredResource }
    // Reads the computed attentionMainRulesResource property once and keeps the result. Reading
    // that property directly would build a new object every time.
    val attentionMainRules = lazy { attentionMainRulesResource }
    // Keeps one result from the computed availableResource property, whose getter constructs a
    // StringResource on each access.
    val available = lazy { availableResource }
    // Keeps one result from the computed avatarResource property. lazyAvatar keeps another, taken
    // on its own first read.
    val avatar = lazy { avatarResource }
    // Keeps one result from the computed avatarInstruction1Resource property.
    // lazyAvatarInstruction1 caches a second, separate one.
    val avatarInstruction1 = lazy { avatarInstruction1Resource }
    // Holder for avatar_instruction_2, read by the top-level Res.string.avatarInstruction2
    // extension. Its factory's default entry at 2320 has size 152.
    val avatarInstruction2Resource = lazy { createAvatarInstruction2() }
    // Holder read by the top-level Res.string.back extension.
    val back = lazy { createBack() }
    // Holder for back_button via createBackButton(), read by Res.string.backButton. Its default
    // entry at 2496 follows avatar (2473 + 22 + 1).
    val backButtonResource = lazy { createBackButton() }
    // Holder read by the top-level Res.string.backToHomescreen extension.
    val backToHomescreen = lazy { createBackToHomescreen() }
    val banFromExampleDate = lazy { createBanFromExampleDate() }
    val banToExampleDate = lazy { createBanToExampleDate() }
    val basketball = lazy { createBasketball() }
    // Holder read by the top-level Res.string.beReady extension.
    val beReady = lazy { createBeReady() }
    val beautyFilters = lazy { createBeautyFilters() }
    // This holder and lazyBestOffers both call bestOffers(), which constructs a new StringResource
    // each time. They therefore hold different objects, and the ResourceScope.bestOffers extension
    // returns the one in lazyBestOffers.
    val bestOffers = lazy { bestOffers() }
    // Second holder over bio(), next to lazyBio. The ResourceScope.bio extension reads lazyBio,
    // not this one.
    val bio = lazy { bio() }
    // Second holder over bioHint(), next to lazyBioHint. The ResourceScope.bioHint extension reads
    // lazyBioHint.
    val bioHint = lazy { bioHint() }
    // Second holder over block(), next to lazyBlock. The ResourceScope.block extension reads
    // lazyBlock.
    val block = lazy { block() }
    // Holder for block_and_report_title. Its factory has only a default entry, at 46433 with size
    // 54.
    val blockAndReportTitle = lazy { createBlockAndReportTitle() }
    // Holder for blocked_by, which has a default entry only. It starts at 46488, right after
    // block_and_report_title (46433 + 54 + 1).
    val blockedBy = lazy { createBlockedBy() }
    // Second holder over blurEffect(), next to lazyBlurEffect. The ResourceScope.blurEffect
    // extension reads lazyBlurEffect.
    val blurEffect = lazy { blurEffect() }
    // Holder for blur_effect_description. Its default entry at 3062 comes after block (3040 + 21 +
    // 1) and before blur_effect at 3166.
    val blurEffectDescription = lazy { createBlurEffectDescription() }
    // Holder for board_games. In the ar file it starts at 3938, which is blur_effect's 3882 + 55 +
    // 1.
    val boardGames = lazy { createBoardGames() }
    // Holder for book_nerd. Its default entry is 3238 with size 29, and busy_status follows at
    // 3268.
    val bookNerd = lazy { createBookNerd() }
    // Holder for busy_status, whose factory has only a default entry.
    val busyStatus = lazy { createBusyStatus() }
    val call = lazy { callResource() }
    // Holder for call_back. In the ar file it starts at 4028 = 3986 + 41 + 1, straight after
    // book_nerd, because ar has no busy_status entry.
    val callBack = lazy { createCallBack() }
    // Holder for call_canceled_internet. Its default entry is 3334 with size 98, and
    // call_declined_by_user starts at 3433.
    val callCanceledInternet = lazy { createCallCanceledInternet() }
    val callDeclinedResource = lazy { callDeclinedResource() }
    // Holder for call_declined_by_user, built with ten entries by createCallDeclinedByUser().
    val callDeclinedByUser = lazy { createCallDeclinedByUser() }
    val callMissedResource = lazy { callMissedResource() }
    val callMissedByUser = lazy { callMissedByUserResource() }
    val callSystemMessagePrivateUserResource = lazy { callSystemMessagePrivateUserResource() }
    val callSystemMessagePublicUserResource = lazy { callSystemMessagePublicUserResource() }
    // Holder read by the callSystemMessageStreamerResource extension.
    val callSystemMessageStreamer = lazy { callSystemMessageStreamer() }
    // Holder read by the callViolationResource extension.
    val callViolation = lazy { callViolation() }
    // Holder read by the cameraResource extension, which reaches it through the object name.
    val camera = lazy { camera() }
    // Holder read by the cameraAccessResource extension.
    val cameraAccess = lazy { cameraAccess() }
    // Holder read by the cameraAccessDescriptionResource extension.
    val cameraAccessDescription = lazy { cameraAccessDescription() }
    // Holder read by the cameraPermissionDescriptionResource extension.
    val cameraPermissionDescription = lazy { cameraPermissionDescription() }
    // Holder for camera_permission_rationale. Its default entry at 4365 with size 103 ends just
    // before camera_permission_required at 4469.
    val cameraPermissionRationale = lazy { initCameraPermissionRationale() }
    // Holder for camera_permission_required, built by initCameraPermissionRequired() with ten
    // entries.
    val cameraPermissionRequired = lazy { initCameraPermissionRequired() }
    // Holder for cancel, read by the inline ResourceScope.cancel extension. Its default entry at
    // 4563 has size 22.
    val cancel = lazy { initCancel() }
    // Holder for change_settings, read by the inline ResourceScope.changeSettings extension.
    val changeSettings = lazy { initChangeSettings() }
    // Holder for character_count, read by the inline ResourceScope.characterCount extension. All
    // ten entries have size 35.
    val characterCount = lazy { initCharacterCount() }
    // Holder for character_placeholder, read by the inline ResourceScope.characterPlaceholder
    // extension.
    val characterPlaceholder = lazy { initCharacterPlaceholder() }
    // Holder for chat_call_duration_seconds_format, read by the inline
    // chatCallDurationSecondsFormat extension.
    val chatCallDurationSecondsFormat = lazy { createChatCallDurationSecondsFormat() }
    // Holder for chat_follow_banner_follow, read by the inline chatFollowBannerFollow extension.
    val chatFollowBannerFollow = lazy { createChatFollowBannerFollow() }
    // Holder for chat_follow_banner_follow_back. Its default entry at 4790 follows
    // chat_call_duration_seconds_format (4724 + 65 + 1).
    val chatFollowBannerFollowBack = lazy { createChatFollowBannerFollowBack() }
    // Holder for chat_follow_banner_followed_you. Its default entry starts at 4845, which is 4790
    // + 54 + 1.
    val chatFollowBannerFollowedYou = lazy { createChatFollowBannerFollowedYou() }
    // Holder for chat_follow_banner_you_followed. Its default entry at 4959 ends just before
    // chat_mode at 5023.
    val chatFollowBannerYouFollowed = lazy { createChatFollowBannerYouFollowed() }
    // Keeps one result from the computed chatModeResource property, whose getter builds a fresh
    // single-entry StringResource on every read.
    val chatMode = lazy { chatModeResource }
    // Holder for chat_title. Its factory has only a default entry, at 5049 with size 26.
    val chatTitleResource = lazy { createChatTitle() }
    // Keeps one result from the computed chatsResource property. Without this holder, each read of
    // that property would create a new object.
    val chats = lazy { chatsResource }
    // Holder for check_firebase_status. Its default entry at 5098 follows chats (5076 + 21 + 1).
    val checkFirebaseStatusResource = lazy { createCheckFirebaseStatus() }
    // Keeps one result from the computed checkOnlineUsersResource property.
    val checkOnlineUsers = lazy { checkOnlineUsersResource }
    // Holder for check_permission. Its default entry is 5215 with size 52, and choose_gender
    // starts at 5268.
    val checkPermissionResource = lazy { createCheckPermission() }
    // Holder for choose_gender via createChooseGender(), which has ten entries.
    val chooseGenderResource = lazy { createChooseGender() }
    val chooseGiftToSendPremium = lazy { createChooseGiftToSendPremium() }
    val chooseMediaType = lazy { createChooseMediaType() }
    val chooseSource = lazy { createChooseSource() }
    val clearAllSheets = lazy { createClearAllSheets() }
    val clearableSpace = lazy { createClearableSpace() }
    val closeCamera = lazy { createCloseCamera() }



    // Builds are_you_here from four entries. In the default file 1604 + 40 + 1 = 1645, which is
    // where are_you_sure_delete begins, so the two keys are adjacent there. In the ja file, arabic
    // ends at 2237 and this key starts at 2238.
    fun createAreYouHere(): StringResource =
        StringResource(
            id = "string:are_you_here",
            key = "are_you_here",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 2238, 40), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 2002, 44), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1682, 36), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1604, 40))
        )

    // Builds chat_call_duration_seconds_format with an entry for each of ar, es, ja, pt, ru, tr,
    // uk, vi and zh plus the default. The default entry ends where chat_follow_banner_follow_back
    // begins: 4724 + 65 + 1 = 4790.
    fun createChatCallDurationSecondsFormat(): StringResource =
        StringResource(
            id = "string:chat_call_duration_seconds_format",
            key = "chat_call_duration_seconds_format",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6024, 73), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5012, 69), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 5826, 61), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5008, 69), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 7028, 73), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 5298, 65), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 6972, 73), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 5432, 65), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 4378, 61), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4724, 65))
        )

    // Builds are_you_sure. In the ar file, 2269 + 52 + 1 = 2322 is where
    // at_least_3_characters_required starts, and the ja entry at 2504 follows
    // are_you_sure_remove_picture (2396 + 107 + 1).
    fun createAreYouSure(): StringResource =
        StringResource(
            id = "string:are_you_sure",
            key = "are_you_sure",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 2269, 52), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1945, 40), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 2504, 52), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1981, 44), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 2581, 48), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 2268, 40), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 2541, 52), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 2113, 52), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1888, 36), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1918, 40))
        )

    // Builds chat_follow_banner_follow_back. In the ar file it starts at 6098, and 6098 + 74 + 1 =
    // 6173 is where chat_follow_banner_followed_you begins.
    fun createChatFollowBannerFollowBack(): StringResource =
        StringResource(
            id = "string:chat_follow_banner_follow_back",
            key = "chat_follow_banner_follow_back",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6098, 74), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5082, 62), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 5888, 66), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5078, 58), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 7102, 86), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 5364, 58), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 7046, 98), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 5498, 58), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 4440, 46), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4790, 54))
        )

    // Only the default entry is given. Adding a translation means adding a ResourceItem whose
    // LanguageQualifier, path, offset and size match that language's file. The id must stay
    // "string:" plus the key, as in every factory here.
    fun createAreYouSureDelete(): StringResource =
        StringResource(
            id = "string:are_you_sure_delete",
            key = "are_you_sure_delete",
            items = setOf(ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1645, 71))
        )

    // Builds chat_follow_banner_follow. In the default file it sits at 4909, after followed_you
    // (4845 + 63 + 1), not next to follow_back, so the order in the file is not the order of the
    // Kotlin names.
    fun createChatFollowBannerFollow(): StringResource =
        StringResource(
            id = "string:chat_follow_banner_follow",
            key = "chat_follow_banner_follow",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6237, 57), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5209, 53), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 6059, 61), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5201, 49), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 7285, 77), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 5491, 81), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 7241, 77), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 5633, 53), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 4555, 49), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4909, 49))
        )

    // Builds are_you_sure_ignore_chat with ten entries. Its ru entry has size 140 and its zh entry
    // size 88, so sizes vary widely per language and cannot be copied across files.
    fun createAreYouSureIgnoreChat(): StringResource =
        StringResource(
            id = "string:are_you_sure_ignore_chat",
            key = "are_you_sure_ignore_chat",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 2000, 136), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1732, 108), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 2279, 116), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1776, 104), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 2288, 140), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 2047, 112), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 2256, 136), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 1884, 128), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1719, 88), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1717, 104))
        )

    // Builds chat_follow_banner_followed_you. In the ar file 6173 + 63 + 1 = 6237, where
    // chat_follow_banner_follow starts.
    fun createChatFollowBannerFollowedYou(): StringResource =
        StringResource(
            id = "string:chat_follow_banner_followed_you",
            key = "chat_follow_banner_followed_you",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6173, 63), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5145, 63), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 5955, 103), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5137, 63), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 7189, 95), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 5423, 67), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 7145, 95), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 5557, 75), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 4487, 67), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4845, 63))
        )

    // Builds are_you_sure_remove_picture. Its default entry at 1822 follows ignore_chat (1717 +
    // 104 + 1), and 1822 + 95 + 1 = 1918 is where are_you_sure starts.
    fun createAreYouSureRemovePicture(): StringResource =
        StringResource(
            id = "string:are_you_sure_remove_picture",
            key = "are_you_sure_remove_picture",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 2137, 131), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1841, 103), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 2396, 107), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1881, 99), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 2429, 151), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 2160, 107), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 2393, 147), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 2013, 99), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1808, 79), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 1822, 95))
        )

    // Builds chat_follow_banner_you_followed. In the ar file 6295 + 71 + 1 = 6367 is the start of
    // chats, because ar has no chat_mode or chat_title entries to sit in between.
    fun createChatFollowBannerYouFollowed(): StringResource =
        StringResource(
            id = "string:chat_follow_banner_you_followed",
            key = "chat_follow_banner_you_followed",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6295, 71), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5263, 59), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 6121, 83), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5251, 63), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 7363, 91), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 5573, 91), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 7319, 91), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 5687, 75), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 4605, 63), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 4959, 63))
        )

    // Builds at_least_3_characters. In the default file it runs 2038 with size 69, after
    // at_least_3_characters_required (1959 + 78 + 1) and before attention_main_rules at 2108.
    fun createAtLeast3Characters(): StringResource =
        StringResource(
            id = "string:at_least_3_characters",
            key = "at_least_3_characters",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 2413, 69), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 2073, 77), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 2632, 65), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 2121, 61), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 2737, 97), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 2380, 61), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 2705, 101), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 2241, 57), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1996, 61), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 2038, 69))
        )

    // @JvmField exposes this holder to Java as a plain static field with no getter. It is the
    // holder the ResourceScope.bestOffers extension reads, and it is separate from the bestOffers
    // holder near the top.
    @JvmField
    val lazyBestOffers: LazyValue2<StringResource> = lazy { bestOffers() }

    // Read by the ResourceScope.bio extension. The bio holder near the top calls the same bio()
    // factory and keeps its own instance.
    @JvmField
    val lazyBio: LazyValue2<StringResource> = lazy { bio() }

    // Read by the ResourceScope.bioHint extension. The bioHint holder near the top keeps a
    // separate instance from the same factory.
    @JvmField
    val lazyBioHint: LazyValue2<StringResource> = lazy { bioHint() }

    // Read by the ResourceScope.block extension. The block holder near the top keeps a separate
    // instance from the same factory.
    @JvmField
    val lazyBlock: LazyValue2<StringResource> = lazy { block() }

    // The only holder shown for blockAndReport(), read by the ResourceScope.blockAndReport
    // extension.
    @JvmField
    val lazyBlockAndReport: LazyValue2<StringResource> = lazy { blockAndReport() }

    // The only holder shown for blockedList(), read by the ResourceScope.blockedList extension.
    @JvmField
    val lazyBlockedList: LazyValue2<StringResource> = lazy { blockedList() }

    // Read by the ResourceScope.blurEffect extension. The blurEffect holder near the top keeps a
    // separate instance from the same factory.
    @JvmField
    val lazyBlurEffect: LazyValue2<StringResource> = lazy { blurEffect() }

        // The getter constructs a new StringResource on every read, so the chatMode holder is what
        // keeps one instance. @JvmStatic gives Java a static getter. There is only a default
        // entry, 5023 with size 25, ending just before chat_title at 5049.
        @JvmStatic
        val chatModeResource: StringResource
            get() = StringResource(
          id = "string:chat_mode",
          key = "chat_mode",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 5023,
          size = 25,
        ),
          )
    )

    // Returns the object cached in lazyBestOffers; the first read through here runs bestOffers()
    // once for that holder. @JvmStatic makes the getter static for Java callers.
    @JvmStatic
    val ResourceScope.bestOffers: StringResource
        get() = lazyBestOffers.value

        // Computed property: every read builds a new ten-entry StringResource. Both the
        // atLeast3CharactersRequired and lazyAtLeast3CharactersRequired holders take their value
        // from here. Its default entry at 1959 sits between are_you_sure (1918 + 40 + 1) and
        // at_least_3_characters (1959 + 78 + 1 = 2038).
        @JvmStatic
        val atLeast3CharactersRequiredResource: StringResource
            get() = StringResource(
          id = "string:at_least_3_characters_required",
          key = "at_least_3_characters_required",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 2322,
          size = 90,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 1986,
          size = 86,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 2557,
          size = 74,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 2026,
          size = 94,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 2630,
          size = 106,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 2309,
          size = 70,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 2594,
          size = 110,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 2166,
          size = 74,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 1925,
          size = 70,
        ),
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 1959,
          size = 78,
        ),
          )
    )

        // Builds chat_title with a default entry only. The per-language files have no text for
        // this key, so every language shares the default.
        @JvmStatic
        fun createChatTitle(): StringResource = StringResource(
          id = "string:chat_title",
          key = "chat_title",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 5049,
          size = 26,
        ),
          )
    )

    // Returns the object cached in lazyBio, not the one in the bio holder near the top.
    @JvmStatic
    val ResourceScope.bio: StringResource
        get() = lazyBio.value

        // Computed property building attention_main_rules on each read. Its ar entry at 2483
        // follows at_least_3_characters (2413 + 69 + 1), and 2483 + 120 + 1 = 2604 starts
        // available.
        @JvmStatic
        val attentionMainRulesResource: StringResource
            get() = StringResource(
          id = "string:attention_main_rules",
          key = "attention_main_rules",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 2483,
          size = 120,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 2151,
          size = 100,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 2698,
          size = 84,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 2183,
          size = 84,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 2835,
          size = 120,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 2442,
          size = 76,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 2807,
          size = 112,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 2299,
          size = 88,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 2058,
          size = 72,
        ),
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 2108,
          size = 72,
        ),
          )
    )

        // Computed property building chats on each read. Its ar entry at 6367 follows
        // chat_follow_banner_you_followed, and 6367 + 37 + 1 = 6405 is where check_firebase_status
        // starts in ar.
        @JvmStatic
        val chatsResource: StringResource
            get() = StringResource(
          id = "string:chats",
          key = "chats",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 6367,
          size = 37,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 5323,
          size = 21,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 6205,
          size = 29,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 5315,
          size = 25,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 7455,
          size = 25,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 5665,
          size = 25,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 7411,
          size = 25,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 5763,
          size = 33,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 4669,
          size = 21,
        ),
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 5076,
          size = 21,
        ),
          )
    )

    // Returns the object cached in lazyBioHint. bioHint() runs once, on the first read through
    // this accessor.
    @JvmStatic
    val ResourceScope.bioHint: StringResource
        get() = lazyBioHint.value

        // Computed property building available on each read. The default entry at 2181 with size
        // 29 ends just before avatar_instruction_1 at 2211.
        @JvmStatic
        val availableResource: StringResource
            get() = StringResource(
          id = "string:available",
          key = "available",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 2604,
          size = 29,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 2252,
          size = 33,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 2783,
          size = 33,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 2268,
          size = 33,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 2956,
          size = 41,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 2519,
          size = 29,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 2920,
          size = 41,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 2388,
          size = 33,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 2131,
          size = 25,
        ),
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 2181,
          size = 29,
        ),
          )
    )

    // Returns the object cached in lazyBlock, not the one in the block holder near the top.
    @JvmStatic
    val ResourceScope.block: StringResource
        get() = lazyBlock.value

        // Builds check_firebase_status. In ar, 6405 + 69 + 1 = 6475 starts check_online_users, and
        // in the default file 5098 + 65 + 1 = 5164 does the same.
        @JvmStatic
        fun createCheckFirebaseStatus(): StringResource = StringResource(
          id = "string:check_firebase_status",
          key = "check_firebase_status",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 6405,
          size = 69,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 5345,
          size = 73,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 6235,
          size = 69,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 5341,
          size = 73,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 7481,
          size = 89,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 5691,
          size = 73,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 7437,
          size = 93,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 5797,
          size = 81,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 4691,
          size = 65,
        ),
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 5098,
          size = 65,
        ),
          )
    )

        // Computed property building avatar on each read. Its default entry at 2473 with size 22
        // is followed by back_button at 2496.
        @JvmStatic
        val avatarResource: StringResource
            get() = StringResource(
          id = "string:avatar",
          key = "avatar",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 2976,
          size = 42,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 2576,
          size = 22,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 3111,
          size = 30,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 2572,
          size = 22,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 3392,
          size = 30,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 2851,
          size = 22,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 3380,
          size = 30,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 2736,
          size = 42,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 2391,
          size = 22,
        ),
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 2473,
          size = 22,
        ),
          )
    )

        // Computed property building check_online_users on each read. Its ar entry at 6475 with
        // size 94 ends just before check_permission at 6570.
        @JvmStatic
        val checkOnlineUsersResource: StringResource
            get() = StringResource(
          id = "string:check_online_users",
          key = "check_online_users",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 6475,
          size = 94,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 5419,
          size = 66,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 6305,
          size = 74,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 5415,
          size = 54,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 7571,
          size = 106,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 5765,
          size = 78,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 7531,
          size = 106,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 5879,
          size = 70,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 4757,
          size = 50,
        ),
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 5164,
          size = 50,
        ),
          )
    )

    // Returns the object cached in lazyBlockAndReport; the factory behind it is blockAndReport().
    @JvmStatic
    val ResourceScope.blockAndReport: StringResource
        get() = lazyBlockAndReport.value

        // Computed property building avatar_instruction_1 on each read. In the default file 2211 +
        // 108 + 1 = 2320 is the start of avatar_instruction_2.
        @JvmStatic
        val avatarInstruction1Resource: StringResource
            get() = StringResource(
          id = "string:avatar_instruction_1",
          key = "avatar_instruction_1",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 2634,
          size = 144,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 2286,
          size = 140,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 2817,
          size = 120,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 2302,
          size = 116,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 2998,
          size = 164,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 2549,
          size = 112,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 2962,
          size = 188,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 2422,
          size = 136,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 2157,
          size = 88,
        ),
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 2211,
          size = 108,
        ),
          )
    )

    // Returns the object cached in lazyBlockedList, whose factory is blockedList().
    @JvmStatic
    val ResourceScope.blockedList: StringResource
        get() = lazyBlockedList.value

        // Builds check_permission. Its ar entry at 6570 with size 56 is followed by choose_gender
        // at 6627.
        @JvmStatic
        fun createCheckPermission(): StringResource = StringResource(
          id = "string:check_permission",
          key = "check_permission",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 6570,
          size = 56,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 5486,
          size = 56,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 6380,
          size = 52,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 5470,
          size = 60,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 7678,
          size = 84,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 5844,
          size = 52,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 7638,
          size = 76,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 5950,
          size = 56,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 4808,
          size = 48,
        ),
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 5215,
          size = 52,
        ),
          )
    )

        // Builds avatar_instruction_2, with entries up to 228 long (ru and uk). In the ar file
        // 2779 + 196 + 1 = 2976 starts avatar.
        @JvmStatic
        fun createAvatarInstruction2(): StringResource = StringResource(
          id = "string:avatar_instruction_2",
          key = "avatar_instruction_2",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 2779,
          size = 196,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 2427,
          size = 148,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 2938,
          size = 172,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 2419,
          size = 152,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 3163,
          size = 228,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 2662,
          size = 188,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 3151,
          size = 228,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 2559,
          size = 176,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 2246,
          size = 144,
        ),
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 2320,
          size = 152,
        ),
          )
    )

    // Returns the object cached in lazyBlurEffect, not the one in the blurEffect holder near the
    // top.
    @JvmStatic
    val ResourceScope.blurEffect: StringResource
        get() = lazyBlurEffect.value

        // Builds choose_gender with ten entries. Its default entry is 5268 with size 41.
        @JvmStatic
        fun createChooseGender(): StringResource = StringResource(
          id = "string:choose_gender",
          key = "choose_gender",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 6627,
          size = 49,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 5543,
          size = 41,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 6433,
          size = 41,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 5531,
          size = 45,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 7763,
          size = 53,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 5897,
          size = 41,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 7715,
          size = 57,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 6007,
          size = 49,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 4857,
          size = 37,
        ),
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 5268,
          size = 41,
        ),
          )
    )

        // Builds back_button. In the ar file it starts at 3019, which is avatar's 2976 + 42 + 1.
        @JvmStatic
        fun createBackButton(): StringResource = StringResource(
          id = "string:back_button",
          key = "back_button",
          items = setOf(
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ar")),
          path = "composeResources/lola/values-ar/strings.commonMain.cvr",
          offset = 3019,
          size = 43,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("es")),
          path = "composeResources/lola/values-es/strings.commonMain.cvr",
          offset = 2599,
          size = 39,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ja")),
          path = "composeResources/lola/values-ja/strings.commonMain.cvr",
          offset = 3142,
          size = 27,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("pt")),
          path = "composeResources/lola/values-pt/strings.commonMain.cvr",
          offset = 2595,
          size = 39,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("ru")),
          path = "composeResources/lola/values-ru/strings.commonMain.cvr",
          offset = 3423,
          size = 51,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("tr")),
          path = "composeResources/lola/values-tr/strings.commonMain.cvr",
          offset = 2874,
          size = 27,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("uk")),
          path = "composeResources/lola/values-uk/strings.commonMain.cvr",
          offset = 3411,
          size = 51,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("vi")),
          path = "composeResources/lola/values-vi/strings.commonMain.cvr",
          offset = 2779,
          size = 39,
        ),
              ResourceItem(
          qualifiers = setOf(LanguageQualifier("zh")),
          path = "composeResources/lola/values-zh/strings.commonMain.cvr",
          offset = 2414,
          size = 27,
        ),
              ResourceItem(
          qualifiers = setOf(),
          path = "composeResources/lola/values/strings.commonMain.cvr",
          offset = 2496,
          size = 35,
        ),
          )
    )

    // Holder read by the callSystemMessagePrivateUserResource extension below.
    @OptIn(InternalResourceApi::class)
    val callSystemMessagePrivateUser = lazy {
        callSystemMessagePrivateUserResource()
    }

    // Returns the callSystemMessagePrivateUser holder's value, so its initializer runs on the
    // first read.
    @OptIn(InternalResourceApi::class)
    val ResourceScope.callSystemMessagePrivateUserResource: StringResource
        get() = callSystemMessagePrivateUser.value

    // Holder read by the callSystemMessagePublicUserResource extension below.
    @OptIn(InternalResourceApi::class)
    val callSystemMessagePublicUser = lazy {
        callSystemMessagePublicUserResource()
    }

    // Returns the callSystemMessagePublicUser holder's value.
    @OptIn(InternalResourceApi::class)
    val ResourceScope.callSystemMessagePublicUserResource: StringResource
        get() = callSystemMessagePublicUser.value

    // Returns the callSystemMessageStreamer holder's cached value.
    @OptIn(InternalResourceApi::class)
    val ResourceScope.callSystemMessageStreamerResource: StringResource
        get() = callSystemMessageStreamer.value

    // Returns the callViolation holder's cached value.
    @OptIn(InternalResourceApi::class)
    val ResourceScope.callViolationResource: StringResource
        get() = callViolation.value

    // Reads the camera holder through the object name. The result is the same object any other
    // reader of that holder gets.
    @OptIn(InternalResourceApi::class)
    val ResourceScope.cameraResource: StringResource
        get() = StringResources2.camera.value

    // Returns the cameraAccess holder's cached value.
    @OptIn(InternalResourceApi::class)
    val ResourceScope.cameraAccessResource: StringResource
        get() = cameraAccess.value

    // Returns the cameraAccessDescription holder's cached value.
    @OptIn(InternalResourceApi::class)
    val ResourceScope.cameraAccessDescriptionResource: StringResource
        get() = cameraAccessDescription.value

    // Returns the cameraPermissionDescription holder's cached value.
    @OptIn(InternalResourceApi::class)
    val ResourceScope.cameraPermissionDescriptionResource: StringResource
        get() = cameraPermissionDescription.value

    // Builds best_offers with a new object on every call, which is why its two holders end up with
    // separate instances. In the default file 2833 + 35 + 1 = 2869 starts bio_hint. In ar, 3401 +
    // 47 + 1 = 3449 does the same.
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun bestOffers(): StringResource = StringResource(
        id = "string:best_offers",
        key = "best_offers",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3401,
                47,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                2917,
                39,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3547,
                51,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                2921,
                43,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                3833,
                67,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3203,
                43,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                3825,
                71,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3169,
                51,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                2735,
                35,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                2833,
                35,
            ),
        ),
    )

    // Builds bio. Its es, pt and default entries have size 15, the smallest shown. In the default
    // file 2942 + 15 + 1 = 2958 starts block_and_report.
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun bio(): StringResource = StringResource(
        id = "string:bio",
        key = "bio",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3562,
                23,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                3030,
                15,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3688,
                27,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                3034,
                15,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                4050,
                19,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3336,
                23,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                4042,
                19,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3318,
                27,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                2840,
                19,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                2942,
                15,
            ),
        ),
    )

    // Builds accept. In ar, 208 comes from accept_private_call_question's 99 + 108 + 1, and 208 +
    // 26 + 1 = 235 starts account_deletion_warning.
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun accept(): StringResource = StringResource(
        id = "string:accept",
        key = "accept",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                208,
                26,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                140,
                26,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                172,
                26,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                136,
                26,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                184,
                34,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                156,
                26,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                192,
                38,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                148,
                34,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                128,
                22,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                128,
                22,
            ),
        ),
    )

    // Builds bio_hint. Its default entry at 2869 follows best_offers, and 2869 + 72 + 1 = 2942 is
    // where bio starts, so bio_hint comes before bio in the files.
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun bioHint(): StringResource = StringResource(
        id = "string:bio_hint",
        key = "bio_hint",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3449,
                112,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                2957,
                72,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3599,
                88,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                2965,
                68,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                3901,
                148,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3247,
                88,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                3897,
                144,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3221,
                96,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                2771,
                68,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                2869,
                72,
            ),
        ),
    )

    // Builds accept_for_coins, which starts at offset 10 in each of its ten files, while sizes
    // range from 52 (vi, zh, default) to 88 (ar).
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun acceptForCoins(): StringResource = StringResource(
        id = "string:accept_for_coins",
        key = "accept_for_coins",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                10,
                88,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                10,
                56,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                10,
                56,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                10,
                56,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                10,
                72,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                10,
                76,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                10,
                76,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                10,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                10,
                52,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                10,
                52,
            ),
        ),
    )

    // Returns the acceptPrivateCallQuestion holder's value, built once by
    // acceptPrivateCallQuestion().
    @OptIn(InternalResourceApi::class)
    val ResourceScope.acceptPrivateCallQuestionResource: StringResource
        get() = acceptPrivateCallQuestion.value

    // Returns the accountDeletionWarning holder's value, built once by accountDeletionWarning().
    @OptIn(InternalResourceApi::class)
    val ResourceScope.accountDeletionWarningResource: StringResource
        get() = accountDeletionWarning.value

    /**
     * Only ja, tr and zh have their own entries; any other language gets the entry with an empty
     * qualifier set. Supporting another language means adding an item for it.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun accountReadyDescription(): StringResource = StringResource(
        id = "string:account_ready_description",
        key = "account_ready_description",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                344,
                201,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                328,
                149,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                256,
                133,
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                47041,
                69,
            ),
        ),
    )

    /**
     * Like accountReadyDescription, this covers ja, tr and zh plus the empty-qualifier entry.
     * Both keys need matching changes if a language is added to either.
     */
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun accountReadyTitle(): StringResource = StringResource(
        id = "string:account_ready_title",
        key = "account_ready_title",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                546,
                83,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                478,
                43,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                390,
                55,
            ),
            ResourceItem(
                setOf(),
                "composeResources/lola/values/strings.commonMain.cvr",
                47111,
                55,
            ),
        ),
    )

    // Returns the accountRestrictedDescription holder's value.
    @OptIn(InternalResourceApi::class)
    val ResourceScope.accountRestrictedDescriptionResource: StringResource
        get() = accountRestrictedDescription.value

    // Returns the accountRestrictedDeviceIdLabel holder's value.
    @OptIn(InternalResourceApi::class)
    val ResourceScope.accountRestrictedDeviceIdLabelResource: StringResource
        get() = accountRestrictedDeviceIdLabel.value

    // Returns the accountRestrictedSupportHint holder's value.
    @OptIn(InternalResourceApi::class)
    val ResourceScope.accountRestrictedSupportHintResource: StringResource
        get() = accountRestrictedSupportHint.value

    // Returns the accountRestrictedTitle holder's value.
    @OptIn(InternalResourceApi::class)
    val ResourceScope.accountRestrictedTitleResource: StringResource
        get() = accountRestrictedTitle.value

    // Returns the addOneStoryOfYourself holder's value, whose key is add_1_story_of_yourself.
    @OptIn(InternalResourceApi::class)
    val ResourceScope.addOneStoryOfYourselfResource: StringResource
        get() = addOneStoryOfYourself.value

    // Builds accept_private_call_question. Each entry starts where accept_for_coins ends plus one:
    // ar 10 + 88 + 1 = 99, ru 10 + 72 + 1 = 83, default 10 + 52 + 1 = 63.
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun acceptPrivateCallQuestion(): StringResource = StringResource(
        id = "string:accept_private_call_question",
        key = "accept_private_call_question",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                99,
                108,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                67,
                72,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                67,
                104,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                67,
                68,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                83,
                100,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                87,
                68,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                87,
                104,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                63,
                84,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                63,
                64,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                63,
                64,
            ),
        ),
    )

    // Builds account_deletion_warning. In ja, 199 + 144 + 1 = 344 starts
    // account_ready_description. In ar, 235 + 164 + 1 = 400 goes straight to
    // account_restricted_description.
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun accountDeletionWarning(): StringResource = StringResource(
        id = "string:account_deletion_warning",
        key = "account_deletion_warning",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                235,
                164,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                167,
                148,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                199,
                144,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                163,
                148,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                219,
                228,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                183,
                144,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                231,
                232,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                183,
                192,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                151,
                104,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                151,
                144,
            ),
        ),
    )

    // Builds block_and_report. Its ar entry at 3586 follows bio (3562 + 23 + 1), and 3586 + 52 + 1
    // = 3639 starts blocked_list.
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun blockAndReport(): StringResource = StringResource(
        id = "string:block_and_report",
        key = "block_and_report",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3586,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                3046,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3716,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                3050,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                4070,
                96,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3360,
                48,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                4062,
                88,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3346,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                2860,
                44,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                2958,
                44,
            ),
        ),
    )

    // Builds block. Its ar entry at 3700 follows blocked_list (3639 + 60 + 1), and 3700 + 21 + 1 =
    // 3722 starts blur_effect_description.
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun block(): StringResource = StringResource(
        id = "string:block",
        key = "block",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3700,
                21,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                3148,
                25,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3818,
                29,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                3152,
                25,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                4248,
                49,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3450,
                25,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                4224,
                45,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3452,
                21,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                2938,
                21,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                3040,
                21,
            ),
        ),
    )

    // Passes id, key and items by position, in the same order the named-argument factories use.
    // The only entry is the default one.
    fun createBlockAndReportTitle(): StringResource = StringResource(
        "string:block_and_report_title", "block_and_report_title",
        setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46433, 54))
    )

    // Positional form with a default entry only. Its offset 46488 follows block_and_report_title's
    // 46433 + 54 + 1.
    fun createBlockedBy(): StringResource = StringResource(
        "string:blocked_by", "blocked_by",
        setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46488, 34))
    )

    // Builds blocked_list. In the default file 3003 + 36 + 1 = 3040 is the start of block, so
    // blocked_list sits before block.
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun blockedList(): StringResource = StringResource(
        id = "string:blocked_list",
        key = "blocked_list",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3639,
                60,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                3099,
                48,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3769,
                48,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                3103,
                48,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                4167,
                80,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3409,
                40,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                4151,
                72,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3399,
                52,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                2905,
                32,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                3003,
                36,
            ),
        ),
    )

    // Builds blur_effect. In the default file it follows blur_effect_description (3062 + 103 + 1 =
    // 3166), and 3166 + 35 + 1 = 3202 starts board_games.
    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS", "UPPER_BOUND_VIOLATED")
    @OptIn(InternalResourceApi::class)
    fun blurEffect(): StringResource = StringResource(
        id = "string:blur_effect",
        key = "blur_effect",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr",
                3882,
                55,
            ),
            ResourceItem(
                setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr",
                3302,
                47,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr",
                3960,
                39,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr",
                3310,
                43,
            ),
            ResourceItem(
                setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr",
                4478,
                59,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr",
                3600,
                47,
            ),
            ResourceItem(
                setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr",
                4442,
                55,
            ),
            ResourceItem(
                setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr",
                3618,
                51,
            ),
            ResourceItem(
                setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr",
                3052,
                35,
            ),
            ResourceItem(
                emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr",
                3166,
                35,
            ),
        ),
    )

    // The addStoryResource() call in this initializer runs only on the first read of value. The
    // inline ResourceScope.addStoryResource extension reads this holder.
    val addStoryResource: LazyValue2<StringResource> = lazy { addStoryResource() }

    // Holder read by the inline ResourceScope.addPhotoResource extension, separate from the
    // addPhoto holder near the top.
    val addPhotoResource: LazyValue2<StringResource> = lazy { addPhotoResource() }

    // Holder read by the inline ResourceScope.addPhotosResource extension, separate from the
    // addPhotos holder.
    val addPhotosResource: LazyValue2<StringResource> = lazy { addPhotosResource() }

    // Holder read by the inline ResourceScope.addPostResource extension, separate from the addPost
    // holder.
    val addPostResource: LazyValue2<StringResource> = lazy { addPostResource() }

    // Holder read by the inline ResourceScope.addStoryButtonResource extension, separate from the
    // addStoryButton holder.
    val addStoryButtonResource: LazyValue2<StringResource> = lazy { addStoryButtonResource() }

    /**
     * The this@StringResources2 qualifier makes the getter read the companion field of the same name.
     * Without it, the name would resolve back to this extension property, and the getter would
     * call itself forever.
     */
    inline val ResourceScope.cancel: StringResource
        get() = this@StringResources2.cancel.value

    // Returns the changeSettings holder's value, built once by initChangeSettings(). As an inline
    // property, its getter body is copied into each call site.
    inline val ResourceScope.changeSettings: StringResource
        get() = this@StringResources2.changeSettings.value

    // Returns the characterCount holder's value from initCharacterCount(), whose ten entries all
    // have size 35.
    inline val ResourceScope.characterCount: StringResource
        get() = this@StringResources2.characterCount.value

    // Returns the characterPlaceholder holder's value, built by initCharacterPlaceholder().
    inline val ResourceScope.characterPlaceholder: StringResource
        get() = this@StringResources2.characterPlaceholder.value

    // Returns the chatCallDurationSecondsFormat holder's value, built by
    // createChatCallDurationSecondsFormat().
    inline val ResourceScope.chatCallDurationSecondsFormat: StringResource
        get() = this@StringResources2.chatCallDurationSecondsFormat.value

    // Returns the chatFollowBannerFollow holder's value, built by createChatFollowBannerFollow().
    inline val ResourceScope.chatFollowBannerFollow: StringResource
        get() = this@StringResources2.chatFollowBannerFollow.value

    // Builds account_restricted_description with ten entries. Its default entry at 296 follows
    // account_deletion_warning (151 + 144 + 1), and 296 + 138 + 1 = 435 starts the device id
    // label.
    fun createAccountRestrictedDescription(): StringResource =
        StringResource(
            id = "string:account_restricted_description",
            key = "account_restricted_description",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 400, 138), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 316, 138), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 630, 154), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 312, 138), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 448, 138), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 522, 154), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 464, 138), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 376, 138), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 446, 122), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 296, 138)),
        )

    // Builds account_restricted_device_id_label. In ja it starts at 785, which is 630 + 154 + 1,
    // and in the default file 435 + 54 + 1 = 490 starts the support hint.
    fun createAccountRestrictedDeviceIdLabel(): StringResource =
        StringResource(
            id = "string:account_restricted_device_id_label",
            key = "account_restricted_device_id_label",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 539, 54), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 455, 54), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 785, 62), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 451, 54), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 587, 54), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 677, 62), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 603, 54), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 515, 54), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 569, 54), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 435, 54)),
        )

    // Builds account_restricted_support_hint. Its tr entry has size 171, larger than the 151 used
    // by most other languages.
    fun createAccountRestrictedSupportHint(): StringResource =
        StringResource(
            id = "string:account_restricted_support_hint",
            key = "account_restricted_support_hint",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 594, 151), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 510, 151), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 848, 167), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 506, 151), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 642, 151), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 740, 171), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 658, 151), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 570, 151), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 624, 135), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 490, 151)),
        )

    // Builds account_restricted_title. In ar, 746 + 56 + 1 = 803 is the start of
    // add_1_story_of_yourself.
    fun createAccountRestrictedTitle(): StringResource =
        StringResource(
            id = "string:account_restricted_title",
            key = "account_restricted_title",
            items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 746, 56), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 662, 56), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1016, 60), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 658, 56), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 794, 56), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 912, 60), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 810, 56), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 722, 56), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 760, 48), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 642, 56)),
        )

    // Builds add_at_least_n_photos. In ar it starts at 887, which is add_1_story_of_yourself's 803
    // + 83 + 1.
    fun createAddAtLeastNPhotos(): StringResource = StringResource(
        id = "string:add_at_least_n_photos",
        key = "add_at_least_n_photos",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 887, 105), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 791, 85), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1161, 133), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 791, 89), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 943, 145), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1053, 93), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 963, 133), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 855, 93), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 873, 77), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 763, 77)),
    )

    // Builds add_1_story_of_yourself. Its default entry runs from 699 for 63, so
    // add_at_least_n_photos starts at 763.
    fun createAddOneStoryOfYourself(): StringResource = StringResource(
        id = "string:add_1_story_of_yourself",
        key = "add_1_story_of_yourself",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 803, 83), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 719, 71), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1077, 83), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 715, 75), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 851, 91), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 973, 79), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 867, 95), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 779, 75), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 809, 63), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 699, 63)),
    )

    // Builds blur_effect_description. Its ar entry at 3722 with size 159 ends just before
    // blur_effect at 3882.
    fun createBlurEffectDescription(): StringResource = StringResource(
        id = "string:blur_effect_description",
        key = "blur_effect_description",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 3722, 159), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3174, 127), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 3848, 111), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3178, 131), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 4298, 179), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3476, 123), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 4270, 171), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3474, 143), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 2960, 91), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3062, 103)),
    )

    // Builds board_games. In the default file 3202 + 35 + 1 = 3238 starts book_nerd.
    fun createBoardGames(): StringResource = StringResource(
        id = "string:board_games",
        key = "board_games",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 3938, 47), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3350, 39), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4000, 43), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3354, 43), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 4538, 59), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3648, 39), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 4498, 55), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3670, 47), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3088, 27), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3202, 35)),
    )

    // Builds book_nerd. In ar, 3986 + 41 + 1 = 4028 goes directly to call_back, while in the
    // default file busy_status sits in between at 3268.
    fun createBookNerd(): StringResource = StringResource(
        id = "string:book_nerd",
        key = "book_nerd",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 3986, 41), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3390, 45), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4044, 29), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3398, 37), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 4598, 57), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3688, 33), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 4554, 61), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3718, 33), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3116, 25), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3238, 29)),
    )

    // Builds busy_status from the default entry alone; it starts at 3268, after book_nerd (3238 +
    // 29 + 1).
    fun createBusyStatus(): StringResource = StringResource(
        id = "string:busy_status",
        key = "busy_status",
        items = setOf(ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3268, 35)),
    )

    // Builds call_back. Its default entry at 3304 with size 29 ends just before
    // call_canceled_internet at 3334.
    fun createCallBack(): StringResource = StringResource(
        id = "string:call_back",
        key = "call_back",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 4028, 53), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3436, 45), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4074, 33), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3436, 41), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 4656, 49), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3722, 29), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 4616, 49), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3752, 33), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3142, 25), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3304, 29)),
    )

    // Builds call_canceled_internet. In ar, 4082 + 142 + 1 = 4225 starts call_declined_by_user.
    fun createCallCanceledInternet(): StringResource = StringResource(
        id = "string:call_canceled_internet",
        key = "call_canceled_internet",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 4082, 142), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3482, 114), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4108, 130), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3478, 106), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 4706, 166), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3752, 114), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 4666, 174), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3786, 102), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3168, 74), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3334, 98)),
    )

    // Builds call_declined_by_user with ten entries. Its default entry starts at 3433, which is
    // 3334 + 98 + 1.
    fun createCallDeclinedByUser(): StringResource = StringResource(
        id = "string:call_declined_by_user",
        key = "call_declined_by_user",
        items = setOf(ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 4225, 113), ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3597, 77), ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4239, 77), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3585, 77), ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 4873, 121), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3867, 93), ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 4841, 121), ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3889, 97), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3243, 57), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 3433, 69)),
    )

    // Returns the addAtLeastNPhotos holder's value, built by createAddAtLeastNPhotos().
    inline val ResourceScope.addAtLeastNPhotos: StringResource
        get() = this@StringResources2.addAtLeastNPhotos.value

    // Returns the value of the addPhotoResource holder declared above, not the addPhoto holder.
    inline val ResourceScope.addPhotoResource: StringResource
        get() = this@StringResources2.addPhotoResource.value

    // Returns the value of the addPhotosResource holder, not the addPhotos holder.
    inline val ResourceScope.addPhotosResource: StringResource
        get() = this@StringResources2.addPhotosResource.value

    // Returns the value of the addPostResource holder, not the addPost holder.
    inline val ResourceScope.addPostResource: StringResource
        get() = this@StringResources2.addPostResource.value

    // Returns the value of the addStoryButtonResource holder, not the addStoryButton holder.
    inline val ResourceScope.addStoryButtonResource: StringResource
        get() = this@StringResources2.addStoryButtonResource.value

    // Returns the value of the addStoryResource holder, not the addStory holder, so the two paths
    // yield separate objects.
    inline val ResourceScope.addStoryResource: StringResource
        get() = this@StringResources2.addStoryResource.value

    // Second holder over createAtLeast3Characters(), read by the
    // StringKeys.ResourceScope.atLeast3Characters() extension. Its object is separate from the one
    // in the atLeast3Characters holder.
    val lazyAtLeast3Characters: Lazy<StringResource> = lazy { createAtLeast3Characters() }

    // Without parentheses, this reads the computed atLeast3CharactersRequiredResource property,
    // not the extension function of the same name, which needs a StringKeys.ResourceScope receiver
    // and a call. The holder keeps the first object that getter builds.
    val lazyAtLeast3CharactersRequired: Lazy<StringResource> = lazy { atLeast3CharactersRequiredResource }

    // Caches one read of the computed attentionMainRulesResource property for the
    // attentionMainRulesResource() extension function.
    val lazyAttentionMainRules: Lazy<StringResource> = lazy { attentionMainRulesResource }

    // Caches one read of the computed availableResource property for the availableResource()
    // extension function.
    val lazyAvailable: Lazy<StringResource> = lazy { availableResource }

    // Caches one read of the computed avatarResource property for the avatarResource() extension
    // function.
    val lazyAvatar: Lazy<StringResource> = lazy { avatarResource }

    // Caches one read of the computed avatarInstruction1Resource property for the
    // avatarInstruction1Resource() extension function.
    val lazyAvatarInstruction1: Lazy<StringResource> = lazy { avatarInstruction1Resource }

    // The init factories have no declared return type, so it is inferred as StringResource from
    // the expression body. Changing the body's type would change the type of the almostDone holder
    // too.
    fun initAlmostDone() = StringResource(
        id = "string:almost_done",
        key = "almost_done",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 1677,
                size = 67
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 1477,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 1951,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 1513,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 1965,
                size = 51
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 1755,
                size = 43
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 1913,
                size = 51
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 1597,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 1463,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 1361,
                size = 35
            )
        )
    )

    // Builds camera_permission_rationale. Its ru entry has size 227, the largest of its ten, and
    // in ar 5565 + 139 + 1 = 5705 starts camera_permission_required.
    fun initCameraPermissionRationale() = StringResource(
        id = "string:camera_permission_rationale",
        key = "camera_permission_rationale",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 5565,
                size = 139
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 4605,
                size = 119
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 5395,
                size = 135
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 4593,
                size = 119
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 6425,
                size = 227
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 4931,
                size = 111
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 6409,
                size = 199
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 5005,
                size = 127
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 4059,
                size = 87
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 4365,
                size = 103
            )
        )
    )

    // The body reads only lazyAtLeast3Characters and not the receiver, so every scope instance
    // gets the same object. That object is not the one in the atLeast3Characters holder.
    fun StringKeys.ResourceScope.atLeast3Characters(): StringResource = lazyAtLeast3Characters.value

    // Builds already_have_an_account. In ar it starts at 1745, which is almost_done's 1677 + 67 +
    // 1.
    fun initAlreadyHaveAnAccount() = StringResource(
        id = "string:already_have_an_account",
        key = "already_have_an_account",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 1745,
                size = 71
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 1513,
                size = 59
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 1987,
                size = 91
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 1549,
                size = 55
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 2017,
                size = 71
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 1799,
                size = 55
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 1965,
                size = 95
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 1633,
                size = 59
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 1499,
                size = 47
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 1397,
                size = 63
            )
        )
    )

    // Builds camera_permission_required with ten entries. Its default entry is 4469 with size 70.
    fun initCameraPermissionRequired() = StringResource(
        id = "string:camera_permission_required",
        key = "camera_permission_required",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 5705,
                size = 82
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 4725,
                size = 74
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 5531,
                size = 66
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 4713,
                size = 78
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 6653,
                size = 110
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 5043,
                size = 62
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 6609,
                size = 98
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 5133,
                size = 90
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 4147,
                size = 58
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 4469,
                size = 70
            )
        )
    )

    // Returns lazyAtLeast3CharactersRequired's value regardless of the receiver. That differs from
    // reading the computed property of the same name, which builds a new object each time.
    fun StringKeys.ResourceScope.atLeast3CharactersRequiredResource(): StringResource = lazyAtLeast3CharactersRequired.value

    // Builds also_included. In ar, 1817 + 61 + 1 = 1879 starts app_version.
    fun initAlsoIncluded() = StringResource(
        id = "string:also_included",
        key = "also_included",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 1817,
                size = 61
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 1573,
                size = 53
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 2079,
                size = 45
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 1605,
                size = 61
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 2089,
                size = 61
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 1855,
                size = 45
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 2061,
                size = 57
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 1693,
                size = 69
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 1547,
                size = 41
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 1461,
                size = 49
            )
        )
    )

    // Builds cancel. In the default file 4563 + 22 + 1 = 4586 starts change_settings, and in ar
    // 5819 + 30 + 1 = 5850 does the same.
    fun initCancel() = StringResource(
        id = "string:cancel",
        key = "cancel",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 5819,
                size = 30
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 4827,
                size = 26
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 5625,
                size = 34
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 4819,
                size = 26
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 6795,
                size = 38
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 5129,
                size = 22
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 6739,
                size = 38
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 5255,
                size = 22
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 4229,
                size = 22
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 4563,
                size = 22
            )
        )
    )

    // Returns lazyAttentionMainRules's value. The receiver does not take part in the result.
    fun StringKeys.ResourceScope.attentionMainRulesResource(): StringResource = lazyAttentionMainRules.value

    // Builds app_version. In ar, 1879 + 55 + 1 = 1935 starts apply.
    fun initAppVersion() = StringResource(
        id = "string:app_version",
        key = "app_version",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 1879,
                size = 55
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 1627,
                size = 43
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 2125,
                size = 55
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 1667,
                size = 47
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 2151,
                size = 63
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 1901,
                size = 43
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 2119,
                size = 55
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 1763,
                size = 55
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 1589,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 1511,
                size = 35
            )
        )
    )

    // Builds change_settings. In ar, 5850 + 63 + 1 = 5914 starts character_count.
    fun initChangeSettings() = StringResource(
        id = "string:change_settings",
        key = "change_settings",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 5850,
                size = 63
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 4854,
                size = 43
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 5660,
                size = 43
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 4846,
                size = 51
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 6834,
                size = 71
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 5152,
                size = 51
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 6778,
                size = 75
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 5278,
                size = 55
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 4252,
                size = 39
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 4586,
                size = 43
            )
        )
    )

    // Returns lazyAvailable's value for any StringKeys.ResourceScope receiver.
    fun StringKeys.ResourceScope.availableResource(): StringResource = lazyAvailable.value

    // Builds apply. In ar, 1935 + 29 + 1 = 1965 starts arabic.
    fun initApply() = StringResource(
        id = "string:apply",
        key = "apply",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 1935,
                size = 29
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 1671,
                size = 25
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 2181,
                size = 21
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 1715,
                size = 25
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 2215,
                size = 37
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 1945,
                size = 21
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 2175,
                size = 45
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 1819,
                size = 29
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 1625,
                size = 21
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 1547,
                size = 21
            )
        )
    )

    // Builds character_count with size 35 in every file. In the default file 4630 + 35 + 1 = 4666
    // starts character_placeholder.
    fun initCharacterCount() = StringResource(
        id = "string:character_count",
        key = "character_count",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 5914,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 4898,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 5704,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 4898,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 6906,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 5204,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 6854,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 5334,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 4292,
                size = 35
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 4630,
                size = 35
            )
        )
    )

    // Returns lazyAvatar's value for any StringKeys.ResourceScope receiver.
    fun StringKeys.ResourceScope.avatarResource(): StringResource = lazyAvatar.value

    // Builds arabic with size 34 everywhere. In ja, 2203 + 34 + 1 = 2238 starts are_you_here,
    // while in ar 1965 + 34 + 1 = 2000 starts are_you_sure_ignore_chat.
    fun initArabic() = StringResource(
        id = "string:arabic",
        key = "arabic",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 1965,
                size = 34
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 1697,
                size = 34
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 2203,
                size = 34
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 1741,
                size = 34
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 2253,
                size = 34
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 1967,
                size = 34
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 2221,
                size = 34
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 1849,
                size = 34
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 1647,
                size = 34
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 1569,
                size = 34
            )
        )
    )

    // Builds character_placeholder. In the default file 4666 + 57 + 1 = 4724 starts
    // chat_call_duration_seconds_format, and in ar 5950 + 73 + 1 = 6024 does the same.
    fun initCharacterPlaceholder() = StringResource(
        id = "string:character_placeholder",
        key = "character_placeholder",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 5950,
                size = 73
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 4934,
                size = 77
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 5740,
                size = 85
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 4934,
                size = 73
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 6942,
                size = 85
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 5240,
                size = 57
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 6890,
                size = 81
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 5370,
                size = 61
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 4328,
                size = 49
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 4666,
                size = 57
            )
        )
    )

    // Returns lazyAvatarInstruction1's value for any StringKeys.ResourceScope receiver.
    fun StringKeys.ResourceScope.avatarInstruction1Resource(): StringResource = lazyAvatarInstruction1.value
}

/**
 * Top-level extensions live outside the object and reach its holders through the StringResources2
 * name. This one returns the avatarInstruction2Resource holder's value.
 */
val Res.string.avatarInstruction2: StringResource get() = StringResources2.avatarInstruction2Resource.value

/**
 * Returns the back holder's cached value.
 */
val Res.string.back: StringResource get() = StringResources2.back.value

/**
 * Returns the backButtonResource holder's value, built by createBackButton().
 */
val Res.string.backButton: StringResource get() = StringResources2.backButtonResource.value

/**
 * Returns the backToHomescreen holder's cached value.
 */
val Res.string.backToHomescreen: StringResource get() = StringResources2.backToHomescreen.value

/**
 * Returns the beReady holder's cached value.
 */
val Res.string.beReady: StringResource get() = StringResources2.beReady.value
