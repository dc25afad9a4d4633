package app.core

// This excerpt is one part of a larger object that holds the string resource
// definitions and their lazy holders. It declares the lazy holders used here and
// builds the resource entries for the community rules, duration, edit and email
// strings, with extension accessors on StringKeys.ResourceScope. The other parts
// of the object supply the remaining members used below:
//   fun communityRulesItemSexuallyExplicitResource(): StringResource
//   fun communityRulesItemUnder18Resource(): StringResource
//   fun communityRulesItemViolentResource(): StringResource
//   fun communityRulesReportViolationsResource(): StringResource
//   fun communityRulesTermsOfServiceResource(): StringResource
//   fun confirm(): StringResource
//   fun endCallLosePointsAmountOf300(): StringResource
//   fun endCallLosePointsUpTo300(): StringResource
//   fun english(): StringResource
//   fun enterUserId(): StringResource
//   fun enterYourNameResource(): StringResource
//   fun everyoneResource(): StringResource
//   fun exploreResource(): StringResource
object StringResources {
  /**
   * Each holder wraps the builder call in a lambda instead of calling it here, so the item sets
   * are not built during object initialization. Some holders drop the Resource suffix that their
   * builder function carries, so the two names must be matched by hand when adding a key.
   */
  public val communityRulesItemSexuallyExplicit: LazyResource = lazyResource { communityRulesItemSexuallyExplicitResource() }

  public val communityRulesItemUnder18: LazyResource = lazyResource { communityRulesItemUnder18Resource() }

  public val communityRulesItemViolent: LazyResource = lazyResource { communityRulesItemViolentResource() }

  public val communityRulesReportViolations: LazyResource = lazyResource { communityRulesReportViolationsResource() }

  public val communityRulesTermsOfService: LazyResource = lazyResource { communityRulesTermsOfServiceResource() }

  /**
   * The property and the function it calls share the name confirm. The parentheses make the lambda
   * call the function instead of reading the property, so the holder does not refer to itself. The
   * same holds for english and enterUserId.
   */
  public val confirm: LazyResource = lazyResource { confirm() }

  public val endCallLosePointsAmountOf300: LazyResource = lazyResource { endCallLosePointsAmountOf300() }

  public val endCallLosePointsUpTo300: LazyResource = lazyResource { endCallLosePointsUpTo300() }

  public val english: LazyResource = lazyResource { english() }

  public val enterUserId: LazyResource = lazyResource { enterUserId() }

  public val enterYourName: LazyResource = lazyResource { enterYourNameResource() }

  public val everyone: LazyResource = lazyResource { everyoneResource() }

  public val explore: LazyResource = lazyResource { exploreResource() }

  /**
   * This extension can only be read with a StringKeys.ResourceScope receiver in scope, and each
   * read is delegated to the object's holder. The delegate is qualified with StringResources so
   * that it names the holder property, which shares this extension's name.
   */
  public val StringKeys.ResourceScope.communityRulesItemSexuallyExplicit: StringResource by
      StringResources.communityRulesItemSexuallyExplicit

  public val StringKeys.ResourceScope.communityRulesItemUnder18: StringResource by
      StringResources.communityRulesItemUnder18

  public val StringKeys.ResourceScope.communityRulesItemViolent: StringResource by
      StringResources.communityRulesItemViolent

  public val StringKeys.ResourceScope.communityRulesReportViolations: StringResource by
      StringResources.communityRulesReportViolations

  public val StringKeys.ResourceScope.communityRulesTermsOfService: StringResource by
      StringResources.communityRulesTermsOfService

  public val StringKeys.ResourceScope.confirm: StringResource by
      StringResources.confirm

  public val StringKeys.ResourceScope.endCallLosePointsAmountOf300: StringResource by
      StringResources.endCallLosePointsAmountOf300

  public val StringKeys.ResourceScope.endCallLosePointsUpTo300: StringResource by
      StringResources.endCallLosePointsUpTo300

  public val StringKeys.ResourceScope.english: StringResource by
      StringResources.english

  public val StringKeys.ResourceScope.enterUserId: StringResource by
      StringResources.enterUserId

  public val StringKeys.ResourceScope.enterYourName: StringResource by
      StringResources.enterYourName

  public val StringKeys.ResourceScope.everyone: StringResource by
      StringResources.everyone

  public val StringKeys.ResourceScope.explore: StringResource by
      StringResources.explore

