package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Builds string-resource entries from the compiled .cvr files and caches some of them in lazy holders
// that the scope accessors read.
@OptIn(InternalResourceApi::class)
public object ColorResources {
  /**
   * The default lazy mode is synchronized, so pageCounter() runs at most once even under
   * concurrent first reads. If it throws, nothing is stored and the next read calls it again.
   */
  public val pageCounterLazy: Lazy<StringResource> = lazy {
    // Runs on first access only. The StringResource it returns is then kept for as long as
    // ColorResources is loaded.
    pageCounter()
  }


  /**
   * Each call builds a new StringResource, with no caching. It holds nine language-qualified
   * entries plus one with an empty qualifier set from the base values directory, which locales
   * outside those nine fall back to. Offset and size give a byte range inside the named .cvr file
   * and must match that file exactly. The ar entry covers bytes 24313 through 24446, since 24313 +
   * 134 = 24447.
   */
  public fun photoMustBeAtLeast500x500Resource(): StringResource {
      // The id is "string:" followed by the key, as in every builder here. Changing one without
      // the other breaks that pattern.
      return StringResource(
    id = "string:photo_must_be_at_least_500x500", 
    key = "photo_must_be_at_least_500x500",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ar"),
            ),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 24313,
            size = 134,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("es"),
            ),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 20345,
            size = 102,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 22647,
            size = 126,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("pt"),
            ),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 20277,
            size = 98,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ru"),
            ),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 29021,
            size = 138,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 20919,
            size = 94,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("uk"),
            ),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 28985,
            size = 142,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("vi"),
            ),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 22653,
            size = 118,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 17463,
            size = 82,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 19347,
            size = 90,
        ),
    ),
  )
}

    /**
     * The receiver plays no part in the result. Every ResourceScope reads the one instance held by
     * pageCounterLazy, and a first read through this property builds it just as a read of the
     * holder would.
     */
    public val StringResources3.ResourceScope.cachedPageCounter: StringResource by pageCounterLazy

  /**
   * Entries for neighbouring keys sit one byte apart in each file. In the base file this entry
   * ends at 16913 + 40 = 16953, and network_error starts at 16954. If a size here changes, every
   * later offset in that file shifts with it.
   */
  public fun nameAgePlaceholderResource(): StringResource {
      // Each language has its own size, because the stored bytes differ per file. For example, 48
      // bytes in ar against 36 in tr.
      return StringResource(
    id = "string:name_age_placeholder", 
    key = "name_age_placeholder",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ar"),
            ),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 21023,
            size = 48,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("es"),
            ),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 17651,
            size = 44,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 19540,
            size = 44,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("pt"),
            ),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 17575,
            size = 40,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ru"),
            ),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 25159,
            size = 44,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 18156,
            size = 36,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("uk"),
            ),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 25127,
            size = 44,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("vi"),
            ),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 19611,
            size = 40,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 15128,
            size = 44,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 16913,
            size = 40,
        ),
    ),
  )
}

  /**
   * The ar range ends at 24474 + 62 = 24536, and plant_parent starts one byte later at 24537.
   */
  public fun pickInterestsResource(): StringResource {
      // Each call returns a new instance, so callers that compare by identity will not see the
      // same object twice.
      return StringResource(
    id = "string:pick_interests", 
    key = "pick_interests",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ar"),
            ),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 24474,
            size = 62,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("es"),
            ),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 20470,
            size = 46,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 22796,
            size = 46,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("pt"),
            ),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 20398,
            size = 46,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ru"),
            ),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 29186,
            size = 66,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 21040,
            size = 54,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("uk"),
            ),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 29154,
            size = 66,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("vi"),
            ),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 22794,
            size = 46,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 17568,
            size = 42,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 19460,
            size = 42,
        ),
    ),
  )
}

    /**
     * Synchronized by default, so password() runs once. A failing first read leaves the holder
     * empty and lets a later read retry.
     */
    public val passwordLazy: Lazy<StringResource> = lazy {
    // Runs on the first read of passwordLazy or cachedPassword, whichever comes first.
    password()
  }


    /**
     * Every scope gets the single instance from passwordLazy, unlike the Resource() builders,
     * which make a new object per call.
     */
    public val StringResources3.ResourceScope.cachedPassword: StringResource by passwordLazy

  /**
   * In the ru file, this entry spans 25204 + 137 = 25341, and new_app_available_text starts one
   * byte later at 25342.
   */
  public fun networkErrorResource(): StringResource {
      // Ten items: nine LanguageQualifier entries and one unqualified entry that serves any other
      // locale.
      return StringResource(
    id = "string:network_error", 
    key = "network_error",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ar"),
            ),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 21072,
            size = 113,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("es"),
            ),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 17696,
            size = 85,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 19585,
            size = 105,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("pt"),
            ),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 17616,
            size = 85,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ru"),
            ),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 25204,
            size = 137,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 18193,
            size = 89,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("uk"),
            ),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 25172,
            size = 145,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("vi"),
            ),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 19652,
            size = 101,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 15173,
            size = 69,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 16954,
            size = 81,
        ),
    ),
  )
}

  /**
   * In the es file, this entry ends at 20517 + 44 = 20561, and playing_guitar starts at 20562.
   */
  public fun plantParentResource(): StringResource {
      // Sizes range from 32 bytes in zh to 64 in ru. Each range must stay inside its own file.
      return StringResource(
    id = "string:plant_parent", 
    key = "plant_parent",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ar"),
            ),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 24537,
            size = 52,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("es"),
            ),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 20517,
            size = 44,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 22843,
            size = 36,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("pt"),
            ),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 20445,
            size = 44,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ru"),
            ),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 29253,
            size = 64,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 21095,
            size = 36,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("uk"),
            ),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 29221,
            size = 60,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("vi"),
            ),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 22841,
            size = 44,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 17611,
            size = 32,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 19503,
            size = 36,
        ),
    ),
  )
}

    /**
     * Synchronized lazy: passwordRequirements() is called at most once per successful build. An
     * exception is not cached.
     */
    public val passwordRequirementsLazy: Lazy<StringResource> = lazy {
    // Runs on the first read of either the holder or cachedPasswordRequirements.
    passwordRequirements()
  }


