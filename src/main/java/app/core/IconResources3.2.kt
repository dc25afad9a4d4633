package app.core

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Because this object carries ExperimentalResourceApi, callers of its members must opt in too. The
 * OptIn covers the internal-API constructors used below.
 */
@ExperimentalResourceApi
@OptIn(InternalResourceApi::class)
internal object IconResources3 {
  /**
   * Kotlin's lazy defaults to synchronized initialization. The initializer runs once on first
   * read, and every later read, from any thread, returns that same StringResource.
   */
  val giftFooterToUnlockLazy: Lazy<StringResource> = lazy { createIncomingCallComma() }
  /**
   * Each Lazy field is paired with one ResourceScope property below. Reordering or renaming one
   * without the other changes which StringResource a key returns.
   */
  val giftFooterSentLazy: Lazy<StringResource> = lazy { createIncomingCallTitle() }
  val goLiveGlowLazy: Lazy<StringResource> = lazy { createIncomingMessagesAppear() }
  val goToConnectingLazy: Lazy<StringResource> = lazy { createIncomingOutgoingCallsAppear() }
  val goToSettingsLazy: Lazy<StringResource> = lazy { incomingVideoCallString() }
  val goingToMoviesLazy: Lazy<StringResource> = lazy { incorrectPasswordString() }
  val gotItLazy: Lazy<StringResource> = lazy { interestsString() }
  val guestModeLazy: Lazy<StringResource> = lazy { inviteFriendsString() }

  /**
   * The property name matches the key string in the resource, not the Kotlin getter name. Being
   * declared on ResourceScope, it is only reachable with that receiver in scope.
   */
  public val ResourceScope.gift_footer_to_unlock_the: StringResource
    get() = giftFooterToUnlockLazy.value

  /**
   * This reads the value held by giftFooterSentLazy, whose initializer is createIncomingCallTitle,
   * not getGiftFooterYouSentToUnlockPremiumMessage.
   */
  public val ResourceScope.gift_footer_sent: StringResource
    get() = giftFooterSentLazy.value

  /**
   * This reads goLiveGlowLazy, which is initialized by createIncomingMessagesAppear.
   */
  public val ResourceScope.go_live_glow: StringResource
    get() = goLiveGlowLazy.value

  /**
   * This reads goToConnectingLazy, which is initialized by createIncomingOutgoingCallsAppear.
   */
  public val ResourceScope.go_to_connecting: StringResource
    get() = goToConnectingLazy.value

  /**
   * This reads goToSettingsLazy, which is initialized by incomingVideoCallString.
   */
  public val ResourceScope.go_to_settings: StringResource
    get() = goToSettingsLazy.value

  /**
   * This reads goingToMoviesLazy, which is initialized by incorrectPasswordString.
   */
  public val ResourceScope.going_to_the_movies: StringResource
    get() = goingToMoviesLazy.value

  /**
   * This reads gotItLazy, which is initialized by interestsString.
   */
  public val ResourceScope.got_it: StringResource
    get() = gotItLazy.value

  /**
   * This reads guestModeLazy, which is initialized by inviteFriendsString.
   */
  public val ResourceScope.guest_mode: StringResource
    get() = guestModeLazy.value

