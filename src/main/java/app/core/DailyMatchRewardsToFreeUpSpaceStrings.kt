/*
 * Declares Compose string resources in two forms, each with the key and its item list written
 * inline in this file. Builder functions construct a StringResource from an id, a key and a set of
 * ResourceItem entries. Each entry pairs an optional LanguageQualifier with a compiled strings
 * file under composeResources/lola and two integers. Accessor properties on Res.string read a
 * top-level Lazy, which pulls a member from StringResources on first use and keeps it afterwards.
 * The builders keep no state and may be called in any order, while each Lazy is shared by every
 * caller. The file-level opt-in is needed because constructing StringResource directly goes
 * through the library's InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)
@file:Suppress("UnusedReceiverParameter")

package app.core

import kotlin.collections.emptySet
import kotlin.collections.setOf
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builders for the Compose string resources and the lazily created accessors on Res.string.

fun createDailyMatchRewards(): StringResource =
  StringResource(
    "string:daily_match_rewards", "daily_match_rewards",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")),
      "composeResources/lola/values-ar/strings.commonMain.cvr",  9992,  91),
      ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/lola/values-es/strings.commonMain.cvr",  8412,  71),
      ResourceItem(setOf(LanguageQualifier("ja")),
      "composeResources/lola/values-ja/strings.commonMain.cvr",  9633,  71),
      ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/lola/values-pt/strings.commonMain.cvr",  8364,  71),
      ResourceItem(setOf(LanguageQualifier("ru")),
      "composeResources/lola/values-ru/strings.commonMain.cvr",  11916,  99),
      ResourceItem(setOf(LanguageQualifier("tr")),
      "composeResources/lola/values-tr/strings.commonMain.cvr",  8861,  67),
      ResourceItem(setOf(LanguageQualifier("uk")),
      "composeResources/lola/values-uk/strings.commonMain.cvr",  11928,  95),
      ResourceItem(setOf(LanguageQualifier("vi")),
      "composeResources/lola/values-vi/strings.commonMain.cvr",  9216,  87),
      ResourceItem(setOf(LanguageQualifier("zh")),
      "composeResources/lola/values-zh/strings.commonMain.cvr",  7297,  55),
      ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  8137,  55))
  )

/**
 * Each call constructs a new StringResource, so callers get distinct but equivalent objects. The
 * id is always "string:" followed by the key, so renaming must change both strings together. The
 * nine language items point at values-<lang> files, and the tenth, with an empty qualifier set,
 * points at the plain values file. For example, under a Russian qualifier the matching item is the
 * values-ru file with the pair 16087 and 41.
 */
fun createFollowing(): StringResource =
  StringResource(
    "string:following", "following",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")),
      "composeResources/lola/values-ar/strings.commonMain.cvr",  13507,  33),
      ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/lola/values-es/strings.commonMain.cvr",  11335,  29),
      ResourceItem(setOf(LanguageQualifier("ja")),
      "composeResources/lola/values-ja/strings.commonMain.cvr",  12906,  37),
      ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/lola/values-pt/strings.commonMain.cvr",  11283,  29),
      ResourceItem(setOf(LanguageQualifier("ru")),
      "composeResources/lola/values-ru/strings.commonMain.cvr",  16087,  41),
      ResourceItem(setOf(LanguageQualifier("tr")),
      "composeResources/lola/values-tr/strings.commonMain.cvr",  11886,  37),
      ResourceItem(setOf(LanguageQualifier("uk")),
      "composeResources/lola/values-uk/strings.commonMain.cvr",  16107,  41),
      ResourceItem(setOf(LanguageQualifier("vi")),
      "composeResources/lola/values-vi/strings.commonMain.cvr",  12547,  37),
      ResourceItem(setOf(LanguageQualifier("zh")),
      "composeResources/lola/values-zh/strings.commonMain.cvr",  9810,  29),
      ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  10935,  29))
  )

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still evaluate the block only
 * once, and every later read returns that same value.
 */
