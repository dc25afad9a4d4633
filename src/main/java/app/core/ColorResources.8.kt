package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds no instance state: the accessors live in the companion and the cached values in the
 * private Strings3 object, so it is used through ColorResources or its companion rather than
 * through a subclass instance.
 */
internal abstract class ColorResources {

  // Lazily created string resources, each built once on first access.
  private object Strings3 {
    /**
     * Each property here uses Kotlin's default synchronized lazy, so concurrent first reads still
     * build the StringResource only once. Every later read returns that same instance.
     */
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    val notNow: StringResource by lazy { notNow() }

    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    val makeNotificationIcon: StringResource by lazy { makeNotificationIcon() }

    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    val makeNotificationPermissionDescription: StringResource by lazy {
      // The builder runs on first read of this property, not when Strings3 is first touched.
      // Properties that are never read never build their resource.
      makeNotificationPermissionDescription()
    }

    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    val makeNotifications: StringResource by lazy { makeNotifications() }

    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    val makeNowYouAreFriends: StringResource by lazy { makeNowYouAreFriends() }

    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    val makeNudity: StringResource by lazy { makeNudity() }

    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    val makePublish: StringResource by lazy { makePublish() }

    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    val quickMatchString: StringResource by lazy { quickMatchString() }

    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    val rateConversationString: StringResource by lazy { rateConversationString() }

    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    val readableIdString: StringResource by lazy { readableIdString() }

    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    val readyToBrightenString: StringResource by lazy { readyToBrightenString() }

    /**
     * This is the only cached property whose builder appears below. Reading it always yields one
     * shared instance, while calling createReasonResource() directly builds a new, separate
     * StringResource on every call.
     */
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    val reasonResource: StringResource by lazy { createReasonResource() }
  }

