/*
 * Builds twelve localized string resources, each a StringResource whose id is "string:" followed
 * by its key and whose items give one byte range per language inside that language's
 * strings.commonMain.cvr file. Each init function builds one resource from literals. A lazy field
 * calls that function once, on first access. An extension property on StringResources3Scope reads
 * the lazy field, so callers share one cached instance per resource. Nothing here opens the .cvr
 * files; the code only records where to read. The file-level OptIn lets the code use APIs marked
 * InternalResourceApi without an opt-in error.
 */
@file:OptIn(InternalResourceApi::class)

package app.core.resources.strings

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import app.core.StringResources3Scope
import app.core.StringResource

// Each ResourceItem points at one translation's byte range (offset, size) inside the locale's .cvr file.
object IconMapper3 {
  /**
   * Kotlin's lazy uses synchronized mode by default, so if two threads read this first at the same
   * moment, initReinitializeService still runs once and both get the same StringResource. The
   * twelve lazy fields are declared in alphabetical order of their keys, from reinitialize_service
   * to uninstall_flow_reason_other_hint, which is not the order of the init functions below.
   */
  val primaryResourceLazy = lazy { initReinitializeService() }

  /**
   * Backs secondaryResource with initRejectedCall. The field is public, so a caller can check
   * isInitialized() to see whether the rejected_call resource has been built without building it.
   */
  val secondaryResourceLazy = lazy { initRejectedCall() }

  /**
   * Backs tertiaryResource with initSkip. Calling initSkip directly builds a new StringResource on
   * every call and skips this cache, so shared access should go through the lazy field or its
   * property.
   */
  val tertiaryResourceLazy = lazy { initSkip() }

  /**
   * Backs quaternaryResource. The first read of that property is what runs initSoccer; until then
   * no soccer items are allocated.
   */
  val quaternaryResourceLazy = lazy { initSoccer() }

  /**
   * Backs quinaryResource with initSomethingWrongWithNetwork, built once on first read and kept
   * for the lifetime of the object.
   */
  val quinaryResourceLazy = lazy { initSomethingWrongWithNetwork() }

  /**
   * Backs senaryResource with initSpamFraud. If the initializer threw, lazy would not cache a
   * value and the next read would try again.
   */
  val senaryResourceLazy = lazy { initSpamFraud() }

  /**
   * Backs septenaryResource with initSpecialForYou, created on first access.
   */
  val septenaryResourceLazy = lazy { initSpecialForYou() }

  /**
   * Backs octonaryResource with initSports, created on first access.
   */
  val octonaryResourceLazy = lazy { initSports() }

  /**
   * Backs nonaryResource with initStarN, created on first access.
   */
  val nonaryResourceLazy = lazy { initStarN() }

  /**
   * Backs denaryResource with initStartCall, created on first access.
   */
  val denaryResourceLazy = lazy { initStartCall() }

  /**
   * Backs undenaryResource with initUninstallFlowReasonOther. Its key sorts before the hint's key,
   * so it comes before duodenaryResourceLazy.
   */
  val undenaryResourceLazy = lazy { initUninstallFlowReasonOther() }

  /**
   * Backs duodenaryResource with initUninstallFlowReasonOtherHint, the last of the twelve keys in
   * alphabetical order.
   */
  val duodenaryResourceLazy = lazy { initUninstallFlowReasonOtherHint() }

