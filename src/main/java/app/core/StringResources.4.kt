import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily created string resources with their per-language entries.
@OptIn(InternalResourceApi::class)
object StringResources {
    /**
     * Each property builds its StringResource on first read and then returns that same instance.
     * Kotlin's default lazy is synchronized, so concurrent first reads still share one object. The
     * declaration order here does not follow the layout of the .cvr files: dont_ask_gifts is
     * declared first, but its ranges come after those of done in every file.
     */
    val dont_ask_gifts: StringResource by lazy {
        // The id is "string:" followed by the key, and the key matches the property name, so a
        // rename has to change all three together. Within one language's file, the ranges sit in
        // key order, and each offset + size lands one below the next offset. In ar, for example,
        // 10555 + 62 = 10617, against 10618 for dont_end_call_first_3_min. A change to any entry's
        // size therefore moves every later offset in that file.
        StringResource(
            id = "string:dont_ask_gifts",
            key = "dont_ask_gifts",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 10555L,
                    size = 62L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 8919L,
                    size = 46L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 10124L,
                    size = 82L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 8867L,
                    size = 50L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 12607L,
                    size = 74L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 9340L,
                    size = 46L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 12651L,
                    size = 78L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 9755L,
                    size = 46L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 7716L,
                    size = 50L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8686L,
                    size = 50L,
                )
            )
        )
    }

    /**
     * This is one of the three strings that also gets a Res.string accessor. That accessor
     * delegates here, so both paths share this lazy instance.
     */
    val coin_shop: StringResource by lazy {
        // Sizes differ per language because each path points at a separate file with its own text.
        // In zh, 5249 + 33 = 5282, which is one below where coins starts at 5283.
        StringResource(
            id = "string:coin_shop",
            key = "coin_shop",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 7163L,
                    size = 49L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 5967L,
                    size = 41L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 6913L,
                    size = 45L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 5983L,
                    size = 37L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 8367L,
                    size = 53L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 6333L,
                    size = 41L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 8347L,
                    size = 53L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 6475L,
                    size = 37L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 5249L,
                    size = 33L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 5680L,
                    size = 29L,
                )
            )
        )
    }

    /**
     * This has the same ten-item shape as its neighbours: nine LanguageQualifier entries and one
     * fallback with no qualifiers.
     */
    val coins: StringResource by lazy {
        // In vi, the entry is the shortest here at 17. Then 6513 + 17 = 6530, one below
        // community_rules_accept_disclaimer at 6531 in the same file.
        StringResource(
            id = "string:coins",
            key = "coins",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 7213L,
                    size = 29L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 6009L,
                    size = 25L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 6959L,
                    size = 25L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 6021L,
                    size = 21L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 8421L,
                    size = 29L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 6375L,
                    size = 21L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 8401L,
                    size = 29L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 6513L,
                    size = 17L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 5283L,
                    size = 21L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 5710L,
                    size = 21L,
                )
            )
        )
    }

    /**
     * In key order this comes before coin_shop and coins, so its offsets are the lowest of the
     * shown entries in each file.
     */
    val close_ukrainian: StringResource by lazy {
        // In ru, 8323 + 43 = 8366, one below coin_shop at 8367. The fallback item's size of 43 is
        // larger than most of the language entries.
        StringResource(
            id = "string:close_ukrainian",
            key = "close_ukrainian",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 7123L,
                    size = 39L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 5935L,
                    size = 31L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 6877L,
                    size = 35L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 5951L,
                    size = 31L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 8323L,
                    size = 43L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 6301L,
                    size = 31L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 8303L,
                    size = 43L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 6443L,
                    size = 31L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 5217L,
                    size = 31L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 5636L,
                    size = 43L,
                )
            )
        )
    }

    /**
     * This holds the longest entries among these keys, with sizes running from 133 (zh) to 229
     * (uk). It is also exposed as Res.string.community_rules_accept_disclaimer.
     */
    val community_rules_accept_disclaimer: StringResource by lazy {
        // In uk, 8431 + 229 = 8660, one below community_rules_agree at 8661. A longer text here
        // would shift that offset and everything after it in the uk file.
        StringResource(
            id = "string:community_rules_accept_disclaimer",
            key = "community_rules_accept_disclaimer",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 7243L,
                    size = 197L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 6035L,
                    size = 165L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 6985L,
                    size = 169L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 6043L,
                    size = 149L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 8451L,
                    size = 221L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 6397L,
                    size = 189L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 8431L,
                    size = 229L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 6531L,
                    size = 201L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 5305L,
                    size = 133L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 5732L,
                    size = 149L,
                )
            )
        )
    }

    /**
     * This has the same ten-item shape. It is exposed as Res.string.community_rules_agree, which
     * delegates to this property.
     */
    val community_rules_agree: StringResource by lazy {
        // In es, 6201 + 41 = 6242. In ja, 7155 + 45 = 7200. In each case the range ends where
        // offset + size says and not before.
        StringResource(
            id = "string:community_rules_agree",
            key = "community_rules_agree",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 7441L,
                    size = 45L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 6201L,
                    size = 41L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 7155L,
                    size = 45L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 6193L,
                    size = 41L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 8673L,
                    size = 53L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 6587L,
                    size = 49L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 8661L,
                    size = 57L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 6733L,
                    size = 45L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 5439L,
                    size = 37L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 5882L,
                    size = 37L,
                )
            )
        )
    }

    /**
     * There is only a fallback item with an empty qualifier set. Any locale therefore resolves to
     * the text in the default values file.
     */
    val delete_for_me_only: StringResource by lazy {
        // In the default file this covers 8556 + 50 = 8606. Adding a language later means adding a
        // ResourceItem with its own LanguageQualifier to this set.
        StringResource(
            id = "string:delete_for_me_only",
            key = "delete_for_me_only",
            items = setOf(
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8556L,
                    size = 50L,
                )
            )
        )
    }

    /**
     * This has the same ten-item shape, and every language file has an entry for it.
     */
    val dog_person: StringResource by lazy {
        // In tr, 9284 + 34 = 9318, one below done at 9319. Sizes range from 26 (ja) to 54 (ru and
        // uk).
        StringResource(
            id = "string:dog_person",
            key = "dog_person",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 10487L,
                    size = 46L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 8855L,
                    size = 42L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 10076L,
                    size = 26L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 8803L,
                    size = 42L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 12523L,
                    size = 54L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 9284L,
                    size = 34L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 12567L,
                    size = 54L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 9683L,
                    size = 42L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 7660L,
                    size = 34L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8630L,
                    size = 34L,
                )
            )
        )
    }

    /**
     * In the default file, the next entry after this one is dont_show_again. In the language
     * files, dont_stream_adult follows directly, because dont_show_again has only a fallback item.
     */
    val dont_end_call_first_3_min: StringResource by lazy {
        // In pt, 8918 + 169 = 9087, one below dont_stream_adult at 9088. In the default file, 8737
        // + 153 = 8890, one below dont_show_again at 8891. In es, 8966 + 181 = 9147, one below
        // dont_stream_adult at 9148.
        StringResource(
            id = "string:dont_end_call_first_3_min",
            key = "dont_end_call_first_3_min",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 10618L,
                    size = 197L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 8966L,
                    size = 181L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 10207L,
                    size = 209L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 8918L,
                    size = 169L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 12682L,
                    size = 241L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 9387L,
                    size = 165L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 12730L,
                    size = 241L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 9802L,
                    size = 189L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 7767L,
                    size = 137L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8737L,
                    size = 153L,
                )
            )
        )
    }

    /**
     * As with delete_for_me_only, there is only the fallback item, so every locale gets the
     * default text.
     */
    val dont_show_again: StringResource by lazy {
        // In the default file, 8891 + 47 = 8938, one below dont_stream_adult at 8939. This range
        // sits between the two neighbouring keys there.
        StringResource(
            id = "string:dont_show_again",
            key = "dont_show_again",
            items = setOf(
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8891L,
                    size = 47L,
                )
            )
        )
    }

    /**
     * This has the same ten-item shape. The entries are long, with ru and uk at 201 and 213, so
     * their offsets push dont_tell_money furthest along in those files.
     */
    val dont_stream_adult: StringResource by lazy {
        // In uk, 12972 + 213 = 13185, one below dont_tell_money at 13186. In ar, 10816 + 169 =
        // 10985, one below 10986.
        StringResource(
            id = "string:dont_stream_adult",
            key = "dont_stream_adult",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 10816L,
                    size = 169L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 9148L,
                    size = 129L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 10417L,
                    size = 145L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 9088L,
                    size = 133L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 12924L,
                    size = 201L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 9553L,
                    size = 129L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 12972L,
                    size = 213L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 9992L,
                    size = 165L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 7905L,
                    size = 121L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8939L,
                    size = 109L,
                )
            )
        )
    }

    /**
     * Sizes here spread widely, from 75 in the fallback to 139 in ru. Each item's size is tied to
     * its own file and not to the others.
     */
    val dont_tell_money: StringResource by lazy {
        // In vi, 10158 + 103 = 10261. This is the last of the shown ranges in several files, so no
        // later offset here checks its end.
        StringResource(
            id = "string:dont_tell_money",
            key = "dont_tell_money",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 10986L,
                    size = 103L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 9278L,
                    size = 83L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 10563L,
                    size = 131L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 9222L,
                    size = 91L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 13126L,
                    size = 139L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 9683L,
                    size = 91L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 13186L,
                    size = 123L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 10158L,
                    size = 103L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 8027L,
                    size = 79L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 9049L,
                    size = 75L,
                )
            )
        )
    }

    /**
     * Most entries are 20 long, while ru, uk and vi are 28. A size is not shared across languages
     * even for a short key.
     */
    val done: StringResource by lazy {
        // In vi, 9726 + 28 = 9754, one below dont_ask_gifts at 9755. In pt, 8846 + 20 = 8866, one
        // below 8867.
        StringResource(
            id = "string:done",
            key = "done",
            items = setOf(
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ar")
                    ),
                    path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                    offset = 10534L,
                    size = 20L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "es")
                    ),
                    path = "composeResources/lola/values-es/strings.commonMain.cvr",
                    offset = 8898L,
                    size = 20L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ja")
                    ),
                    path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                    offset = 10103L,
                    size = 20L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "pt")
                    ),
                    path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                    offset = 8846L,
                    size = 20L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "ru")
                    ),
                    path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                    offset = 12578L,
                    size = 28L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "tr")
                    ),
                    path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                    offset = 9319L,
                    size = 20L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "uk")
                    ),
                    path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                    offset = 12622L,
                    size = 28L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "vi")
                    ),
                    path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                    offset = 9726L,
                    size = 28L,
                ),
                ResourceItem(
                    qualifiers = setOf(
                        LanguageQualifier(language = "zh")
                    ),
                    path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                    offset = 7695L,
                    size = 20L,
                ),
                ResourceItem(
                    qualifiers = emptySet(),
                    path = "composeResources/lola/values/strings.commonMain.cvr",
                    offset = 8665L,
                    size = 20L,
                )
            )
        )
    }
}

/**
 * This delegates to StringResources, so Res.string.coin_shop and StringResources.coin_shop return
 * the same lazily built instance.
 */
val Res.string.coin_shop: StringResource
    get() = StringResources.coin_shop

/**
 * Reading this triggers the lazy build of community_rules_accept_disclaimer on first use. Later
 * reads return the cached object.
 */
val Res.string.community_rules_accept_disclaimer: StringResource
    get() = StringResources.community_rules_accept_disclaimer

/**
 * The getter delegates on each read, but it always yields the one instance held by
 * StringResources.community_rules_agree.
 */
val Res.string.community_rules_agree: StringResource
    get() = StringResources.community_rules_agree
