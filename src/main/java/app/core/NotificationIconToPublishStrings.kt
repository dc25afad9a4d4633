/*
 * Declares string resource handles for a block of app strings in two styles, each yielding a
 * StringResource whose text is picked per language when it is resolved. The first style wraps a
 * ColorResources factory in a Kotlin lazy holder and exposes it through a getter on Res.string, so
 * every getter call returns the one object made on first use. The second style is a set of make
 * functions that build a new StringResource on every call from an id, a key and a set of
 * ResourceItem entries. Each such entry pairs a language qualifier set with a compiled strings
 * file under composeResources/lola. The opt-in annotation lets the code call APIs marked
 * InternalResourceApi without opt-in errors or warnings.
 */
@file:OptIn(InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each string resource is built once, on its first access.
public val lazyNewAppAvailableText = lazy { ColorResources.newAppAvailableTextResource() }
/**
 * The getter ignores its Res.string receiver and only reads lazyNewAppAvailableText.value, so
 * Res.string.getNewAppAvailableText() and a direct read of the holder yield the same instance.
 */
public fun Res.string.getNewAppAvailableText(): StringResource = lazyNewAppAvailableText.value
/**
 * Kotlin's default lazy is synchronized, so if two threads reach lazyNext at once only one runs
 * ColorResources.nextResource() and the other waits for its result. If the factory throws, the
 * holder stays uninitialized and the next access runs the factory again.
 */
public val lazyNext = lazy { ColorResources.nextResource() }
public fun Res.string.getNext(): StringResource = lazyNext.value
public val lazyNiceLooksPerfect = lazy { ColorResources.niceLooksPerfectResource() }
public fun Res.string.getNiceLooksPerfect(): StringResource = lazyNiceLooksPerfect.value
/**
 * The holder is a public val, so code can call lazyNoBlockedUsersYet.isInitialized() to see
 * whether the resource has been built without running the factory.
 */
public val lazyNoBlockedUsersYet = lazy { ColorResources.noBlockedUsersYetString() }
public fun Res.string.getNoBlockedUsersYet(): StringResource = lazyNoBlockedUsersYet.value
public val lazyNoChatsFound = lazy { ColorResources.noChatsFoundString() }
public fun Res.string.getNoChatsFound(): StringResource = lazyNoChatsFound.value
/**
 * The factory named here is reached only through this holder in the code below, so through this
 * path it runs at most once however often the getter is called.
 */
public val lazyNoDailyMatchRewardsLeft = lazy { ColorResources.noDailyMatchRewardsLeftString() }
public fun Res.string.getNoDailyMatchRewardsLeft(): StringResource = lazyNoDailyMatchRewardsLeft.value
public val lazyNoFollowingsYet = lazy { ColorResources.noFollowingsYetString() }
public fun Res.string.getNoFollowingsYet(): StringResource = lazyNoFollowingsYet.value
public val lazyPostUpdateWelcomeTitle = lazy { ColorResources.postUpdateWelcomeTitleString() }
public fun Res.string.getPostUpdateWelcomeTitle(): StringResource = lazyPostUpdateWelcomeTitle.value
public val lazyPremiumMessageUnlock = lazy { ColorResources.premiumMessageUnlockString() }
public fun Res.string.getPremiumMessageUnlock(): StringResource = lazyPremiumMessageUnlock.value
/**
 * Factory names stop carrying a Resource or String suffix from here on, but every factory wrapped
 * in this file returns a StringResource, which is what the lazy's type requires.
 */
public val lazyPrepareMatchingResumeMessage = lazy { ColorResources.prepareMatchingResumeMessage() }
public fun Res.string.getPrepareMatchingResumeMessage(): StringResource = lazyPrepareMatchingResumeMessage.value
public val lazyPriorityProfile = lazy { ColorResources.priorityProfile() }
public fun Res.string.getPriorityProfile(): StringResource = lazyPriorityProfile.value
public val lazyPrivacyNote = lazy { ColorResources.privacyNote() }
public fun Res.string.getPrivacyNote(): StringResource = lazyPrivacyNote.value
public val lazyPrivacyPolicy = lazy { ColorResources.privacyPolicy() }
public fun Res.string.getPrivacyPolicy(): StringResource = lazyPrivacyPolicy.value
/**
 * The value is a StringResource handle like the others, not the URL text itself, so the localized
 * text must still be fetched through the Compose string lookup before it can be used as a link.
 */
public val lazyPrivacyPolicyUrl = lazy { ColorResources.privacyPolicyUrl() }
public fun Res.string.getPrivacyPolicyUrl(): StringResource = lazyPrivacyPolicyUrl.value
/**
 * Builds a new StringResource with id "string:private_call_invitation_message" and key
 * "private_call_invitation_message". Nine entries carry a single LanguageQualifier each (ar, es,
 * ja, pt, ru, tr, uk, vi, zh) and point at values-<lang>/strings.commonMain.cvr. The tenth has an
 * empty qualifier set and points at the plain values folder. In Compose resource selection, a
 * device locale such as ru picks the ru entry, while a locale such as fr matches none of the nine
 * and falls back to the empty-set entry.
 */
public fun makePrivateCallInvitationMessage(): StringResource =
      StringResource("string:private_call_invitation_message", "private_call_invitation_message", setOf(
         ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 26285, 99),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 21941, 87),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 24439, 123),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 21833, 99),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 31417, 131),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 22431, 87),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 31417, 131),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 24337, 107),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 18727, 83),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 20759, 83),
      )
      )