/**
 * Reads through passwordRequirementsLazy. The receiver is ignored, and all scopes share one
 * instance.
 */
public val StringResources3.ResourceScope.cachedPasswordRequirements: StringResource by passwordRequirementsLazy

  /**
   * In the uk file, this entry ends at 25449 + 85 = 25534, and next starts at 25535. In the es
   * file, it ends at 17873 + 65 = 17938, and next starts at 17939.
   */
  public fun newAppAvailableResource(): StringResource {
      // Builds a new StringResource on each call. Cache the result if it is read often.
      return StringResource(
    id = "string:new_app_available", 
    key = "new_app_available",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ar"),
            ),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 21281,
            size = 65,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("es"),
            ),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 17873,
            size = 65,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 19802,
            size = 69,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("pt"),
            ),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 17789,
            size = 61,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ru"),
            ),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 25485,
            size = 89,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 18366,
            size = 53,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("uk"),
            ),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 25449,
            size = 85,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("vi"),
            ),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 19865,
            size = 65,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 15314,
            size = 49,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 17107,
            size = 49,
        ),
    ),
  )
}

  /**
   * In the zh file, this entry ends at 17644 + 34 = 17678, and please_retry_uploading_media starts
   * at 17679.
   */
  public fun playingGuitarResource(): StringResource {
      // The base entry at 19540 follows plant_parent, which ends at 19503 + 36 = 19539.
      return StringResource(
    id = "string:playing_guitar", 
    key = "playing_guitar",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ar"),
            ),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 24590,
            size = 50,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("es"),
            ),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 20562,
            size = 46,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 22880,
            size = 46,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("pt"),
            ),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 20490,
            size = 42,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ru"),
            ),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 29318,
            size = 58,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 21132,
            size = 42,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("uk"),
            ),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 29282,
            size = 62,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("vi"),
            ),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 22886,
            size = 38,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 17644,
            size = 34,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 19540,
            size = 42,
        ),
    ),
  )
}

    /**
     * Synchronized lazy, so payAttention() runs once on first read. A throw leaves it unset for a
     * retry.
     */
    public val payAttentionLazy: Lazy<StringResource> = lazy {
    // Only the first read of payAttentionLazy or cachedPayAttention triggers this call.
    payAttention()
  }


