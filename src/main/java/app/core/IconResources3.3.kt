package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily cached string resources and the builders that list where each translation is stored
// in the compiled .cvr string files.
@OptIn(InternalResourceApi::class)
public object IconResources3 {
  /**
   * With the default mode, lazy runs its initializer at most once under a lock, and every thread
   * then sees the same StringResource. If the initializer throws, nothing is cached and the next
   * read of value runs it again. Because the property is public, callers can test isInitialized()
   * without forcing the load.
   */
  public val gymResourceLazy: Lazy<StringResource> = lazy { inviteMessageString() }

  /**
   * This lazy backs ResourceScope.gymRat below and has the same once-only, retry-on-failure
   * behaviour as gymResourceLazy.
   */
  public val gymRatResourceLazy: Lazy<StringResource> = lazy { inviteToPrivateString() }

  /**
   * This lazy backs ResourceScope.gymnastics. Its initializer runs only on the first read of that
   * property or of this value.
   */
  public val gymnasticsResourceLazy: Lazy<StringResource> = lazy { itsACrushString() }

  /**
   * This lazy backs ResourceScope.harassmentBullying. Until it is read, nothing is built.
   */
  public val harassmentBullyingResourceLazy: Lazy<StringResource> = lazy {
      joinAsGuestString() }

  /**
   * This lazy backs ResourceScope.hasShownInterest. It is cached after the first successful read.
   */
  public val hasShownInterestResourceLazy: Lazy<StringResource> = lazy {
      justAMomentString() }

  /**
   * This lazy backs ResourceScope.hateSpeechProhibited. It is cached after the first successful
   * read.
   */
  public val hateSpeechProhibitedResourceLazy: Lazy<StringResource> = lazy {
      languageString() }

  /**
   * This lazy backs ResourceScope.haveConversationFirstDescription. It is cached after the first
   * successful read.
   */
  public val haveConversationFirstDescriptionResourceLazy: Lazy<StringResource> = lazy {
      learnMoreFromFaqString() }

