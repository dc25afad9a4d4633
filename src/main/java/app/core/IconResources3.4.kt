@file:OptIn(InternalResourceApi::class)

package app.core

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Lazily built live notifications, live streamer placeholder, live title, location and
// logout string resources with their accessors, and the builders for the martial arts,
// have-conversation, mascot, gallery access, helping-you, match comma, hide chat,
// match-connects, gallery, history, match-with-people and gamer mode string resources.
// The following builders are declared elsewhere in this object:
//   fun getLiveNotifications(): StringResource
//   fun getLiveStreamerPlaceholder(): StringResource
//   fun getLiveTitle(): StringResource
//   fun getLocation(): StringResource
//   fun getLogout(): StringResource
internal object IconResources3 {
    /**
     * lazy uses the synchronized mode, so getLiveNotifications() runs at most once even when the
     * first reads race. If it throws, nothing is stored and the next read calls it again. The Lazy
     * itself is public, so isInitialized() can be checked without forcing the build.
     */
    public val liveNotificationsLazy: Lazy<StringResource> = lazy { getLiveNotifications() }
    /**
     * This is a member extension on StringKeys.Companion, usable only where IconResources3 is in
     * scope as a receiver. The "by" delegate returns the one instance held by
     * liveNotificationsLazy on every read.
     */
    public val StringKeys.Companion.live_notifications: StringResource by liveNotificationsLazy;

    /**
     * Same once-only, retry-on-throw behaviour as liveNotificationsLazy, for
     * getLiveStreamerPlaceholder().
     */
    public val liveStreamerPlaceholderLazy: Lazy<StringResource> =
        lazy { getLiveStreamerPlaceholder() }
    /**
     * Member extension, so it resolves only with IconResources3 as a receiver. Every read returns
     * the instance cached by liveStreamerPlaceholderLazy.
     */
    public val StringKeys.Companion.live_streamer_placeholder: StringResource by
            liveStreamerPlaceholderLazy;

    /**
     * Built on first read through getLiveTitle(), then cached for later reads.
     */
    public val liveTitleLazy: Lazy<StringResource> = lazy { getLiveTitle() }
    /**
     * Delegates to liveTitleLazy. Reading it is the first point where getLiveTitle() may run.
     */
    public val StringKeys.Companion.live_title: StringResource by liveTitleLazy;

    /**
     * Built on first read through getLocation(), then cached for later reads.
     */
    public val locationLazy: Lazy<StringResource> = lazy { getLocation() }
    /**
     * Delegates to locationLazy, so it shares that one cached StringResource.
     */
    public val StringKeys.Companion.location: StringResource by locationLazy;

    /**
     * Built on first read through getLogout(), then cached. A throw from getLogout() leaves this
     * holder uninitialised.
     */
    public val logoutLazy: Lazy<StringResource> = lazy { getLogout() }
    /**
     * Delegates to logoutLazy, so it shares that one cached StringResource.
     */
    public val StringKeys.Companion.logout: StringResource by logoutLazy;