/**
 * The two numbers in each ResourceItem are not shared between keys. For the default file this key
 * has 17815 and 49, while the invitation message above has 20759 and 83. For that reason every key
 * writes out all its entries in full rather than reusing another key's.
 */
public fun makeNotificationIcon(): StringResource =
      StringResource("string:notification_icon", "notification_icon", setOf(
         ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 22341, 53),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18685, 57),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 20782, 49),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18637, 57),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 26649, 73),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 19198, 49),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 26613, 81),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20781, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15990, 41),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17815, 49),
      )
      )
/**
 * Each call returns a new instance. Code that wants one shared StringResource for this key has to
 * keep the result itself, as the lazy holders above do for their keys.
 */
public fun makePrivateCallRequestDeclined(): StringResource =
      StringResource("string:private_call_request_declined", "private_call_request_declined", setOf(
         ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 26385, 101),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 22029, 89),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 24563, 125),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 21933, 93),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 31549, 125),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 22519, 77),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 31549, 129),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 24445, 109),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 18811, 77),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 20843, 77),
      )
      )
/**
 * setOf keeps insertion order, so iterating these items yields ar through zh and then the default.
 * The default role comes from the empty qualifier set and not from being listed last, so
 * reordering the entries does not change which one serves as the fallback.
 */
public fun makeNotificationPermissionDescription(): StringResource =
      StringResource("string:notification_permission_description", "notification_permission_description", setOf(
         ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 22395, 111),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18743, 115),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 20832, 103),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18695, 107),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 26723, 159),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 19248, 95),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 26695, 147),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20843, 139),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 16032, 87),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17865, 95),
      )
      )
/**
 * Only the empty-qualifier entry is given here, so every locale, including the nine languages the
 * other keys cover, resolves to the text in the default values file. Adding a translation means
 * adding a ResourceItem with that language's LanguageQualifier and its values-<lang> path.
 */
public fun makePrivateCallStartedBanner(): StringResource =
      StringResource("string:private_call_started_banner", "private_call_started_banner", setOf(
         ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 20921, 63),
      )
      )
/**
 * The id and the key are separate literal arguments, and nothing here derives one from the other.
 * Renaming the key means editing both "string:notifications" and "notifications" so they stay in
 * step.
 */
