/*
 * Exposes localized string resources to code running inside a Res.ResourceScope. Each public
 * extension property reads a private Lazy, so the first read runs that lazy's initializer and
 * every later read returns the cached StringResource. The initializers are calls such as
 * advancedFilters(), age() or a StringResources2 member. Separately, internal factories build a
 * new StringResource descriptor on every call, each pairing an id of the form "string:<key>" with
 * ten entries: one each for ar, es, ja, pt, ru, tr, uk, vi and zh, plus one unqualified entry,
 * each naming a .cvr path and two integers. The factories keep no state; the lazies hold the only
 * shared state. Opting in to InternalResourceApi for the whole file lets these calls use APIs
 * carrying that marker without annotating each one.
 */
@file:OptIn(InternalResourceApi::class)

package app.core

import app.core.Res.ResourceScope
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily created string resources, their accessors and the factories that describe
// where each localized string is stored.
private val addPhotoValue: Lazy<StringResource> = lazy { advancedFilters() }

/**
 * lazy() without a mode argument uses synchronized initialization, so if two threads read
 * addPhotos at once, age() still runs only once and both get the same object.
 */
private val addPhotosValue: Lazy<StringResource> = lazy { age() }

/**
 * If ageRestrictionHint() throws, the exception reaches whoever read addPost and the lazy stays
 * uninitialized, so the next read runs the initializer again.
 */
private val addPostValue: Lazy<StringResource> = lazy { ageRestrictionHint() }

/**
 * The Lazy wrapper is created along with the other top-level properties, but
 * allowAppToTrackActivity() runs only at the first callValue.value read.
 */
private val callValue: Lazy<StringResource> = lazy { allowAppToTrackActivity() }

/**
 * From here on the initializers use members of StringResources2 instead of package-level
 * functions; StringResources2.initAlmostDone() supplies the value behind addStory.
 */
private val addStoryValue: Lazy<StringResource> = lazy { StringResources2.initAlmostDone() }

private val addStoryVideoCallValue: Lazy<StringResource> = lazy { StringResources2.initAlreadyHaveAnAccount() }

private val storyDefaultValue: Lazy<StringResource> = lazy { StringResources2.initAlsoIncluded() }

/**
 * callDeclined, callMissed and callMissedByUser draw on three consecutive StringResources2
 * initializers; each lazy caches its own result independently, so reading one never triggers the
 * others.
 */
private val callDeclinedValue: Lazy<StringResource> = lazy { StringResources2.createChatFollowBannerFollowBack() }

private val callMissedValue: Lazy<StringResource> = lazy { StringResources2.createChatFollowBannerFollowedYou() }

private val callMissedByUserValue: Lazy<StringResource> = lazy { StringResources2.createChatFollowBannerYouFollowed() }

/**
 * This initializer reads the chatModeResource property instead of calling a function; the lazy
 * keeps the first value it reads, so any later change to that property would not reach
 * addStoryButton.
 */
private val addStoryButtonValue: Lazy<StringResource> = lazy { StringResources2.chatModeResource }

/**
 * callSystemMessagePublic likewise keeps the first value read from StringResources2.chatsResource.
 */
private val callSystemMessagePublicValue: Lazy<StringResource> = lazy { StringResources2.chatsResource }

/**
 * callSystemMessagePrivate keeps StringResources2.checkOnlineUsersResource as read on first
 * access, in the same way.
 */
private val callSystemMessagePrivateValue: Lazy<StringResource> = lazy { StringResources2.checkOnlineUsersResource }

/**
 * Declared as an extension on ResourceScope, so it resolves only where such a
 * scope is the receiver, for example inside with(scope) { addPhoto }. Every read returns the one
 * cached instance.
 */
public val ResourceScope.addPhoto: StringResource
    get() = addPhotoValue.value


