@file:OptIn(InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Each item points to the byte range (offset, size) of the string inside a locale's .cvr file.
object StringResources {
    /**
     * The stdlib lazy runs in synchronized mode by default, so concurrent first reads run
     * initCreateProfileToUnlock once and share its result. If that initializer throws, the
     * exception reaches the reader, and the next read tries the initializer again. The extension
     * getter below reads .value as a StringResource, so the initializer has to produce one.
     */
    val createProfileToUnlock = lazy { initCreateProfileToUnlock() }

    /**
     * Every call builds a new StringResource with new item sets, and nothing in this function
     * caches the result. Each item is a byte range inside one locale's .cvr file. The item with an
     * empty qualifier set points at the plain values folder and is the one used when no listed
     * language matches. In each file, the next key starts one byte past the end of the previous
     * one. Here the default entry ends at 7882 + 120 = 8002, and credit_shop in the same file
     * starts at 8003. These offsets hold only for the exact bytes of each file, so changing any
     * string there shifts every later entry.
     */
    fun buildCreateProfileToUnlock(): StringResource = StringResource(
        id = "string:create_profile_to_unlock",
        key = "create_profile_to_unlock",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 9649L,
                size = 148L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 8121L,
                size = 132L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 9286L,
                size = 168L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 8081L,
                size = 128L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 11457L,
                size = 220L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 8570L,
                size = 140L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 11473L,
                size = 220L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 8885L,
                size = 160L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 7058L,
                size = 108L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 7882L,
                size = 120L,
            ),
        ),
    )

    /**
     * Because it is declared inside the object, this extension is visible only where
     * StringResources is an implicit receiver, such as inside the object or a
     * with(StringResources) block. The backing Lazy has a different name, so no label is needed.
     * The OptIn lets this getter use declarations marked ExperimentalResourceApi without passing
     * that requirement on to its callers.
     */
    @OptIn(ExperimentalResourceApi::class)
    val Res.string.create_profile_to_unlock: StringResource
        get() = createProfileToUnlock.value

    /**
     * This is the same lazy pattern as createProfileToUnlock. It is built once on first read,
     * retried if the initializer throws, and shared afterwards.
     */
    val creditShop = lazy { initCreditShop() }

    /**
     * Each offset follows directly after create_profile_to_unlock in the same file. In Arabic,
     * 9649 + 148 + 1 = 9798. In Japanese, 9286 + 168 + 1 = 9455. In the default file, 7882 + 120 +
     * 1 = 8003. Sizes count bytes of each locale's text, so the same key ranges from 35 bytes (zh
     * and default) to 63 bytes (ru and uk).
     */
    fun buildCreditShop(): StringResource = StringResource(
        id = "string:credit_shop",
        key = "credit_shop",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 9798L,
                size = 47L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 8254L,
                size = 47L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 9455L,
                size = 55L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 8210L,
                size = 43L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 11678L,
                size = 63L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 8711L,
                size = 43L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 11694L,
                size = 63L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 9046L,
                size = 51L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 7167L,
                size = 35L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 8003L,
                size = 35L,
            ),
        ),
    )

    /**
     * The names credit_shop and creditShop differ, so the getter needs no label.
     */
    @OptIn(ExperimentalResourceApi::class)
    val Res.string.credit_shop: StringResource
        get() = creditShop.value

    /**
     * This lazy holds crop. The extension below shares its name, which is why that getter has to
     * qualify it.
     */
    val crop = lazy { initCrop() }

    /**
     * In every file, crop starts right after credit_shop. In Spanish, 8254 + 47 + 1 = 8302. In the
     * default file, 8003 + 35 + 1 = 8039. Several locales have the same 20-byte size, but each
     * item still points into its own file.
     */
    fun buildCrop(): StringResource = StringResource(
        id = "string:crop",
        key = "crop",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 9846L,
                size = 20L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 8302L,
                size = 24L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 9511L,
                size = 28L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 8254L,
                size = 24L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 11742L,
                size = 36L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 8755L,
                size = 20L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 11758L,
                size = 36L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 9098L,
                size = 20L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 7203L,
                size = 20L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 8039L,
                size = 20L,
            ),
        ),
    )

    /**
     * The getter names the object explicitly because the Lazy and this extension share the name
     * crop. With Res.string as the innermost implicit receiver, an unqualified crop could bind to
     * this extension itself and read itself recursively. The label makes the getter read the Lazy
     * held by StringResources instead.
     */
    @OptIn(ExperimentalResourceApi::class)
    val Res.string.crop: StringResource
        get() = this@StringResources.crop.value

    /**
     * This lazy holds cycling. Its extension shares the name, so that getter qualifies it with the
     * object label.
     */
    val cycling = lazy { initCycling() }

    /**
     * In every file, cycling follows crop. In Arabic, 9846 + 20 + 1 = 9867. In Russian, 11742 + 36
     * + 1 = 11779. In the default file, 8039 + 20 + 1 = 8060.
     */
    fun buildCycling(): StringResource = StringResource(
        id = "string:cycling",
        key = "cycling",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 9867L,
                size = 51L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 8327L,
                size = 27L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 9540L,
                size = 39L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 8279L,
                size = 27L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 11779L,
                size = 39L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 8776L,
                size = 27L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 11795L,
                size = 39L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 9119L,
                size = 27L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 7224L,
                size = 23L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 8060L,
                size = 27L,
            ),
        ),
    )

    /**
     * This uses the same qualification as crop. The Lazy and this extension are both called
     * cycling, and the label keeps the getter from referring back to itself.
     */
    @OptIn(ExperimentalResourceApi::class)
    val Res.string.cycling: StringResource
        get() = this@StringResources.cycling.value

    /**
     * This lazy holds daily. Its extension has the same name, so that getter qualifies it.
     */
    val daily = lazy { initDaily() }

    /**
     * Here daily is not adjacent to daily_free_coins, even though it is built first. In the
     * default file, daily_free_coins ends at 8088 + 48 = 8136, while daily starts at 8193. The
     * order of the build functions therefore does not follow the order of the bytes in the files,
     * so offsets can't be worked out from neighbouring functions.
     */
    fun buildDaily(): StringResource = StringResource(
        id = "string:daily",
        key = "daily",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 10084L,
                size = 29L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 8484L,
                size = 21L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 9705L,
                size = 17L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 8436L,
                size = 25L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 12016L,
                size = 37L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 8929L,
                size = 25L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 12024L,
                size = 33L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 9304L,
                size = 29L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 7353L,
                size = 21L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 8193L,
                size = 21L,
            ),
        ),
    )

    /**
     * This is qualified like crop and cycling, because the Lazy and this extension are both called
     * daily.
     */
    @OptIn(ExperimentalResourceApi::class)
    val Res.string.daily: StringResource
        get() = this@StringResources.daily.value

    /**
     * This is the same lazy pattern as the other keys. Because the name differs from
     * daily_free_coins, its getter reads it without a label.
     */
    val dailyFreeCoins = lazy { initDailyFreeCoins() }

    /**
     * In every file, daily_free_coins follows cycling. In Arabic, 9867 + 51 + 1 = 9919. In
     * Chinese, 7224 + 23 + 1 = 7248. In the default file, 8060 + 27 + 1 = 8088. Russian uses 96
     * bytes and Ukrainian 92, which shows that sizes are set per file and are not shared across
     * locales.
     */
    fun buildDailyFreeCoins(): StringResource = StringResource(
        id = "string:daily_free_coins",
        key = "daily_free_coins",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 9919L,
                size = 72L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 8355L,
                size = 56L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 9580L,
                size = 52L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 8307L,
                size = 56L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 11819L,
                size = 96L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 8804L,
                size = 56L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 11835L,
                size = 92L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 9147L,
                size = 68L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 7248L,
                size = 48L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 8088L,
                size = 48L,
            ),
        ),
    )

    /**
     * The names daily_free_coins and dailyFreeCoins differ, so no label is needed.
     */
    @OptIn(ExperimentalResourceApi::class)
    val Res.string.daily_free_coins: StringResource
        get() = dailyFreeCoins.value

    /**
     * This key has no lazy holder and no Res.string extension here, so each call builds and
     * returns a new StringResource. In the default file, the entry spans 10674 to 10768. The next
     * byte, 10769, is the separator, and finish_verification starts at 10770.
     */
    fun buildFindSomeoneStartChatting(): StringResource = StringResource(
        id = "string:find_someone_start_chatting",
        key = "find_someone_start_chatting",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 13178L,
                size = 135L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 11030L,
                size = 119L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 12589L,
                size = 119L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 10986L,
                size = 115L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 15686L,
                size = 183L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 11593L,
                size = 123L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 15670L,
                size = 199L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 12242L,
                size = 119L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 9565L,
                size = 95L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 10674L,
                size = 95L,
            ),
        ),
    )

    /**
     * The Russian and Ukrainian entries share offset 15870, but they live in different files, so
     * equal offsets do not overlap. Their sizes are 75 and 79. In the default file,
     * finish_verification starts at 10674 + 95 + 1 = 10770.
     */
    fun buildFinishVerification(): StringResource = StringResource(
        id = "string:finish_verification",
        key = "finish_verification",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 13314L,
                size = 59L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 11150L,
                size = 59L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 12709L,
                size = 55L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 11102L,
                size = 59L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 15870L,
                size = 75L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 11717L,
                size = 55L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 15870L,
                size = 79L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 12362L,
                size = 55L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 9661L,
                size = 43L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 10770L,
                size = 55L,
            ),
        ),
    )

    /**
     * In the default file, folder_is_empty starts at 10770 + 55 + 1 = 10826, right after
     * finish_verification. In Spanish, the same rule gives 11150 + 59 + 1 = 11210. Turkish needs
     * only 39 bytes, while Ukrainian needs 59.
     */
    fun buildFolderIsEmpty(): StringResource = StringResource(
        id = "string:folder_is_empty",
        key = "folder_is_empty",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 13374L,
                size = 51L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 11210L,
                size = 55L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 12765L,
                size = 55L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 11162L,
                size = 51L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 15946L,
                size = 51L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 11773L,
                size = 39L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 15950L,
                size = 59L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 12418L,
                size = 47L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 9705L,
                size = 43L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 10826L,
                size = 43L,
            ),
        ),
    )

    /**
     * Here follow sits after followers in every file, even though it is defined first. In the
     * default file, followers ends at 10905 + 29 = 10934, but follow starts at 10965. This is
     * another place where the order of the build functions and the order in the files differ.
     */
    fun buildFollow(): StringResource = StringResource(
        id = "string:follow",
        key = "follow",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 13541L,
                size = 30L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 11365L,
                size = 22L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 12944L,
                size = 30L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 11313L,
                size = 22L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 16129L,
                size = 38L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 11924L,
                size = 26L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 16149L,
                size = 34L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 12585L,
                size = 26L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 9840L,
                size = 22L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 10965L,
                size = 22L,
            ),
        ),
    )

    /**
     * In the default file, follow_now starts at 10826 + 43 + 1 = 10870, right after
     * folder_is_empty. The followers entry then starts at 10870 + 34 + 1 = 10905. So in every file
     * these three keys sit in the order folder_is_empty, follow_now, followers.
     */
    fun buildFollowNow(): StringResource = StringResource(
        id = "string:follow_now",
        key = "follow_now",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 13426L,
                size = 42L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 11266L,
                size = 34L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 12821L,
                size = 46L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 11214L,
                size = 34L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 15998L,
                size = 42L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 11813L,
                size = 38L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 16010L,
                size = 50L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 12466L,
                size = 38L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 9749L,
                size = 34L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 10870L,
                size = 34L,
            ),
        ),
    )

    /**
     * In every file, followers follows follow_now. In Arabic, 13426 + 42 + 1 = 13469. In Japanese,
     * 12821 + 46 + 1 = 12868. In the default file, 10870 + 34 + 1 = 10905. Chinese needs 25 bytes,
     * while the default file needs 29.
     */
    fun buildFollowers(): StringResource = StringResource(
        id = "string:followers",
        key = "followers",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 13469L,
                size = 37L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 11301L,
                size = 33L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 12868L,
                size = 37L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 11249L,
                size = 33L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 16041L,
                size = 45L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 11852L,
                size = 33L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 16061L,
                size = 45L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 12505L,
                size = 41L,
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier(language = "zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 9784L,
                size = 25L,
            ),
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 10905L,
                size = 29L,
            ),
        ),
    )
}