  /**
   * Every init function has the same shape. There are ten items: nine tagged with a single
   * LanguageQualifier (ar, es, ja, pt, ru, tr, uk, vi, zh), and one with an empty qualifier set
   * that points at the unqualified values folder. Each path contains the same language code as its
   * qualifier, so changing one means changing the other. For skip, the Arabic entry covers bytes
   * 29865 through 29892 (29865 + 28 − 1), and soccer's Arabic entry starts at 29894.
   */
  fun initSkip(): StringResource = StringResource(
    id = "string:skip",
    key = "skip",
    items = setOf(
      ResourceItem(
        setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr",
        29865,
        28
      ),
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/lola/values-es/strings.commonMain.cvr",
        24969,
        20
      ),
      ResourceItem(
        setOf(LanguageQualifier("ja")),
        "composeResources/lola/values-ja/strings.commonMain.cvr",
        28235,
        28
      ),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/lola/values-pt/strings.commonMain.cvr",
        24853,
        20
      ),
      ResourceItem(
        setOf(LanguageQualifier("ru")),
        "composeResources/lola/values-ru/strings.commonMain.cvr",
        35693,
        40
      ),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/lola/values-tr/strings.commonMain.cvr",
        25847,
        20
      ),
      ResourceItem(
        setOf(LanguageQualifier("uk")),
        "composeResources/lola/values-uk/strings.commonMain.cvr",
        35713,
        40
      ),
      ResourceItem(
        setOf(LanguageQualifier("vi")),
        "composeResources/lola/values-vi/strings.commonMain.cvr",
        27729,
        24
      ),
      ResourceItem(
        setOf(LanguageQualifier("zh")),
        "composeResources/lola/values-zh/strings.commonMain.cvr",
        21731,
        20
      ),
      ResourceItem(
        setOf(),
        "composeResources/lola/values/strings.commonMain.cvr",
        24121,
        20
      ),
    ),
  )

  /**
   * In all ten files, this resource's range starts one byte after the hint resource's range ends.
   * For Chinese, the hint covers 24217 + 84 = 24301 exclusive, and this entry starts at 24302. For
   * the default file, 26824 + 104 = 26928, and this starts at 26929. If the .cvr files are
   * regenerated, both resources' numbers have to be updated together.
   */
  fun initUninstallFlowReasonOther(): StringResource = StringResource(
    id = "string:uninstall_flow_reason_other",
    key = "uninstall_flow_reason_other",
    items = setOf(
      ResourceItem(
        setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr",
        33460,
        47
      ),
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/lola/values-es/strings.commonMain.cvr",
        28004,
        43
      ),
      ResourceItem(
        setOf(LanguageQualifier("ja")),
        "composeResources/lola/values-ja/strings.commonMain.cvr",
        31450,
        47
      ),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/lola/values-pt/strings.commonMain.cvr",
        27832,
        43
      ),
      ResourceItem(
        setOf(LanguageQualifier("ru")),
        "composeResources/lola/values-ru/strings.commonMain.cvr",
        39892,
        51
      ),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/lola/values-tr/strings.commonMain.cvr",
        28858,
        43
      ),
      ResourceItem(
        setOf(LanguageQualifier("uk")),
        "composeResources/lola/values-uk/strings.commonMain.cvr",
        39816,
        47
      ),
      ResourceItem(
        setOf(LanguageQualifier("vi")),
        "composeResources/lola/values-vi/strings.commonMain.cvr",
        31084,
        43
      ),
      ResourceItem(
        setOf(LanguageQualifier("zh")),
        "composeResources/lola/values-zh/strings.commonMain.cvr",
        24302,
        43
      ),
      ResourceItem(
        setOf(),
        "composeResources/lola/values/strings.commonMain.cvr",
        26929,
        43
      ),
    ),
  )

  /**
   * Sizes differ by language even for a short key. The Arabic entry is 38 bytes, while tr, zh and
   * the default are 22 each. A reader that takes size bytes from offset would pick up bytes of the
   * next entry if a size here were too large. That next entry is something_wrong_with_network,
   * which starts at 29933 for Arabic, right after 29894 + 38.
   */
  fun initSoccer(): StringResource = StringResource(
    id = "string:soccer",
    key = "soccer",
    items = setOf(
      ResourceItem(
        setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr",
        29894,
        38
      ),
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/lola/values-es/strings.commonMain.cvr",
        24990,
        26
      ),
      ResourceItem(
        setOf(LanguageQualifier("ja")),
        "composeResources/lola/values-ja/strings.commonMain.cvr",
        28264,
        30
      ),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/lola/values-pt/strings.commonMain.cvr",
        24874,
        26
      ),
      ResourceItem(
        setOf(LanguageQualifier("ru")),
        "composeResources/lola/values-ru/strings.commonMain.cvr",
        35734,
        30
      ),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/lola/values-tr/strings.commonMain.cvr",
        25868,
        22
      ),
      ResourceItem(
        setOf(LanguageQualifier("uk")),
        "composeResources/lola/values-uk/strings.commonMain.cvr",
        35754,
        30
      ),
      ResourceItem(
        setOf(LanguageQualifier("vi")),
        "composeResources/lola/values-vi/strings.commonMain.cvr",
        27754,
        30
      ),
      ResourceItem(
        setOf(LanguageQualifier("zh")),
        "composeResources/lola/values-zh/strings.commonMain.cvr",
        21752,
        22
      ),
      ResourceItem(
        setOf(),
        "composeResources/lola/values/strings.commonMain.cvr",
        24142,
        22
      ),
    ),
  )

  /**
   * This resource has the largest sizes in the object, up to 136 bytes for Japanese, covering
   * 31313 through 31448. The uninstall_flow_reason_other entry begins at 31450 in the same file.
   */
  fun initUninstallFlowReasonOtherHint(): StringResource = StringResource(
    id = "string:uninstall_flow_reason_other_hint",
    key = "uninstall_flow_reason_other_hint",
    items = setOf(
      ResourceItem(
        setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr",
        33347,
        112
      ),
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/lola/values-es/strings.commonMain.cvr",
        27903,
        100
      ),
      ResourceItem(
        setOf(LanguageQualifier("ja")),
        "composeResources/lola/values-ja/strings.commonMain.cvr",
        31313,
        136
      ),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/lola/values-pt/strings.commonMain.cvr",
        27731,
        100
      ),
      ResourceItem(
        setOf(LanguageQualifier("ru")),
        "composeResources/lola/values-ru/strings.commonMain.cvr",
        39783,
        108
      ),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/lola/values-tr/strings.commonMain.cvr",
        28765,
        92
      ),
      ResourceItem(
        setOf(LanguageQualifier("uk")),
        "composeResources/lola/values-uk/strings.commonMain.cvr",
        39703,
        112
      ),
      ResourceItem(
        setOf(LanguageQualifier("vi")),
        "composeResources/lola/values-vi/strings.commonMain.cvr",
        30991,
        92
      ),
      ResourceItem(
        setOf(LanguageQualifier("zh")),
        "composeResources/lola/values-zh/strings.commonMain.cvr",
        24217,
        84
      ),
      ResourceItem(
        setOf(),
        "composeResources/lola/values/strings.commonMain.cvr",
        26824,
        104
      ),
    ),
  )

  /**
   * For Arabic, the offset 29933 is one past soccer's range end (29894 + 38 = 29932). For Russian,
   * this entry ends at 35765 + 88 = 35853 exclusive, and spam_fraud's Russian entry starts at
   * 35854.
   */
  fun initSomethingWrongWithNetwork(): StringResource = StringResource(
    id = "string:something_wrong_with_network",
    key = "something_wrong_with_network",
    items = setOf(
      ResourceItem(
        setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr",
        29933,
        92
      ),
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/lola/values-es/strings.commonMain.cvr",
        25017,
        72
      ),
      ResourceItem(
        setOf(LanguageQualifier("ja")),
        "composeResources/lola/values-ja/strings.commonMain.cvr",
        28295,
        92
      ),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/lola/values-pt/strings.commonMain.cvr",
        24901,
        76
      ),
      ResourceItem(
        setOf(LanguageQualifier("ru")),
        "composeResources/lola/values-ru/strings.commonMain.cvr",
        35765,
        88
      ),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/lola/values-tr/strings.commonMain.cvr",
        25891,
        88
      ),
      ResourceItem(
        setOf(LanguageQualifier("uk")),
        "composeResources/lola/values-uk/strings.commonMain.cvr",
        35785,
        92
      ),
      ResourceItem(
        setOf(LanguageQualifier("vi")),
        "composeResources/lola/values-vi/strings.commonMain.cvr",
        27785,
        88
      ),
      ResourceItem(
        setOf(LanguageQualifier("zh")),
        "composeResources/lola/values-zh/strings.commonMain.cvr",
        21775,
        72
      ),
      ResourceItem(
        setOf(),
        "composeResources/lola/values/strings.commonMain.cvr",
        24165,
        76
      ),
    ),
  )

  /**
   * Sizes range from 38 bytes (es, pt and the default) to 74 bytes (ru). For Ukrainian, 35878 + 66
   * = 35944, and special_for_you's Ukrainian entry starts at 35945, one byte later.
   */
  fun initSpamFraud(): StringResource = StringResource(
    id = "string:spam_fraud",
    key = "spam_fraud",
    items = setOf(
      ResourceItem(
        setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr",
        30026,
        66
      ),
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/lola/values-es/strings.commonMain.cvr",
        25090,
        38
      ),
      ResourceItem(
        setOf(LanguageQualifier("ja")),
        "composeResources/lola/values-ja/strings.commonMain.cvr",
        28388,
        42
      ),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/lola/values-pt/strings.commonMain.cvr",
        24978,
        38
      ),
      ResourceItem(
        setOf(LanguageQualifier("ru")),
        "composeResources/lola/values-ru/strings.commonMain.cvr",
        35854,
        74
      ),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/lola/values-tr/strings.commonMain.cvr",
        25980,
        58
      ),
      ResourceItem(
        setOf(LanguageQualifier("uk")),
        "composeResources/lola/values-uk/strings.commonMain.cvr",
        35878,
        66
      ),
      ResourceItem(
        setOf(LanguageQualifier("vi")),
        "composeResources/lola/values-vi/strings.commonMain.cvr",
        27874,
        54
      ),
      ResourceItem(
        setOf(LanguageQualifier("zh")),
        "composeResources/lola/values-zh/strings.commonMain.cvr",
        21848,
        46
      ),
      ResourceItem(
        setOf(),
        "composeResources/lola/values/strings.commonMain.cvr",
        24242,
        38
      ),
    ),
  )

  /**
   * The language order and the shape of the items match the other functions. Only the offsets and
   * sizes are specific to special_for_you. For Turkish, 26039 + 39 = 26078, and sports starts at
   * 26079 in that file.
   */
  fun initSpecialForYou(): StringResource = StringResource(
    id = "string:special_for_you",
    key = "special_for_you",
    items = setOf(
      ResourceItem(
        setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr",
        30093,
        39
      ),
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/lola/values-es/strings.commonMain.cvr",
        25129,
        51
      ),
      ResourceItem(
        setOf(LanguageQualifier("ja")),
        "composeResources/lola/values-ja/strings.commonMain.cvr",
        28431,
        55
      ),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/lola/values-pt/strings.commonMain.cvr",
        25017,
        51
      ),
      ResourceItem(
        setOf(LanguageQualifier("ru")),
        "composeResources/lola/values-ru/strings.commonMain.cvr",
        35929,
        59
      ),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/lola/values-tr/strings.commonMain.cvr",
        26039,
        39
      ),
      ResourceItem(
        setOf(LanguageQualifier("uk")),
        "composeResources/lola/values-uk/strings.commonMain.cvr",
        35945,
        63
      ),
      ResourceItem(
        setOf(LanguageQualifier("vi")),
        "composeResources/lola/values-vi/strings.commonMain.cvr",
        27929,
        63
      ),
      ResourceItem(
        setOf(LanguageQualifier("zh")),
        "composeResources/lola/values-zh/strings.commonMain.cvr",
        21895,
        39
      ),
      ResourceItem(
        setOf(),
        "composeResources/lola/values/strings.commonMain.cvr",
        24281,
        43
      ),
    ),
  )

  /**
   * For Vietnamese, the range 27993 plus 30 bytes ends at 28023 exclusive, and star_n's Vietnamese
   * entry starts at 28024. The skip through start_call entries follow this chain in every file.
   */
  fun initSports(): StringResource = StringResource(
    id = "string:sports",
    key = "sports",
    items = setOf(
      ResourceItem(
        setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr",
        30133,
        30
      ),
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/lola/values-es/strings.commonMain.cvr",
        25181,
        26
      ),
      ResourceItem(
        setOf(LanguageQualifier("ja")),
        "composeResources/lola/values-ja/strings.commonMain.cvr",
        28487,
        30
      ),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/lola/values-pt/strings.commonMain.cvr",
        25069,
        26
      ),
      ResourceItem(
        setOf(LanguageQualifier("ru")),
        "composeResources/lola/values-ru/strings.commonMain.cvr",
        35989,
        30
      ),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/lola/values-tr/strings.commonMain.cvr",
        26079,
        22
      ),
      ResourceItem(
        setOf(LanguageQualifier("uk")),
        "composeResources/lola/values-uk/strings.commonMain.cvr",
        36009,
        30
      ),
      ResourceItem(
        setOf(LanguageQualifier("vi")),
        "composeResources/lola/values-vi/strings.commonMain.cvr",
        27993,
        30
      ),
      ResourceItem(
        setOf(LanguageQualifier("zh")),
        "composeResources/lola/values-zh/strings.commonMain.cvr",
        21935,
        22
      ),
      ResourceItem(
        setOf(),
        "composeResources/lola/values/strings.commonMain.cvr",
        24325,
        22
      ),
    ),
  )

  /**
   * In every one of the ten files, these offsets are the lowest among the twelve resources. For
   * Chinese, the entry covers 19864 plus 64 bytes, and rejected_call follows at 19929.
   */
  fun initReinitializeService(): StringResource = StringResource(
    id = "string:reinitialize_service",
    key = "reinitialize_service",
    items = setOf(
      ResourceItem(
        setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr",
        27719,
        80
      ),
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/lola/values-es/strings.commonMain.cvr",
        23187,
        68
      ),
      ResourceItem(
        setOf(LanguageQualifier("ja")),
        "composeResources/lola/values-ja/strings.commonMain.cvr",
        25892,
        72
      ),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/lola/values-pt/strings.commonMain.cvr",
        23055,
        68
      ),
      ResourceItem(
        setOf(LanguageQualifier("ru")),
        "composeResources/lola/values-ru/strings.commonMain.cvr",
        33195,
        108
      ),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/lola/values-tr/strings.commonMain.cvr",
        23728,
        68
      ),
      ResourceItem(
        setOf(LanguageQualifier("uk")),
        "composeResources/lola/values-uk/strings.commonMain.cvr",
        33179,
        112
      ),
      ResourceItem(
        setOf(LanguageQualifier("vi")),
        "composeResources/lola/values-vi/strings.commonMain.cvr",
        25767,
        76
      ),
      ResourceItem(
        setOf(LanguageQualifier("zh")),
        "composeResources/lola/values-zh/strings.commonMain.cvr",
        19864,
        64
      ),
      ResourceItem(
        setOf(),
        "composeResources/lola/values/strings.commonMain.cvr",
        22028,
        64
      ),
    ),
  )

  fun initStarN(): StringResource = StringResource(
    id = "string:star_n",
    key = "star_n",
    items = setOf(
      ResourceItem(
        setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr",
        30164,
        34
      ),
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/lola/values-es/strings.commonMain.cvr",
        25208,
        34
      ),
      ResourceItem(
        setOf(LanguageQualifier("ja")),
        "composeResources/lola/values-ja/strings.commonMain.cvr",
        28518,
        34
      ),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/lola/values-pt/strings.commonMain.cvr",
        25096,
        30
      ),
      ResourceItem(
        setOf(LanguageQualifier("ru")),
        "composeResources/lola/values-ru/strings.commonMain.cvr",
        36020,
        38
      ),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/lola/values-tr/strings.commonMain.cvr",
        26102,
        34
      ),
      ResourceItem(
        setOf(LanguageQualifier("uk")),
        "composeResources/lola/values-uk/strings.commonMain.cvr",
        36040,
        34
      ),
      ResourceItem(
        setOf(LanguageQualifier("vi")),
        "composeResources/lola/values-vi/strings.commonMain.cvr",
        28024,
        34
      ),
      ResourceItem(
        setOf(LanguageQualifier("zh")),
        "composeResources/lola/values-zh/strings.commonMain.cvr",
        21958,
        30
      ),
      ResourceItem(
        setOf(),
        "composeResources/lola/values/strings.commonMain.cvr",
        24348,
        26
      ),
    ),
  )

  /**
   * Japanese has only 29 bytes here, against 69 for ru and uk. For Arabic, this range ends at byte
   * 27856. The next Arabic offset in this object is skip's 29865, so the bytes in between belong
   * to no resource declared here.
   */
  fun initRejectedCall(): StringResource = StringResource(
    id = "string:rejected_call",
    key = "rejected_call",
    items = setOf(
      ResourceItem(
        setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr",
        27800,
        57
      ),
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/lola/values-es/strings.commonMain.cvr",
        23256,
        45
      ),
      ResourceItem(
        setOf(LanguageQualifier("ja")),
        "composeResources/lola/values-ja/strings.commonMain.cvr",
        25965,
        29
      ),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/lola/values-pt/strings.commonMain.cvr",
        23124,
        45
      ),
      ResourceItem(
        setOf(LanguageQualifier("ru")),
        "composeResources/lola/values-ru/strings.commonMain.cvr",
        33304,
        69
      ),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/lola/values-tr/strings.commonMain.cvr",
        23797,
        49
      ),
      ResourceItem(
        setOf(LanguageQualifier("uk")),
        "composeResources/lola/values-uk/strings.commonMain.cvr",
        33292,
        69
      ),
      ResourceItem(
        setOf(LanguageQualifier("vi")),
        "composeResources/lola/values-vi/strings.commonMain.cvr",
        25844,
        61
      ),
      ResourceItem(
        setOf(LanguageQualifier("zh")),
        "composeResources/lola/values-zh/strings.commonMain.cvr",
        19929,
        33
      ),
      ResourceItem(
        setOf(),
        "composeResources/lola/values/strings.commonMain.cvr",
        22093,
        41
      ),
    ),
  )

  /**
   * For Chinese, star_n covers 21958 plus 30 bytes, ending at 21988 exclusive, and this entry
   * starts at 21989. Its sizes range from 34 (zh and the default) to 62 (uk).
   */
  fun initStartCall(): StringResource = StringResource(
    id = "string:start_call",
    key = "start_call",
    items = setOf(
      ResourceItem(
        setOf(LanguageQualifier("ar")),
        "composeResources/lola/values-ar/strings.commonMain.cvr",
        30199,
        58
      ),
      ResourceItem(
        setOf(LanguageQualifier("es")),
        "composeResources/lola/values-es/strings.commonMain.cvr",
        25243,
        46
      ),
      ResourceItem(
        setOf(LanguageQualifier("ja")),
        "composeResources/lola/values-ja/strings.commonMain.cvr",
        28553,
        38
      ),
      ResourceItem(
        setOf(LanguageQualifier("pt")),
        "composeResources/lola/values-pt/strings.commonMain.cvr",
        25127,
        46
      ),
      ResourceItem(
        setOf(LanguageQualifier("ru")),
        "composeResources/lola/values-ru/strings.commonMain.cvr",
        36059,
        58
      ),
      ResourceItem(
        setOf(LanguageQualifier("tr")),
        "composeResources/lola/values-tr/strings.commonMain.cvr",
        26137,
        42
      ),
      ResourceItem(
        setOf(LanguageQualifier("uk")),
        "composeResources/lola/values-uk/strings.commonMain.cvr",
        36075,
        62
      ),
      ResourceItem(
        setOf(LanguageQualifier("vi")),
        "composeResources/lola/values-vi/strings.commonMain.cvr",
        28059,
        58
      ),
      ResourceItem(
        setOf(LanguageQualifier("zh")),
        "composeResources/lola/values-zh/strings.commonMain.cvr",
        21989,
        34
      ),
      ResourceItem(
        setOf(),
        "composeResources/lola/values/strings.commonMain.cvr",
        24375,
        34
      ),
    ),
  )

  /**
   * These are member extensions, so reading one needs both a StringResources3Scope receiver and
   * IconMapper3 in scope, for example inside with(IconMapper3). Lazy's getValue ignores the
   * receiver, so every scope instance gets the same cached reinitialize_service resource.
   */
  val StringResources3Scope.primaryResource: StringResource by primaryResourceLazy
  /**
   * Returns the cached rejected_call resource from secondaryResourceLazy.
   */
  val StringResources3Scope.secondaryResource: StringResource by secondaryResourceLazy
  /**
   * Returns the cached skip resource from tertiaryResourceLazy.
   */
  val StringResources3Scope.tertiaryResource: StringResource by tertiaryResourceLazy
  /**
   * Returns the cached soccer resource from quaternaryResourceLazy.
   */
  val StringResources3Scope.quaternaryResource: StringResource by quaternaryResourceLazy
  /**
   * Returns the cached something_wrong_with_network resource from quinaryResourceLazy.
   */
  val StringResources3Scope.quinaryResource: StringResource by quinaryResourceLazy
  /**
   * Returns the cached spam_fraud resource from senaryResourceLazy.
   */
  val StringResources3Scope.senaryResource: StringResource by senaryResourceLazy
  /**
   * Returns the cached special_for_you resource from septenaryResourceLazy.
   */
  val StringResources3Scope.septenaryResource: StringResource by septenaryResourceLazy
  /**
   * Returns the cached sports resource from octonaryResourceLazy.
   */
  val StringResources3Scope.octonaryResource: StringResource by octonaryResourceLazy
  /**
   * Returns the cached star_n resource from nonaryResourceLazy.
   */
  val StringResources3Scope.nonaryResource: StringResource by nonaryResourceLazy
  /**
   * Returns the cached start_call resource from denaryResourceLazy.
   */
  val StringResources3Scope.denaryResource: StringResource by denaryResourceLazy
  /**
   * Returns the cached uninstall_flow_reason_other resource from undenaryResourceLazy.
   */
  val StringResources3Scope.undenaryResource: StringResource by undenaryResourceLazy
  /**
   * Returns the cached uninstall_flow_reason_other_hint resource from duodenaryResourceLazy. Its
   * first read is what runs initUninstallFlowReasonOtherHint.
   */
  val StringResources3Scope.duodenaryResource: StringResource by duodenaryResourceLazy
}