/**
 * Builds a new StringResource on every call, with id "string:" plus the key, here
 * "string:add_photo". Each ResourceItem pairs a language qualifier with the .cvr file under
 * values-<language> and two integers. The last item has an empty qualifier set, so Compose
 * resource lookup falls back to it when none of the nine languages matches. For example, an fr
 * locale gets the values/ entry with 876 and 29.
 */
internal fun addPhotoResource(): StringResource = StringResource(
  id = "string:add_photo", 
  key = "add_photo",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 1036, 37),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 916, 33),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1334, 37),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 920, 37),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 1144, 53),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1186, 37),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 1144, 45),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 984, 33),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 986, 33),
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 876, 29),
  )
)

/**
 * Same layout as the other factories, for key call_declined. The integers are per language even
 * when they sit close together: uk has 4963 and 113, ru has 4995 and 113, and they share the
 * second number but not the first.
 */
internal fun callDeclinedResource(): StringResource = StringResource(
  id = "string:call_declined", 
  key = "call_declined",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 4339, 105),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3675, 69),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4317, 69),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3663, 69),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 4995, 113),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3961, 85),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 4963, 113),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3987, 81),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3301, 49),
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 3503, 61),
  )
)

/**
 * Every read goes through addPhotosValue, so age() runs only on the first read made in any
 * ResourceScope.
 */
public val ResourceScope.addPhotos: StringResource
    get() = addPhotosValue.value

/**
 * Returns the StringResource produced once by StringResources2.createChatFollowBannerFollowBack().
 */
public val ResourceScope.callDeclined: StringResource
    get() = callDeclinedValue.value

/**
 * setOf keeps the ten entries in insertion order, ending with the unqualified entry, and the
 * language order ar through zh is the same in every factory here.
 */
internal fun addPhotosResource(): StringResource = StringResource(
  id = "string:add_photos", 
  key = "add_photos",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 993, 42),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 877, 38),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1295, 38),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 881, 38),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 1089, 54),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1147, 38),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 1097, 46),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 949, 34),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 951, 34),
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 841, 34),
  )
)

/**
 * For key call, the es and pt entries carry the same integers, 4274 and 24, yet remain two
 * separate entries because their qualifiers and paths differ.
 */
internal fun callResource(): StringResource = StringResource(
  id = "string:call", 
  key = "call",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 5146, 28),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 4274, 24),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 5004, 20),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 4274, 24),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 5918, 28),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 4596, 16),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 5874, 32),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 4630, 28),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3784, 20),
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 4066, 20),
  )
)

/**
 * addPost resolves to whatever ageRestrictionHint() returned on first access; the getter does no
 * work beyond reading the lazy.
 */
public val ResourceScope.addPost: StringResource
    get() = addPostValue.value

/**
 * Reads callMissedValue, filled from StringResources2.createChatFollowBannerFollowedYou() on first
 * use.
 */
public val ResourceScope.callMissed: StringResource
    get() = callMissedValue.value

/**
 * For add_post, ja and tr both have 36 as the second integer while the default has 28 and pt 48,
 * which is why every language lists its own pair instead of sharing one.
 */
internal fun addPostResource(): StringResource = StringResource(
  id = "string:add_post", 
  key = "add_post",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 1074, 44),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 950, 44),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1372, 36),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 958, 48),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 1198, 52),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1224, 36),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 1190, 48),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 1018, 40),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1020, 32),
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 906, 28),
  )
)

/**
 * Factories are not ordered by key: call_missed_by_user comes before call_missed here. The order
 * has no effect, since each function is called by name.
 */
internal fun callMissedByUserResource(): StringResource = StringResource(
  id = "string:call_missed_by_user", 
  key = "call_missed_by_user",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 4445, 115),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3745, 71),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4387, 79),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3733, 75),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 5109, 119),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 4047, 95),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 5077, 119),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 4069, 91),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3351, 51),
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 3565, 63),
  )
)

/**
 * addStoryButton returns the StringResources2.chatModeResource value held in addStoryButtonValue.
 */
public val ResourceScope.addStoryButton: StringResource
    get() = addStoryButtonValue.value