  /**
   * The lambda calls the function communityRulesIllegalActivities() further down, which shares
   * this property's name. The call with parentheses selects that function rather than reading the
   * property. The lambda is not run while the object initializes, so the item set is built only
   * when the holder first needs it.
   */
  public val communityRulesIllegalActivities: LazyResource = lazyResource {
      communityRulesIllegalActivities() }

  /**
   * This follows the same pattern as the extensions above and delegates to the holder declared
   * just before it.
   */
  public val StringKeys.ResourceScope.communityRulesIllegalActivities: StringResource by
      StringResources.communityRulesIllegalActivities

  /**
   * Each entry ties one key to its translations. Every ResourceItem names one language's
   * strings.commonMain.cvr file and a span in it given by offset and size. The item with an empty
   * qualifier set points at the unqualified values file and serves as the default entry. An offset
   * counts from the start of its own file only, so it says nothing about where the same key sits
   * in another language's file.
   */
  public fun communityRules(): StringResource = StringResource(
    id = "string:community_rules",
    key = "community_rules",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          Language("ar"),
        ),
        path = "composeResources/lola/values-ar/strings.commonMain.cvr",
        offset = 8584,
        size = 59,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("es"),
        ),
        path = "composeResources/lola/values-es/strings.commonMain.cvr",
        offset = 7192,
        size = 55,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ja"),
        ),
        path = "composeResources/lola/values-ja/strings.commonMain.cvr",
        offset = 8190,
        size = 59,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("pt"),
        ),
        path = "composeResources/lola/values-pt/strings.commonMain.cvr",
        offset = 7180,
        size = 51,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ru"),
        ),
        path = "composeResources/lola/values-ru/strings.commonMain.cvr",
        offset = 10120,
        size = 71,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("tr"),
        ),
        path = "composeResources/lola/values-tr/strings.commonMain.cvr",
        offset = 7618,
        size = 51,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("uk"),
        ),
        path = "composeResources/lola/values-uk/strings.commonMain.cvr",
        offset = 10072,
        size = 67,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("vi"),
        ),
        path = "composeResources/lola/values-vi/strings.commonMain.cvr",
        offset = 7864,
        size = 55,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("zh"),
        ),
        path = "composeResources/lola/values-zh/strings.commonMain.cvr",
        offset = 6286,
        size = 39,
      ),
      ResourceItem(
        qualifiers = emptySet(),
        path = "composeResources/lola/values/strings.commonMain.cvr",
        offset = 6793,
        size = 43,
      )
    )
  )

  /**
   * The key writes the number as 25 while the function name spells it out. Code calls the
   * function, and the id and key identify the resource. Sizes differ per language because each
   * translation has its own length: 59 in the default file, 99 in uk. In ar this entry ends at
   * 11090 plus 83, which is 11173.
   */
  public fun durationTwentyFiveSeconds(): StringResource = StringResource(
    id = "string:duration_25_seconds",
    key = "duration_25_seconds",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          Language("ar"),
        ),
        path = "composeResources/lola/values-ar/strings.commonMain.cvr",
        offset = 11090,
        size = 83,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("es"),
        ),
        path = "composeResources/lola/values-es/strings.commonMain.cvr",
        offset = 9362,
        size = 59,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ja"),
        ),
        path = "composeResources/lola/values-ja/strings.commonMain.cvr",
        offset = 10695,
        size = 75,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("pt"),
        ),
        path = "composeResources/lola/values-pt/strings.commonMain.cvr",
        offset = 9314,
        size = 67,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ru"),
        ),
        path = "composeResources/lola/values-ru/strings.commonMain.cvr",
        offset = 13266,
        size = 91,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("tr"),
        ),
        path = "composeResources/lola/values-tr/strings.commonMain.cvr",
        offset = 9775,
        size = 59,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("uk"),
        ),
        path = "composeResources/lola/values-uk/strings.commonMain.cvr",
        offset = 13310,
        size = 99,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("vi"),
        ),
        path = "composeResources/lola/values-vi/strings.commonMain.cvr",
        offset = 10262,
        size = 79,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("zh"),
        ),
        path = "composeResources/lola/values-zh/strings.commonMain.cvr",
        offset = 8107,
        size = 51,
      ),
      ResourceItem(
        qualifiers = emptySet(),
        path = "composeResources/lola/values/strings.commonMain.cvr",
        offset = 9125,
        size = 59,
      )
    )
  )

  /**
   * In the default file this entry ends at 5920 plus 44, which is 5964, and
   * community_rules_full_details_prefix starts at 5965. Code and key order differ from file order.
   * community_rules sits at 6793, after all of these community_rules entries.
   */
  public fun communityRulesDisagree(): StringResource = StringResource(
    id = "string:community_rules_disagree",
    key = "community_rules_disagree",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          Language("ar"),
        ),
        path = "composeResources/lola/values-ar/strings.commonMain.cvr",
        offset = 7487,
        size = 52,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("es"),
        ),
        path = "composeResources/lola/values-es/strings.commonMain.cvr",
        offset = 6243,
        size = 60,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ja"),
        ),
        path = "composeResources/lola/values-ja/strings.commonMain.cvr",
        offset = 7201,
        size = 52,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("pt"),
        ),
        path = "composeResources/lola/values-pt/strings.commonMain.cvr",
        offset = 6235,
        size = 44,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ru"),
        ),
        path = "composeResources/lola/values-ru/strings.commonMain.cvr",
        offset = 8727,
        size = 60,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("tr"),
        ),
        path = "composeResources/lola/values-tr/strings.commonMain.cvr",
        offset = 6637,
        size = 52,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("uk"),
        ),
        path = "composeResources/lola/values-uk/strings.commonMain.cvr",
        offset = 8719,
        size = 68,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("vi"),
        ),
        path = "composeResources/lola/values-vi/strings.commonMain.cvr",
        offset = 6779,
        size = 56,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("zh"),
        ),
        path = "composeResources/lola/values-zh/strings.commonMain.cvr",
        offset = 5477,
        size = 44,
      ),
      ResourceItem(
        qualifiers = emptySet(),
        path = "composeResources/lola/values/strings.commonMain.cvr",
        offset = 5920,
        size = 44,
      )
    )
  )

  /**
   * In the ar file this entry follows duration_25_seconds directly: 11090 plus 83 is 11173, and
   * this item starts at 11174. In the default file it ends at 9185 plus 78, which is 9263, and
   * edit_profile starts at 9264.
   */
  public fun durationFiveSeconds(): StringResource = StringResource(
    id = "string:duration_5_seconds",
    key = "duration_5_seconds",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          Language("ar"),
        ),
        path = "composeResources/lola/values-ar/strings.commonMain.cvr",
        offset = 11174,
        size = 110,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("es"),
        ),
        path = "composeResources/lola/values-es/strings.commonMain.cvr",
        offset = 9422,
        size = 86,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ja"),
        ),
        path = "composeResources/lola/values-ja/strings.commonMain.cvr",
        offset = 10771,
        size = 70,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("pt"),
        ),
        path = "composeResources/lola/values-pt/strings.commonMain.cvr",
        offset = 9382,
        size = 82,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ru"),
        ),
        path = "composeResources/lola/values-ru/strings.commonMain.cvr",
        offset = 13358,
        size = 138,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("tr"),
        ),
        path = "composeResources/lola/values-tr/strings.commonMain.cvr",
        offset = 9835,
        size = 66,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("uk"),
        ),
        path = "composeResources/lola/values-uk/strings.commonMain.cvr",
        offset = 13410,
        size = 134,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("vi"),
        ),
        path = "composeResources/lola/values-vi/strings.commonMain.cvr",
        offset = 10342,
        size = 82,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("zh"),
        ),
        path = "composeResources/lola/values-zh/strings.commonMain.cvr",
        offset = 8159,
        size = 54,
      ),
      ResourceItem(
        qualifiers = emptySet(),
        path = "composeResources/lola/values/strings.commonMain.cvr",
        offset = 9185,
        size = 78,
      )
    )
  )

  /**
   * The ru and uk files both place this entry at 8788, with sizes 99 and 111. Equal offsets across
   * languages are a coincidence of each file's own layout. In the default file it ends at 5965
   * plus 79, which is 6044, and the intro starts at 6045.
   */
  public fun communityRulesFullDetailsPrefix(): StringResource = StringResource(
    id = "string:community_rules_full_details_prefix",
    key = "community_rules_full_details_prefix",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          Language("ar"),
        ),
        path = "composeResources/lola/values-ar/strings.commonMain.cvr",
        offset = 7540,
        size = 103,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("es"),
        ),
        path = "composeResources/lola/values-es/strings.commonMain.cvr",
        offset = 6304,
        size = 95,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ja"),
        ),
        path = "composeResources/lola/values-ja/strings.commonMain.cvr",
        offset = 7254,
        size = 55,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("pt"),
        ),
        path = "composeResources/lola/values-pt/strings.commonMain.cvr",
        offset = 6280,
        size = 95,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ru"),
        ),
        path = "composeResources/lola/values-ru/strings.commonMain.cvr",
        offset = 8788,
        size = 99,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("tr"),
        ),
        path = "composeResources/lola/values-tr/strings.commonMain.cvr",
        offset = 6690,
        size = 75,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("uk"),
        ),
        path = "composeResources/lola/values-uk/strings.commonMain.cvr",
        offset = 8788,
        size = 111,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("vi"),
        ),
        path = "composeResources/lola/values-vi/strings.commonMain.cvr",
        offset = 6836,
        size = 95,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("zh"),
        ),
        path = "composeResources/lola/values-zh/strings.commonMain.cvr",
        offset = 5522,
        size = 83,
      ),
      ResourceItem(
        qualifiers = emptySet(),
        path = "composeResources/lola/values/strings.commonMain.cvr",
        offset = 5965,
        size = 79,
      )
    )
  )

  /**
   * Neighbouring entries in the default file fix this entry's offset. edit_profile starts at 9264
   * with size 36 and ends at 9300. edit starts at 9301 and with size 20 ends at 9321, and
   * email_not_found starts at 9322. Entries in one file are packed with one position between them.
   * Changing the length of any string in a file therefore shifts the offset of every entry after
   * it in that file, and all of those offsets must change together.
   */
  public fun edit(): StringResource = StringResource(
    id = "string:edit",
    key = "edit",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          Language("ar"),
        ),
        path = "composeResources/lola/values-ar/strings.commonMain.cvr",
        offset = 11354,
        size = 28,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("es"),
        ),
        path = "composeResources/lola/values-es/strings.commonMain.cvr",
        offset = 9550,
        size = 20,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ja"),
        ),
        path = "composeResources/lola/values-ja/strings.commonMain.cvr",
        offset = 10895,
        size = 20,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("pt"),
        ),
        path = "composeResources/lola/values-pt/strings.commonMain.cvr",
        offset = 9506,
        size = 20,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ru"),
        ),
        path = "composeResources/lola/values-ru/strings.commonMain.cvr",
        offset = 13574,
        size = 48,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("tr"),
        ),
        path = "composeResources/lola/values-tr/strings.commonMain.cvr",
        offset = 9947,
        size = 24,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("uk"),
        ),
        path = "composeResources/lola/values-uk/strings.commonMain.cvr",
        offset = 13614,
        size = 40,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("vi"),
        ),
        path = "composeResources/lola/values-vi/strings.commonMain.cvr",
        offset = 10478,
        size = 32,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("zh"),
        ),
        path = "composeResources/lola/values-zh/strings.commonMain.cvr",
        offset = 8251,
        size = 20,
      ),
      ResourceItem(
        qualifiers = emptySet(),
        path = "composeResources/lola/values/strings.commonMain.cvr",
        offset = 9301,
        size = 20,
      )
    )
  )

  /**
   * This is the longest text in this part, from 109 in zh to 249 in ru. In the default file it
   * ends at 6045 plus 129, which is 6174, and the bullying entry starts at 6175.
   */
  public fun communityRulesIntro(): StringResource = StringResource(
    id = "string:community_rules_intro",
    key = "community_rules_intro",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          Language("ar"),
        ),
        path = "composeResources/lola/values-ar/strings.commonMain.cvr",
        offset = 7644,
        size = 157,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("es"),
        ),
        path = "composeResources/lola/values-es/strings.commonMain.cvr",
        offset = 6400,
        size = 141,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ja"),
        ),
        path = "composeResources/lola/values-ja/strings.commonMain.cvr",
        offset = 7310,
        size = 205,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("pt"),
        ),
        path = "composeResources/lola/values-pt/strings.commonMain.cvr",
        offset = 6376,
        size = 137,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ru"),
        ),
        path = "composeResources/lola/values-ru/strings.commonMain.cvr",
        offset = 8888,
        size = 249,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("tr"),
        ),
        path = "composeResources/lola/values-tr/strings.commonMain.cvr",
        offset = 6766,
        size = 169,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("uk"),
        ),
        path = "composeResources/lola/values-uk/strings.commonMain.cvr",
        offset = 8900,
        size = 241,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("vi"),
        ),
        path = "composeResources/lola/values-vi/strings.commonMain.cvr",
        offset = 6932,
        size = 165,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("zh"),
        ),
        path = "composeResources/lola/values-zh/strings.commonMain.cvr",
        offset = 5606,
        size = 109,
      ),
      ResourceItem(
        qualifiers = emptySet(),
        path = "composeResources/lola/values/strings.commonMain.cvr",
        offset = 6045,
        size = 129,
      )
    )
  )

  /**
   * In the ru file this entry ends at 13497 plus 76, which is 13573, and edit starts at 13574. The
   * zh and default items have the same size, 36, but point into different files.
   */
  public fun editProfile(): StringResource = StringResource(
    id = "string:edit_profile",
    key = "edit_profile",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          Language("ar"),
        ),
        path = "composeResources/lola/values-ar/strings.commonMain.cvr",
        offset = 11285,
        size = 68,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("es"),
        ),
        path = "composeResources/lola/values-es/strings.commonMain.cvr",
        offset = 9509,
        size = 40,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ja"),
        ),
        path = "composeResources/lola/values-ja/strings.commonMain.cvr",
        offset = 10842,
        size = 52,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("pt"),
        ),
        path = "composeResources/lola/values-pt/strings.commonMain.cvr",
        offset = 9465,
        size = 40,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ru"),
        ),
        path = "composeResources/lola/values-ru/strings.commonMain.cvr",
        offset = 13497,
        size = 76,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("tr"),
        ),
        path = "composeResources/lola/values-tr/strings.commonMain.cvr",
        offset = 9902,
        size = 44,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("uk"),
        ),
        path = "composeResources/lola/values-uk/strings.commonMain.cvr",
        offset = 13545,
        size = 68,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("vi"),
        ),
        path = "composeResources/lola/values-vi/strings.commonMain.cvr",
        offset = 10425,
        size = 52,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("zh"),
        ),
        path = "composeResources/lola/values-zh/strings.commonMain.cvr",
        offset = 8214,
        size = 36,
      ),
      ResourceItem(
        qualifiers = emptySet(),
        path = "composeResources/lola/values/strings.commonMain.cvr",
        offset = 9264,
        size = 36,
      )
    )
  )

  /**
   * Only the id, the key and the spans describe the resource; the function name is just the Kotlin
   * accessor, and its wording differs from the key. In the default file this entry starts at 6175,
   * right after community_rules_intro, which ends at 6174.
   */
  public fun communityRulesBulliesOrHateSpeech(): StringResource = StringResource(
    id =
        "string:community_rules_item_bullying_or_hate_speech",
    key = "community_rules_item_bullying_or_hate_speech",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          Language("ar"),
        ),
        path = "composeResources/lola/values-ar/strings.commonMain.cvr",
        offset = 7802,
        size = 112,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("es"),
        ),
        path = "composeResources/lola/values-es/strings.commonMain.cvr",
        offset = 6542,
        size = 84,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ja"),
        ),
        path = "composeResources/lola/values-ja/strings.commonMain.cvr",
        offset = 7516,
        size = 96,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("pt"),
        ),
        path = "composeResources/lola/values-pt/strings.commonMain.cvr",
        offset = 6514,
        size = 92,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ru"),
        ),
        path = "composeResources/lola/values-ru/strings.commonMain.cvr",
        offset = 9138,
        size = 132,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("tr"),
        ),
        path = "composeResources/lola/values-tr/strings.commonMain.cvr",
        offset = 6936,
        size = 92,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("uk"),
        ),
        path = "composeResources/lola/values-uk/strings.commonMain.cvr",
        offset = 9142,
        size = 116,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("vi"),
        ),
        path = "composeResources/lola/values-vi/strings.commonMain.cvr",
        offset = 7098,
        size = 108,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("zh"),
        ),
        path = "composeResources/lola/values-zh/strings.commonMain.cvr",
        offset = 5716,
        size = 80,
      ),
      ResourceItem(
        qualifiers = emptySet(),
        path = "composeResources/lola/values/strings.commonMain.cvr",
        offset = 6175,
        size = 84,
      )
    )
  )

  /**
   * This entry lists only ja, tr and zh. Unlike every other entry here, it has no item with an
   * empty qualifier set, so no item matches any other language. The packed layout still holds in
   * the files it does use: in zh it starts at 8272, right after edit at 8251 plus 20 plus one.
   */
  public fun emailCannotBeEmpty(): StringResource = StringResource(
    id = "string:email_cannot_be_empty",
    key = "email_cannot_be_empty",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          Language("ja"),
        ),
        path = "composeResources/lola/values-ja/strings.commonMain.cvr",
        offset = 10916,
        size = 93,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("tr"),
        ),
        path = "composeResources/lola/values-tr/strings.commonMain.cvr",
        offset = 9972,
        size = 65,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("zh"),
        ),
        path = "composeResources/lola/values-zh/strings.commonMain.cvr",
        offset = 8272,
        size = 53,
      )
    )
  )

  /**
   * In the default file this entry starts at 6260, right after the bullying entry, which ends at
   * 6175 plus 84, which is 6259. Its holder and extension property use this function's name
   * without a Resource suffix.
   */
  public fun communityRulesIllegalActivities(): StringResource = StringResource(
    id = "string:community_rules_item_illegal_activities",
    key = "community_rules_item_illegal_activities",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          Language("ar"),
        ),
        path = "composeResources/lola/values-ar/strings.commonMain.cvr",
        offset = 7915,
        size = 91,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("es"),
        ),
        path = "composeResources/lola/values-es/strings.commonMain.cvr",
        offset = 6627,
        size = 75,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ja"),
        ),
        path = "composeResources/lola/values-ja/strings.commonMain.cvr",
        offset = 7613,
        size = 63,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("pt"),
        ),
        path = "composeResources/lola/values-pt/strings.commonMain.cvr",
        offset = 6607,
        size = 71,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ru"),
        ),
        path = "composeResources/lola/values-ru/strings.commonMain.cvr",
        offset = 9271,
        size = 107,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("tr"),
        ),
        path = "composeResources/lola/values-tr/strings.commonMain.cvr",
        offset = 7029,
        size = 79,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("uk"),
        ),
        path = "composeResources/lola/values-uk/strings.commonMain.cvr",
        offset = 9259,
        size = 99,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("vi"),
        ),
        path = "composeResources/lola/values-vi/strings.commonMain.cvr",
        offset = 7207,
        size = 91,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("zh"),
        ),
        path = "composeResources/lola/values-zh/strings.commonMain.cvr",
        offset = 5797,
        size = 63,
      ),
      ResourceItem(
        qualifiers = emptySet(),
        path = "composeResources/lola/values/strings.commonMain.cvr",
        offset = 6260,
        size = 71,
      )
    )
  )

  /**
   * In the ar file this entry directly follows edit: 11354 plus 28 is 11382, and this item starts
   * at 11383. No position is reserved for email_cannot_be_empty, which has no ar item. In zh it
   * follows that entry instead: 8272 plus 53 is 8325, and this item starts at 8326.
   */
  public fun emailNotFound(): StringResource = StringResource(
    id = "string:email_not_found",
    key = "email_not_found",
    items = setOf(
      ResourceItem(
        qualifiers = setOf(
          Language("ar"),
        ),
        path = "composeResources/lola/values-ar/strings.commonMain.cvr",
        offset = 11383,
        size = 91,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("es"),
        ),
        path = "composeResources/lola/values-es/strings.commonMain.cvr",
        offset = 9571,
        size = 51,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ja"),
        ),
        path = "composeResources/lola/values-ja/strings.commonMain.cvr",
        offset = 11010,
        size = 83,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("pt"),
        ),
        path = "composeResources/lola/values-pt/strings.commonMain.cvr",
        offset = 9527,
        size = 55,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("ru"),
        ),
        path = "composeResources/lola/values-ru/strings.commonMain.cvr",
        offset = 13623,
        size = 55,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("tr"),
        ),
        path = "composeResources/lola/values-tr/strings.commonMain.cvr",
        offset = 10038,
        size = 51,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("uk"),
        ),
        path = "composeResources/lola/values-uk/strings.commonMain.cvr",
        offset = 13655,
        size = 59,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("vi"),
        ),
        path = "composeResources/lola/values-vi/strings.commonMain.cvr",
        offset = 10511,
        size = 55,
      ),
      ResourceItem(
        qualifiers = setOf(
          Language("zh"),
        ),
        path = "composeResources/lola/values-zh/strings.commonMain.cvr",
        offset = 8326,
        size = 43,
      ),
      ResourceItem(
        qualifiers = emptySet(),
        path = "composeResources/lola/values/strings.commonMain.cvr",
        offset = 9322,
        size = 43,
      )
    )
  )

}