val lazyDontShowAgain: Lazy<StringResource> = lazy {
  // This reads a property of StringResources rather than calling a function, and because it sits
  // inside the lazy it is read on first access only.
  StringResources.dont_show_again
}

/**
 * The receiver is never read, which is why the file suppresses UnusedReceiverParameter. It only
 * places the name under Res.string. Every get goes through the shared Lazy, so repeated reads do
 * not re-run the initializer.
 */
val Res.string.dontShowAgain: StringResource
  get() = lazyDontShowAgain.value

/**
 * Same shape as the other ten-item builders: nine language-qualified items and one unqualified
 * item. For example, a Chinese qualifier matches the values-zh entry carrying 7375 and 41, while
 * the unqualified entry carries 8215 and 49.
 */
fun createDancefloorJunkie(): StringResource =
  StringResource(
    "string:dancefloor_junkie", "dancefloor_junkie",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")),
      "composeResources/lola/values-ar/strings.commonMain.cvr",  10114,  65),
      ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/lola/values-es/strings.commonMain.cvr",  8506,  61),
      ResourceItem(setOf(LanguageQualifier("ja")),
      "composeResources/lola/values-ja/strings.commonMain.cvr",  9723,  45),
      ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/lola/values-pt/strings.commonMain.cvr",  8462,  61),
      ResourceItem(setOf(LanguageQualifier("ru")),
      "composeResources/lola/values-ru/strings.commonMain.cvr",  12054,  81),
      ResourceItem(setOf(LanguageQualifier("tr")),
      "composeResources/lola/values-tr/strings.commonMain.cvr",  8955,  49),
      ResourceItem(setOf(LanguageQualifier("uk")),
      "composeResources/lola/values-uk/strings.commonMain.cvr",  12058,  81),
      ResourceItem(setOf(LanguageQualifier("vi")),
      "composeResources/lola/values-vi/strings.commonMain.cvr",  9334,  53),
      ResourceItem(setOf(LanguageQualifier("zh")),
      "composeResources/lola/values-zh/strings.commonMain.cvr",  7375,  41),
      ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  8215,  49))
  )

/**
 * The integer pairs differ between languages for the same key, for example ru has 16168 and 111
 * while the unqualified item has 10988 and 59. Each item's numbers therefore stay tied to its own
 * path and cannot be copied between entries.
 */
fun createForceRequestToken(): StringResource =
  StringResource(
    "string:force_request_token", "force_request_token",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")),
      "composeResources/lola/values-ar/strings.commonMain.cvr",  13572,  63),
      ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/lola/values-es/strings.commonMain.cvr",  11388,  67),
      ResourceItem(setOf(LanguageQualifier("ja")),
      "composeResources/lola/values-ja/strings.commonMain.cvr",  12975,  63),
      ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/lola/values-pt/strings.commonMain.cvr",  11336,  75),
      ResourceItem(setOf(LanguageQualifier("ru")),
      "composeResources/lola/values-ru/strings.commonMain.cvr",  16168,  111),
      ResourceItem(setOf(LanguageQualifier("tr")),
      "composeResources/lola/values-tr/strings.commonMain.cvr",  11951,  63),
      ResourceItem(setOf(LanguageQualifier("uk")),
      "composeResources/lola/values-uk/strings.commonMain.cvr",  16184,  99),
      ResourceItem(setOf(LanguageQualifier("vi")),
      "composeResources/lola/values-vi/strings.commonMain.cvr",  12612,  71),
      ResourceItem(setOf(LanguageQualifier("zh")),
      "composeResources/lola/values-zh/strings.commonMain.cvr",  9863,  59),
      ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  10988,  59))
  )

/**
 * It holds the dont_stream_adult member once it is first requested. Until then StringResources is
 * not touched through this property.
 */
val lazyDontStreamAdult: Lazy<StringResource> = lazy {
  // A plain property read, evaluated a single time because the lazy caches the result.
  StringResources.dont_stream_adult
}

