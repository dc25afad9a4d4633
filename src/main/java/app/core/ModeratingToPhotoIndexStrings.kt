/*
 * Supplies StringResource descriptors for a set of string keys in two ways. Thirteen plain
 * functions build a new StringResource on every call. Each one pairs an id of the form
 * "string:<key>" and the bare key with ten ResourceFile entries: one for each language qualifier
 * ar, es, ja, pt, ru, tr, uk, vi and zh, in that order, and then one with no qualifier. Six
 * extension functions on StringKeys.ResourceScope instead return the value of a top-level Lazy,
 * which calls a ColorResources factory on first read and keeps that object from then on. The
 * lazies are the only state here, and none of the builder functions reads them.
 */
package app.core

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.StringResource

/**
 * Reads openChatLazy.value. The first call from anywhere runs
 * ColorResources.createOpenChatResource(), and every later call gets back that same instance. The
 * StringKeys.ResourceScope receiver is never read. It only limits where the call can be written.
 */
fun StringKeys.ResourceScope.getOpenChat(): StringResource {
    return openChatLazy.value
}

/**
 * Builds a new StringResource each time it is called, and caches nothing. The first argument is
 * the key with "string:" in front of it, and the second is the bare key, so a rename has to change
 * both strings. The ar entry carries 20600L and 69L, and the unqualified entry carries 16590L and
 * 57L. These pairs are passed on exactly as written, and nothing in this file checks them against
 * the .cvr files.
 */
fun moderatingYourStoryString(): StringResource {
    // Each entry's qualifier set names one language, and its path uses the matching values-<lang>
    // folder. The last entry has an empty qualifier set and points to the plain values folder.
    // Iterating a set made with setOf keeps this insertion order.
    return StringResource("string:moderating_your_story", "moderating_your_story",
        setOf(ResourceFile(setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr", 20600L, 69L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 17320L,
        57L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 19229L,
        65L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 17232L,
        61L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 24640L,
        89L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 17829L,
        61L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 24644L,
        89L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 19188L,
        93L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 14833L,
        49L), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16590L, 57L)))
}

/**
 * Same path as getOpenChat, but it goes through outgoingCallCommaLazy and
 * createOutgoingCallCommaResource().
 */
fun StringKeys.ResourceScope.getOutgoingCallComma(): StringResource {
    return outgoingCallCommaLazy.value
}

/**
 * Has the same ten-entry layout as the other builders, and only the key and the Long pairs change.
 * For example, es is 20313L/31L and ru is 28981L/39L, while the unqualified entry is 19311L/35L.
 */
fun photoIndexString(): StringResource {
    return StringResource("string:photo_index", "photo_index",
        setOf(ResourceFile(setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr", 24273L, 39L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 20313L,
        31L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 22611L,
        35L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 20245L,
        31L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 28981L,
        39L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 20879L,
        39L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 28945L,
        39L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 22617L,
        35L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17427L,
        35L), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19311L, 35L)))
}

/**
 * Returns the instance held by openSettingsLazy. Its factory runs on the first call to this
 * getter, or on the first direct read of the val, and not when the file is loaded.
 */
fun StringKeys.ResourceScope.getOpenSettings(): StringResource {
    return openSettingsLazy.value
}

/**
 * Backed by osVersionLazy, which is a public top-level val. Code that reads osVersionLazy.value
 * directly gets the same instance this getter returns.
 */
fun StringKeys.ResourceScope.getOsVersion(): StringResource {
    return osVersionLazy.value
}

/**
 * Unlike the getters, this has no lazy holder. Every call allocates the StringResource, the outer
 * set, ten qualifier sets and ten ResourceFile objects. For the key my_settings, the ja entry is
 * 19512L/27L and the pt entry is 17523L/51L.
 */
fun mySettingsString(): StringResource {
    return StringResource("string:my_settings", "my_settings",
        setOf(ResourceFile(setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr", 20979L, 43L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 17615L,
        35L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 19512L,
        27L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 17523L,
        51L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 25103L,
        55L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18120L,
        35L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 25087L,
        39L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 19559L,
        51L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15092L,
        35L), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16877L, 35L)))
}

