/*
 * Supplies Compose string resources for a group of keys in two ways. Extension properties on
 * StringKeys.ResourceScope hand out a StringResource that StringResourcesGToM builds once and a
 * file-private lazy holder caches. Internal factory functions assemble a StringResource directly
 * from a key and ten ResourceItem entries, nine tagged with a language and one with none. The
 * holders share no state with one another: the first read of a property runs its builder, and
 * later reads return that same instance. The file-level OptIn lets every declaration here use APIs
 * marked InternalResourceApi without annotating each one.
 */
@file:OptIn(InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each resource is built once, on first access.
private val giftFooterSenderSentToUnlockPremiumMessageLazy = lazy { StringResourcesGToM.giftFooterSenderSentToUnlockPremiumMessageString() }

/**
 * Kotlin's default lazy mode is synchronized, so if several threads read
 * giftFooterYouSentToUnlockPremiumMessage at once, only one runs
 * getGiftFooterYouSentToUnlockPremiumMessage and the others get its result.
 */
private val giftFooterYouSentToUnlockPremiumMessageLazy = lazy { StringResourcesGToM.getGiftFooterYouSentToUnlockPremiumMessage() }

/**
 * If getGoLiveGlowBright throws, the holder stays uninitialized and the exception reaches the
 * reader; the next read of goLiveGlowBright calls the builder again rather than replaying the
 * failure.
 */
private val goLiveGlowBrightLazy = lazy { StringResourcesGToM.getGoLiveGlowBright() }

/**
 * The holder is private to this file, and goToConnecting's getter is its only reader here, so that
 * property is how the cached value leaves the file.
 */
private val goToConnectingLazy = lazy { StringResourcesGToM.getGoToConnecting() }

/**
 * getGoToSettings is not called until goToSettings is first read, so no work is done for this text
 * if the property is never read.
 */
private val goToSettingsLazy = lazy { StringResourcesGToM.getGoToSettings() }

/**
 * Once filled, the holder keeps its value for as long as this top-level state lives, so gotIt
 * keeps returning the first result even if getGotIt would build a different one later.
 */
private val gotItLazy = lazy { StringResourcesGToM.getGotIt() }

/**
 * The builder here is createManageAccountResource, not a get… method; the holder name is the only
 * link to the manageAccount property below, so a rename must keep this line and that getter
 * paired.
 */
private val manageAccountLazy = lazy { StringResourcesGToM.createManageAccountResource() }

/**
 * The Lazy object is created with the file's top-level state, but buildMascot runs only on the
 * first read of mascot.
 */
private val mascotLazy = lazy { StringResourcesGToM.buildMascot() }

/**
 * matchComma reads only this holder, so buildMatchComma runs at most once per initialization of
 * this file's state, barring a thrown exception that leaves it to retry.
 */
private val matchCommaLazy = lazy { StringResourcesGToM.buildMatchComma() }

/**
 * Holds the result of buildMatchConnectsUsers for the matchConnectsUsers getter; nothing in this
 * file resets it.
 */
private val matchConnectsUsersLazy = lazy { StringResourcesGToM.buildMatchConnectsUsers() }

/**
 * matchWithMorePeople returns this holder's value, so every caller shares one StringResource
 * instance.
 */
private val matchWithMorePeopleLazy = lazy { StringResourcesGToM.buildMatchWithMorePeople() }

/**
 * Feeds matchWithMorePeopleUser, which is a separate key from matchWithMorePeople with its own
 * holder and its own builder call.
 */
private val matchWithMorePeopleUserLazy = lazy { StringResourcesGToM.matchWithMorePeopleUserString() }

/**
 * Builds a new StringResource on every call, with no caching. The id is the key with "string:" in
 * front, here "string:ignore_chat". For Spanish, the es item names
 * values-es/strings.commonMain.cvr with 13630 and 35. For a language outside ar, es, ja, pt, ru,
 * tr, uk, vi and zh, only the unqualified item under values carries no language to match.
 */
internal fun ignoreChatString(): StringResource = StringResource(
    id = "string:ignore_chat",
    key = "ignore_chat",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 16250, 55),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13630, 35),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 15473, 55),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13614, 35),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 19450, 63),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 14225, 39),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 19474, 55),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 15158, 39),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11753, 35),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 13158, 35)
    )
)