/**
 * It delegates to lazyDontStreamAdult.value, so all callers share one resolved instance.
 */
val Res.string.dontStreamAdult: StringResource
  get() = lazyDontStreamAdult.value

/**
 * Builds the debug_menu resource anew on each call. Nothing caches it here, so a caller wanting
 * one shared instance must keep the result itself, as the lazy-backed accessors in this file do
 * for StringResources members.
 */
fun createDebugMenu(): StringResource =
  StringResource(
    "string:debug_menu", "debug_menu",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")),
      "composeResources/lola/values-ar/strings.commonMain.cvr",  10180,  54),
      ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/lola/values-es/strings.commonMain.cvr",  8568,  54),
      ResourceItem(setOf(LanguageQualifier("ja")),
      "composeResources/lola/values-ja/strings.commonMain.cvr",  9769,  58),
      ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/lola/values-pt/strings.commonMain.cvr",  8524,  50),
      ResourceItem(setOf(LanguageQualifier("ru")),
      "composeResources/lola/values-ru/strings.commonMain.cvr",  12136,  58),
      ResourceItem(setOf(LanguageQualifier("tr")),
      "composeResources/lola/values-tr/strings.commonMain.cvr",  9005,  58),
      ResourceItem(setOf(LanguageQualifier("uk")),
      "composeResources/lola/values-uk/strings.commonMain.cvr",  12140,  70),
      ResourceItem(setOf(LanguageQualifier("vi")),
      "composeResources/lola/values-vi/strings.commonMain.cvr",  9388,  46),
      ResourceItem(setOf(LanguageQualifier("zh")),
      "composeResources/lola/values-zh/strings.commonMain.cvr",  7417,  42),
      ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  8265,  38))
  )

/**
 * Same ten-entry layout. The unqualified entry refers to the values file with 11048 and 34, and
 * each language entry refers to its own values-<lang> file.
 */
fun createFreeChats(): StringResource =
  StringResource(
    "string:free_chats", "free_chats",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")),
      "composeResources/lola/values-ar/strings.commonMain.cvr",  13636,  54),
      ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/lola/values-es/strings.commonMain.cvr",  11456,  38),
      ResourceItem(setOf(LanguageQualifier("ja")),
      "composeResources/lola/values-ja/strings.commonMain.cvr",  13039,  42),
      ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/lola/values-pt/strings.commonMain.cvr",  11412,  38),
      ResourceItem(setOf(LanguageQualifier("ru")),
      "composeResources/lola/values-ru/strings.commonMain.cvr",  16280,  58),
      ResourceItem(setOf(LanguageQualifier("tr")),
      "composeResources/lola/values-tr/strings.commonMain.cvr",  12015,  46),
      ResourceItem(setOf(LanguageQualifier("uk")),
      "composeResources/lola/values-uk/strings.commonMain.cvr",  16284,  62),
      ResourceItem(setOf(LanguageQualifier("vi")),
      "composeResources/lola/values-vi/strings.commonMain.cvr",  12684,  54),
      ResourceItem(setOf(LanguageQualifier("zh")),
      "composeResources/lola/values-zh/strings.commonMain.cvr",  9923,  34),
      ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  11048,  34))
  )

/**
 * The initializer yields StringResources.dont_tell_money, so that is what featureInProgress
 * returns.
 */
val lazyFeatureInProgress: Lazy<StringResource> = lazy {
  // Evaluated once on first access of the lazy, and the result is reused afterwards.
  StringResources.dont_tell_money
}

/**
 * It returns the cached dont_tell_money resource held by lazyFeatureInProgress.
 */
val Res.string.featureInProgress: StringResource
  get() = lazyFeatureInProgress.value

/**
 * Same layout as the other multi-language builders. The pairs here are larger than most in the
 * file, for example ru and uk both have 189 as the second number, against 117 for the unqualified
 * item.
 */