    /**
     * Each call builds a fresh StringResource with a new set of ten items, nine language-qualified
     * entries and one with an empty qualifier set for the unqualified values/ file. No cached
     * holder for this builder is visible here, so repeated direct calls allocate each time. The id
     * is the key prefixed with "string:"; both are spelled out separately, so renaming one means
     * renaming the other.
     */
    public fun buildMartialArts(): StringResource = StringResource(
  id = "string:martial_arts", key = "martial_arts",
      items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18676, 48),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15700, 40),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17521, 28),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15632, 40),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 22264, 64),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 16193, 44),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 22292, 64),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 17396, 36),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13457, 28),
    ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15142, 36),
    ),
) 

    /**
     * The pairs line up with helping_you_connect_faster in the same files. For ar, 15672 + 85 =
     * 15757 and that builder's ar item starts at 15758. For es, 13124 + 77 = 13201 and it starts
     * at 13202.
     */
    public fun buildHaveConversationFirstTitle(): StringResource = StringResource(
  id = "string:have_conversation_first_title", key = "have_conversation_first_title",
      items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 15672, 85),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13124, 77),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 14935, 85),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13108, 73),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 18768, 93),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 13699, 61),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 18784, 97),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 14608, 73),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11323, 61),
    ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12704, 73),
    ),
) 

    /**
     * In values-ar this item follows martial_arts with a gap of one. Martial_arts gives 18676 + 48
     * = 18724, and this item starts at 18725. Then 18725 + 34 = 18759, and match_comma starts at
     * 18760.
     */
    public fun buildMascot(): StringResource = StringResource(
  id = "string:mascot", key = "mascot",
      items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18725, 34),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15741, 26),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17550, 34),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15673, 26),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 22329, 38),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 16238, 22),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 22357, 38),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 17433, 30),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13486, 26),
    ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15179, 22),
    ),
) 

    /**
     * The numbers chain across builders within the same file. In values-ar,
     * gallery_access_description gives 13770 + 202 = 13972, and this item starts at 13973. Then
     * 13973 + 70 = 14043, and gallery's ar item starts at 14044. Changing one entry's second
     * number without the entries after it would break that run.
     */
    public fun buildGalleryAccess(): StringResource = StringResource(
  id = "string:gallery_access", key = "gallery_access",
      items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 13973, 70),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 11697, 42),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13340, 62),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 11665, 42),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 16645, 58),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12280, 42),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 16665, 62),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13001, 58),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10136, 38),
    ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11405, 38),
    ),
) 

    /**
     * For ar, 15758 + 134 = 15892, and hide_chat's ar item starts at 15893. The second numbers
     * differ widely by language here, 90 for zh against 186 for ru and uk, so no one value can
     * stand in for all files.
     */
    public fun buildHelpingYouConnectFaster(): StringResource = StringResource(
  id = "string:helping_you_connect_faster", key = "helping_you_connect_faster",
      items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 15758, 134),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13202, 110),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 15021, 122),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13182, 114),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 18862, 186),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 13761, 134),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 18882, 186),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 14682, 138),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11385, 90),
    ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12778, 94),
    ),
) 

    /**
     * For ar, 18760 + 35 = 18795, and match_connects_users' ar item starts at 18796. The same gap
     * of one as between the other neighbouring ar entries holds here.
     */
    public fun buildMatchComma(): StringResource = StringResource(
  id = "string:match_comma", key = "match_comma",
      items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18760, 35),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15768, 39),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17585, 35),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15700, 39),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 22368, 31),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 16261, 35),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 22396, 31),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 17464, 35),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13513, 31),
    ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15202, 27),
    ),
) 

    /**
     * Same ten-entry layout as buildMartialArts. The ar pair runs directly into gallery_access
     * (see buildGalleryAccess).
     */
    public fun buildGalleryAccessDescription(): StringResource = StringResource(
  id = "string:gallery_access_description", key = "gallery_access_description",
      items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 13770, 202),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 11558, 138),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13153, 186),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 11518, 146),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 16442, 202),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12121, 158),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 16454, 210),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 12826, 174),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10017, 118),
    ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11282, 122),
    ),
) 

    /**
     * Same layout: nine language entries and a default entry with an empty qualifier set.
     */
    public fun buildHideChat(): StringResource = StringResource(
  id = "string:hide_chat", key = "hide_chat",
      items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 15893, 53),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13313, 33),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 15144, 49),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13297, 33),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 19049, 45),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 13896, 37),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 19069, 45),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 14821, 41),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11476, 33),
    ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12873, 29),
    ),
) 

    /**
     * Same layout. The key here is match_connects_users, and the id must stay "string:" followed
     * by that key.
     */
    public fun buildMatchConnectsUsers(): StringResource = StringResource(
  id = "string:match_connects_users", key = "match_connects_users",
      items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 18796, 212),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 15808, 172),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17621, 204),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 15740, 180),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 22400, 296),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 16297, 212),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 22428, 288),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 17500, 244),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13545, 164),
    ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15230, 156),
    ),
) 

    /**
     * Same layout. The ar pair sits between gallery_access and gamer_mode in the values-ar file.
     */
    public fun buildGallery(): StringResource = StringResource(
  id = "string:gallery", key = "gallery",
      items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14044, 31),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 11740, 27),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13403, 35),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 11708, 27),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 16704, 35),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12323, 23),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 16728, 35),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13060, 31),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10175, 23),
    ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11444, 27),
    ),
) 

    /**
     * Same layout. The second numbers stay between 23 and 35 across all ten files.
     */
    public fun buildHistory(): StringResource = StringResource(
  id = "string:history", key = "history",
      items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 16000, 31),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 13408, 27),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 15243, 23),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 13388, 31),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 19156, 35),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 13979, 27),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 19180, 35),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 14916, 31),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 11551, 23),
    ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 12952, 27),
    ),
) 

    /**
     * Unlike most builders here, the uk pair (22909) starts below the ru pair (22917). Each
     * language file has its own numbering, so values from one file say nothing about another.
     */
    public fun buildMatchWithMorePeople(): StringResource = StringResource(
  id = "string:match_with_more_people", key = "match_with_more_people",
      items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 19169, 142),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 16101, 110),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 17958, 130),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 16041, 114),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 22917, 222),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 16638, 118),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 22909, 206),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 17889, 138),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 13810, 94),
    ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 15487, 90),
    ),
) 

    /**
     * This closes the values-ar run that starts at gallery_access_description. Gallery gives 14044
     * + 31 = 14075, and this item starts at 14076.
     */
    public fun buildGamerMode(): StringResource = StringResource(
  id = "string:gamer_mode", key = "gamer_mode",
      items = setOf(
    ResourceItem(setOf(LanguageQualifier("ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 14076, 46),
    ResourceItem(setOf(LanguageQualifier("es")), "composeResources/lola/values-es/strings.commonMain.cvr", 11768, 34),
    ResourceItem(setOf(LanguageQualifier("ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 13439, 46),
    ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 11736, 34),
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 16740, 54),
    ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 12347, 34),
    ResourceItem(setOf(LanguageQualifier("uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 16764, 54),
    ResourceItem(setOf(LanguageQualifier("vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 13092, 50),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 10199, 34),
    ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 11472, 34),
    ),
) 
}