  /**
   * The two numbers after each path locate the text inside that one file, so they are tied to the
   * file's current bytes. In the default file lola_id runs from 14789 for 27, lola_title starts at
   * 14817, and make_changes_in_device_settings starts at 14844, each one past the previous end. If
   * any text in a strings file changes, every later number for that language shifts, so edit these
   * builders together with the regenerated .cvr files.
   */
  public fun createLolaIdResource(): StringResource = StringResource(
      id = "string:lola_id",
      key = "lola_id",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")),
              "composeResources/lola/values-ar/strings.commonMain.cvr", 18246, 27),
          ResourceItem(setOf(LanguageQualifier("es")),
              "composeResources/lola/values-es/strings.commonMain.cvr", 15334, 27),
          ResourceItem(setOf(LanguageQualifier("ja")),
              "composeResources/lola/values-ja/strings.commonMain.cvr", 17127, 27),
          ResourceItem(setOf(LanguageQualifier("pt")),
              "composeResources/lola/values-pt/strings.commonMain.cvr", 15254, 27),
          ResourceItem(setOf(LanguageQualifier("ru")),
              "composeResources/lola/values-ru/strings.commonMain.cvr", 21694, 27),
          ResourceItem(setOf(LanguageQualifier("tr")),
              "composeResources/lola/values-tr/strings.commonMain.cvr", 15831, 27),
          ResourceItem(setOf(LanguageQualifier("uk")),
              "composeResources/lola/values-uk/strings.commonMain.cvr", 21726, 27),
          ResourceItem(setOf(LanguageQualifier("vi")),
              "composeResources/lola/values-vi/strings.commonMain.cvr", 16998, 27),
          ResourceItem(setOf(LanguageQualifier("zh")),
              "composeResources/lola/values-zh/strings.commonMain.cvr", 13143, 27),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14789, 27),
      )
  )

  /**
   * This is a member extension declared inside an object. A caller needs IconResources3 as a
   * dispatch receiver, for example inside with(IconResources3), as well as a ResourceScope
   * receiver. The first read forces gymResourceLazy, and later reads return that same instance.
   */
  public val ResourceScope.gym: StringResource
    get() = gymResourceLazy.value

  /**
   * Each call builds a new StringResource, and nothing in this function keeps it, so sharing one
   * instance goes through the lazy values above. Lengths differ by language, 15 in the default
   * file against 39 in ar, so a pair can't be copied from one language to another. In the default
   * file this entry starts at 12202, right after gymnastics (12167 + 34 = 12201).
   */
  public fun createGymResource(): StringResource = StringResource(
      id = "string:gym",
      key = "gym",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")),
              "composeResources/lola/values-ar/strings.commonMain.cvr", 15022, 39),
          ResourceItem(setOf(LanguageQualifier("es")),
              "composeResources/lola/values-es/strings.commonMain.cvr", 12546, 23),
          ResourceItem(setOf(LanguageQualifier("ja")),
              "composeResources/lola/values-ja/strings.commonMain.cvr", 14325, 19),
          ResourceItem(setOf(LanguageQualifier("pt")),
              "composeResources/lola/values-pt/strings.commonMain.cvr", 12542, 23),
          ResourceItem(setOf(LanguageQualifier("ru")),
              "composeResources/lola/values-ru/strings.commonMain.cvr", 17902, 35),
          ResourceItem(setOf(LanguageQualifier("tr")),
              "composeResources/lola/values-tr/strings.commonMain.cvr", 13145, 27),
          ResourceItem(setOf(LanguageQualifier("uk")),
              "composeResources/lola/values-uk/strings.commonMain.cvr", 17938, 35),
          ResourceItem(setOf(LanguageQualifier("vi")),
              "composeResources/lola/values-vi/strings.commonMain.cvr", 13966, 27),
          ResourceItem(setOf(LanguageQualifier("zh")),
              "composeResources/lola/values-zh/strings.commonMain.cvr", 10889, 23),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12202, 15),
      )
  )

  /**
   * lola_title lists only the unqualified entry, while its neighbours carry nine languages plus
   * the default, so every locale gets the same default text. Its pair also depends on the strings
   * stored before it: lola_id's (14789, 27) reaches 14816, and this entry begins at 14817.
   */
  public fun createLolaTitleResource(): StringResource = StringResource(
      id = "string:lola_title",
      key = "lola_title",
      items = setOf(
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14817, 26),
      )
  )

  public val ResourceScope.gymRat: StringResource
    get() = gymRatResourceLazy.value

  /**
   * In the default file gym_rat (12139, 27) ends at 12166, and gymnastics begins at 12167.
   * Reordering or resizing any of these three strings moves the other two.
   */
  public fun createGymRatResource(): StringResource = StringResource(
      id = "string:gym_rat",
      key = "gym_rat",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")),
              "composeResources/lola/values-ar/strings.commonMain.cvr", 14931, 55),
          ResourceItem(setOf(LanguageQualifier("es")),
              "composeResources/lola/values-es/strings.commonMain.cvr", 12471, 43),
          ResourceItem(setOf(LanguageQualifier("ja")),
              "composeResources/lola/values-ja/strings.commonMain.cvr", 14266, 31),
          ResourceItem(setOf(LanguageQualifier("pt")),
              "composeResources/lola/values-pt/strings.commonMain.cvr", 12459, 47),
          ResourceItem(setOf(LanguageQualifier("ru")),
              "composeResources/lola/values-ru/strings.commonMain.cvr", 17791, 63),
          ResourceItem(setOf(LanguageQualifier("tr")),
              "composeResources/lola/values-tr/strings.commonMain.cvr", 13070, 43),
          ResourceItem(setOf(LanguageQualifier("uk")),
              "composeResources/lola/values-uk/strings.commonMain.cvr", 17827, 63),
          ResourceItem(setOf(LanguageQualifier("vi")),
              "composeResources/lola/values-vi/strings.commonMain.cvr", 13871, 43),
          ResourceItem(setOf(LanguageQualifier("zh")),
              "composeResources/lola/values-zh/strings.commonMain.cvr", 10834, 27),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12139, 27),
      )
  )

  /**
   * In every builder the id is "string:" followed by the key, so rename both together. Every entry
   * except lola_title covers the same nine language qualifiers plus one entry with an empty
   * qualifier set pointing at the unsuffixed values folder.
   */
  public fun createMakeChangesInDeviceSettingsResource(): StringResource = StringResource(
      id = "string:make_changes_in_device_settings",
      key = "make_changes_in_device_settings",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")),
              "composeResources/lola/values-ar/strings.commonMain.cvr", 18274, 187),
          ResourceItem(setOf(LanguageQualifier("es")),
              "composeResources/lola/values-es/strings.commonMain.cvr", 15362, 143),
          ResourceItem(setOf(LanguageQualifier("ja")),
              "composeResources/lola/values-ja/strings.commonMain.cvr", 17155, 159),
          ResourceItem(setOf(LanguageQualifier("pt")),
              "composeResources/lola/values-pt/strings.commonMain.cvr", 15282, 151),
          ResourceItem(setOf(LanguageQualifier("ru")),
              "composeResources/lola/values-ru/strings.commonMain.cvr", 21722, 219),
          ResourceItem(setOf(LanguageQualifier("tr")),
              "composeResources/lola/values-tr/strings.commonMain.cvr", 15859, 151),
          ResourceItem(setOf(LanguageQualifier("uk")),
              "composeResources/lola/values-uk/strings.commonMain.cvr", 21754, 215),
          ResourceItem(setOf(LanguageQualifier("vi")),
              "composeResources/lola/values-vi/strings.commonMain.cvr", 17026, 151),
          ResourceItem(setOf(LanguageQualifier("zh")),
              "composeResources/lola/values-zh/strings.commonMain.cvr", 13171, 119),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14844, 111),
      )
  )

  public val ResourceScope.gymnastics: StringResource
    get() = gymnasticsResourceLazy.value

  /**
   * Lengths are not ordered the same way in every language. Here vi needs 50 and the default needs
   * 34, while ja and zh need 26, so one language's sizes tell nothing about another's.
   */
  public fun createGymnasticsResource(): StringResource = StringResource(
      id = "string:gymnastics",
      key = "gymnastics",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")),
              "composeResources/lola/values-ar/strings.commonMain.cvr", 14987, 34),
          ResourceItem(setOf(LanguageQualifier("es")),
              "composeResources/lola/values-es/strings.commonMain.cvr", 12515, 30),
          ResourceItem(setOf(LanguageQualifier("ja")),
              "composeResources/lola/values-ja/strings.commonMain.cvr", 14298, 26),
          ResourceItem(setOf(LanguageQualifier("pt")),
              "composeResources/lola/values-pt/strings.commonMain.cvr", 12507, 34),
          ResourceItem(setOf(LanguageQualifier("ru")),
              "composeResources/lola/values-ru/strings.commonMain.cvr", 17855, 46),
          ResourceItem(setOf(LanguageQualifier("tr")),
              "composeResources/lola/values-tr/strings.commonMain.cvr", 13114, 30),
          ResourceItem(setOf(LanguageQualifier("uk")),
              "composeResources/lola/values-uk/strings.commonMain.cvr", 17891, 46),
          ResourceItem(setOf(LanguageQualifier("vi")),
              "composeResources/lola/values-vi/strings.commonMain.cvr", 13915, 50),
          ResourceItem(setOf(LanguageQualifier("zh")),
              "composeResources/lola/values-zh/strings.commonMain.cvr", 10862, 26),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12167, 34),
      )
  )

  /**
   * Cyrillic files carry the largest lengths here, ru at 170 and uk at 158 against 98 in the
   * default file. A size that fits one language is no bound for another.
   */
  public fun createMakingYouPersonalizedOffersResource(): StringResource = StringResource(
      id = "string:making_you_personalized_offers",
      key = "making_you_personalized_offers",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")),
              "composeResources/lola/values-ar/strings.commonMain.cvr", 18462, 106),
          ResourceItem(setOf(LanguageQualifier("es")),
              "composeResources/lola/values-es/strings.commonMain.cvr", 15506, 98),
          ResourceItem(setOf(LanguageQualifier("ja")),
              "composeResources/lola/values-ja/strings.commonMain.cvr", 17315, 110),
          ResourceItem(setOf(LanguageQualifier("pt")),
              "composeResources/lola/values-pt/strings.commonMain.cvr", 15434, 106),
          ResourceItem(setOf(LanguageQualifier("ru")),
              "composeResources/lola/values-ru/strings.commonMain.cvr", 21942, 170),
          ResourceItem(setOf(LanguageQualifier("tr")),
              "composeResources/lola/values-tr/strings.commonMain.cvr", 16011, 94),
          ResourceItem(setOf(LanguageQualifier("uk")),
              "composeResources/lola/values-uk/strings.commonMain.cvr", 21970, 158),
          ResourceItem(setOf(LanguageQualifier("vi")),
              "composeResources/lola/values-vi/strings.commonMain.cvr", 17178, 114),
          ResourceItem(setOf(LanguageQualifier("zh")),
              "composeResources/lola/values-zh/strings.commonMain.cvr", 13291, 86),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 14956, 98),
      )
  )

  public val ResourceScope.harassmentBullying: StringResource
    get() = harassmentBullyingResourceLazy.value

  /**
   * The ru and uk lengths differ here (95 against 79) even though they agree in several other
   * builders. Check each language's pair on its own after regeneration.
   */
  public fun createHarassmentBullyingResource(): StringResource = StringResource(
      id = "string:harassment_bullying",
      key = "harassment_bullying",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")),
              "composeResources/lola/values-ar/strings.commonMain.cvr", 15062, 59),
          ResourceItem(setOf(LanguageQualifier("es")),
              "composeResources/lola/values-es/strings.commonMain.cvr", 12570, 51),
          ResourceItem(setOf(LanguageQualifier("ja")),
              "composeResources/lola/values-ja/strings.commonMain.cvr", 14345, 59),
          ResourceItem(setOf(LanguageQualifier("pt")),
              "composeResources/lola/values-pt/strings.commonMain.cvr", 12566, 55),
          ResourceItem(setOf(LanguageQualifier("ru")),
              "composeResources/lola/values-ru/strings.commonMain.cvr", 17938, 95),
          ResourceItem(setOf(LanguageQualifier("tr")),
              "composeResources/lola/values-tr/strings.commonMain.cvr", 13173, 55),
          ResourceItem(setOf(LanguageQualifier("uk")),
              "composeResources/lola/values-uk/strings.commonMain.cvr", 17974, 79),
          ResourceItem(setOf(LanguageQualifier("vi")),
              "composeResources/lola/values-vi/strings.commonMain.cvr", 13994, 71),
          ResourceItem(setOf(LanguageQualifier("zh")),
              "composeResources/lola/values-zh/strings.commonMain.cvr", 10913, 47),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12218, 59),
      )
  )

  /**
   * The entries for male follow manage_account's neighbours in each file. In the default file male
   * starts at 15055 and runs 20 bytes, and manage_account starts at 15076, one past its end.
   */
  public fun createMaleResource(): StringResource = StringResource(
      id = "string:male",
      key = "male",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")),
              "composeResources/lola/values-ar/strings.commonMain.cvr", 18569, 20),
          ResourceItem(setOf(LanguageQualifier("es")),
              "composeResources/lola/values-es/strings.commonMain.cvr", 15605, 20),
          ResourceItem(setOf(LanguageQualifier("ja")),
              "composeResources/lola/values-ja/strings.commonMain.cvr", 17426, 20),
          ResourceItem(setOf(LanguageQualifier("pt")),
              "composeResources/lola/values-pt/strings.commonMain.cvr", 15541, 24),
          ResourceItem(setOf(LanguageQualifier("ru")),
              "composeResources/lola/values-ru/strings.commonMain.cvr", 22113, 32),
          ResourceItem(setOf(LanguageQualifier("tr")),
              "composeResources/lola/values-tr/strings.commonMain.cvr", 16106, 20),
          ResourceItem(setOf(LanguageQualifier("uk")),
              "composeResources/lola/values-uk/strings.commonMain.cvr", 22129, 32),
          ResourceItem(setOf(LanguageQualifier("vi")),
              "composeResources/lola/values-vi/strings.commonMain.cvr", 17293, 16),
          ResourceItem(setOf(LanguageQualifier("zh")),
              "composeResources/lola/values-zh/strings.commonMain.cvr", 13378, 16),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15055, 20),
      )
  )

  public val ResourceScope.hasShownInterest: StringResource
    get() = hasShownInterestResourceLazy.value

  /**
   * A pair only has meaning next to its path. has_shown_interest sits at 12622 in both the es and
   * the pt file, but those are separate files with different contents and lengths (162 against
   * 166).
   */
  public fun createHasShownInterestResource(): StringResource = StringResource(
      id = "string:has_shown_interest",
      key = "has_shown_interest",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")),
              "composeResources/lola/values-ar/strings.commonMain.cvr", 15122, 186),
          ResourceItem(setOf(LanguageQualifier("es")),
              "composeResources/lola/values-es/strings.commonMain.cvr", 12622, 162),
          ResourceItem(setOf(LanguageQualifier("ja")),
              "composeResources/lola/values-ja/strings.commonMain.cvr", 14405, 174),
          ResourceItem(setOf(LanguageQualifier("pt")),
              "composeResources/lola/values-pt/strings.commonMain.cvr", 12622, 166),
          ResourceItem(setOf(LanguageQualifier("ru")),
              "composeResources/lola/values-ru/strings.commonMain.cvr", 18034, 262),
          ResourceItem(setOf(LanguageQualifier("tr")),
              "composeResources/lola/values-tr/strings.commonMain.cvr", 13229, 150),
          ResourceItem(setOf(LanguageQualifier("uk")),
              "composeResources/lola/values-uk/strings.commonMain.cvr", 18054, 246),
          ResourceItem(setOf(LanguageQualifier("vi")),
              "composeResources/lola/values-vi/strings.commonMain.cvr", 14066, 198),
          ResourceItem(setOf(LanguageQualifier("zh")),
              "composeResources/lola/values-zh/strings.commonMain.cvr", 10961, 122),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12278, 146),
      )
  )

  /**
   * Across languages the uk length (90) is larger than ru (74) here, the reverse of several other
   * builders, so neither file's sizes can be derived from the other.
   */
  public fun createManageAccountResource(): StringResource = StringResource(
      id = "string:manage_account",
      key = "manage_account",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")),
              "composeResources/lola/values-ar/strings.commonMain.cvr", 18590, 54),
          ResourceItem(setOf(LanguageQualifier("es")),
              "composeResources/lola/values-es/strings.commonMain.cvr", 15626, 46),
          ResourceItem(setOf(LanguageQualifier("ja")),
              "composeResources/lola/values-ja/strings.commonMain.cvr", 17447, 50),
          ResourceItem(setOf(LanguageQualifier("pt")),
              "composeResources/lola/values-pt/strings.commonMain.cvr", 15566, 42),
          ResourceItem(setOf(LanguageQualifier("ru")),
              "composeResources/lola/values-ru/strings.commonMain.cvr", 22146, 74),
          ResourceItem(setOf(LanguageQualifier("tr")),
              "composeResources/lola/values-tr/strings.commonMain.cvr", 16127, 42),
          ResourceItem(setOf(LanguageQualifier("uk")),
              "composeResources/lola/values-uk/strings.commonMain.cvr", 22162, 90),
          ResourceItem(setOf(LanguageQualifier("vi")),
              "composeResources/lola/values-vi/strings.commonMain.cvr", 17310, 54),
          ResourceItem(setOf(LanguageQualifier("zh")),
              "composeResources/lola/values-zh/strings.commonMain.cvr", 13395, 38),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15076, 42),
      )
  )

  public val ResourceScope.hateSpeechProhibited: StringResource
    get() = hateSpeechProhibitedResourceLazy.value

  /**
   * The ru and uk offsets here differ by only 4 (18297 and 18301), although the two files hold
   * different texts. Close values across languages are coincidence, not a shared layout.
   */
  public fun createHateSpeechProhibitedResource(): StringResource = StringResource(
      id = "string:hate_speech_prohibited",
      key = "hate_speech_prohibited",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")),
              "composeResources/lola/values-ar/strings.commonMain.cvr", 15309, 202),
          ResourceItem(setOf(LanguageQualifier("es")),
              "composeResources/lola/values-es/strings.commonMain.cvr", 12785, 194),
          ResourceItem(setOf(LanguageQualifier("ja")),
              "composeResources/lola/values-ja/strings.commonMain.cvr", 14580, 158),
          ResourceItem(setOf(LanguageQualifier("pt")),
              "composeResources/lola/values-pt/strings.commonMain.cvr", 12789, 162),
          ResourceItem(setOf(LanguageQualifier("ru")),
              "composeResources/lola/values-ru/strings.commonMain.cvr", 18297, 254),
          ResourceItem(setOf(LanguageQualifier("tr")),
              "composeResources/lola/values-tr/strings.commonMain.cvr", 13380, 154),
          ResourceItem(setOf(LanguageQualifier("uk")),
              "composeResources/lola/values-uk/strings.commonMain.cvr", 18301, 258),
          ResourceItem(setOf(LanguageQualifier("vi")),
              "composeResources/lola/values-vi/strings.commonMain.cvr", 14265, 186),
          ResourceItem(setOf(LanguageQualifier("zh")),
              "composeResources/lola/values-zh/strings.commonMain.cvr", 11084, 122),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12425, 150),
      )
  )

  /**
   * In the default file manage (15119, 22) begins one past manage_account's end at 15118, so these
   * two builders shift together when either text changes.
   */
  public fun createManageResource(): StringResource = StringResource(
      id = "string:manage",
      key = "manage",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")),
              "composeResources/lola/values-ar/strings.commonMain.cvr", 18645, 30),
          ResourceItem(setOf(LanguageQualifier("es")),
              "composeResources/lola/values-es/strings.commonMain.cvr", 15673, 26),
          ResourceItem(setOf(LanguageQualifier("ja")),
              "composeResources/lola/values-ja/strings.commonMain.cvr", 17498, 22),
          ResourceItem(setOf(LanguageQualifier("pt")),
              "composeResources/lola/values-pt/strings.commonMain.cvr", 15609, 22),
          ResourceItem(setOf(LanguageQualifier("ru")),
              "composeResources/lola/values-ru/strings.commonMain.cvr", 22221, 42),
          ResourceItem(setOf(LanguageQualifier("tr")),
              "composeResources/lola/values-tr/strings.commonMain.cvr", 16170, 22),
          ResourceItem(setOf(LanguageQualifier("uk")),
              "composeResources/lola/values-uk/strings.commonMain.cvr", 22253, 38),
          ResourceItem(setOf(LanguageQualifier("vi")),
              "composeResources/lola/values-vi/strings.commonMain.cvr", 17365, 30),
          ResourceItem(setOf(LanguageQualifier("zh")),
              "composeResources/lola/values-zh/strings.commonMain.cvr", 13434, 22),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15119, 22),
      )
  )

  public val ResourceScope.haveConversationFirstDescription: StringResource
    get() = haveConversationFirstDescriptionResourceLazy.value

  /**
   * The default entry (12576, 127) sits after hate_speech_prohibited's (12425, 150) end at 12575.
   * Growing that earlier text pushes this offset forward by the same amount.
   */
  public fun createHaveConversationFirstDescriptionResource(): StringResource = StringResource(
      id = "string:have_conversation_first_description",
      key = "have_conversation_first_description",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ar")),
              "composeResources/lola/values-ar/strings.commonMain.cvr", 15512, 159),
          ResourceItem(setOf(LanguageQualifier("es")),
              "composeResources/lola/values-es/strings.commonMain.cvr", 12980, 143),
          ResourceItem(setOf(LanguageQualifier("ja")),
              "composeResources/lola/values-ja/strings.commonMain.cvr", 14739, 195),
          ResourceItem(setOf(LanguageQualifier("pt")),
              "composeResources/lola/values-pt/strings.commonMain.cvr", 12952, 155),
          ResourceItem(setOf(LanguageQualifier("ru")),
              "composeResources/lola/values-ru/strings.commonMain.cvr", 18552, 215),
          ResourceItem(setOf(LanguageQualifier("tr")),
              "composeResources/lola/values-tr/strings.commonMain.cvr", 13535, 163),
          ResourceItem(setOf(LanguageQualifier("uk")),
              "composeResources/lola/values-uk/strings.commonMain.cvr", 18560, 223),
          ResourceItem(setOf(LanguageQualifier("vi")),
              "composeResources/lola/values-vi/strings.commonMain.cvr", 14452, 155),
          ResourceItem(setOf(LanguageQualifier("zh")),
              "composeResources/lola/values-zh/strings.commonMain.cvr", 11207, 115),
          ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12576, 127),
      )
  )
}