fun createDeclineCallMissEarning(): StringResource =
  StringResource(
    "string:decline_call_miss_earning", "decline_call_miss_earning",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")),
      "composeResources/lola/values-ar/strings.commonMain.cvr",  10235,  153),
      ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/lola/values-es/strings.commonMain.cvr",  8623,  133),
      ResourceItem(setOf(LanguageQualifier("ja")),
      "composeResources/lola/values-ja/strings.commonMain.cvr",  9828,  149),
      ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/lola/values-pt/strings.commonMain.cvr",  8575,  129),
      ResourceItem(setOf(LanguageQualifier("ru")),
      "composeResources/lola/values-ru/strings.commonMain.cvr",  12195,  189),
      ResourceItem(setOf(LanguageQualifier("tr")),
      "composeResources/lola/values-tr/strings.commonMain.cvr",  9064,  137),
      ResourceItem(setOf(LanguageQualifier("uk")),
      "composeResources/lola/values-uk/strings.commonMain.cvr",  12211,  189),
      ResourceItem(setOf(LanguageQualifier("vi")),
      "composeResources/lola/values-vi/strings.commonMain.cvr",  9435,  145),
      ResourceItem(setOf(LanguageQualifier("zh")),
      "composeResources/lola/values-zh/strings.commonMain.cvr",  7460,  113),
      ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  8304,  117))
  )

/**
 * Key "free" and id "string:free". The set holds nine qualified items plus one unqualified item
 * pointing at the plain values file.
 */
fun createFree(): StringResource =
  StringResource(
    "string:free", "free",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")),
      "composeResources/lola/values-ar/strings.commonMain.cvr",  13741,  28),
      ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/lola/values-es/strings.commonMain.cvr",  11537,  20),
      ResourceItem(setOf(LanguageQualifier("ja")),
      "composeResources/lola/values-ja/strings.commonMain.cvr",  13132,  20),
      ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/lola/values-pt/strings.commonMain.cvr",  11493,  24),
      ResourceItem(setOf(LanguageQualifier("ru")),
      "composeResources/lola/values-ru/strings.commonMain.cvr",  16405,  36),
      ResourceItem(setOf(LanguageQualifier("tr")),
      "composeResources/lola/values-tr/strings.commonMain.cvr",  12096,  24),
      ResourceItem(setOf(LanguageQualifier("uk")),
      "composeResources/lola/values-uk/strings.commonMain.cvr",  16409,  44),
      ResourceItem(setOf(LanguageQualifier("vi")),
      "composeResources/lola/values-vi/strings.commonMain.cvr",  12797,  28),
      ResourceItem(setOf(LanguageQualifier("zh")),
      "composeResources/lola/values-zh/strings.commonMain.cvr",  9996,  20),
      ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  11261,  20))
  )

/**
 * The initializer calls durationTwentyFiveSeconds() rather than reading a property. Inside the
 * lazy, that call runs only on the first read, and later reads reuse its return value.
 */
val lazyFeatureInProgressText: Lazy<StringResource> = lazy {
  // Any work done by this call happens once per lazy, at first access, not at file load.
  StringResources.durationTwentyFiveSeconds()
}

/**
 * It returns the result cached by lazyFeatureInProgressText, that is, what
 * durationTwentyFiveSeconds() produced on first access.
 */
val Res.string.featureInProgressText: StringResource
  get() = lazyFeatureInProgressText.value

/**
 * Builds "string:decline" from ten items. For example, the Turkish item refers to values-tr with
 * 9202 and 23.
 */
