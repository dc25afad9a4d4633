/*
 * Maps string keys to StringResource descriptors so the resource library can pick a translation at
 * run time. Each descriptor lists, for each language it covers plus one unqualified fallback, a
 * .cvr strings file and an offset and size inside it. Builder functions allocate a new
 * StringResource on every call. Lazy holders wrap many builders so the first read builds a
 * descriptor once and later reads reuse it, and extension properties or get-functions on a
 * ResourceScope receiver return those cached values. In many runs of keys, one entry's offset plus
 * size plus one is the next entry's offset in the same file, so a changed length shifts every
 * later entry there.
 */
package app.core

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.LanguageQualifier

/**
 * Holds string resource descriptors for one group of keys. Each key is exposed as a member
 * extension on StringKeys.ResourceScope. A caller therefore needs a ResourceScope receiver and
 * also StringResourcesRToU as dispatch receiver, for example inside with(StringResourcesRToU) { ... }. Without
 * both, the properties do not resolve.
 */
internal object StringResourcesRToU {
  /**
   * Backs special_for_you through buildSpecialForYou. lazy uses the default synchronized mode, so
   * the initializer runs at most once, even when several threads read it first at the same time.
   * Every later read returns that same StringResource instance. If the initializer throws, nothing
   * is cached and the next read runs it again.
   */
  val firstLazy: Lazy<org.jetbrains.compose.resources.StringResource> =
      lazy { app.core.resources.strings.IconMapper3.initSpecialForYou() }