/**
 * Every path follows composeResources/lola/values-<language>/strings.commonMain.cvr, and the
 * unqualified entry uses values/ with no language suffix.
 */
internal fun addStoryButtonResource(): StringResource = StringResource(
  id = "string:add_story_button", 
  key = "add_story_button",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 1119, 44),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 995, 48),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1409, 56),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1007, 52),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 1251, 68),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1261, 40),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 1239, 60),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 1059, 52),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1053, 40),
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 935, 36),
  )
)

/**
 * Calling this twice yields two separate StringResource objects with the same id
 * "string:call_missed"; only the lazies above give one shared instance.
 */
internal fun callMissedResource(): StringResource = StringResource(
  id = "string:call_missed", 
  key = "call_missed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 4561, 107),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3817, 63),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4467, 71),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3809, 67),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 5229, 111),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 4143, 87),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 5197, 111),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 4161, 75),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3403, 43),
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 3629, 55),
  )
)

/**
 * addStory returns the instance StringResources2.initAlmostDone() produced, shared by every scope
 * that reads it.
 */
public val ResourceScope.addStory: StringResource
    get() = addStoryValue.value

/**
 * callSystemMessagePublic returns the cached value of StringResources2.chatsResource.
 */
public val ResourceScope.callSystemMessagePublic: StringResource
    get() = callSystemMessagePublicValue.value

/**
 * For add_story the unqualified entry has 1013 and 29 and ar has 1213 and 37, so each language
 * carries its own pair.
 */
internal fun addStoryResource(): StringResource = StringResource(
  id = "string:add_story", 
  key = "add_story",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 1213, 37),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1097, 41),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1527, 49),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1117, 45),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 1393, 61),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1347, 33),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 1365, 53),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 1169, 45),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1139, 33),
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 1013, 29),
  )
)

/**
 * Key call_system_message_private_user, so the id is "string:call_system_message_private_user";
 * the descriptor is new per call and carries no cached state.
 */
internal fun callSystemMessagePrivateUserResource(): StringResource = StringResource(
  id = "string:call_system_message_private_user", 
  key = "call_system_message_private_user",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 4669, 104),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3881, 92),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4539, 104),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3877, 88),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 5341, 128),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 4231, 88),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 5309, 128),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 4237, 88),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3447, 80),
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 3685, 96),
  )
)

/**
 * The first read triggers StringResources2.initAlreadyHaveAnAccount(), and every later read only
 * returns the stored result.
 */
public val ResourceScope.addStoryVideoCall: StringResource
    get() = addStoryVideoCallValue.value

/**
 * Returns StringResources2.checkOnlineUsersResource as captured on first access.
 */
public val ResourceScope.callSystemMessagePrivate: StringResource
    get() = callSystemMessagePrivateValue.value

/**
 * For add_story_video_call the unqualified entry has 972 and 40 and ar has 1164 and 48; as in
 * every factory here, the unqualified entry comes last.
 */
internal fun addStoryVideoCallResource(): StringResource = StringResource(
  id = "string:add_story_video_call", 
  key = "add_story_video_call",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 1164, 48),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 1044, 52),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 1466, 60),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 1060, 56),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 1320, 72),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 1302, 44),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 1300, 64),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 1112, 56),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 1094, 44),
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 972, 40),
  )
)

/**
 * call_system_message_public_user has the largest second integers of this file's factories, up to
 * 163 for ru. The values are stored as given and are not checked against anything here.
 */
internal fun callSystemMessagePublicUserResource(): StringResource = StringResource(
  id = "string:call_system_message_public_user", 
  key = "call_system_message_public_user",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 4774, 135),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 3974, 123),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 4644, 115),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 3966, 111),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 5470, 163),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 4320, 107),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 5438, 159),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 4326, 103),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 3528, 95),
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 3782, 115),
  )
)

/**
 * The extension needs a ResourceScope receiver. The backing lazy is created once
 * per process and shared by every caller.
 */
public val ResourceScope.storyDefault: StringResource
    get() = storyDefaultValue.value