/**
 * Each key carries its own Long pairs for each language. For ar, this key uses 20526L/73L, while
 * moderating_your_story uses 20600L/69L. Copying an entry from one builder into another would
 * therefore give this key the other key's numbers.
 */
fun moderatingYourPhotoString(): StringResource {
    return StringResource("string:moderating_your_photo", "moderating_your_photo",
        setOf(ResourceFile(setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr", 20526L, 73L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 17266L,
        53L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 19175L,
        53L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 17178L,
        53L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 24554L,
        85L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 17763L,
        65L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 24558L,
        85L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 19106L,
        81L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 14783L,
        49L), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16532L, 57L)))
}

/**
 * Holders for the six getter-backed strings, each started by its own ColorResources factory. lazy
 * with no mode argument is synchronized. The factory therefore runs only once, even when several
 * threads read at the same moment. If the factory throws, no value is stored, and the next read
 * runs it again.
 */
val openChatLazy: Lazy<StringResource> = lazy { ColorResources.createOpenChatResource() }
/**
 * Read only by getOpenGallery in this file. Because the val is public, a direct read returns the
 * same instance as the getter.
 */
val openGalleryLazy: Lazy<StringResource> = lazy { ColorResources.createOpenGalleryResource() }
val openSettingsLazy: Lazy<StringResource> = lazy { ColorResources.createOpenSettingsResource() }
val osVersionLazy: Lazy<StringResource> = lazy { ColorResources.createOsVersionResource() }
val outgoingCallCommaLazy: Lazy<StringResource> = lazy { ColorResources.createOutgoingCallCommaResource() }
val outgoingVideoCallLazy: Lazy<StringResource> = lazy { ColorResources.createOutgoingVideoCallResource() }

/**
 * Builds the resource for paywall_send_message_title. Its second values run from 70L (zh and the
 * unqualified entry) up to 138L (uk), while ar and ja both carry 98L.
 */
fun paywallSendMessageTitleString(): StringResource {
    return StringResource("string:paywall_send_message_title", "paywall_send_message_title",
        setOf(ResourceFile(setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr", 23919L, 98L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 19995L,
        86L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 22277L,
        98L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 19951L,
        82L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 28499L,
        134L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 20569L,
        90L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 28475L,
        138L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 22299L,
        82L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17181L,
        70L), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19029L, 70L)))
}

/**
 * Most languages have their own pair here: the second values are 140L for ar, 96L for pt, 84L for
 * zh, and 172L for both ru and uk. No other key in this file has a second value above 172L. The
 * unqualified entry is 19100L/104L.
 */
fun peopleFollowersAppearHereString(): StringResource {
    return StringResource("string:people_followers_appear_here", "people_followers_appear_here",
        setOf(ResourceFile(setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr", 24018L, 140L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 20082L,
        120L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 22376L,
        124L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 20034L,
        96L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 28634L,
        172L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 20660L,
        108L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 28614L,
        172L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 22382L,
        120L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17252L,
        84L), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19100L, 104L)))
}

/**
 * Backed by openGalleryLazy. The instance returned is the one made by the first call to
 * createOpenGalleryResource() that did not throw.
 */
fun StringKeys.ResourceScope.getOpenGallery(): StringResource {
    return openGalleryLazy.value
}

/**
 * ru and uk differ here, with 154L against 138L. For moderating_your_photo they match, at 85L
 * each. So a value cannot be copied from one of these two languages to the other.
 */
fun moderationTeamReviewString(): StringResource {
    return StringResource("string:moderation_team_review", "moderation_team_review",
        setOf(ResourceFile(setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr", 20725L, 114L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 17409L,
        106L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 19326L,
        86L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 17325L,
        94L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 24773L,
        154L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 17926L,
        86L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 24777L,
        138L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 19329L,
        110L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 14914L,
        78L), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16683L, 94L)))
}

