@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.core

import kotlin.collections.setOf
import kotlin.collections.emptySet
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Localized string resources: each one is created on first use and exposed
// through an accessor on the string resource scope.
internal object ColorResources {
  /**
   * The initializer runs on the first read of value, and later reads return that same instance.
   * Kotlin's default lazy is synchronized, so concurrent first reads still build only one. If the
   * initializer throws, nothing is cached and the next read runs it again. The same holds for
   * every slot below.
   */
  val okSlot: Lazy<StringResource> =
      lazy {
        // The slot name and the function called here are not paired by name, so check the called
        // function's key rather than the slot name when tracing which string a slot yields.
        ColorResources.createNoInternetConnection() }

  val okUpperSlot: Lazy<StringResource> =
      lazy {
        ColorResources.noMailAccounts() }

  val onModerationSlot: Lazy<StringResource> =
      lazy {
        ColorResources.noPostsYet() }

  val oneClickGiftingSlot: Lazy<StringResource> =
      lazy {
        ColorResources.noUsersFound() }

  val onlineSlot: Lazy<StringResource> =
      lazy {
        ColorResources.nobodyFollowsYou() }

  val oopsSlot: Lazy<StringResource> =
      lazy {
        ColorResources.notInterested() }

  val pullToRefreshSlot: Lazy<StringResource> =
      lazy {
        ColorResources.privateCall() }

  val readingSlot: Lazy<StringResource> =
      lazy {
        ColorResources.makePrivateCallRequestDeclined() }

  val onlineNowSlot: Lazy<StringResource> =
      lazy {
        ColorResources.makePrivateCallStartedBanner() }

  val quickMatchSlot: Lazy<StringResource> =
      lazy {
        ColorResources.makePrivateCallsEarnCoinsDescription() }

  val readyToBrightenSlot: Lazy<StringResource> =
      lazy {
        ColorResources.makePrivateCallsPointsPerMinute() }

  val rateConversationSlot: Lazy<StringResource> =
      lazy {
        ColorResources.makePublicCall() }

