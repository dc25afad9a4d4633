package app.core

import kotlin.collections.setOf
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// String resource definitions, plus lazy holders that build some resources once
// and hand them out through ResourceScope accessors.
@OptIn(InternalResourceApi::class)
abstract class StringResources2 {

    companion object {

    @JvmField
    val lazyBestOffers: LazyValue2 = LazyValueFactory.create { createBestOffers() }

    /**
     * This holder is reached only through the bio accessor in this class, or directly as a static
     * field from Java.
     */
    @JvmField
    val lazyBio: LazyValue2 = LazyValueFactory.create { createBio() }

    /**
     * This holder is reached only through the bioHint accessor in this class.
     */
    @JvmField
    val lazyBioHint: LazyValue2 = LazyValueFactory.create { createBioHint() }

    /**
     * This holder is reached only through the block accessor in this class.
     */
    @JvmField
    val lazyBlock: LazyValue2 = LazyValueFactory.create { createBlock() }

    /**
     * This holder is reached only through the blockAndReport accessor in this class.
     */
    @JvmField
    val lazyBlockAndReport: LazyValue2 = LazyValueFactory.create { createBlockAndReport() }

    /**
     * This holder is reached only through the blockedList accessor in this class.
     */
    @JvmField
    val lazyBlockedList: LazyValue2 = LazyValueFactory.create { createBlockedList() }

    /**
     * This holder is reached only through the blurEffect accessor in this class.
     */
    @JvmField
    val lazyBlurEffect: LazyValue2 = LazyValueFactory.create { createBlurEffect() }

    /**
     * chat_mode has one item, in the default file with an empty qualifier set, so every locale
     * gets the same text. Its bytes run from 5023 through 5047 (5023 + 25 - 1), and chat_title
     * starts at 5049. In this file the next key's offset is always offset + size + 1, so changing
     * this entry's length moves every later offset in that file.
     */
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

    /**
     * The cast runs on every read. If the create lambda yields anything but a StringResource, this
     * getter throws ClassCastException instead of returning null. The value comes from
     * lazyBestOffers, not from a StringResource built here, and only code with a ResourceScope
     * receiver can reach it.
     */
    @JvmStatic
    val ResourceScope.bestOffers: StringResource
        get() = lazyBestOffers.value as StringResource

    /**
     * There are ten items: nine carry a language qualifier and one has an empty qualifier set,
     * which covers locales outside that list. Each offset and size is a byte range in that item's
     * own file, so the same key sits at 1959 in the default file but at 2322 in values-ar. The
     * offsets move independently for each language.
     */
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

    /**
     * Like chat_mode, this has only the default item. The spacing rule holds: 5049 + 26 + 1 =
     * 5076, which is where chats starts in the default file.
     */
    @JvmStatic
    val chatTitleResource: StringResource
        get() = StringResource(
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

    /**
     * Like bestOffers, this reads through a lazy holder and a cast, so it fails at the read if
     * lazyBio holds a non-StringResource value.
     */
    @JvmStatic
    val ResourceScope.bio: StringResource
        get() = lazyBio.value as StringResource

    /**
     * Default 2108 + 72 + 1 = 2181 and ar 2483 + 120 + 1 = 2604 both land on the offsets of
     * available. The at_least_3_characters_required entries are not directly before this key, so
     * the rule does not link those two.
     */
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

    /**
     * The offset + size + 1 rule ties this key to the next one in each file. Default 5076 + 21 + 1
     * = 5098, ru 7455 + 25 + 1 = 7481 and zh 4669 + 21 + 1 = 4691, which are
     * check_firebase_status's offsets in those files. A wrong size here therefore shows up as a
     * mismatch with the following key.
     */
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

    /**
     * This reads lazyBioHint and casts the result, under the same rule as the other ResourceScope
     * accessors.
     */
    @JvmStatic
    val ResourceScope.bioHint: StringResource
        get() = lazyBioHint.value as StringResource

    /**
     * Default 2181 + 29 + 1 = 2211 is avatar_instruction_1's offset, and ar 2604 + 29 + 1 = 2634
     * agrees with it.
     */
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

    /**
     * This reads lazyBlock and casts the result. It is reachable only with a ResourceScope
     * receiver.
     */
    @JvmStatic
    val ResourceScope.block: StringResource
        get() = lazyBlock.value as StringResource

    /**
     * This is a property getter with no backing field, so each read builds a new StringResource
     * and a new item set. Two reads never give the same object, which matters only if something
     * compares them by identity. In the default file 5098 + 65 + 1 = 5164, where
     * check_online_users starts.
     */
    @JvmStatic
    val checkFirebaseStatusResource: StringResource
        get() = StringResource(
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

    /**
     * In values-ar, 2976 + 42 + 1 = 3019 is where back_button starts. Each file must keep one item
     * per language because items is a set and the lookup picks by qualifier.
     */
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

    /**
     * The byte sizes vary widely by language: ru and uk take 106 bytes, while zh and the default
     * take 50. Default 5164 + 50 + 1 = 5215 is check_permission's offset.
     */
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

    /**
     * This reads lazyBlockAndReport and casts the result, under the same rule as bestOffers.
     */
    @JvmStatic
    val ResourceScope.blockAndReport: StringResource
        get() = lazyBlockAndReport.value as StringResource

    /**
     * The ar entry ends at 2634 + 144 - 1 = 2777, and avatar_instruction_2 starts at 2779 in
     * values-ar. Editing either instruction's text in one language shifts only that language's
     * later offsets.
     */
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

    /**
     * This reads lazyBlockedList and casts the result, under the same rule as bestOffers.
     */
    @JvmStatic
    val ResourceScope.blockedList: StringResource
        get() = lazyBlockedList.value as StringResource

    /**
     * Default 5215 + 52 + 1 = 5268, which is choose_gender's offset, and ru 7678 + 84 + 1 = 7763
     * agrees with choose_gender's ru entry. The key must keep matching the entry name stored at
     * that byte range, and id is "string:" followed by the key.
     */
    @JvmStatic
    val checkPermissionResource: StringResource
        get() = StringResource(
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

    /**
     * These are the longest entries here: ru and uk take 228 bytes each. In values-ar, 2779 + 196
     * + 1 = 2976 is where avatar starts.
     */
    @JvmStatic
    val avatarInstruction2Resource: StringResource
        get() = StringResource(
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

    /**
     * This reads lazyBlurEffect and casts the result, under the same rule as bestOffers.
     */
    @JvmStatic
    val ResourceScope.blurEffect: StringResource
        get() = lazyBlurEffect.value as StringResource

    /**
     * choose_gender covers bytes 5268 through 5308 of the default file. In the default file it
     * sits after check_permission and before nothing else shown here.
     */
    @JvmStatic
    val chooseGenderResource: StringResource
        get() = StringResource(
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

    /**
     * back_button ends the range shown for values-ar: bytes 3019 through 3061. Its default entry
     * starts at 2496, right after avatar's 2473 + 22 + 1.
     */
    @JvmStatic
    val backButtonResource: StringResource
        get() = StringResource(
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

    }
}