/**
 * items is a set, so an entry equal to another would be kept only once. Here every entry has its
 * own qualifier set and path, so all ten remain. Each call allocates a fresh StringResource, so a
 * caller that needs one shared instance must hold on to the result itself.
 */
internal fun megaPackCoinsLabelString(): StringResource = StringResource(
    id = "string:mega_pack_coins_label",
    key = "mega_pack_coins_label",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 19771, 49),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 16619, 49),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 18484, 49),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 16547, 45),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 23711, 53),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 17132, 45),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 23683, 53),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 18483, 41),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 14236, 45),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15937, 45)
    )
)

/**
 * The getter never reads its ResourceScope receiver; the receiver only scopes the name, so callers
 * reach the resource as if it were a member of StringKeys.ResourceScope.
 */
public val StringKeys.ResourceScope.giftFooterSenderSentToUnlockPremiumMessage: StringResource
    get() = giftFooterSenderSentToUnlockPremiumMessageLazy.value

/**
 * Returns the cached result of createManageAccountResource; the first read builds it.
 */
public val StringKeys.ResourceScope.manageAccount: StringResource
    get() = manageAccountLazy.value

/**
 * Follows the same key-to-id rule as ignoreChatString: "ignore" gives "string:ignore". For ru it
 * points at the same file as ignore_chat, with 19514 and 46 in place of 19450 and 63, so the two
 * keys differ in id and numbers, not in path.
 */
internal fun ignoreString(): StringResource = StringResource(
    id = "string:ignore",
    key = "ignore",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 16306, 30),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13666, 26),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 15529, 22),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13650, 26),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 19514, 46),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 14265, 22),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 19530, 42),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 15198, 26),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11789, 22),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 13194, 22)
    )
)

/**
 * For zh, the entry is values-zh/strings.commonMain.cvr with 14282 and 33. The last entry differs
 * from the rest in its path (values, with no language suffix) and in its empty qualifier set.
 */
internal fun megaPackString(): StringResource = StringResource(
    id = "string:mega_pack",
    key = "mega_pack",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 19821, 53),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 16669, 33),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 18534, 37),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 16593, 33),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 23765, 37),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 17178, 33),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 23737, 37),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 18525, 29),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 14282, 33),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15983, 29)
    )
)

/**
 * Like the other properties here, it returns the same instance on every read after the first.
 */
public val StringKeys.ResourceScope.giftFooterYouSentToUnlockPremiumMessage: StringResource
    get() = giftFooterYouSentToUnlockPremiumMessageLazy.value

/**
 * Reads mascotLazy; the first read triggers buildMascot.
 */
public val StringKeys.ResourceScope.mascot: StringResource
    get() = mascotLazy.value

/**
 * Makes a new StringResource per call, with key "im_looking_for" and id "string:im_looking_for".
 * Its ten items follow the same language order as the other factories: ar, es, ja, pt, ru, tr, uk,
 * vi, zh, then the unqualified fallback.
 */
internal fun imLookingForString(): StringResource = StringResource(
    id = "string:im_looking_for",
    key = "im_looking_for",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 16337, 54),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13693, 46),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 15552, 54),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13677, 50),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 19561, 38),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 14288, 42),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 19573, 46),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 15225, 46),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11812, 38),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 13217, 46)
    )
)

/**
 * Key "men" gives id "string:men". As in every factory here, each language entry sits in its own
 * values-<language> folder, and the empty qualifier set marks the values folder entry.
 */
internal fun menString(): StringResource = StringResource(
    id = "string:men",
    key = "men",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 19908, 23),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 16724, 23),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 18601, 19),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 16648, 19),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 23828, 27),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 17233, 23),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 23800, 35),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 18576, 15),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 14337, 19),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16034, 15)
    )
)

/**
 * The first read runs getGoLiveGlowBright through goLiveGlowBrightLazy; later reads skip it.
 */
public val StringKeys.ResourceScope.goLiveGlowBright: StringResource
    get() = goLiveGlowBrightLazy.value

/**
 * Returns the single cached StringResource produced by buildMatchComma.
 */
public val StringKeys.ResourceScope.matchComma: StringResource
    get() = matchCommaLazy.value

