/*
 * Declares localized string resources for a Compose Multiplatform resource table. Each resource
 * has a key and maps languages to entries in compiled .cvr string files. Factory functions build a
 * StringResource from a fixed set of ResourceItems. Lazy values hold one factory call until it is
 * first needed, and extension properties on Res.ResourceScope read those lazy values, so every
 * caller shares one instance per key. Several lazy values call factories that live elsewhere, such
 * as StringResources2, or the file-level callResource and callMissedByUserResource, so this file
 * only fixes when they run. The file-level opt-in covers every use here of APIs marked
 * InternalResourceApi; without it the compiler flags those calls.
 */
@file:OptIn(InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// String resources built on first access and cached afterwards.
val lazyAccept = lazy { StringResources2.accept() }

/**
 * The initializer runs on the first read of acceptForCoins. Kotlin's default lazy is synchronized,
 * so concurrent first reads still run it once. If it throws, nothing is cached and the next read
 * tries again.
 */
val lazyAcceptForCoins = lazy { StringResources2.acceptForCoins() }

/**
 * Each call returns a new StringResource whose id is the key prefixed with "string:", a pairing
 * any new resource should keep. Every ResourceItem names a language qualifier, the .cvr file under
 * that language's values folder, and two integers passed through unchanged. The item with an empty
 * qualifier set points at the unsuffixed values folder. It is the fallback when the current
 * language matches none of ar, es, ja, pt, ru, tr, uk, vi or zh; a German locale, for example,
 * resolves to it.
 */
fun createChooseGiftToSendPremium(): StringResource = StringResource(
  id = "string:choose_gift_to_send_premium", 
  key = "choose_gift_to_send_premium", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6677, 107), 
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5585, 91), 
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 6475, 111), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5577, 99), 
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 7817, 155), 
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 5939, 95), 
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 7773, 171), 
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 6057, 95), 
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 4895, 79), 
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 5310, 83)
  )
)

/**
 * Wraps a factory from StringResources2, so no resource is built until blurEffectDescription is
 * first read.
 */
val lazyBlurEffectDescription = lazy { StringResources2.createBlurEffectDescription() }

/**
 * Delegates through Lazy's getValue operator, which returns lazyBlurEffectDescription.value. It
 * behaves the same as the explicit getters elsewhere in this file.
 */
val Res.ResourceScope.blurEffectDescription: StringResource by lazyBlurEffectDescription

/**
 * Backs busyStatus. Its factory is in StringResources2 and runs only on the first read.
 */
val lazyBusyStatus = lazy { StringResources2.createBusyStatus() }

/**
 * Calling this directly produces a distinct object each time. Code that needs the shared instance
 * should go through a lazy holder and its extension property instead.
 */
fun createBack(): StringResource = StringResource(
  id = "string:back", 
  key = "back", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 3158, 24), 
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 2706, 20), 
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 3229, 20), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 2698, 20), 
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 3570, 28), 
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 2949, 20), 
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 3566, 28), 
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 2886, 28), 
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 2489, 20), 
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 2583, 20)
  )
)

/**
 * Each qualified item carries only a language and no region. A locale such as pt-BR can therefore
 * only match the pt entry, or else the default one.
 */
fun createChooseMediaType(): StringResource = StringResource(
  id = "string:choose_media_type", 
  key = "choose_media_type", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6785, 65), 
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5677, 53), 
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 6587, 65), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5677, 57), 
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 7973, 73), 
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 6035, 57), 
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 7945, 69), 
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 6153, 65), 
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 4975, 49), 
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 5394, 53)
  )
)

/**
 * Reads the lazy value on every access. The first access anywhere triggers
 * StringResources2.createBusyStatus, and later accesses return that same instance.
 */
val Res.ResourceScope.busyStatus: StringResource
  get() = lazyBusyStatus.value

/**
 * callResource is called only once, on the first read of call, and its result is kept for the rest
 * of the process.
 */
val lazyCall = lazy { callResource() }

/**
 * A top-level property, so its cached instance is shared across all ResourceScope receivers rather
 * than held per scope.
 */
val lazyCallBack = lazy { StringResources2.createCallBack() }

/**
 * Initializes independently of the other lazy values. Reading one never forces another to be
 * built.
 */
val lazyCallCanceledInternet = lazy { StringResources2.createCallCanceledInternet() }

/**
 * Backs callDeclinedByUser. The factory runs on the first read of that property.
 */
val lazyCallDeclinedByUser = lazy { StringResources2.createCallDeclinedByUser() }

/**
 * callMissedByUserResource is invoked once, on the first read of callMissedByUser.
 */
val lazyCallMissedByUser = lazy { callMissedByUserResource() }

/**
 * Items are listed by language code in alphabetical order with the default last. Which item is
 * used depends on its qualifiers, not on its position in the set.
 */
fun createBackToHomescreen(): StringResource = StringResource(
  id = "string:back_to_homescreen", 
  key = "back_to_homescreen", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 3063, 94), 
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 2639, 66), 
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 3170, 58), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 2635, 62), 
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 3475, 94), 
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 2902, 46), 
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 3463, 102), 
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 2819, 66), 
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 2442, 46), 
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 2532, 50)
  )
)

/**
 * Adding a language means adding one item with that language's qualifier and file path to each
 * factory. A factory that lacks the item falls back to its default entry for that language.
 */
fun createChooseSource(): StringResource = StringResource(
  id = "string:choose_source", 
  key = "choose_source", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6851, 49), 
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5731, 41), 
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 6653, 45), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5735, 41), 
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 8047, 65), 
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 6093, 37), 
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 8015, 65), 
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 6219, 41), 
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 5025, 37), 
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 5448, 41)
  )
)