/**
 * Every ResourceScope reads the same instance from payAttentionLazy.
 */
public val StringResources3.ResourceScope.cachedPayAttention: StringResource by payAttentionLazy

  /**
   * In every file this key sits before new_app_available. In ja, it ends at 19691 + 110 = 19801,
   * and new_app_available starts at 19802.
   */
  public fun newAppAvailableTextResource(): StringResource {
      // Ru and uk sizes differ (142 and 130 bytes), so their ranges cannot be copied from one to
      // the other.
      return StringResource(
    id = "string:new_app_available_text", 
    key = "new_app_available_text",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ar"),
            ),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 21186,
            size = 94,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("es"),
            ),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 17782,
            size = 90,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 19691,
            size = 110,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("pt"),
            ),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 17702,
            size = 86,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ru"),
            ),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 25342,
            size = 142,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 18283,
            size = 82,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("uk"),
            ),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 25318,
            size = 130,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("vi"),
            ),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 19754,
            size = 110,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 15243,
            size = 70,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 17036,
            size = 70,
        ),
    ),
  )
}

  /**
   * In the tr file, this entry ends at 21175 + 100 = 21275, and please_setup_mail starts at 21276.
   */
  public fun pleaseRetryUploadingMediaResource(): StringResource {
      // Ten entries. The empty-qualifier entry reads 84 bytes from 19583 in the base file.
      return StringResource(
    id = "string:please_retry_uploading_media", 
    key = "please_retry_uploading_media",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ar"),
            ),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 24641,
            size = 132,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("es"),
            ),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 20609,
            size = 124,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 22927,
            size = 128,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("pt"),
            ),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 20533,
            size = 96,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ru"),
            ),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 29377,
            size = 172,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 21175,
            size = 100,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("uk"),
            ),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 29345,
            size = 176,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("vi"),
            ),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 22925,
            size = 116,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 17679,
            size = 80,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 19583,
            size = 84,
        ),
    ),
  )
}

    /**
     * Default synchronized lazy, so paywallFirstMessageCost() runs once. A failed build is retried
     * on the next read.
     */
    public val paywallFirstMessageCostLazy: Lazy<StringResource> = lazy {
    // Runs on the first read through the holder or cachedPaywallFirstMessageCost.
    paywallFirstMessageCost()
  }


/**
 * Delegates to paywallFirstMessageCostLazy, so all scopes share one instance and the receiver has
 * no effect.
 */
public val StringResources3.ResourceScope.cachedPaywallFirstMessageCost: StringResource by paywallFirstMessageCostLazy

  /**
   * Only ja, tr and zh have their own entry here. Ar, es, pt, ru, uk and vi resolve to the
   * unqualified entry. In the base file, new_app_available ends at 17107 + 49 = 17156, and this
   * entry starts one byte later at 17157. In the ar file there is no slot for this key, so next
   * starts one byte after new_app_available (21281 + 65 = 21346, next at 21347).
   */
  public fun newResource(): StringResource {
      // This entry has four items rather than ten. Adding a language means adding an item with its
      // own byte range in that language's file.
      return StringResource(
    id = "string:new", 
    key = "new",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 19872,
            size = 19,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 18420,
            size = 19,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 15364,
            size = 15,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 17157,
            size = 15,
        ),
    ),
  )
}

  /**
   * In the vi file, this entry ends at 23042 + 105 = 23147, and please_wait starts at 23148.
   */
  public fun pleaseSetupMailResource(): StringResource {
      // Ru and uk both use 173 bytes but start at different offsets (29550 and 29522), since each
      // file has its own layout.
      return StringResource(
    id = "string:please_setup_mail", 
    key = "please_setup_mail",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ar"),
            ),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 24774,
            size = 141,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("es"),
            ),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 20734,
            size = 105,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 23056,
            size = 137,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("pt"),
            ),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 20630,
            size = 105,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ru"),
            ),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 29550,
            size = 173,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 21276,
            size = 113,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("uk"),
            ),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 29522,
            size = 173,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("vi"),
            ),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 23042,
            size = 105,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 17760,
            size = 85,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 19668,
            size = 97,
        ),
    ),
  )
}

    /**
     * Synchronized lazy around paywallSendMessageTitleString(). It is called once, and an
     * exception leaves the holder unset.
     */
    public val paywallSendMessageTitleLazy: Lazy<StringResource> = lazy {
    // Runs on the first read of the holder or cachedPaywallSendMessageTitle.
    paywallSendMessageTitleString()
  }


