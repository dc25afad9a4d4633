package app.core

import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// This file shows part of the object StringResources2: the lazy string holders, their
// accessors, and some of the functions that build a string resource with its per-language
// items. The functions that fill the lazy holders are declared elsewhere in the object:
//   fun initAtLeast3Characters(): StringResource
//   fun initAtLeast3CharactersRequired(): StringResource
//   fun initAttentionMainRules(): StringResource
//   fun initAvailable(): StringResource
//   fun initAvatar(): StringResource
//   fun initAvatarInstruction1(): StringResource
object StringResources2 {

    /**
     * Created on the first read of value by calling initAtLeast3Characters, and the same instance
     * is returned on every later read. Plain lazy uses the synchronized mode, so threads that race
     * on the first read still run the initializer only once. If the initializer throws, nothing is
     * cached and the next read runs it again.
     */
    val lazyAtLeast3Characters: Lazy<StringResource> = lazy { initAtLeast3Characters() }

    /**
     * Same rules as the holder above: it runs initAtLeast3CharactersRequired once on the first
     * read of value and shares the result afterwards. Read isInitialized() to check the state
     * without forcing creation.
     */
    val lazyAtLeast3CharactersRequired: Lazy<StringResource> = lazy { initAtLeast3CharactersRequired() }

    /**
     * Filled once by initAttentionMainRules on the first read of value. A failed first read leaves
     * the holder empty, so the next read retries.
     */
    val lazyAttentionMainRules: Lazy<StringResource> = lazy { initAttentionMainRules() }

    /**
     * Filled once by initAvailable on the first read of value. Later reads return that same
     * StringResource instance.
     */
    val lazyAvailable: Lazy<StringResource> = lazy { initAvailable() }

    /**
     * Filled once by initAvatar on the first read of value. Later reads return that same
     * StringResource instance.
     */
    val lazyAvatar: Lazy<StringResource> = lazy { initAvatar() }

    /**
     * Filled once by initAvatarInstruction1 on the first read of value. Later reads return that
     * same StringResource instance.
     */
    val lazyAvatarInstruction1: Lazy<StringResource> = lazy { initAvatarInstruction1() }

    /**
     * Builds a new StringResource on each call, with no caching. The id is always the key prefixed
     * with "string:", so the two must change together. Each item points at a byte range in one
     * language's strings file: the range starts at offset and runs for size bytes. The item with
     * an empty qualifier set is the fallback used when no listed language matches. Within one file
     * the entries sit back to back with one byte between them. Here the default entry ends at 1361
     * + 35 = 1396, and already_have_an_account starts at 1397. In the es file, 1477 + 35 = 1512 is
     * followed by 1513. Changing the length of any stored string therefore moves every later
     * offset in that file.
     */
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

    /**
     * Offsets are per file, so equal numbers in two languages do not point at shared bytes. The
     * ranges run straight into initCameraPermissionRequired in each file. For ru, 6425 + 227 =
     * 6652, and the next entry starts at 6653. For uk, 6409 + 199 = 6608, and the next starts at
     * 6609. The sizes differ widely (zh 87, ru 227), so no size can be copied from one language to
     * another.
     */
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

    /**
     * The ResourceScope receiver is never read. It only limits where this accessor can be called.
     * Every call returns the single instance held by lazyAtLeast3Characters, so callers may
     * compare results by identity.
     */
    fun StringKeys.ResourceScope.atLeast3Characters(): StringResource = lazyAtLeast3Characters.value

    /**
     * Each range follows almost_done directly in the same file. For ar, 1677 + 67 = 1744, so this
     * entry starts at 1745. For the default file, 1361 + 35 = 1396, so it starts at 1397. Its own
     * default entry ends at 1397 + 63 = 1460, and also_included begins at 1461.
     */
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

    /**
     * Each entry begins one byte after camera_permission_rationale in the same file. For ar, 5565
     * + 139 = 5704, so this one starts at 5705. These ranges do not run straight into cancel: the
     * ar entry ends at 5705 + 82 = 5787, but cancel starts at 5819. Other bytes lie between them,
     * and later offsets have to allow for that gap.
     */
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

    /**
     * Returns the shared instance from lazyAtLeast3CharactersRequired and forces its creation on
     * first use. The receiver is not read.
     */
    fun StringKeys.ResourceScope.atLeast3CharactersRequiredResource(): StringResource = lazyAtLeast3CharactersRequired.value

    /**
     * This entry starts one byte after already_have_an_account in each file. For the default file,
     * 1397 + 63 = 1460, so it starts at 1461. For es, 1513 + 59 = 1572, so it starts at 1573. Its
     * default range ends at 1461 + 49 = 1510, just before app_version at 1511.
     */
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

    /**
     * Each call returns a fresh StringResource. Repeated calls do not share sets or items. For ar,
     * the range is 5819 through 5819 + 30 - 1 = 5848. change_settings then begins at 5850, one
     * byte after.
     */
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

    /**
     * Returns the shared instance from lazyAttentionMainRules and forces its creation on first
     * use. The receiver is not read.
     */
    fun StringKeys.ResourceScope.attentionMainRulesResource(): StringResource = lazyAttentionMainRules.value

    /**
     * Each entry starts one byte after also_included in the same file. For vi, 1693 + 69 = 1762,
     * so this starts at 1763. For the default file, 1461 + 49 = 1510, so it starts at 1511.
     */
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

    /**
     * Each range follows cancel in the same file. For ru, 6795 + 38 = 6833, so this starts at
     * 6834. Each range also runs straight into character_count. For ar, 5850 + 63 = 5913, and the
     * next entry starts at 5914.
     */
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

    /**
     * Returns the shared instance from lazyAvailable and forces its creation on first use. The
     * receiver is not read.
     */
    fun StringKeys.ResourceScope.availableResource(): StringResource = lazyAvailable.value

    /**
     * Each entry starts one byte after app_version in the same file. For the default file, 1511 +
     * 35 = 1546, so it starts at 1547, and this range ends at 1547 + 21 - 1 = 1567.
     */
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

    /**
     * Every language stores 35 bytes here, so each range is exactly 35 bytes long. The es and pt
     * entries both start at 4898, but they sit in different files. For ar, the range covers 5914
     * through 5948, and character_placeholder starts at 5950.
     */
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

    /**
     * Returns the shared instance from lazyAvatar and forces its creation on first use. The
     * receiver is not read.
     */
    fun StringKeys.ResourceScope.avatarResource(): StringResource = lazyAvatar.value

    /**
     * Every language stores 34 bytes for this key. Each entry begins one byte after apply in the
     * same file. For ar, 1935 + 29 = 1964, so this starts at 1965. For the default file, 1547 + 21
     * = 1568, so it starts at 1569.
     */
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

    /**
     * Each entry begins one byte after character_count in the same file. For ja, 5704 + 35 = 5739,
     * so this starts at 5740. The es and pt entries share the start offset 4934 but differ in size
     * (77 and 73), so their ranges are not interchangeable.
     */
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

    /**
     * Returns the shared instance from lazyAvatarInstruction1 and forces its creation on first
     * use. The receiver is not read.
     */
    fun StringKeys.ResourceScope.avatarInstruction1Resource(): StringResource = lazyAvatarInstruction1.value

}