/**
 * Key "impersonation" gives id "string:impersonation". Every call rebuilds all ten ResourceItem
 * objects, so repeated calls cost an allocation each time.
 */
internal fun impersonationString(): StringResource = StringResource(
    id = "string:impersonation",
    key = "impersonation",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 16392, 53),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13740, 41),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 15607, 41),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13728, 53),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 19600, 77),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 14331, 57),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 19620, 93),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 15272, 57),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11851, 37),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 13264, 41)
    )
)

/**
 * Key "menu" gives id "string:menu". The items hold the same qualifier-to-folder pairing as the
 * other factories, for example uk goes with values-uk/strings.commonMain.cvr and 23775, 24.
 */
internal fun menuString(): StringResource = StringResource(
    id = "string:menu",
    key = "menu",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 19875, 32),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 16703, 20),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 18572, 28),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 16627, 20),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 23803, 24),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 17212, 20),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 23775, 24),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 18555, 20),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 14316, 20),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16013, 20)
    )
)

/**
 * Cached after its first read, like the other properties in this file.
 */
public val StringKeys.ResourceScope.goToConnecting: StringResource
    get() = goToConnectingLazy.value

/**
 * Returns the cached result of buildMatchConnectsUsers.
 */
public val StringKeys.ResourceScope.matchConnectsUsers: StringResource
    get() = matchConnectsUsersLazy.value

/**
 * The es and pt entries carry the same pair of numbers, 13782 and 33, yet differ in qualifier and
 * path. They are therefore distinct set elements, and both stay in items.
 */
internal fun importantString(): StringResource = StringResource(
    id = "string:important",
    key = "important",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 16446, 25),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13782, 33),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 15649, 25),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13782, 33),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 19678, 33),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 14389, 29),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 19714, 37),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 15330, 33),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11889, 25),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 13306, 29)
    )
)

/**
 * The ru and uk entries both start with 24047, but their paths and second numbers (39 and 47)
 * differ, so neither replaces the other in the set.
 */
internal fun messageString(): StringResource = StringResource(
    id = "string:message",
    key = "message",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 20107, 31),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 16903, 27),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 18792, 35),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 16823, 27),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 24047, 39),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 17392, 23),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 24047, 47),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 18739, 31),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 14468, 23),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16185, 27)
    )
)

/**
 * Returns the holder's value, so getGoToSettings runs only on the first access.
 */
public val StringKeys.ResourceScope.goToSettings: StringResource
    get() = goToSettingsLazy.value

/**
 * Shares one StringResource instance, from buildMatchWithMorePeople, among all callers.
 */
public val StringKeys.ResourceScope.matchWithMorePeople: StringResource
    get() = matchWithMorePeopleLazy.value

/**
 * As in importantString, es and pt here share 13816 and 31 but stay separate because their
 * qualifiers and paths differ. Key "in_call" gives id "string:in_call".
 */
internal fun inCallString(): StringResource = StringResource(
    id = "string:in_call",
    key = "in_call",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 16472, 47),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13816, 31),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 15675, 27),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13816, 31),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 19712, 35),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 14419, 27),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 19752, 39),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 15364, 47),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11915, 27),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 13336, 27)
    )
)

/**
 * Key "message_requests" gives id "string:message_requests". The unqualified entry,
 * values/strings.commonMain.cvr with 16050 and 48, is the one item with no language attached.
 */
internal fun messageRequestsString(): StringResource = StringResource(
    id = "string:message_requests",
    key = "message_requests",
    items = setOf(
        ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 19932, 60),
        ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 16748, 56),
        ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 18621, 64),
        ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 16668, 60),
        ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 23856, 76),
        ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 17257, 44),
        ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 23836, 80),
        ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 18592, 52),
        ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 14357, 40),
        ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16050, 48)
    )
)

/**
 * The first read calls getGotIt via gotItLazy; later reads return that same object.
 */
public val StringKeys.ResourceScope.gotIt: StringResource
    get() = gotItLazy.value

/**
 * Distinct from matchWithMorePeople: it reads its own holder, so the two properties never share an
 * instance.
 */
public val StringKeys.ResourceScope.matchWithMorePeopleUser: StringResource
    get() = matchWithMorePeopleUserLazy.value