/**
 * Reads the single instance kept in paywallSendMessageTitleLazy, whichever scope is the receiver.
 */
public val StringResources3.ResourceScope.cachedPaywallSendMessageTitle: StringResource by paywallSendMessageTitleLazy

  /**
   * In the pt file, this entry ends at 17851 + 24 = 17875, and nice_looks_perfect starts at 17876.
   */
  public fun nextResource(): StringResource {
      // Builds a new ten-entry StringResource on every call.
      return StringResource(
    id = "string:next", 
    key = "next",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ar"),
            ),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 21347,
            size = 28,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("es"),
            ),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 17939,
            size = 24,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 19892,
            size = 20,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("pt"),
            ),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 17851,
            size = 24,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ru"),
            ),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 25575,
            size = 28,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 18440,
            size = 20,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("uk"),
            ),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 25535,
            size = 24,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("vi"),
            ),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 19931,
            size = 28,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 15380,
            size = 24,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 17173,
            size = 20,
        ),
    ),
  )
}

  /**
   * The ru range ends at 29724 + 79 = 29803, and the base range ends at 19766 + 39 = 19805. Each
   * end is exclusive.
   */
  public fun pleaseWaitResource(): StringResource {
      // The empty qualifier set marks the base values entry used when no listed language matches.
      return StringResource(
    id = "string:please_wait", 
    key = "please_wait",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ar"),
            ),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 24916,
            size = 59,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("es"),
            ),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 20840,
            size = 47,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 23194,
            size = 51,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("pt"),
            ),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 20736,
            size = 47,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ru"),
            ),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 29724,
            size = 79,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 21390,
            size = 47,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("uk"),
            ),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 29696,
            size = 75,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("vi"),
            ),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 23148,
            size = 43,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 17846,
            size = 35,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 19766,
            size = 39,
        ),
    ),
  )
}

    /**
     * Synchronized lazy, so peopleFollowersAppearHereString() runs at most once per successful
     * build. A throw is retried on a later read.
     */
    public val peopleFollowersAppearHereLazy: Lazy<StringResource> = lazy {
    // Runs on the first read of the holder or cachedPeopleFollowersAppearHere.
    peopleFollowersAppearHereString()
  }


/**
 * All scopes share the instance from peopleFollowersAppearHereLazy. The receiver does not change
 * the result.
 */
public val StringResources3.ResourceScope.cachedPeopleFollowersAppearHere: StringResource by peopleFollowersAppearHereLazy

  /**
   * In the zh file, this entry covers bytes 15405 through 15454, since 15405 + 50 = 15455.
   */
  public fun niceLooksPerfectResource(): StringResource {
      // Returns a new instance per call. Only the lazy-backed properties above reuse one object.
      return StringResource(
    id = "string:nice_looks_perfect", 
    key = "nice_looks_perfect",
    items = setOf(
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ar"),
            ),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 21376,
            size = 70,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("es"),
            ),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 17964,
            size = 58,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ja"),
            ),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 19913,
            size = 58,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("pt"),
            ),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 17876,
            size = 58,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("ru"),
            ),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 25604,
            size = 94,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("tr"),
            ),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 18461,
            size = 70,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("uk"),
            ),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 25560,
            size = 90,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("vi"),
            ),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 19960,
            size = 62,
        ),
        ResourceItem(
            qualifiers = setOf(
                LanguageQualifier("zh"),
            ),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 15405,
            size = 50,
        ),
        ResourceItem(
            qualifiers = setOf(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 17194,
            size = 54,
        ),
    ),
  )
}

}