/**
 * The getter resolves through lazyCall, so the first read pays the construction cost and later
 * reads reuse the instance.
 */
val Res.ResourceScope.call: StringResource
  get() = lazyCall.value

/**
 * All ten file paths differ only in the values-<language> folder name. The default path has no
 * suffix, which matches its empty qualifier set.
 */
fun createBanFromExampleDate(): StringResource = StringResource(
  id = "string:ban_from_example_date", 
  key = "ban_from_example_date", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 3183, 65), 
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 2727, 61), 
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 3250, 65), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 2719, 69), 
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 3599, 65), 
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 2970, 61), 
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 3595, 65), 
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 2915, 89), 
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 2510, 65), 
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 2604, 61)
  )
)

/**
 * Has the same shape as the other ten-entry factories: nine language-qualified items plus one
 * default.
 */
fun createClearAllSheets(): StringResource = StringResource(
  id = "string:clear_all_sheets", 
  key = "clear_all_sheets", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6901, 72), 
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5773, 64), 
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 6699, 80), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5777, 64), 
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 8113, 80), 
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 6131, 68), 
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 8081, 84), 
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 6261, 64), 
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 5063, 60), 
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 5490, 56)
  )
)

/**
 * Reads lazyCallDeclinedByUser.value, which builds the resource through StringResources2 on first
 * use.
 */
val Res.ResourceScope.callDeclinedByUser: StringResource
  get() = lazyCallDeclinedByUser.value

/**
 * Keep the key and the id suffix identical when editing; here both are ban_to_example_date.
 */
fun createBanToExampleDate(): StringResource = StringResource(
  id = "string:ban_to_example_date", 
  key = "ban_to_example_date", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 3249, 63), 
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 2789, 59), 
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 3316, 63), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 2789, 67), 
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 3665, 71), 
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3032, 59), 
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 3661, 67), 
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3005, 87), 
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 2576, 63), 
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 2666, 59)
  )
)

/**
 * Every language path points into the same strings.commonMain.cvr file name, so one file per
 * language folder serves all these resources.
 */
fun createClearableSpace(): StringResource = StringResource(
  id = "string:clearable_space", 
  key = "clearable_space", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 6974, 91), 
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5838, 55), 
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 6780, 47), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5842, 67), 
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 8194, 71), 
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 6200, 59), 
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 8166, 79), 
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 6326, 71), 
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 5124, 55), 
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 5547, 51)
  )
)

/**
 * Exposes the cached value behind lazyCallCanceledInternet. If its initializer failed earlier,
 * this read runs it again.
 */
val Res.ResourceScope.callCanceledInternet: StringResource
  get() = lazyCallCanceledInternet.value

/**
 * Has the same ten-item layout as the neighbouring factories. No regional or other non-language
 * qualifiers appear in any item.
 */
fun createBasketball(): StringResource = StringResource(
  id = "string:basketball", 
  key = "basketball", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 3313, 42), 
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 2849, 34), 
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 3380, 50), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 2857, 30), 
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 3737, 42), 
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3092, 30), 
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 3729, 42), 
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3093, 34), 
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 2640, 26), 
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 2726, 34)
  )
)

/**
 * Builds the close_camera resource fresh on each call. No lazy holder in this file caches it.
 */
fun createCloseCamera(): StringResource = StringResource(
  id = "string:close_camera", 
  key = "close_camera", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 7066, 56), 
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 5894, 40), 
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 6828, 48), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 5910, 40), 
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 8266, 56), 
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 6260, 40), 
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 8246, 56), 
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 6398, 44), 
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 5180, 36), 
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 5599, 36)
  )
)

/**
 * Follows the same pattern as the other factories: one language-qualified item per supported
 * language, plus the unqualified default.
 */
fun createBeReady(): StringResource = StringResource(
  id = "string:be_ready", 
  key = "be_ready", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 3356, 44), 
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 2884, 32), 
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 3431, 48), 
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 2888, 32), 
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 3780, 52), 
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3123, 28), 
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 3772, 52), 
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 3128, 40), 
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 2667, 28), 
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 2761, 28)
  )
)

/**
 * Reads lazyAccept, declared near the top of the file. The order in which properties are first
 * read does not matter, because each lazy value builds only its own resource.
 */
val Res.ResourceScope.accept: StringResource
  get() = lazyAccept.value

/**
 * Returns the instance cached by lazyCallMissedByUser, built through callMissedByUserResource on
 * first access.
 */
val Res.ResourceScope.callMissedByUser: StringResource
  get() = lazyCallMissedByUser.value

/**
 * Only ja, tr and zh have their own items here, alongside the default. For ar, es, pt, ru, uk or
 * vi the lookup finds no matching language and uses the default entry.
 */
fun createBeautyFilters(): StringResource = StringResource(
  id = "string:beauty_filters", 
  key = "beauty_filters", 
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 3480, 66), 
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 3152, 50), 
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 2696, 38), 
    ResourceItem(setOf(), "composeResources/lola/values/strings.commonMain.cvr", 2790, 42)
  )
)

/**
 * The getter runs StringResources2.acceptForCoins through lazyAcceptForCoins at most once per
 * successful initialization.
 */
val Res.ResourceScope.acceptForCoins: StringResource
  get() = lazyAcceptForCoins.value

/**
 * Resolves through lazyCallBack, whose factory StringResources2.createCallBack runs only on the
 * first read.
 */
val Res.ResourceScope.callBack: StringResource
  get() = lazyCallBack.value