  // Static accessors and builders of the string resources.
  companion object {
    @JvmStatic
    val Res.string.not_now: StringResource
      get() = Strings3.notNow

    @JvmStatic
    val Res.string.notification_icon: StringResource
      get() = Strings3.makeNotificationIcon

    @JvmStatic
    val Res.string.notification_permission_description: StringResource
      get() = Strings3.makeNotificationPermissionDescription

    @JvmStatic
    val Res.string.notifications: StringResource
      get() = Strings3.makeNotifications

    @JvmStatic
    val Res.string.now_you_are_friends: StringResource
      get() = Strings3.makeNowYouAreFriends

    @JvmStatic
    val Res.string.nudity: StringResource
      get() = Strings3.makeNudity

    @JvmStatic
    val Res.string.publish: StringResource
      get() = Strings3.makePublish

    @JvmStatic
    val Res.string.quick_match: StringResource
      get() = Strings3.quickMatchString

    @JvmStatic
    val Res.string.rate_conversation: StringResource
      get() = Strings3.rateConversationString

    @JvmStatic
    val Res.string.readable_id: StringResource
      get() = Strings3.readableIdString

    @JvmStatic
    val Res.string.ready_to_brighten: StringResource
      get() = Strings3.readyToBrightenString

    /**
     * Goes through the lazy cache in Strings3, so repeated reads of Res.string.reason return the
     * same object and never rebuild the ten-item set.
     */
    @JvmStatic
    val Res.string.reason: StringResource
      get() = Strings3.reasonResource

    /**
     * Builds the "reason" string with nine language-qualified items and one item with an empty
     * qualifier set, which serves as the entry for any language not listed. The id is "string:"
     * followed by the key, and the key matches the accessor name Res.string.reason. Each item
     * names a file and an offset and size within that file, so the numbers must stay in step with
     * the file at that path. For example, the unqualified item covers 21583 up to 21605 (21583 +
     * 22), and the next key in that file, rec_prefix, starts at 21606. Each call returns a new
     * instance, and only the Strings3 cache shares one.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createReasonResource(): StringResource = StringResource(
      id = "string:reason",
      key = "reason",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 27213L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 22761L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25395L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 22633L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 32577L,
            size = 34L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23271L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 32577L,
            size = 34L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 25289L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19451L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21583L,
            size = 22L,
          ),
      ),
    )

    /**
     * Same layout as the other builders: one item per language file plus the unqualified item.
     * Offsets count within each item's own path, so Arabic at 23181 and Spanish at 19401 cannot be
     * compared. Every call builds a new StringResource, so a caller that wants sharing has to
     * cache the result.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createOpenChatResource(): StringResource = StringResource(
      id = "string:open_chat",
      key = "open_chat",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 23181L,
            size = 57L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 19401L,
            size = 37L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 21558L,
            size = 45L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 19345L,
            size = 37L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 27673L,
            size = 53L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 19930L,
            size = 33L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 27629L,
            size = 57L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 21661L,
            size = 49L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 16586L,
            size = 33L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 18475L,
            size = 29L,
          ),
      ),
    )

    /**
     * Every item here has size 30, but the offsets differ per file because each file lays out its
     * earlier entries differently. In the Arabic file "reason" ends at 27243 (27213 + 30) and
     * rec_prefix starts at 27244. Its own span runs to 27273, and "recents" begins at 27275, so
     * changing one entry's size shifts the offsets of the entries placed after it in that file.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createRecPrefixResource(): StringResource = StringResource(
      id = "string:rec_prefix",
      key = "rec_prefix",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 27244L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 22784L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25418L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 22656L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 32612L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23294L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 32612L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 25312L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19474L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21606L,
            size = 30L,
          ),
      ),
    )

    /**
     * In the Arabic file this entry starts at 23239, one past the end of open_chat (23181 + 57 =
     * 23238), and it ends at 23286, just before open_settings at 23288. Neighbouring keys sit back
     * to back with a one-position gap, so editing a size here means re-deriving the offsets that
     * follow.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createOpenGalleryResource(): StringResource = StringResource(
      id = "string:open_gallery",
      key = "open_gallery",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 23239L,
            size = 48L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 19439L,
            size = 40L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 21604L,
            size = 52L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 19383L,
            size = 40L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 27727L,
            size = 60L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 19964L,
            size = 36L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 27687L,
            size = 64L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 21711L,
            size = 44L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 16620L,
            size = 36L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 18505L,
            size = 36L,
          ),
      ),
    )

    /**
     * In these files "recent" comes after "recents", not before it. In the Arabic file recents
     * covers 27275 to 27309 (size 35) and recent starts at 27311. Do not assume an alphabetical
     * order when locating or adjusting neighbouring entries.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createRecentResource(): StringResource = StringResource(
      id = "string:recent",
      key = "recent",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 27311L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 22843L,
            size = 26L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25473L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 22715L,
            size = 26L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 32683L,
            size = 38L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23357L,
            size = 18L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 32683L,
            size = 38L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 25375L,
            size = 30L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19529L,
            size = 22L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21665L,
            size = 22L,
          ),
      ),
    )

    /**
     * The Ukrainian item is the longest here (77) and the Chinese one the shortest (37). Sizes
     * vary freely per language, so no item's size can be inferred from another's.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createOpenSettingsResource(): StringResource = StringResource(
      id = "string:open_settings",
      key = "open_settings",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 23288L,
            size = 57L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 19480L,
            size = 41L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 21657L,
            size = 41L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 19424L,
            size = 49L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 27788L,
            size = 65L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 20001L,
            size = 41L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 27752L,
            size = 77L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 21756L,
            size = 45L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 16657L,
            size = 37L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 18542L,
            size = 41L,
          ),
      ),
    )

    /**
     * The ru and uk items carry identical numbers (32643, 39), yet they point into different
     * files. Matching values across paths are only a property of the two layouts, and a change to
     * one file's numbers must not be copied into the other unless that file changed in the same
     * way.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createRecentsResource(): StringResource = StringResource(
      id = "string:recents",
      key = "recents",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 27275L,
            size = 35L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 22815L,
            size = 27L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25449L,
            size = 23L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 22687L,
            size = 27L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 32643L,
            size = 39L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23325L,
            size = 31L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 32643L,
            size = 39L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 25343L,
            size = 31L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19505L,
            size = 23L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21637L,
            size = 27L,
          ),
      ),
    )

    /**
     * In the Turkish file this item (54) is larger than the Spanish and Portuguese ones (38). The
     * ordering of sizes between languages differs per key and carries no meaning across keys.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createOsVersionResource(): StringResource = StringResource(
      id = "string:os_version",
      key = "os_version",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 23346L,
            size = 50L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 19522L,
            size = 38L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 21699L,
            size = 42L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 19474L,
            size = 38L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 27854L,
            size = 42L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 20043L,
            size = 54L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 27830L,
            size = 42L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 21802L,
            size = 42L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 16695L,
            size = 34L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 18584L,
            size = 34L,
          ),
      ),
    )

    /**
     * Only ja, tr and zh have their own items. For ar, es, pt, ru, uk and vi the set offers just
     * the unqualified item, so those languages read the same text as the default. Adding a
     * language means adding an item whose offset and size match that language's file.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createRedirectingPeopleCommunityRulesResource(): StringResource = StringResource(
      id = "string:redirecting_people_community_rules",
      key = "redirecting_people_community_rules",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25496L,
            size = 102L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23376L,
            size = 90L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19552L,
            size = 58L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21688L,
            size = 62L,
          ),
      ),
    )

    /**
     * The ru and uk offsets differ by 24 here (27897 and 27873), while for the r-prefixed keys
     * they coincide. Whether two files share offsets depends on everything stored before the
     * entry, so each path has to be checked on its own.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createOutgoingCallCommaResource(): StringResource = StringResource(
      id = "string:outgoing_call_comma",
      key = "outgoing_call_comma",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 23397L,
            size = 63L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 19561L,
            size = 51L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 21742L,
            size = 39L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 19513L,
            size = 51L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 27897L,
            size = 71L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 20098L,
            size = 47L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 27873L,
            size = 71L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 21845L,
            size = 51L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 16730L,
            size = 39L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 18619L,
            size = 47L,
          ),
      ),
    )

    /**
     * The largest spans in this file, from 86 to 162. ru and uk both start at 32722 but end at
     * different points: 32884 (32722 + 162) and 32876 (32722 + 154). From here on the two files'
     * offsets separate, for example "refresh" at 33004 and at 32992.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createRedirectingPeopleResource(): StringResource = StringResource(
      id = "string:redirecting_people",
      key = "redirecting_people",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 27342L,
            size = 150L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 22870L,
            size = 102L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25599L,
            size = 86L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 22742L,
            size = 110L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 32722L,
            size = 162L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23467L,
            size = 86L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 32722L,
            size = 154L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 25406L,
            size = 134L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19611L,
            size = 86L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21751L,
            size = 94L,
          ),
      ),
    )

    /**
     * Each of the ten items points into a different file, so each language's set can be checked
     * separately. In the default file this item starts at 18667, one past the end of
     * outgoing_call_comma (18619 + 47 = 18666).
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createOutgoingVideoCallResource(): StringResource = StringResource(
      id = "string:outgoing_video_call",
      key = "outgoing_video_call",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 23461L,
            size = 75L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 19613L,
            size = 55L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 21782L,
            size = 63L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 19565L,
            size = 63L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 27969L,
            size = 83L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 20146L,
            size = 63L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 27945L,
            size = 83L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 21897L,
            size = 59L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 16770L,
            size = 59L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 18667L,
            size = 55L,
          ),
      ),
    )

    /**
     * In the default file this item starts at 21925, well past the end of redirecting_people
     * (21751 + 94 = 21845). Other content may sit between entries that are built in neighbouring
     * functions, so offsets cannot be rebuilt just by summing the sizes shown in this class.
     */
    @JvmStatic
    @OptIn(InternalResourceApi::class)
    fun createRefreshResource(): StringResource = StringResource(
      id = "string:refresh",
      key = "refresh",
      items = setOf(
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ar")),
            path = "composeResources/lola/values-ar/strings.commonMain.cvr",
            offset = 27600L,
            size = 31L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("es")),
            path = "composeResources/lola/values-es/strings.commonMain.cvr",
            offset = 23064L,
            size = 31L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ja")),
            path = "composeResources/lola/values-ja/strings.commonMain.cvr",
            offset = 25777L,
            size = 23L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("pt")),
            path = "composeResources/lola/values-pt/strings.commonMain.cvr",
            offset = 22940L,
            size = 27L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("ru")),
            path = "composeResources/lola/values-ru/strings.commonMain.cvr",
            offset = 33004L,
            size = 39L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("tr")),
            path = "composeResources/lola/values-tr/strings.commonMain.cvr",
            offset = 23633L,
            size = 23L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("uk")),
            path = "composeResources/lola/values-uk/strings.commonMain.cvr",
            offset = 32992L,
            size = 35L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("vi")),
            path = "composeResources/lola/values-vi/strings.commonMain.cvr",
            offset = 25640L,
            size = 31L,
          ),
          ResourceItem(
            qualifiers = setOf(LanguageQualifier("zh")),
            path = "composeResources/lola/values-zh/strings.commonMain.cvr",
            offset = 19773L,
            size = 23L,
          ),
          ResourceItem(
            qualifiers = emptySet(),
            path = "composeResources/lola/values/strings.commonMain.cvr",
            offset = 21925L,
            size = 27L,
          ),
      ),
    )
  }
}