  /**
   * In each file the second number runs to one byte before the next key's first number. In the
   * default file, 11724 + 53 = 11777, and gift_footer_you_sent_to_unlock_premium_message starts at
   * 11778. In values-ar, 14400 + 45 = 14445, and the next key starts at 14446. Changing one pair
   * means shifting every later key in that same file.
   */
  fun getGiftFooterToUnlock(): StringResource = StringResource(
    id = "string:gift_footer_to_unlock_the",
    key = "gift_footer_to_unlock_the",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14400, 45),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12040, 57),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13791, 81),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12008, 57),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17152, 85),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12635, 61),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17176, 77),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13384, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10451, 45),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11724, 53),
    ),
  )

  /**
   * Each get function builds a fresh StringResource on every call. Only the Lazy fields above hold
   * a single shared instance.
   */
  fun getLifestyle(): StringResource = StringResource(
    id = "string:lifestyle",
    key = "lifestyle",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18041, 45),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15165, 37),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 16944, 45),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15097, 37),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21469, 45),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15656, 37),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21497, 45),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16829, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 12988, 33),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14579, 29),
    ),
  )

  /**
   * The ids in this object always equal "string:" plus the key; keep both in step when renaming.
   * Default entry: 11778 + 98 = 11876, and go_live_glow_bright starts at 11877.
   */
  fun getGiftFooterYouSentToUnlockPremiumMessage(): StringResource = StringResource(
    id = "string:gift_footer_you_sent_to_unlock_premium_message",
    key = "gift_footer_you_sent_to_unlock_premium_message",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14446, 94),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12098, 106),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13873, 138),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12066, 106),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17238, 154),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12697, 110),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17254, 142),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13442, 114),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10497, 94),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11778, 98),
    ),
  )

  /**
   * The entry with an empty qualifier set is the fallback chosen when no LanguageQualifier matches
   * the current locale. Here it starts at 14609, right after lifestyle (14579 + 29 + 1).
   */
  fun getLiveNotifications(): StringResource = StringResource(
    id = "string:live_notifications",
    key = "live_notifications",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18087, 78),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15203, 62),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 16990, 46),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15135, 58),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21515, 90),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15694, 54),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21543, 90),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16871, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13022, 42),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14609, 50),
    ),
  )

  /**
   * The per-language lengths differ widely, 55 in the default file against 115 in values-uk. So a
   * length may never be copied from one language's entry to another.
   */
  fun getGoLiveGlowBright(): StringResource = StringResource(
    id = "string:go_live_glow_bright",
    key = "go_live_glow_bright",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14541, 103),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12205, 71),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14012, 67),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12173, 71),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17393, 95),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12808, 63),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17397, 115),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13557, 87),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10592, 59),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11877, 55),
    ),
  )

  /**
   * Only the default entry exists, so every locale resolves to the same text. Its 14660 follows
   * live_notifications: 14609 + 50 + 1.
   */
  fun getLiveStreamerPlaceholder(): StringResource = StringResource(
    id = "string:live_streamer_placeholder",
    key = "live_streamer_placeholder",
    items = setOf(
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14660, 49),
    ),
  )

  /**
   * Default entry: 11933 + 48 = 11981, so go_to_settings begins at 11982. In values-ru, 17489 + 76
   * + 1 = 17566, matching go_to_settings there.
   */
  fun getGoToConnecting(): StringResource = StringResource(
    id = "string:go_to_connecting",
    key = "go_to_connecting",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14645, 68),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12277, 44),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14080, 36),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12245, 48),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17489, 76),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12872, 48),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17513, 76),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13645, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10652, 40),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11933, 48),
    ),
  )

  /**
   * Only the default entry exists. It starts at 14710, which is 14660 + 49 + 1 after
   * live_streamer_placeholder, and it ends where location begins (14710 + 26 + 1 = 14737).
   */
  fun getLiveTitle(): StringResource = StringResource(
    id = "string:live_title",
    key = "live_title",
    items = setOf(
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14710, 26),
    ),
  )

  /**
   * Default entry: 11982 + 42 + 1 = 12025, where going_to_the_movies starts. In values-uk, 17590 +
   * 78 + 1 = 17669, matching the same key there.
   */
  fun getGoToSettings(): StringResource = StringResource(
    id = "string:go_to_settings",
    key = "go_to_settings",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14714, 70),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12322, 38),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14117, 34),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12294, 54),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17566, 74),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12921, 38),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17590, 78),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13702, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10693, 38),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11982, 42),
    ),
  )

  /**
   * Default 14737 + 28 + 1 = 14766, the start of logout. In values-ar, 18166 + 32 + 1 = 18199, the
   * logout start in that file.
   */
  fun getLocation(): StringResource = StringResource(
    id = "string:location",
    key = "location",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18166, 32),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15266, 32),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17037, 24),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15194, 36),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21606, 56),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15749, 24),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21634, 60),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16934, 28),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13065, 24),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14737, 28),
    ),
  )

  /**
   * In values-ja, 14152 + 51 + 1 = 14204, where got_it starts. In the default file, 12025 + 55 + 1
   * = 12081 for the same key.
   */
  fun getGoingToTheMovies(): StringResource = StringResource(
    id = "string:going_to_the_movies",
    key = "going_to_the_movies",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14785, 75),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12361, 43),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14152, 51),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12349, 43),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17641, 59),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12960, 47),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17669, 59),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13753, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10732, 39),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12025, 55),
    ),
  )

  /**
   * Only ja, tr and zh entries exist here and none has an empty qualifier set. Unlike every other
   * key in this object, there is no default entry for other locales to resolve to.
   */
  fun getLogin(): StringResource = StringResource(
    id = "string:login",
    key = "login",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17062, 29),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15774, 21),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13090, 21),
    ),
  )

  /**
   * Default 12081 + 22 + 1 = 12104, where guest_mode starts. In values-zh, 10772 + 26 + 1 = 10799
   * likewise.
   */
  fun getGotIt(): StringResource = StringResource(
    id = "string:got_it",
    key = "got_it",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14861, 26),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12405, 26),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14204, 18),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12393, 26),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17701, 34),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 13008, 26),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17729, 38),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13797, 30),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10772, 26),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12081, 22),
    ),
  )

  /**
   * In values-ja, logout starts at 17092, which is 17062 + 29 + 1 after login. That file therefore
   * holds the login text between location and logout.
   */
  fun getLogout(): StringResource = StringResource(
    id = "string:logout",
    key = "logout",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18199, 46),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15299, 34),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17092, 34),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15231, 22),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 21663, 30),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 15796, 34),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 21695, 30),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 16963, 34),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13112, 30),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14766, 22),
    ),
  )

  /**
   * This is the last key of its run in each file here. Its end, for example 12104 + 34 = 12138 in
   * the default file, is the bound any following key would start after.
   */
  fun getGuestMode(): StringResource = StringResource(
    id = "string:guest_mode",
    key = "guest_mode",
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14888, 42),
      ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 12432, 38),
      ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14223, 42),
      ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 12420, 38),
      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 17736, 54),
      ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 13035, 34),
      ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 17768, 58),
      ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13828, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10799, 34),
      ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12104, 34),
    ),
  )
}