  /**
   * Each create function builds a new StringResource on every call, unlike the slots, which keep
   * one instance. The id is "string:" followed by the key, and the two must stay in step. Each
   * language code is listed once, plus one entry with an empty qualifier set, which serves when no
   * language entry matches.
   */
  fun createOk() =
      StringResource("string:ok", "ok",
          setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 22862, 26),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 19142, 14),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 21251, 14),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 19086, 14),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 27318, 18),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 19639, 18),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 27254, 18),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 21314, 14),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 16355, 18),
            ResourceItem(emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr", 18220, 14),
          )
      )

  /**
   * The default-file entries show the same layout across keys. This one ends at 21315 + 43 - 1 =
   * 21357, and quick_match starts at 21359. rate_conversation ends at 21395 + 49 - 1 = 21443, and
   * readable_id starts at 21445. The offsets depend on the order in which keys were written to
   * each file, not on the order of the functions here.
   */
  fun createPullToRefresh() =
      StringResource("string:pull_to_refresh", "pull_to_refresh",
          setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 26909, 55),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 22489, 51),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 25115, 51),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 22381, 51),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 32225, 83),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 22947, 51),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 32213, 83),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 24981, 51),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 19207, 39),
            ResourceItem(emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr", 21315, 43),
          )
      )

  /**
   * The two numbers in each entry are an offset and a size within that language's file. Entries
   * for different keys sit back to back with a one-unit gap. For example, the ar entry here covers
   * 22829 to 22829 + 32 - 1 = 22860, and the ar entry of createOk starts at 22862. Changing one
   * size without moving every later offset in the same file would make the entries overlap or
   * leave holes.
   */
  fun createOkUpper() =
      StringResource("string:ok_upper", "ok_upper",
          setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 22829, 32),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 19121, 20),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 21230, 20),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 19065, 20),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 27293, 24),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 19614, 24),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 27229, 24),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 21293, 20),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 16330, 24),
            ResourceItem(emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr", 18199, 20),
          )
      )

  /**
   * Sizes for one key differ by language, from 35 to 59 here. So an offset can only be checked
   * against entries in the same language file, never against another language's numbers.
   */
  fun createQuickMatch() =
      StringResource("string:quick_match", "quick_match",
          setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 26965, 51),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 22541, 51),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 25167, 47),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 22433, 43),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 32309, 55),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 22999, 43),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 32297, 59),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 25033, 35),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 19247, 35),
            ResourceItem(emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr", 21359, 35),
          )
      )

  fun createOnModeration() =
      StringResource("string:on_moderation", "on_moderation",
          setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 22889, 53),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 19157, 41),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 21266, 33),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 19101, 41),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 27337, 53),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 19658, 37),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 27273, 53),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 21329, 49),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 16374, 33),
            ResourceItem(emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr", 18235, 41),
          )
      )

  fun createRateConversation() =
      StringResource("string:rate_conversation", "rate_conversation",
          setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 27017, 61),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 22593, 57),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 25215, 45),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 22477, 49),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 32365, 69),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 23043, 61),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 32357, 65),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 25069, 69),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 19283, 41),
            ResourceItem(emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr", 21395, 49),
          )
      )

  fun createOneClickGifting() =
      StringResource("string:one_click_gifting", "one_click_gifting",
          setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 22943, 69),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 19199, 57),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 21300, 57),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 19143, 57),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 27391, 73),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 19696, 61),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 27327, 81),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 21379, 93),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 16408, 41),
            ResourceItem(emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr", 18277, 49),
          )
      )

  /**
   * Only ja, tr and zh have their own entries for this key. A device set to ar, es, pt, ru, uk or
   * vi gets the text from the empty-qualifier entry instead.
   */
  fun createReadableId() =
      StringResource("string:readable_id", "readable_id",
          setOf(
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 25261, 23),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 23105, 43),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 19325, 31),
            ResourceItem(emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr", 21445, 35),
          )
      )

  fun createOnline() =
      StringResource("string:online", "online",
          setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 23056, 26),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 19296, 26),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 21413, 34),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 19236, 22),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 27520, 30),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 19809, 30),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 27460, 30),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 21528, 34),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 16485, 22),
            ResourceItem(emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr", 18362, 22),
          )
      )

  /**
   * The file paths repeat the language code from the qualifier, as in values-ar for "ar". The
   * plain values folder belongs to the empty qualifier set. Keep path and qualifier in agreement
   * when adding a language, or the lookup will read another language's file.
   */
  fun createReading() =
      StringResource("string:reading", "reading",
          setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 27079, 31),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 22651, 27),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 25285, 23),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 22527, 27),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 32435, 31),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 23149, 23),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 32423, 35),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 25139, 31),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 19357, 23),
            ResourceItem(emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr", 21481, 27),
          )
      )

  /**
   * setOf keeps every entry here, because each differs from the others in its qualifier set. An
   * accidental second entry with the same qualifier and different numbers would also be kept,
   * since the items are not equal.
   */
  fun createOnlineNow() =
      StringResource("string:online_now", "online_now",
          setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 23013, 42),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 19257, 38),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 21358, 54),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 19201, 34),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 27465, 54),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 19758, 50),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 27409, 50),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 21473, 54),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 16450, 34),
            ResourceItem(emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr", 18327, 34),
          )
      )

  fun createReadyToBrighten() =
      StringResource("string:ready_to_brighten", "ready_to_brighten",
          setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 27111, 101),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 22679, 81),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 25309, 85),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 22555, 77),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 32467, 109),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 23173, 97),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 32459, 117),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 25171, 117),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 19381, 69),
            ResourceItem(emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr", 21509, 73),
          )
      )

  /**
   * This key has the largest sizes in the object, up to 137 for uk. Any text change in one
   * language shifts every later offset in that file alone, and the other languages' numbers stay
   * valid.
   */
  fun createOopsSomethingWentWrong() =
      StringResource("string:oops_something_went_wrong", "oops_something_went_wrong",
          setOf(
            ResourceItem(setOf(LanguageQualifier("ar")),
                "composeResources/lola/values-ar/strings.commonMain.cvr", 23083, 97),
            ResourceItem(setOf(LanguageQualifier("es")),
                "composeResources/lola/values-es/strings.commonMain.cvr", 19323, 77),
            ResourceItem(setOf(LanguageQualifier("ja")),
                "composeResources/lola/values-ja/strings.commonMain.cvr", 21448, 109),
            ResourceItem(setOf(LanguageQualifier("pt")),
                "composeResources/lola/values-pt/strings.commonMain.cvr", 19259, 85),
            ResourceItem(setOf(LanguageQualifier("ru")),
                "composeResources/lola/values-ru/strings.commonMain.cvr", 27551, 121),
            ResourceItem(setOf(LanguageQualifier("tr")),
                "composeResources/lola/values-tr/strings.commonMain.cvr", 19840, 89),
            ResourceItem(setOf(LanguageQualifier("uk")),
                "composeResources/lola/values-uk/strings.commonMain.cvr", 27491, 137),
            ResourceItem(setOf(LanguageQualifier("vi")),
                "composeResources/lola/values-vi/strings.commonMain.cvr", 21563, 97),
            ResourceItem(setOf(LanguageQualifier("zh")),
                "composeResources/lola/values-zh/strings.commonMain.cvr", 16508, 77),
            ResourceItem(emptySet(),
                "composeResources/lola/values/strings.commonMain.cvr", 18385, 89),
          )
      )

  /**
   * Reading any of these accessors forces the matching slot's lazy, so the first read from a
   * screen pays the creation cost and later reads are a cached field read. Because the getter is
   * inline, its body is copied into each caller.
   */
  public inline val StringResources3.ResourceScope.ok: StringResource
    get() = ColorResources.okSlot.value

  public inline val StringResources3.ResourceScope.okUpper: StringResource
    get() = ColorResources.okUpperSlot.value

  public inline val StringResources3.ResourceScope.onModeration: StringResource
    get() = ColorResources.onModerationSlot.value

  public inline val StringResources3.ResourceScope.oneClickGifting: StringResource
    get() = ColorResources.oneClickGiftingSlot.value

  public inline val StringResources3.ResourceScope.online: StringResource
    get() = ColorResources.onlineSlot.value

  /**
   * This reads oopsSlot, whose initializer is the notInterested() call above, so the accessor name
   * alone does not tell which key it returns.
   */
  public inline val StringResources3.ResourceScope.oops: StringResource
    get() = ColorResources.oopsSlot.value

  public inline val StringResources3.ResourceScope.pullToRefresh: StringResource
    get() = ColorResources.pullToRefreshSlot.value

  public inline val StringResources3.ResourceScope.reading: StringResource
    get() = ColorResources.readingSlot.value

  public inline val StringResources3.ResourceScope.onlineNow: StringResource
    get() = ColorResources.onlineNowSlot.value

  public inline val StringResources3.ResourceScope.quickMatch: StringResource
    get() = ColorResources.quickMatchSlot.value

  public inline val StringResources3.ResourceScope.readyToBrighten: StringResource
    get() = ColorResources.readyToBrightenSlot.value

  public inline val StringResources3.ResourceScope.rateConversation: StringResource
    get() = ColorResources.rateConversationSlot.value
}