fun createDecline(): StringResource =
  StringResource(
    "string:decline", "decline",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")),
      "composeResources/lola/values-ar/strings.commonMain.cvr",  10389,  23),
      ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/lola/values-es/strings.commonMain.cvr",  8757,  27),
      ResourceItem(setOf(LanguageQualifier("ja")),
      "composeResources/lola/values-ja/strings.commonMain.cvr",  9978,  23),
      ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/lola/values-pt/strings.commonMain.cvr",  8705,  27),
      ResourceItem(setOf(LanguageQualifier("ru")),
      "composeResources/lola/values-ru/strings.commonMain.cvr",  12385,  39),
      ResourceItem(setOf(LanguageQualifier("tr")),
      "composeResources/lola/values-tr/strings.commonMain.cvr",  9202,  23),
      ResourceItem(setOf(LanguageQualifier("uk")),
      "composeResources/lola/values-uk/strings.commonMain.cvr",  12401,  39),
      ResourceItem(setOf(LanguageQualifier("vi")),
      "composeResources/lola/values-vi/strings.commonMain.cvr",  9581,  31),
      ResourceItem(setOf(LanguageQualifier("zh")),
      "composeResources/lola/values-zh/strings.commonMain.cvr",  7574,  23),
      ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  8422,  27))
  )

/**
 * Only the unqualified item exists, so no language-specific entry is available and every locale
 * has this single values file entry to resolve from.
 */
fun createFreeIconsDescription(): StringResource =
  StringResource(
    "string:free_icons_description", "free_icons_description",
    items = setOf(ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  11083,  90))
  )

/**
 * It caches the result of durationFiveSeconds(), computed on the first read of its value.
 */
val lazyDurationFiveSeconds: Lazy<StringResource> = lazy {
  // This is a function call, so it runs once inside the lazy instead of on every property access.
  StringResources.durationFiveSeconds()
}

/**
 * Every read returns lazyDurationFiveSeconds.value, which is the same instance after the first
 * evaluation.
 */
val Res.string.durationFiveSecondsText: StringResource
  get() = lazyDurationFiveSeconds.value

/**
 * Ten items again. The Ukrainian entry's second number is 86, while most other languages fall
 * between 38 and 62, so the pairs vary per language and cannot be assumed uniform.
 */
fun createDeleteAccount(): StringResource =
  StringResource(
    "string:delete_account", "delete_account",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")),
      "composeResources/lola/values-ar/strings.commonMain.cvr",  10413,  50),
      ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/lola/values-es/strings.commonMain.cvr",  8785,  42),
      ResourceItem(setOf(LanguageQualifier("ja")),
      "composeResources/lola/values-ja/strings.commonMain.cvr",  10002,  50),
      ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/lola/values-pt/strings.commonMain.cvr",  8733,  42),
      ResourceItem(setOf(LanguageQualifier("ru")),
      "composeResources/lola/values-ru/strings.commonMain.cvr",  12425,  62),
      ResourceItem(setOf(LanguageQualifier("tr")),
      "composeResources/lola/values-tr/strings.commonMain.cvr",  9226,  38),
      ResourceItem(setOf(LanguageQualifier("uk")),
      "composeResources/lola/values-uk/strings.commonMain.cvr",  12441,  86),
      ResourceItem(setOf(LanguageQualifier("vi")),
      "composeResources/lola/values-vi/strings.commonMain.cvr",  9613,  46),
      ResourceItem(setOf(LanguageQualifier("zh")),
      "composeResources/lola/values-zh/strings.commonMain.cvr",  7598,  38),
      ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  8450,  42))
  )

/**
 * Like free_icons_description, this has just one unqualified item, pointing at the values file
 * with 11174 and 44.
 */
fun createFreeIconsTitle(): StringResource =
  StringResource(
    "string:free_icons_title", "free_icons_title",
    items = setOf(ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  11174,  44))
  )

/**
 * It holds the result of StringResources.edit(), evaluated on first access and then retained.
 */
val lazyEdit: Lazy<StringResource> = lazy {
  // Called at most once through this lazy. Later reads of editText do not call edit() again.
  StringResources.edit()
}

/**
 * It exposes the cached edit() result under Res.string.
 */
val Res.string.editText: StringResource
  get() = lazyEdit.value

/**
 * Builds "string:delete". The ru and uk entries both point into their own values-<lang> files with
 * different number pairs (12488/34 and 12528/38).
 */