/**
 * Lists exactly the ten entries shown. A language that is not among ar, es, ja, pt, ru, tr, uk, vi
 * or zh has no qualified entry in this set, and only the unqualified entry (19205L/49L) is left
 * for it.
 */
fun permissionAccessString(): StringResource {
    return StringResource("string:permission_access", "permission_access",
        setOf(ResourceFile(setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr", 24159L, 61L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 20203L,
        49L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 22501L,
        45L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 20131L,
        53L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 28807L,
        77L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 20769L,
        45L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 28787L,
        69L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 22503L,
        49L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17337L,
        41L), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19205L, 49L)))
}

/**
 * The id is "string:monthly" and the key is "monthly". Second values range from 19L for ja to 43L
 * for ru, and es and the unqualified entry both carry 27L.
 */
fun monthlyString(): StringResource {
    return StringResource("string:monthly", "monthly",
        setOf(ResourceFile(setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr", 20840L, 31L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 17516L,
        27L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 19413L,
        19L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 17420L,
        23L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 24928L,
        43L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18013L,
        23L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 24916L,
        39L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 19440L,
        31L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 14993L,
        23L), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16778L, 27L)))
}

/**
 * First values fall between 17379L for zh and 28885L for ru, and second values between 47L for zh
 * and 95L for ru. The unqualified entry is 19255L/55L.
 */
fun personalizedSearchString(): StringResource {
    return StringResource("string:personalized_search", "personalized_search",
        setOf(ResourceFile(setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr", 24221L, 51L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 20253L,
        59L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 22547L,
        63L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 20185L,
        59L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 28885L,
        95L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 20815L,
        63L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 28857L,
        87L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 22553L,
        63L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17379L,
        47L), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19255L, 55L)))
}

/**
 * es, zh and the unqualified entry all carry 42L as their second value, and ru and uk both carry
 * 94L. The first values stay different, so entries with equal second values are still different
 * entries.
 */
fun moveAndScaleString(): StringResource {
    return StringResource("string:move_and_scale", "move_and_scale",
        setOf(ResourceFile(setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr", 20872L, 70L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 17544L,
        42L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 19433L,
        50L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 17444L,
        50L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 24972L,
        94L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18037L,
        50L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 24956L,
        94L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 19472L,
        58L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15017L,
        42L), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16806L, 42L)))
}

/**
 * Second values here are only 21L or 25L, with 25L for ar, ru, tr and uk. The unqualified entry is
 * 19438L/21L.
 */
fun photoString(): StringResource {
    return StringResource("string:photo", "photo",
        setOf(ResourceFile(setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr", 24448L, 25L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 20448L,
        21L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 22774L,
        21L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 20376L,
        21L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 29160L,
        25L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 21014L,
        25L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 29128L,
        25L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 22772L,
        21L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17546L,
        21L), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19438L, 21L)))
}

/**
 * Builds the resource for my_fans. ru and uk share 35L, tr and zh share 31L, and the remaining
 * languages carry 27L. The unqualified entry is 16849L/27L.
 */
fun myFansString(): StringResource {
    return StringResource("string:my_fans", "my_fans",
        setOf(ResourceFile(setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr", 20943L, 35L),
        ResourceFile(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 17587L,
        27L),
        ResourceFile(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 19484L,
        27L),
        ResourceFile(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 17495L,
        27L),
        ResourceFile(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 25067L,
        35L),
        ResourceFile(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18088L,
        31L),
        ResourceFile(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 25051L,
        35L),
        ResourceFile(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 19531L,
        27L),
        ResourceFile(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15060L,
        31L), ResourceFile(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 16849L, 27L)))
}

/**
 * Backed by outgoingVideoCallLazy. Repeated calls return one shared instance, unlike the builder
 * functions, which allocate a new one on every call.
 */
fun StringKeys.ResourceScope.getOutgoingVideoCall(): StringResource {
    return outgoingVideoCallLazy.value
}