  /**
   * Builds the descriptor for rich_notification. Each call allocates a new StringResource and new
   * sets and caches nothing, so repeated reads should go through a Lazy holder rather than calling
   * this again. The id is "string:" followed by the key, and the key is repeated as the second
   * argument; the two must agree. There is one entry for each of ar, es, ja, pt, ru, tr, uk, vi
   * and zh, plus one with an empty qualifier set, which puts no language condition on that entry.
   * Inside one file the numbers chain into the next entry. In values-ar, 28055 + 81 + 1 = 28137,
   * which is the first number of rock_climbing. In the default file, 22325 + 73 + 1 = 22399, again
   * rock_climbing. Changing one pair without shifting the entries that follow breaks this chain.
   */
  fun buildRichNotification(): org.jetbrains.compose.resources.StringResource =
      StringResource(
          "string:rich_notification",
          "rich_notification",
          setOf(
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr",
                  28055,
                  81,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr",
                  23455,
                  81,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr",
                  26140,
                  81,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr",
                  23323,
                  73,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr",
                  33599,
                  121,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr",
                  24016,
                  65,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr",
                  33595,
                  109,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr",
                  26059,
                  85,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr",
                  20088,
                  65,
              ),
              app.core.ResourceItem(
                  setOf(),
                  "composeResources/lola/values/strings.commonMain.cvr",
                  22325,
                  73,
              ),
          ),
      )

  /**
   * Builds the descriptor for streamer_is_online. In values-ar, 30547 + 94 + 1 = 30642, the first
   * number of stringresource. The second numbers vary per language, from 62 in the default file to
   * 94 in ar, ru and vi.
   */
  fun buildStreamerIsOnline(): org.jetbrains.compose.resources.StringResource =
      StringResource(
          "string:streamer_is_online",
          "streamer_is_online",
          setOf(
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr",
                  30547,
                  94,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr",
                  25563,
                  74,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr",
                  28865,
                  86,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr",
                  25435,
                  70,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr",
                  36491,
                  94,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr",
                  26405,
                  66,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr",
                  36507,
                  86,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr",
                  28415,
                  94,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr",
                  22237,
                  74,
              ),
              app.core.ResourceItem(
                  setOf(),
                  "composeResources/lola/values/strings.commonMain.cvr",
                  24631,
                  62,
              ),
          ),
      )

  /**
   * Returns the instance cached in firstLazy, so identity comparisons between reads hold.
   */
  public val StringKeys.ResourceScope.special_for_you: StringResource
    get() = firstLazy.value
  /**
   * Backs star_n through buildStarN. It has the same once-only, retry-on-throw behaviour as
   * firstLazy.
   */
  val secondLazy: Lazy<org.jetbrains.compose.resources.StringResource> =
      lazy { app.core.resources.strings.IconMapper3.initStarN() }

  /**
   * Builds the descriptor for rock_climbing. In every file it sits right after rich_notification
   * and right before role_playing_games. In values-es, 23537 + 33 + 1 = 23571.
   */
  fun buildRockClimbing(): org.jetbrains.compose.resources.StringResource =
      StringResource(
          "string:rock_climbing",
          "rock_climbing",
          setOf(
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr",
                  28137,
                  53,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr",
                  23537,
                  33,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr",
                  26222,
                  57,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr",
                  23397,
                  33,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr",
                  33721,
                  53,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr",
                  24082,
                  45,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr",
                  33705,
                  53,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr",
                  26145,
                  33,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr",
                  20154,
                  29,
              ),
              app.core.ResourceItem(
                  setOf(),
                  "composeResources/lola/values/strings.commonMain.cvr",
                  22399,
                  41,
              ),
          ),
      )

  /**
   * Returns the instance cached in secondLazy.
   */
  public val StringKeys.ResourceScope.star_n: StringResource
    get() = secondLazy.value
  /**
   * Backs start_call through buildStartCall, not through buildStringresource.
   */
  val thirdLazy: Lazy<org.jetbrains.compose.resources.StringResource> =
      lazy { app.core.resources.strings.IconMapper3.initStartCall() }

  /**
   * Builds the descriptor for stringresource. The fourth number is 42 in all ten entries, while
   * the first number differs per file. In values-ar, 30642 + 42 + 1 = 30685, where
   * suggesting_users_more_matched begins.
   */
  fun buildStringresource(): org.jetbrains.compose.resources.StringResource =
      StringResource(
          "string:stringresource",
          "stringresource",
          setOf(
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr",
                  30642,
                  42,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr",
                  25638,
                  42,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr",
                  28952,
                  42,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr",
                  25506,
                  42,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr",
                  36586,
                  42,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr",
                  26472,
                  42,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr",
                  36594,
                  42,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr",
                  28510,
                  42,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr",
                  22312,
                  42,
              ),
              app.core.ResourceItem(
                  setOf(),
                  "composeResources/lola/values/strings.commonMain.cvr",
                  24694,
                  42,
              ),
          ),
      )

  /**
   * Returns the instance cached in thirdLazy.
   */
  public val StringKeys.ResourceScope.start_call: StringResource
    get() = thirdLazy.value
  /**
   * Holds the descriptor for start_matching. The builder it calls is declared outside this object,
   * so the offsets for that key live with that builder. The declared type means the call must
   * return a StringResource. The lambda runs only when start_matching is first read, and a throw
   * on that read is not stored, so the next read calls the builder again.
   */
  val fourthLazy: Lazy<org.jetbrains.compose.resources.StringResource> =
      lazy { l.o.l.a.startMatchingString() }

  /**
   * Builds the descriptor for role_playing_games. In values-ja, 26280 + 30 + 1 = 26311, the first
   * number of rowing in that file.
   */
  fun buildRolePlayingGames(): org.jetbrains.compose.resources.StringResource =
      StringResource(
          "string:role_playing_games",
          "role_playing_games",
          setOf(
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr",
                  28191,
                  70,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr",
                  23571,
                  46,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr",
                  26280,
                  30,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr",
                  23431,
                  58,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr",
                  33775,
                  58,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr",
                  24128,
                  54,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr",
                  33759,
                  58,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr",
                  26179,
                  54,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr",
                  20184,
                  50,
              ),
              app.core.ResourceItem(
                  setOf(),
                  "composeResources/lola/values/strings.commonMain.cvr",
                  22441,
                  50,
              ),
          ),
      )

  /**
   * Builds the descriptor for suggesting_users_more_matched. It has the largest second numbers in
   * this object: 185 for ru and 173 for uk. In values-ru, 36629 + 185 + 1 = 36815, which is where
   * support_email_subject begins.
   */
  fun buildSuggestingUsersMoreMatched(): org.jetbrains.compose.resources.StringResource =
      StringResource(
          "string:suggesting_users_more_matched",
          "suggesting_users_more_matched",
          setOf(
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr",
                  30685,
                  117,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr",
                  25681,
                  97,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr",
                  28995,
                  93,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr",
                  25549,
                  97,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr",
                  36629,
                  185,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr",
                  26515,
                  97,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr",
                  36637,
                  173,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr",
                  28553,
                  113,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr",
                  22355,
                  77,
              ),
              app.core.ResourceItem(
                  setOf(),
                  "composeResources/lola/values/strings.commonMain.cvr",
                  24737,
                  101,
              ),
          ),
      )

  /**
   * Builds the descriptor for rowing. Its chain runs into save_percent, not save. In the default
   * file, 22492 + 22 + 1 = 22515, the first number of save_percent. The file order here is
   * therefore not the order a plain key sort would suggest, so do not place a new entry by name.
   */
  fun buildRowing(): org.jetbrains.compose.resources.StringResource =
      StringResource(
          "string:rowing",
          "rowing",
          setOf(
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr",
                  28262,
                  30,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr",
                  23618,
                  22,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr",
                  26311,
                  34,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr",
                  23490,
                  22,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr",
                  33834,
                  30,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr",
                  24183,
                  22,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr",
                  33818,
                  42,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr",
                  26234,
                  34,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr",
                  20235,
                  22,
              ),
              app.core.ResourceItem(
                  setOf(),
                  "composeResources/lola/values/strings.commonMain.cvr",
                  22492,
                  22,
              ),
          ),
      )

  /**
   * Builds the descriptor for support_email. It is 49 in every one of the ten entries. In
   * values-ar, 30853 + 49 + 1 = 30903, where sushi_addict starts.
   */
  fun buildSupportEmail(): org.jetbrains.compose.resources.StringResource =
      StringResource(
          "string:support_email",
          "support_email",
          setOf(
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr",
                  30853,
                  49,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr",
                  25837,
                  49,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr",
                  29143,
                  49,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr",
                  25709,
                  49,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr",
                  36893,
                  49,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr",
                  26663,
                  49,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr",
                  36889,
                  49,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr",
                  28725,
                  49,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr",
                  22479,
                  49,
              ),
              app.core.ResourceItem(
                  setOf(),
                  "composeResources/lola/values/strings.commonMain.cvr",
                  24889,
                  49,
              ),
          ),
      )

  /**
   * Object properties are initialized in declaration order the first time StringResourcesRToU is touched.
   * Each Lazy only stores its lambda at that point, so no builder runs during object
   * initialization.
   */
  public val StringKeys.ResourceScope.start_matching: StringResource
    get() = fourthLazy.value

  /**
   * Builds the descriptor for save. ru and uk carry 36 and every other entry carries 20. As with
   * every builder, a new language means adding an entry here and in each sibling builder, all
   * pointing into that language's file.
   */
  fun buildSave(): org.jetbrains.compose.resources.StringResource =
      StringResource(
          "string:save",
          "save",
          setOf(
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr",
                  28334,
                  20,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr",
                  23678,
                  24,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr",
                  26383,
                  20,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr",
                  23554,
                  20,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr",
                  33918,
                  36,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr",
                  24255,
                  20,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr",
                  33914,
                  36,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr",
                  26318,
                  20,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr",
                  20295,
                  20,
              ),
              app.core.ResourceItem(
                  setOf(),
                  "composeResources/lola/values/strings.commonMain.cvr",
                  22552,
                  20,
              ),
          ),
      )

  /**
   * Builds the descriptor for support_email_subject. In the file order it comes before
   * support_email. In values-uk, 36811 + 77 + 1 = 36889, the first number of support_email.
   */
  fun buildSupportEmailSubject(): org.jetbrains.compose.resources.StringResource =
      StringResource(
          "string:support_email_subject",
          "support_email_subject",
          setOf(
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr",
                  30803,
                  49,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr",
                  25779,
                  57,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr",
                  29089,
                  53,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr",
                  25647,
                  61,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr",
                  36815,
                  77,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr",
                  26613,
                  49,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr",
                  36811,
                  77,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr",
                  28667,
                  57,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr",
                  22433,
                  45,
              ),
              app.core.ResourceItem(
                  setOf(),
                  "composeResources/lola/values/strings.commonMain.cvr",
                  24839,
                  49,
              ),
          ),
      )

  /**
   * Backs start_now through startNowString.
   */
  val fifthLazy: Lazy<org.jetbrains.compose.resources.StringResource> =
      lazy { l.o.l.a.startNowString() }

  /**
   * Builds the descriptor for save_percent. In values-zh, 20258 + 36 + 1 = 20295, the first number
   * of save in the same file. The ru and uk entries use 52 where most others use 36 or 40, so the
   * lengths cannot be copied across languages.
   */
  fun buildSavePercent(): org.jetbrains.compose.resources.StringResource =
      StringResource(
          "string:save_percent",
          "save_percent",
          setOf(
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr",
                  28293,
                  40,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr",
                  23641,
                  36,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr",
                  26346,
                  36,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr",
                  23513,
                  40,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr",
                  33865,
                  52,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr",
                  24206,
                  48,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr",
                  33861,
                  52,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr",
                  26269,
                  48,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr",
                  20258,
                  36,
              ),
              app.core.ResourceItem(
                  setOf(),
                  "composeResources/lola/values/strings.commonMain.cvr",
                  22515,
                  36,
              ),
          ),
      )

  /**
   * Builds the descriptor for sushi_addict. The ru and uk entries are the longest at 64, and zh is
   * the shortest at 32. The first numbers follow support_email in every file. In values-vi, for
   * example, 28725 + 49 + 1 = 28775.
   */
  fun buildSushiAddict(): org.jetbrains.compose.resources.StringResource =
      StringResource(
          "string:sushi_addict",
          "sushi_addict",
          setOf(
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ar")),
                  "composeResources/lola/values-ar/strings.commonMain.cvr",
                  30903,
                  44,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("es")),
                  "composeResources/lola/values-es/strings.commonMain.cvr",
                  25887,
                  40,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ja")),
                  "composeResources/lola/values-ja/strings.commonMain.cvr",
                  29193,
                  36,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("pt")),
                  "composeResources/lola/values-pt/strings.commonMain.cvr",
                  25759,
                  44,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("ru")),
                  "composeResources/lola/values-ru/strings.commonMain.cvr",
                  36943,
                  64,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("tr")),
                  "composeResources/lola/values-tr/strings.commonMain.cvr",
                  26713,
                  48,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("uk")),
                  "composeResources/lola/values-uk/strings.commonMain.cvr",
                  36939,
                  64,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("vi")),
                  "composeResources/lola/values-vi/strings.commonMain.cvr",
                  28775,
                  40,
              ),
              app.core.ResourceItem(
                  setOf(org.jetbrains.compose.resources.LanguageQualifier("zh")),
                  "composeResources/lola/values-zh/strings.commonMain.cvr",
                  22529,
                  32,
              ),
              app.core.ResourceItem(
                  setOf(),
                  "composeResources/lola/values/strings.commonMain.cvr",
                  24939,
                  36,
              ),
          ),
      )

  /**
   * Returns the instance cached in fifthLazy.
   */
  public val StringKeys.ResourceScope.start_now: StringResource
    get() = fifthLazy.value
  /**
   * Backs stay_in_call through stayInCallString.
   */
  val sixthLazy: Lazy<org.jetbrains.compose.resources.StringResource> =
      lazy { l.o.l.a.stayInCallString() }

  /**
   * Returns the instance cached in sixthLazy. Like the other keys, it is built only on the first
   * read.
   */
  public val StringKeys.ResourceScope.stay_in_call: StringResource
    get() = sixthLazy.value

  /**
   * Builds a new StringResource on every call. No lazy holder caches this key the way
   * ToggleFlashlight caches its own. Sizes are byte counts, not character counts, so the same
   * sentence takes 103 bytes in zh and 223 in ru. The last item has an empty qualifier set, so
   * it is the one left to match when none of the nine languages applies.
   */
  fun createTryChangingFilterPreferencesString(): StringResource {
      // The id is always the key with a "string:" prefix, a pattern every builder in this object
      // follows. Keep the two in step when renaming a key.
      return StringResource(
          id = "string:try_changing_filter_preferences",
          key = "try_changing_filter_preferences",
          items = setOf(
              ResourceItem(
                  qualifiers = setOf(LanguageQualifier("ar")),
                  path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                  offset = 32629,
                  size = 183
              ),
              ResourceItem(
                  qualifiers = setOf(LanguageQualifier("es")),
                  path = "composeResources/lola/values-es/strings.commonMain.cvr",
                  offset = 27313,
                  size = 139
              ),
              ResourceItem(
                  qualifiers = setOf(LanguageQualifier("ja")),
                  path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                  offset = 30695,
                  size = 167
              ),
              ResourceItem(
                  qualifiers = setOf(LanguageQualifier("pt")),
                  path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                  offset = 27145,
                  size = 123
              ),
              ResourceItem(
                  qualifiers = setOf(LanguageQualifier("ru")),
                  path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                  offset = 38917,
                  size = 223
              ),
              ResourceItem(
                  qualifiers = setOf(LanguageQualifier("tr")),
                  path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                  offset = 28159,
                  size = 163
              ),
              ResourceItem(
                  qualifiers = setOf(LanguageQualifier("uk")),
                  path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                  offset = 38865,
                  size = 227
              ),
              ResourceItem(
                  qualifiers = setOf(LanguageQualifier("vi")),
                  path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                  offset = 30369,
                  size = 131
              ),
              ResourceItem(
                  qualifiers = setOf(LanguageQualifier("zh")),
                  path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                  offset = 23739,
                  size = 103
              ),
              ResourceItem(
                  qualifiers = setOf(),
                  path = "composeResources/lola/values/strings.commonMain.cvr",
                  offset = 26310,
                  size = 119
              )
          )
      )
  }

  /**
   * lazy with its default mode takes a lock on first access. The builder runs once even if
   * several threads read value at the same moment, and every later read returns that same
   * instance.
   */
  val ToggleFlashlight: Lazy<StringResource> = lazy { createToggleFlashlightString() }

  /**
   * Builds toggle_flashlight for the ToggleFlashlight holder, and calling it directly bypasses
   * that cache and allocates again. Each range ends just before try_again in the same file. In ar,
   * 32521 + 61 = 32582 and try_again begins at 32583. In the default file, 26230 + 49 = 26279
   * against 26280. If a length changes here, try_again and every entry after it in that file must
   * move too.
   */
  fun createToggleFlashlightString(): StringResource {
      // Named arguments make the id, key and item set explicit. Each item has its own path and
      // qualifier, so the set keeps all ten. ru and uk both use 77 while zh uses 45 and several
      // files use 49, so a new translation needs the length measured in its own file, not copied
      // from another item.
      return StringResource(
          id = "string:toggle_flashlight",
          key = "toggle_flashlight",
          items = setOf(
              ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32521, 61),
              ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27217, 49),
              ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30599, 53),
              ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 27057, 49),
              ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38777, 77),
              ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 28075, 49),
              ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38729, 77),
              ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30277, 57),
              ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23667, 45),
              ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26230, 49)
          )
      )
  }

  /**
   * The ResourceScope receiver is not used in the body. It only limits where this accessor can
   * be called, and the call returns the cached ToggleFlashlight value.
   */
  fun StringKeys.ResourceScope.getToggleFlashlightResource() = ToggleFlashlight.value

  /**
   * Caches to_capture_photos_and_videos under the same once-only lazy rule as ToggleFlashlight.
   * The builder below is not private, so a direct call still gives a separate, uncached instance
   * with the same data. The getter further down always returns this holder's single instance.
   */
  val ToCapturePhotosAndVideos: Lazy<StringResource> = lazy { createToCapturePhotosAndVideosString() }

  /**
   * Each item's offset plus size lands one byte before toggle_flashlight in the same file. In
   * the default file, 26105 + 124 = 26229, and toggle_flashlight starts at 26230.
   */
  fun createToCapturePhotosAndVideosString(): StringResource {
      // ru is the longest item at 200 and zh the shortest at 112. The start follows
      // thanks_for_your_appreciation in each file. In ru, 38459 + 116 = 38575, and this record
      // starts at 38576. In zh, 23493 + 60 = 23553 against 23554. A longer text in
      // thanks_for_your_appreciation therefore moves this record and toggle_flashlight after it.
      return StringResource(
          id = "string:to_capture_photos_and_videos",
          key = "to_capture_photos_and_videos",
          items = setOf(
              ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32340, 180),
              ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27092, 124),
              ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30458, 140),
              ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26936, 120),
              ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38576, 200),
              ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27950, 124),
              ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38552, 176),
              ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30116, 160),
              ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23554, 112),
              ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26105, 124)
          )
      )
  }

  /**
   * The receiver is not read. It only restricts where the name resolves, and the call returns the
   * cached ToCapturePhotosAndVideos value, so repeated calls return the same instance. The
   * function name shortens the key, so look for the holder name rather than
   * to_capture_photos_and_videos when tracing callers.
   */
  fun StringKeys.ResourceScope.getToCapturePhotosResource() = ToCapturePhotosAndVideos.value

  /**
   * Not wrapped in lazy, so each call allocates a fresh resource. The uk record is 48 bytes
   * against 24 in ja, because sizes count encoded bytes.
   */
  fun createSettingsString(): StringResource {
      // In ru, set_as_avatar ends at 35082 + 77 = 35159, so this record starts at 35160. It ends
      // at 35160 + 40 = 35200, one before sewing at 35201. In the default file, 23752 + 28 = 23780
      // and sewing begins at 23781, so a longer settings text moves sewing. In ja, tr and zh, the
      // setup_account entries follow instead of sewing.
      return StringResource(
          id = "string:settings",
          key = "settings",
          items = setOf(
              ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 29376, 40),
              ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 24568, 28),
              ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27597, 24),
              ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 24452, 36),
              ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 35160, 40),
              ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25285, 28),
              ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 35156, 48),
              ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 27280, 32),
              ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21229, 24),
              ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23752, 28)
          )
      )
   }

  /**
   * Built once on first access and reused after that, under the same lazy rules as
   * ToggleFlashlight.
   */
  val ThankYouReport: Lazy<StringResource> = lazy { createThankYouReportString() }

  /**
   * The ranges for this key end well before to_capture_photos_and_videos begins. In ar the
   * record ends at 32164 + 60 = 32224, while thanks_for_your_appreciation starts at 32263, so
   * other records lie in between in the file.
   */
  fun createThankYouReportString(): StringResource {
      // Follows text_placeholder in each file. In the default file, 25908 + 32 = 25940 and this
      // record starts at 25941. In ru, 38311 + 40 = 38351 against 38352. The ar gap noted above is
      // exactly thank_you, which runs from 32225 for 37 and ends at 32262.
      return StringResource(
          id = "string:thank_you_report",
          key = "thank_you_report",
          items = setOf(
              ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32164, 60),
              ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26936, 56),
              ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30250, 72),
              ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26772, 56),
              ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38352, 68),
              ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27766, 68),
              ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38348, 64),
              ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29912, 64),
              ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23418, 48),
              ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25941, 56)
          )
      )
  }

  /**
   * Returns the instance built once by ThankYouReport. Calling createThankYouReportString instead
   * would allocate a new descriptor each time. The receiver is not read and only limits where the
   * name resolves.
   */
  fun StringKeys.ResourceScope.getThankYouReportResource() = ThankYouReport.value

  /**
   * Only ja, tr and zh carry their own record for this key; every other locale gets the entry
   * with an empty qualifier set. Adding a language means adding its record to that language's
   * .cvr file as well as a line here.
   */
  fun createSetupAccountPasswordTooShortString(): StringResource {
      // The default item lies far from the other default entries here. 46654 + 84 = 46738, and
      // setup_account_email_invalid begins at 46739 in that file. In ja, 27734 + 112 = 27846 and
      // sewing begins at 27847, so in that file this record sits between the email message and
      // sewing. tr follows the same order: 25406 + 84 = 25490 against 25491.
      return StringResource(
          id = "string:setup_account_password_too_short",
          key = "setup_account_password_too_short",
          items = setOf(
              ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27734, 112),
              ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25406, 84),
              ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21330, 80),
              ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46654, 84)
          )
      )
  }

  /**
   * Rebuilt on every call. In values-en-less default, values/strings.commonMain.cvr, this record
   * spans 26280 + 29 = 26309. The next record, try_changing_filter_preferences, begins at 26310.
   */
  fun createTryAgainString(): StringResource {
      // Follows toggle_flashlight and comes before try_changing_filter_preferences. In zh, 23713 +
      // 25 = 23738 and the next record begins at 23739. In uk, 38807 + 57 = 38864 against 38865.
      // The ru item is 61 where tr and vi use 33, so no single length fits all files.
      return StringResource(
          id = "string:try_again",
          key = "try_again",
          items = setOf(
              ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32583, 45),
              ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27267, 45),
              ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30653, 41),
              ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 27107, 37),
              ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38855, 61),
              ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 28125, 33),
              ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38807, 57),
              ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30335, 33),
              ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23713, 25),
              ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26280, 29)
          )
      )
  }

  /**
   * Rebuilt on every call. This builder is separate from sew(), which NinthResource caches, so
   * go by what each one returns rather than by the similar names.
   */
  fun createSewingString(): StringResource {
      // Sewing starts right after the record before it. In ar, settings ends at 29376 + 40 = 29416
      // and sewing begins at 29417. In ja, it follows setup_account_password_too_short: 27734 +
      // 112 = 27846 against 27847. NinthResource calls this same builder, so getNinthResource is
      // the way to read sewing as one cached instance.
      return StringResource(
          id = "string:sewing",
          key = "sewing",
          items = setOf(
              ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 29417, 30),
              ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 24597, 26),
              ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27847, 22),
              ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 24489, 26),
              ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 35201, 30),
              ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25491, 22),
              ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 35205, 30),
              ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 27313, 26),
              ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21411, 22),
              ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23781, 22)
          )
      )
  }

  /**
   * Like the password message above, ja, tr and zh have their own records and other locales
   * resolve to the unqualified entry.
   */
  fun createSetupAccountEmailInvalidString(): StringResource {
      // In the three translated files this record comes right after settings: ja 27597 + 24 =
      // 27621 against 27622, tr 25285 + 28 = 25313 against 25314, and zh 21229 + 24 = 21253
      // against 21254. In the default file it starts at 46739, after the password message ends at
      // 46654 + 84 = 46738.
      return StringResource(
          id = "string:setup_account_email_invalid",
          key = "setup_account_email_invalid",
          items = setOf(
              ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27622, 111),
              ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25314, 91),
              ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21254, 75),
              ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46739, 71)
          )
      )
  }

  /**
   * Rebuilt on every call. Its offsets follow straight after try_changing_filter_preferences in
   * each file: in es, 27313 + 139 = 27452, and unblock starts at 27453.
   */
  fun createUnblockString(): StringResource {
      // Unblock comes after try_changing_filter_preferences. In ru, 38917 + 223 = 39140 and
      // unblock starts at 39141. In the default file, 26310 + 119 = 26429 against 26430. ru is 55
      // while es, pt, vi and zh share 31 and the default is 27, so each length belongs to its own
      // file.
      return StringResource(
          id = "string:unblock",
          key = "unblock",
          items = setOf(
              ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32813, 43),
              ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27453, 31),
              ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30863, 39),
              ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 27269, 31),
              ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 39141, 55),
              ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 28323, 35),
              ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 39093, 47),
              ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30501, 31),
              ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23843, 31),
              ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26430, 27)
          )
      )
  }

  /**
   * Also translated only for ja, tr and zh; other locales get the unqualified entry.
   */
  fun createSetUpAccountToKeepAccessString(): StringResource {
      // Its translated records follow set_as_avatar. In ja, 27429 + 49 = 27478 and this begins at
      // 27479, then ends at 27479 + 117 = 27596, one before settings at 27597. In tr, 25195 + 89 =
      // 25284 against settings at 25285. The default item at 46811 comes after
      // setup_account_email_invalid, whose range ends at 46739 + 71 = 46810.
      return StringResource(
          id = "string:set_up_account_to_keep_access",
          key = "set_up_account_to_keep_access",
          items = setOf(
              ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27479, 117),
              ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25195, 89),
              ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21147, 81),
              ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 46811, 77)
          )
      )
  }

  /**
   * Cached the same way. In ru this record is 116 bytes against 60 in zh, since size counts
   * bytes of the stored text.
   */
  val ThanksForYourAppreciation: Lazy<StringResource> = lazy { createThanksForYourAppreciationString() }

  /**
   * Builds thanks_for_your_appreciation for the ThanksForYourAppreciation holder. In each file it
   * comes straight after thank_you. In the default file, 25998 + 29 = 26027 and this starts at
   * 26028. In ar, 32225 + 37 = 32262 against 32263.
   */
  fun createThanksForYourAppreciationString(): StringResource {
      // Its end leads into to_capture_photos_and_videos, so its length cannot change on its own.
      // In the default file, 26028 + 76 = 26104 and the next record begins at 26105. uk and vi
      // both use 100, while ar, ja, pt, tr and the default use 76.
      return StringResource(
          id = "string:thanks_for_your_appreciation",
          key = "thanks_for_your_appreciation",
          items = setOf(
              ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32263, 76),
              ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27023, 68),
              ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30381, 76),
              ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26859, 76),
              ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38459, 116),
              ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27873, 76),
              ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38451, 100),
              ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30015, 100),
              ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23493, 60),
              ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 26028, 76)
          )
      )
  }

  /**
   * Returns the single instance held by ThanksForYourAppreciation, and the receiver is unused. The
   * getter name drops part of the key, so the key string inside the builder is what ties it to the
   * strings files.
   */
  fun StringKeys.ResourceScope.getThanksForAppreciationResource() = ThanksForYourAppreciation.value

  /**
   * Rebuilt on every call. In values-ru and values-uk this record starts at the same offset,
   * 35082, because the two files are laid out separately. An offset is only meaningful together
   * with its own path.
   */
  fun createSetAsAvatarString(): StringResource {
      // The shared ru and uk start of 35082 comes from the session_expired records before it: ru
      // 34954 + 127 = 35081 and uk 34974 + 107 = 35081. In the default file, session_expired ends
      // at 23642 + 67 = 23709, this record spans 23710 + 41 = 23751, and settings begins at 23752.
      return StringResource(
          id = "string:set_as_avatar",
          key = "set_as_avatar",
          items = setOf(
              ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 29310, 65),
              ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 24514, 53),
              ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27429, 49),
              ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 24402, 49),
              ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 35082, 77),
              ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25145, 49),
              ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 35082, 73),
              ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 27214, 65),
              ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21109, 37),
              ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23710, 41)
          )
      )
  }

  /**
   * FirstResource through TenthResource each wrap a builder call in lazy. The builder therefore
   * runs on the first value read, not when this object is initialised. The numbered names follow
   * the order of declaration, not the key, so go by the builder each one calls.
   */
  val FirstResource: Lazy<StringResource> = lazy { l.o.l.a.StringResourcesSToT.seemsLikeEveryoneIsBusyString() }

  /**
   * Like the other scoped accessors, this returns the lazily built instance and ignores its
   * receiver.
   */
  fun StringKeys.ResourceScope.getFirstResource() = FirstResource.value

  /**
   * Caches the descriptor from selectAtLeast2InterestsString, a builder declared outside this
   * object. Its offsets live with that builder, and the declared type requires it to return a
   * StringResource. Like FirstResource, nothing is built until getSecondResource first reads
   * value.
   */
  val SecondResource: Lazy<StringResource> = lazy { l.o.l.a.StringResourcesSToT.selectAtLeast2InterestsString() }

  /**
   * Returns SecondResource's single instance. The ResourceScope receiver is not read. It only
   * makes the name available where such a receiver is in scope, together with this object as
   * dispatch receiver.
   */
  fun StringKeys.ResourceScope.getSecondResource() = SecondResource.value

  /**
   * Caches the result of selectMorePhotosString, which is also built outside this object. The
   * numbered holder name says nothing about the key, so the builder called here is the only link
   * to it.
   */
  val ThirdResource: Lazy<StringResource> = lazy { l.o.l.a.StringResourcesSToT.selectMorePhotosString() }

  /**
   * Reads ThirdResource.value. The first call runs the builder under the lazy lock, and every
   * later call returns that same object.
   */
  fun StringKeys.ResourceScope.getThirdResource() = ThirdResource.value

  /**
   * Caches the result of selectedString. If that builder throws on the first read, the holder
   * stays unset, so the next getFourthResource call tries again.
   */
  val FourthResource: Lazy<StringResource> = lazy { l.o.l.a.StringResourcesSToT.selectedString() }

  /**
   * Returns FourthResource's cached instance. Like the other numbered getters, it ignores its
   * receiver.
   */
  fun StringKeys.ResourceScope.getFourthResource() = FourthResource.value

  /**
   * Caches the result of IconMapper.createSendString. The declared Lazy<StringResource> type means
   * that call yields a string descriptor like every other holder here, built on the first read of
   * getFifthResource.
   */
  val FifthResource: Lazy<StringResource> = lazy { IconMapper.createSendString() }

  /**
   * Returns FifthResource.value, so the IconMapper builder runs at most once through this path.
   */
  fun StringKeys.ResourceScope.getFifthResource() = FifthResource.value

  /**
   * Caches IconMapper.createSendAGiftString. Its offsets are maintained in that builder, not in
   * this object.
   */
  val SixthResource: Lazy<StringResource> = lazy { IconMapper.createSendAGiftString() }

  /**
   * Returns SixthResource's cached instance. The receiver is not used.
   */
  fun StringKeys.ResourceScope.getSixthResource() = SixthResource.value

  /**
   * Caches IconMapper.createSendFilesCountString under the same once-only lazy rule as the other
   * numbered holders.
   */
  val SeventhResource: Lazy<StringResource> = lazy { IconMapper.createSendFilesCountString() }

  /**
   * Returns SeventhResource.value, which is the same instance on every call after the first.
   */
  fun StringKeys.ResourceScope.getSeventhResource() = SeventhResource.value

  /**
   * Wraps termsConditions, the same builder that termsConditionsHolder wraps. The two holders each
   * keep their own result. getEighthResource and the termsConditions property therefore return two
   * separately built descriptors with identical data, so do not rely on identity between them.
   */
  val EighthResource: Lazy<StringResource> = lazy { StringResourcesRToU.termsConditions() }

  /**
   * Returns EighthResource's cached instance. The receiver only restricts where the name resolves.
   */
  fun StringKeys.ResourceScope.getEighthResource() = EighthResource.value

  /**
   * Wraps createSewingString, which has no other holder here. getNinthResource is therefore the
   * cached way to read sewing, while a direct builder call still allocates a new instance each
   * time.
   */
  val NinthResource: Lazy<StringResource> = lazy { StringResourcesRToU.createSewingString() }

  /**
   * Returns NinthResource.value. The first read builds the sewing descriptor, and later reads
   * reuse it.
   */
  fun StringKeys.ResourceScope.getNinthResource() = NinthResource.value

  /**
   * Wraps thankYou, the builder also behind thankYouHolder. The parentheses make this the function
   * rather than the extension property of the same name. getTenthResource and the thankYou
   * property each hold their own instance built from the same data.
   */
  val TenthResource: Lazy<StringResource> = lazy { StringResourcesRToU.thankYou() }

  /**
   * Returns TenthResource's cached instance. The receiver is unused.
   */
  fun StringKeys.ResourceScope.getTenthResource() = TenthResource.value

  /**
   * Kotlin's lazy uses synchronized mode by default, so the factory runs at most once even
   * when the first reads happen on several threads at the same time. Every later read
   * returns that same StringResource instance.
   */
  private val requestPrivateCallHolder = lazy { requestPrivateCallString() }

  /**
   * The getter never uses its ResourceScope receiver. The receiver only restricts where the
   * name can be written: it resolves only where a ResourceScope is in scope as a receiver.
   */
  val ResourceScope.requestPrivateCall get() = requestPrivateCallHolder.value

  /**
   * The first argument is the name with a "string:" prefix and the second is the bare name.
   * This holds for every entry here, so keep the two in step when renaming. The only item
   * has an empty qualifier set, so every language resolves to this one entry in the
   * unqualified file.
   */
  private fun requestPrivateCallString() = StringResource(
      "string:request_private_call",
      "request_private_call",
      setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 22245, 56))
  )

  /**
   * Like every holder here, this defers building the ResourceItem set until the first read
   * of the property.
   */
  private val retakeHolder = lazy { retakeString() }

  /**
   * Returns the retake descriptor cached by retakeHolder, and the receiver only limits where the
   * name resolves. In the default file, request_private_call ends at 22245 + 56 = 22301 and retake
   * starts at 22302. Retake ends at 22302 + 22 = 22324, and rich_notification starts at 22325.
   * Entries declared far apart in this object are therefore neighbours in one layout chain.
   */
  val ResourceScope.retake get() = retakeHolder.value

  /**
   * The unqualified item is listed last and has no language qualifier. It is the entry used
   * when the current language is none of the nine listed.
   */
  private fun retakeString() = StringResource(
      "string:retake",
      "retake",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31680, 37),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26520, 33),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 29814, 53),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26372, 41),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 37848, 47),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27366, 31),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 37838, 37),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29468, 29),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23064, 47),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 22302, 22)))
  )

  /**
   * The public name is saveResource, not save, even though the key is "string:save". Callers
   * use the extension name, not the key.
   */
  private val saveResourceHolder = lazy { saveResource() }

  /**
   * The extension property and the private builder share the name saveResource. Kotlin keeps them
   * apart. saveResource() with parentheses, as in the holder's lambda, is the function.
   * receiver.saveResource without parentheses reads this property and returns the cached value.
   */
  val ResourceScope.saveResource get() = saveResourceHolder.value

  /**
   * In the default file this item spans 22552 + 20 = 22572, one before say_something_call at
   * 22573. setOf(*arrayOf(...)) spreads the array into setOf's varargs, so the result is the same
   * set as listing the items directly.
   */
  private fun saveResource() = StringResource(
      "string:save",
      "save",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32408, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27248, 29),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30649, 39),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 27103, 31),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38745, 41),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 28155, 27),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38965, 39),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30255, 31),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23799, 29),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 22552, 20)))
  )

  /**
   * Named savePercentResource, following the save entry above, while the key stays
   * "string:save_percent".
   */
  private val savePercentHolder = lazy { savePercentResource() }

  /**
   * Works the same way as saveResource. The lambda's savePercentResource() call resolves to the
   * private function below, and this property only returns the cached result.
   */
  val ResourceScope.savePercentResource get() = savePercentHolder.value

  /**
   * The default item spans 22515 + 36 = 22551, and save's default item starts at 22552, so
   * lengthening it shifts save. Its own default start continues rowing: 22492 + 22 = 22514. The
   * other nine items each point into their own language file and follow that file's layout.
   */
  private fun savePercentResource() = StringResource(
      "string:save_percent",
      "save_percent",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32238, 41),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27116, 37),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30509, 51),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26969, 37),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38609, 53),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 28025, 37),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38827, 49),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30129, 41),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23660, 37),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 22515, 36)))
  )

  /**
   * Holds say_something. The lambda calls getSaySomething, whose get prefix does not make it an
   * accessor: it builds a new descriptor each time it runs, which here is only on the first read.
   */
  private val saySomethingHolder = lazy { getSaySomething() }

  /**
   * Reads the cached value, so getSaySomething runs at most once however often this property is
   * read. The receiver is unused.
   */
  val ResourceScope.saySomething get() = saySomethingHolder.value

  /**
   * The default item starts where say_something_call ends: 22573 + 46 = 22619, and this begins at
   * 22620. ru is the longest item at 77 and zh the shortest at 31.
   */
  private fun getSaySomething() = StringResource(
      "string:say_something",
      "say_something",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31842, 45),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26682, 39),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30091, 51),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26526, 41),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38016, 77),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27512, 39),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38050, 49),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29756, 41),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23300, 31),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 22620, 41)))
  )

  /**
   * The zh item below has a length of 13, far below the other locales, which run from 25 to
   * 47. That is simply what the zh file holds at offset 23354.
   */
  private val saySomethingCallHolder = lazy { getSaySomethingCall() }

  /**
   * Returns the cached say_something_call descriptor. The receiver is only a scope restriction.
   */
  val ResourceScope.saySomethingCall get() = saySomethingCallHolder.value

  /**
   * In the default file this entry follows save: 22552 + 20 = 22572 against 22573. It ends at
   * 22573 + 46 = 22619, one before say_something at 22620. A change to its default length
   * therefore moves say_something's default offset as well.
   */
  private fun getSaySomethingCall() = StringResource(
      "string:say_something_call",
      "say_something_call",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31920, 29),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26760, 31),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30141, 47),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26604, 27),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38094, 45),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27580, 29),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38088, 47),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29832, 35),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23354, 13),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 22573, 46)))
  )

  /**
   * Caches searching under the same once-only lambda rule. getSearching is private, so outside
   * code reaches this descriptor only through the property below.
   */
  private val searchingHolder = lazy { getSearching() }

  /**
   * Returns searchingHolder.value, and repeated reads give the same StringResource.
   */
  val ResourceScope.searching get() = searchingHolder.value

  /**
   * ja has the shortest item at 23 and ar the longest at 57, so a length is only valid for its own
   * file. The default item starts at 49357, and no entry in this object ends next to it to check
   * that offset against.
   */
  private fun getSearching() = StringResource(
      "string:searching",
      "searching",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32168, 57),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26926, 29),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30242, 23),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26762, 29),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38346, 49),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27766, 35),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38340, 49),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29896, 33),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23432, 25),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 49357, 29)))
  )

  /**
   * The ru and uk items both start at 34713. They sit in separate files, so the shared
   * offset is coincidence and neither depends on the other.
   */
  private val senderSentPremiumMessageHolder = lazy { senderSentPremiumMessage() }

  /**
   * The property and the function below share the name senderSentPremiumMessage. The holder's
   * lambda calls the function. Code that calls the function directly gets a fresh, uncached
   * descriptor each time.
   */
  val ResourceScope.senderSentPremiumMessage get() = senderSentPremiumMessageHolder.value

  /**
   * uk is the longest item at 135, and es and the default are the shortest at 79. ru ends at 34713
   * + 123 = 34836 and uk at 34713 + 135 = 34848. That difference of 12 matches the gap between
   * sent_you_a_gift's ru start of 34874 and its uk start of 34886.
   */
  fun senderSentPremiumMessage() = StringResource(
      "string:sender_sent_premium_message",
      "sender_sent_premium_message",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 29021, 91),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 24265, 79),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27034, 111),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 24137, 95),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 34713, 123),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 24834, 87),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 34713, 135),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 26933, 99),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 20838, 87),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23142, 79)))
  )

  /**
   * This entry has only the unqualified item, as do the three sensitive_content entries
   * after it. Every locale therefore gets the same text.
   */
  private val sensitiveContentPreviewAllFromUserHolder = lazy { sensitiveContentPreviewAllFromUser() }

  /**
   * Returns the cached descriptor. Because the single item has no language qualifier, the value
   * read here does not vary with the current language.
   */
  val ResourceScope.sensitiveContentPreviewAllFromUser get() = sensitiveContentPreviewAllFromUserHolder.value

  /**
   * In the unqualified file this entry starts where its neighbours leave off: 23243 + 103 =
   * 23346, and sensitive_content_preview_question starts at 23347.
   */
  fun sensitiveContentPreviewAllFromUser() = StringResource(
      "string:sensitive_content_preview_all_from_user",
      "sensitive_content_preview_all_from_user",
      setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23243, 103))
  )

  /**
   * In the unqualified file the question entry ends at 23347 + 106 = 23453 and this one
   * starts at 23454. Its own end, 23454 + 45 = 23499, sits one byte before
   * sensitive_content_title at 23500.
   */
  private val sensitiveContentPreviewHolder = lazy { sensitiveContentPreview() }

  /**
   * Returns the single cached instance for sensitive_content_preview. The receiver is unused.
   */
  val ResourceScope.sensitiveContentPreview get() = sensitiveContentPreviewHolder.value

  /**
   * Not private, so it can also be called directly for an uncached copy. Its one default-file item
   * sits between the question entry and sensitive_content_title.
   */
  fun sensitiveContentPreview() = StringResource(
      "string:sensitive_content_preview",
      "sensitive_content_preview",
      setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23454, 45))
  )

  /**
   * Holds the question entry. In the file it lies between the all_from_user entry and
   * sensitive_content_preview, though it is declared here after the latter, so declaration order
   * is no guide to offsets.
   */
  private val sensitiveContentPreviewQuestionHolder = lazy { sensitiveContentPreviewQuestion() }

  /**
   * Returns sensitiveContentPreviewQuestionHolder.value. The builder runs on the first read only.
   */
  val ResourceScope.sensitiveContentPreviewQuestion get() = sensitiveContentPreviewQuestionHolder.value

  /**
   * Only the default file holds this record, from 23347 for 106, the longest of the four
   * sensitive_content entries. Its start follows all_from_user, 23243 + 103 = 23346, so both must
   * change together.
   */
  fun sensitiveContentPreviewQuestion() = StringResource(
      "string:sensitive_content_preview_question",
      "sensitive_content_preview_question",
      setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23347, 106))
  )

  /**
   * Ends at 23500 + 55 = 23555 in the unqualified file, one byte before
   * sent_gift_placeholder at 23556. A length change anywhere in this run moves the start of
   * every later entry.
   */
  private val sensitiveContentTitleHolder = lazy { sensitiveContentTitle() }

  /**
   * Returns the cached sensitive_content_title descriptor. The receiver only narrows where the
   * name resolves.
   */
  val ResourceScope.sensitiveContentTitle get() = sensitiveContentTitleHolder.value

  /**
   * Its single item starts at 23500, one after sensitive_content_preview ends at 23454 + 45 =
   * 23499. Like its three neighbours it has only the unqualified item, so a new translation needs
   * a qualified item here pointing into that language's file.
   */
  fun sensitiveContentTitle() = StringResource(
      "string:sensitive_content_title",
      "sensitive_content_title",
      setOf(ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23500, 55))
  )

  /**
   * Only ja, tr and zh have their own entry here. Every other locale, ar, es, pt, ru, uk and
   * vi included, resolves to the unqualified item at the end of the set.
   */
  private val sentGiftPlaceholderHolder = lazy { sentGiftPlaceholder() }

  /**
   * Returns the cached sent_gift_placeholder descriptor. Locales without their own item still get
   * a value, read from the default file at 23556.
   */
  val ResourceScope.sentGiftPlaceholder get() = sentGiftPlaceholderHolder.value

  /**
   * Each item here ends one byte before the matching sent_you_a_gift item in the same file.
   * In ja, 27167 + 65 = 27232 and sent_you_a_gift starts at 27233. In tr, 24947 + 53 = 25000
   * and the next starts at 25001. In zh, 20947 + 49 = 20996 against 20997. In the
   * unqualified file, 23556 + 41 = 23597 against 23598.
   */
  fun sentGiftPlaceholder() = StringResource(
      "string:sent_gift_placeholder",
      "sent_gift_placeholder",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27167, 65),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 24947, 53),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 20947, 49),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23556, 41)))
  )

  /**
   * Caches sent_you_a_gift, built by the sentYouAGift function, which shares its name with the
   * property below. The lambda's call syntax selects the function.
   */
  private val sentYouAGiftHolder = lazy { sentYouAGift() }

  /**
   * Returns sentYouAGiftHolder.value, and the receiver is unused.
   */
  val ResourceScope.sentYouAGift get() = sentYouAGiftHolder.value

  /**
   * The offsets keep running on into session_expired. In the unqualified file, 23598 + 43 =
   * 23641 and session_expired starts at 23642. In zh, 20997 + 51 = 21048 against 21049. If
   * the strings files are regenerated, every offset after a changed entry has to be updated
   * with them.
   */
  fun sentYouAGift() = StringResource(
      "string:sent_you_a_gift",
      "sent_you_a_gift",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 29142, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 24366, 51),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27233, 59),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 24254, 63),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 34874, 79),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25001, 59),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 34886, 87),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 27054, 71),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 20997, 51),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23598, 43)))
  )

  /**
   * Caches session_expired. The lambda's call syntax picks the sessionExpired function, not the
   * extension property of the same name.
   */
  private val sessionExpiredHolder = lazy { sessionExpired() }

  /**
   * Returns the cached session_expired descriptor, built at most once.
   */
  val ResourceScope.sessionExpired get() = sessionExpiredHolder.value

  /**
   * This entry is the end of the run that starts at sensitive_content_preview_all_from_user.
   * Its own offsets, such as 23642 with length 67 in the unqualified file, must still match
   * whatever follows it in each file.
   */
  fun sessionExpired() = StringResource(
      "string:session_expired",
      "session_expired",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 29198, 111),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 24418, 95),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 27293, 135),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 24318, 83),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 34954, 127),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 25061, 83),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 34974, 107),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 27126, 87),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 21049, 59),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 23642, 67)))
  )

  /**
   * The public name is tabFollowing and the factory is createTabFollowingString. Only the
   * key strings tie it to tab_following in the files.
   */
  private val tabFollowingHolder = lazy { createTabFollowingString() }

  /**
   * Returns the cached tab_following descriptor. In the default file its range, 25285 + 29 =
   * 25314, runs into tab_my_fans at 25315.
   */
  val ResourceScope.tabFollowing get() = tabFollowingHolder.value

  /**
   * createTabFollowingString is private, so tabFollowingHolder and the property above are the only
   * route to it. zh is the shortest item at 23 and uk the longest at 59. In the default file, the
   * tab run goes tab_following, tab_my_fans, then tab_video, and the take_short_break entries
   * follow.
   */
  private fun createTabFollowingString(): StringResource = StringResource(
      "string:tab_following",
      "tab_following",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31854, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26692, 33),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30049, 47),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26510, 33),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38076, 47),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27524, 33),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38064, 59),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29788, 37),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23312, 23),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25285, 29)))
  )

  /**
   * Caches tab_my_fans. The private builder below runs on the first read of tabMyFans.
   */
  private val tabMyFansHolder = lazy { createTabMyFansString() }

  /**
   * Returns the single cached instance. The receiver only narrows where the name resolves.
   */
  val ResourceScope.tabMyFans get() = tabMyFansHolder.value

  /**
   * In the default file this spans 25315 + 27 = 25342, and tab_video starts at 25343. ja and pt
   * both use 41, ru uses 51 and es only 21, so each item's length has to come from its own file.
   */
  private fun createTabMyFansString(): StringResource = StringResource(
      "string:tab_my_fans",
      "tab_my_fans",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31932, 25),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26760, 21),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30096, 41),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26598, 41),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38158, 51),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27630, 31),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38144, 47),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29770, 49),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23258, 29),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25315, 27)))
  )

  /**
   * In the tr file this entry starts at 27580, the same offset as say_something_call in that
   * file. Both are listed with the same start, so a change to either entry's offset in tr
   * needs checking against the other.
   */
  private val tabVideoHolder = lazy { createTabVideoString() }

  /**
   * Returns the cached tab_video descriptor built by the private function below.
   */
  val ResourceScope.tabVideo get() = tabVideoHolder.value

  /**
   * The default item spans 25343 + 25 = 25368, and take_short_break_message begins at 25369. es is
   * the shortest item at 17 and ru the longest at 45.
   */
  private fun createTabVideoString(): StringResource = StringResource(
      "string:tab_video",
      "tab_video",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31894, 19),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26714, 17),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30072, 35),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26554, 35),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38110, 45),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27580, 27),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38100, 41),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29806, 43),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23282, 29),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25343, 25)))
  )

  /**
   * The lengths vary widely by locale, from 55 in zh to 133 in ru. Each item's length is
   * specific to its file and cannot be copied from the unqualified item.
   */
  private val takeShortBreakMessageHolder = lazy { createTakeShortBreakMessageString() }

  /**
   * Returns the cached take_short_break_message descriptor. The receiver is unused.
   */
  val ResourceScope.takeShortBreakMessage get() = takeShortBreakMessageHolder.value

  /**
   * The default item, at 184, is longer than every translated item in this entry. It spans 25369 +
   * 184 = 25553, and take_short_break_title starts at 25554, so any change to its length moves
   * every later default entry.
   */
  private fun createTakeShortBreakMessageString(): StringResource = StringResource(
      "string:take_short_break_message",
      "take_short_break_message",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32263, 93),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27049, 67),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30397, 81),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26895, 83),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38453, 133),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27867, 97),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38445, 131),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30037, 99),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23499, 55),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25369, 184)))
  )

  /**
   * Caches take_short_break_title through the private builder below, under the same once-only
   * rule.
   */
  private val takeShortBreakTitleHolder = lazy { createTakeShortBreakTitleString() }

  /**
   * Returns takeShortBreakTitleHolder.value, the same instance on every read after the first.
   */
  val ResourceScope.takeShortBreakTitle get() = takeShortBreakTitleHolder.value

  /**
   * In the default file this spans 25554 + 54 = 25608, and tap_to_start_matching begins at 25609.
   * zh is 29 while es is 65, so each item's length belongs to its own file.
   */
  private fun createTakeShortBreakTitleString(): StringResource = StringResource(
      "string:take_short_break_title",
      "take_short_break_title",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32366, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 27190, 65),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30546, 53),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 27032, 57),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38770, 49),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 28100, 53),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38758, 45),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 30162, 35),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23582, 29),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25554, 54)))
  )

  /**
   * The ru and uk items share both offset and length, 37880 and 101, but still read from two
   * different files.
   */
  private val tapToStartMatchingHolder = lazy { tapToStartMatchingString() }

  /**
   * Returns the cached tap_to_start_matching descriptor. The builder below is not private, so a
   * direct call yields a fresh copy instead.
   */
  val ResourceScope.tapToStartMatching get() = tapToStartMatchingHolder.value

  /**
   * The shared ru and uk item, 37880 + 101 = 37981, ends one before terms_and_conditions_url,
   * which starts at 37982 in both files. In the default file, 25609 + 57 = 25666 against 25667. In
   * zh, 23082 + 53 = 23135 against 23136.
   */
  fun tapToStartMatchingString() = StringResource(
      "string:tap_to_start_matching",
      "tap_to_start_matching",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31720, 85),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26564, 77),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 29858, 77),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26408, 73),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 37880, 101),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27394, 77),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 37880, 101),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29492, 81),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23082, 53),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25609, 57)))
  )

  /**
   * Every item here has length 68. Even so, each offset is still per file and differs
   * between most locales.
   */
  private val termsAndConditionsUrlHolder = lazy { termsAndConditionsUrlString() }

  /**
   * Returns the single cached instance for terms_and_conditions_url. The receiver is not read.
   */
  val ResourceScope.termsAndConditionsUrl get() = termsAndConditionsUrlHolder.value

  /**
   * Each item ends one before terms_conditions in its file: ar 31806 + 68 = 31874 against 31875,
   * default 25667 + 68 = 25735 against 25736, and zh 23136 + 68 = 23204 against 23205.
   */
  fun termsAndConditionsUrlString() = StringResource(
      "string:terms_and_conditions_url",
      "terms_and_conditions_url",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31806, 68),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26642, 68),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 29936, 68),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26482, 68),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 37982, 68),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27472, 68),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 37982, 68),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29574, 68),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23136, 68),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25667, 68)))
  )

  /**
   * The ru and uk items again share both offset and length, 38051 and 72, in separate files.
   */
  private val termsConditionsHolder = lazy { termsConditions() }

  /**
   * The property and the function below share the name termsConditions. receiver.termsConditions
   * reads this holder, while termsConditions() builds anew, which is what EighthResource's lambda
   * does.
   */
  val ResourceScope.termsConditions get() = termsConditionsHolder.value

  /**
   * ru and uk both end at 38051 + 72 = 38123, one before test_priority_system at 38124. ja is the
   * shortest item at 40. In the default file, 25736 + 48 = 25784 against 25785.
   */
  fun termsConditions() = StringResource(
      "string:terms_conditions",
      "terms_conditions",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31875, 64),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26711, 56),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30005, 40),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26551, 52),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38051, 72),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27541, 52),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38051, 72),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29643, 68),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23205, 44),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25736, 48)))
  )

  /**
   * All ten locales have their own item, so the unqualified one is used only for languages
   * outside this list.
   */
  private val testPrioritySystemHolder = lazy { testPrioritySystem() }

  /**
   * Returns the cached test_priority_system descriptor. The builder below is not private, so
   * direct calls skip this cache.
   */
  val ResourceScope.testPrioritySystem get() = testPrioritySystemHolder.value

  /**
   * The ru and uk items are identical apart from the path, 38124 with length 100. The
   * qualifier on each is what keeps them distinct within the set.
   */
  fun testPrioritySystem() = StringResource(
      "string:test_priority_system",
      "test_priority_system",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 31940, 84),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26768, 72),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30046, 80),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26604, 72),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38124, 100),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27594, 68),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38124, 100),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29712, 80),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23250, 64),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25785, 60)))
  )

  /**
   * In the ru and uk files both items start at 38225 but have different lengths, 85 and 81.
   * Identical offsets do not imply identical entries.
   */
  private val testQueueSheetsHolder = lazy { testQueueSheets() }

  /**
   * Returns testQueueSheetsHolder.value, which is built on the first read.
   */
  val ResourceScope.testQueueSheets get() = testQueueSheetsHolder.value

  /**
   * The different ru and uk lengths explain why text_placeholder starts at different offsets in
   * those files: ru 38225 + 85 = 38310 against 38311, and uk 38225 + 81 = 38306 against 38307. ar
   * is the longest at 105, and es, pt and the default share 61.
   */
  fun testQueueSheets() = StringResource(
      "string:test_queue_sheets",
      "test_queue_sheets",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32025, 105),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26841, 61),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30127, 81),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26677, 61),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38225, 85),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27663, 69),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38225, 81),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29793, 77),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23315, 69),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25846, 61)))
  )

  /**
   * The lengths fall into two groups, 32 and 40, depending on the file. Each still has to
   * match the actual entry at its offset.
   */
  private val textPlaceholderHolder = lazy { textPlaceholder() }

  /**
   * Returns the cached text_placeholder descriptor. The receiver is unused.
   */
  val ResourceScope.textPlaceholder get() = textPlaceholderHolder.value

  /**
   * Each item ends one before thank_you_report in the same file: ru 38311 + 40 = 38351 against
   * 38352, uk 38307 + 40 = 38347 against 38348, and default 25908 + 32 = 25940 against 25941. The
   * ru and uk offsets differ by 4 because test_queue_sheets differs by 4 in those files.
   */
  fun textPlaceholder() = StringResource(
      "string:text_placeholder",
      "text_placeholder",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32131, 32),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26903, 32),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30209, 40),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26739, 32),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38311, 40),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27733, 32),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38307, 40),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29871, 40),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23385, 32),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25908, 32)))
  )

  /**
   * This is the last entry in the companion. A new string is added by repeating the holder,
   * extension and factory pattern with its own key, name and per-file offsets.
   */
  private val thankYouHolder = lazy { thankYou() }

  /**
   * Returns thankYouHolder's instance. TenthResource calls the same builder but keeps its own
   * separate instance.
   */
  val ResourceScope.thankYou get() = thankYouHolder.value

  /**
   * thank_you follows thank_you_report and precedes thanks_for_your_appreciation. In ar, the
   * report ends at 32164 + 60 = 32224, this record starts at 32225 and ends at 32225 + 37 = 32262,
   * one before 32263. ja has the longest item at 57 and zh the shortest at 25.
   */
  fun thankYou() = StringResource(
      "string:thank_you",
      "thank_you",
      setOf(*arrayOf(
          ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 32225, 37),
          ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 26993, 29),
          ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 30323, 57),
          ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 26829, 29),
          ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 38421, 37),
          ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 27835, 37),
          ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 38413, 37),
          ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 29977, 37),
          ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 23467, 25),
          ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 25998, 29)))
  )
}