public fun makeNotifications(): StringResource =
      StringResource("string:notifications", "notifications", setOf(
         ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 22507, 41),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18859, 41),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 20936, 29),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18803, 41),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 26883, 53),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 19344, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 26843, 49),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20983, 37),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 16120, 29),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17961, 41),
      )
      )
/**
 * The path string is the only link between an entry and its file. A misspelled folder such as
 * values-j for Japanese still compiles and would only show up when that language's text is loaded.
 */
public fun makePrivateCallsEarnCoinsDescription(): StringResource =
      StringResource("string:private_calls_earn_coins_description", "private_calls_earn_coins_description", setOf(
         ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 26487, 228),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 22119, 192),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 24689, 232),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 22027, 176),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 31675, 292),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 22597, 172),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 31679, 276),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 24555, 228),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 18889, 152),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 20985, 164),
      )
      )
/**
 * The function name is only the key in camel case with a make prefix. Lookup uses the key strings
 * inside, so renaming the function does not change which text is loaded.
 */
public fun makeNowYouAreFriends(): StringResource =
      StringResource("string:now_you_are_friends", "now_you_are_friends", setOf(
         ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 22549, 75),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18901, 51),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 20966, 63),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18845, 59),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 26937, 67),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 19382, 59),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 26893, 63),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 21021, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 16150, 55),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 18003, 55),
      )
      )
/**
 * All ten ResourceItem objects and the enclosing set are allocated eagerly on each call. Calling
 * this inside frequently repeated code rebuilds the whole set every time unless the caller keeps
 * the result.
 */
public fun makePrivateCallsPointsPerMinute(): StringResource =
      StringResource("string:private_calls_points_per_minute", "private_calls_points_per_minute", setOf(
         ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 26716, 71),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 22312, 63),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 24922, 79),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 22204, 63),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 31968, 79),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 22770, 63),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 31956, 79),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 24784, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 19042, 67),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 21150, 63),
      )
      )
/**
 * Uses the same ten-entry layout as its neighbours: nine single-language entries followed by the
 * default, each entry with its own pair of numbers for its file.
 */
public fun makeNudity(): StringResource =
      StringResource("string:nudity", "nudity", setOf(
         ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 22625, 26),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18953, 26),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 21030, 26),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18905, 22),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 27005, 30),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 19442, 30),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 26957, 42),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 21097, 38),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 16206, 22),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 18059, 22),
      )
      )
/**
 * The ru and uk entries point at different folders (values-ru and values-uk). Their number pairs
 * are listed separately even where they look alike, so each language's entry must be edited on its
 * own line.
 */
public fun makePublicCall(): StringResource =
      StringResource("string:public_call", "public_call", setOf(
         ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 26837, 47),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 22417, 43),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 25055, 35),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 22309, 43),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 32113, 63),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 22871, 47),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 32101, 63),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 24897, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 19147, 35),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 21251, 35),
      )
      )
/**
 * The entry for each language keeps its own number pair for this key, for example 22652 and 176
 * for ar. Changing one language's entry leaves the other nine untouched.
 */
public fun makeOffensiveWordsDetected(): StringResource =
      StringResource("string:offensive_words_detected", "offensive_words_detected", setOf(
         ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 22652, 176),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18980, 140),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 21057, 172),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18928, 136),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 27036, 256),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 19473, 140),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 27000, 228),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 21136, 156),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 16229, 100),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 18082, 116),
      )
      )
/**
 * Like every make function here except makePrivateCallStartedBanner, this one covers all nine
 * listed languages plus the default. A locale outside that list therefore gets the default file's
 * text for "publish".
 */
public fun makePublish(): StringResource =
      StringResource("string:publish", "publish", setOf(
         ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 26885, 23),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 22461, 27),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 25091, 23),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 22353, 27),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 32177, 47),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 22919, 27),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 32165, 47),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 24949, 31),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 19183, 23),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 21287, 27),
      )
      )