fun createDelete(): StringResource =
  StringResource(
    "string:delete", "delete",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")),
      "composeResources/lola/values-ar/strings.commonMain.cvr",  10464,  22),
      ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/lola/values-es/strings.commonMain.cvr",  8828,  26),
      ResourceItem(setOf(LanguageQualifier("ja")),
      "composeResources/lola/values-ja/strings.commonMain.cvr",  10053,  22),
      ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/lola/values-pt/strings.commonMain.cvr",  8776,  26),
      ResourceItem(setOf(LanguageQualifier("ru")),
      "composeResources/lola/values-ru/strings.commonMain.cvr",  12488,  34),
      ResourceItem(setOf(LanguageQualifier("tr")),
      "composeResources/lola/values-tr/strings.commonMain.cvr",  9265,  18),
      ResourceItem(setOf(LanguageQualifier("uk")),
      "composeResources/lola/values-uk/strings.commonMain.cvr",  12528,  38),
      ResourceItem(setOf(LanguageQualifier("vi")),
      "composeResources/lola/values-vi/strings.commonMain.cvr",  9660,  22),
      ResourceItem(setOf(LanguageQualifier("zh")),
      "composeResources/lola/values-zh/strings.commonMain.cvr",  7637,  22),
      ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  8607,  22))
  )

/**
 * Same ten-entry pattern. For example, the Vietnamese item refers to values-vi with 12739 and 57,
 * and the unqualified item refers to values with 11219 and 41.
 */
fun createFreeUpSpace(): StringResource =
  StringResource(
    "string:free_up_space", "free_up_space",
    items = setOf(ResourceItem(setOf(LanguageQualifier("ar")),
      "composeResources/lola/values-ar/strings.commonMain.cvr",  13691,  49),
      ResourceItem(setOf(LanguageQualifier("es")),
      "composeResources/lola/values-es/strings.commonMain.cvr",  11495,  41),
      ResourceItem(setOf(LanguageQualifier("ja")),
      "composeResources/lola/values-ja/strings.commonMain.cvr",  13082,  49),
      ResourceItem(setOf(LanguageQualifier("pt")),
      "composeResources/lola/values-pt/strings.commonMain.cvr",  11451,  41),
      ResourceItem(setOf(LanguageQualifier("ru")),
      "composeResources/lola/values-ru/strings.commonMain.cvr",  16339,  65),
      ResourceItem(setOf(LanguageQualifier("tr")),
      "composeResources/lola/values-tr/strings.commonMain.cvr",  12062,  33),
      ResourceItem(setOf(LanguageQualifier("uk")),
      "composeResources/lola/values-uk/strings.commonMain.cvr",  16347,  61),
      ResourceItem(setOf(LanguageQualifier("vi")),
      "composeResources/lola/values-vi/strings.commonMain.cvr",  12739,  57),
      ResourceItem(setOf(LanguageQualifier("zh")),
      "composeResources/lola/values-zh/strings.commonMain.cvr",  9958,  37),
      ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  11219,  41))
  )

/**
 * It retains the result of StringResources.editProfile() after the first read, shared by all
 * callers.
 */
val lazyEditProfile: Lazy<StringResource> = lazy {
  // Runs once inside the lazy, and its result is reused on later reads.
  StringResources.editProfile()
}

/**
 * It returns lazyEditProfile.value, so the first read triggers editProfile() and later reads do
 * not.
 */
val Res.string.editProfileText: StringResource
  get() = lazyEditProfile.value

/**
 * Single-item builder: only the unqualified values file entry, with 8493 and 62, is supplied, so
 * there is no per-language item to match.
 */
fun createDeleteForMeAndUser(): StringResource =
  StringResource(
    "string:delete_for_me_and_user", "delete_for_me_and_user",
    items = setOf(ResourceItem(emptySet(),
      "composeResources/lola/values/strings.commonMain.cvr",  8493,  62))
  )
