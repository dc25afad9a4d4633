package app.core

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

// String resources of the lola module. The cached accessors build their resource on first use.
@OptIn(ExperimentalResourceApi::class)
object ColorResources {

    /**
     * lazy() without a mode argument uses the synchronized mode. If two threads read a property
     * first at the same time, only one StringResource is built, and every later read returns that
     * same object.
     */
    private val moderatingYourPhotoLazy = lazy { moderatingYourPhotoString() }
    private val moderatingYourStoryLazy = lazy { moderatingYourStoryString() }
    private val moderationTeamReviewLazy = lazy { moderationTeamReviewString() }
    /**
     * Each of these properties holds its own Lazy. A resource is built only when its key is first
     * read, and keys never read cost nothing.
     */
    private val monthlyLazy = lazy { monthlyString() }
    private val moveAndScaleLazy = lazy { moveAndScaleString() }
    private val permissionAccessLazy = lazy { permissionAccessString() }
    private val personalizedSearchLazy = lazy { personalizedSearchString() }
    private val photoLazy = lazy { photoString() }
    private val photoIndexLazy = lazy { photoIndexString() }
    private val photoMustBeAtLeast500x500Lazy = lazy { photoMustBeAtLeast500x500Resource() }
    private val pickInterestsLazy = lazy { pickInterestsResource() }

    /**
     * The getter ignores its StringKeys receiver. Any StringKeys value yields the same cached
     * resource. The property resolves only where members of ColorResources are in scope.
     */
    val StringKeys.moderatingYourPhoto: StringResource
        get() = moderatingYourPhotoLazy.value

    val StringKeys.moderatingYourStory: StringResource
        get() = moderatingYourStoryLazy.value

    val StringKeys.moderationTeamReview: StringResource
        get() = moderationTeamReviewLazy.value

    val StringKeys.monthly: StringResource
        get() = monthlyLazy.value

    val StringKeys.moveAndScale: StringResource
        get() = moveAndScaleLazy.value

    val StringKeys.permissionAccess: StringResource
        get() = permissionAccessLazy.value

    val StringKeys.personalizedSearch: StringResource
        get() = personalizedSearchLazy.value

    val StringKeys.photo: StringResource
        get() = photoLazy.value

    val StringKeys.photoIndex: StringResource
        get() = photoIndexLazy.value

    val StringKeys.photoMustBeAtLeast500x500: StringResource
        get() = photoMustBeAtLeast500x500Lazy.value

    val StringKeys.pickInterests: StringResource
        get() = pickInterestsLazy.value

    /**
     * This builds a new StringResource on every call, unlike the cached properties above. Each
     * ResourceItem pairs a LanguageQualifier with the .cvr file of that language and two numbers.
     * Those numbers differ per file, so an entry must never be copied to another language with
     * only the qualifier or path changed. The item with emptySet() has no language qualifier and
     * points at the plain values file. It covers any locale not in the nine listed languages.
     */
    fun podcastFiendString(): StringResource =
        StringResource(
            id = "string:podcast_fiend",
            key = "podcast_fiend",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 24976, 57), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 20888, 45), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 23246, 57), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 20784, 45), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 29804, 69), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 21438, 41), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 29772, 69), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 23192, 45), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17882, 33), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19806, 41)),
        )

    /**
     * Within one .cvr file the entries chain: the first number of the next key equals this key's
     * first number plus its second number plus one. In the default file podcast_fiend has 19806
     * and 41, so points starts at 19806 + 41 + 1 = 19848. In the ar file the same step gives 24976
     * + 57 + 1 = 25034. Because each pair depends on the ones before it, they have to be
     * regenerated together with the .cvr files and not edited one at a time.
     */
    fun pointsString(): StringResource =
        StringResource(
            id = "string:points",
            key = "points",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 25034, 26), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 20934, 22), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 23304, 30), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 20830, 22), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 29874, 30), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 21480, 22), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 29842, 26), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 23238, 26), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17916, 22), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19848, 22)),
        )

    /**
     * The second number is 38 in all ten files, while the first numbers still differ per file.
     * Equal lengths across languages do not allow one offset to be shared. The chain continues in
     * the default file with 19871 + 38 + 1 = 19910 for post_update_welcome_message.
     */
    fun postUpdateWelcomeButtonString(): StringResource =
        StringResource(
            id = "string:post_update_welcome_button",
            key = "post_update_welcome_button",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 25061, 38), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 20957, 38), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 23335, 38), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 20853, 38), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 29905, 38), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 21503, 38), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 29869, 38), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 23265, 38), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17939, 38), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19871, 38)),
        )

    /**
     * This is the longest entry here, and its second number spreads widest across languages, from
     * 283 in zh to 679 in uk. The first number of the next key still follows the chain: 19910 +
     * 335 + 1 = 20246 for post_update_welcome_title in the default file.
     */
    fun postUpdateWelcomeMessageString(): StringResource =
        StringResource(
            id = "string:post_update_welcome_message",
            key = "post_update_welcome_message",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 25100, 519), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 20996, 371), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 23374, 419), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 20892, 363), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 29944, 655), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 21542, 359), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 29908, 679), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 23304, 399), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 17978, 283), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 19910, 335)),
        )

    /**
     * The id is always the key prefixed with "string:", as in "string:post_update_welcome_title".
     * Renaming one without the other breaks that pattern, which every entry here keeps.
     */
    fun postUpdateWelcomeTitleString(): StringResource =
        StringResource(
            id = "string:post_update_welcome_title",
            key = "post_update_welcome_title",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 25620, 113), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 21368, 77), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 23794, 69), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 21256, 81), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 30600, 97), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 21902, 77), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 30588, 105), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 23704, 77), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 18262, 65), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 20246, 73)),
        )

    fun premiumMessageUnlockString(): StringResource =
        StringResource(
            id = "string:premium_message_unlock",
            key = "premium_message_unlock",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 25734, 78), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 21446, 66), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 23864, 94), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 21338, 70), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 30698, 114), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 21980, 66), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 30694, 118), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 23782, 74), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 18328, 54), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 20320, 62)),
        )

    /**
     * The n-keys from here down form their own chain, starting lower in each file than the p-keys
     * above. Source order here does not follow file order. In the default file night_owl has 17249
     * and 29, which leads to 17279 for no_blocked_users_yet.
     */
    fun nightOwlString(): StringResource =
        StringResource(
            id = "string:night_owl",
            key = "night_owl",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 21447, 57), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18023, 33), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 19972, 25), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 17935, 37), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 25699, 45), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18532, 33), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 25651, 45), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20023, 29), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15456, 29), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17249, 29)),
        )

    fun noBlockedUsersYetString(): StringResource =
        StringResource(
            id = "string:no_blocked_users_yet",
            key = "no_blocked_users_yet",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 21505, 100), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18057, 72), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 19998, 96), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 17973, 76), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 25745, 128), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18566, 72), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 25697, 116), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20053, 76), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15486, 60), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17279, 56)),
        )

    fun noChatsFoundString(): StringResource =
        StringResource(
            id = "string:no_chats_found",
            key = "no_chats_found",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 21606, 86), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18130, 54), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 20095, 70), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18050, 54), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 25874, 62), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18639, 46), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 25814, 66), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20130, 74), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15547, 42), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17336, 42)),
        )

    /**
     * Here zh and the default file share the second number 71, but their first numbers differ,
     * 15590 and 17379. The pair is looked up per file and is never interchangeable.
     */
    fun noDailyMatchRewardsLeftString(): StringResource =
        StringResource(
            id = "string:no_daily_match_rewards_left",
            key = "no_daily_match_rewards_left",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 21693, 111), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18185, 87), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 20166, 99), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18105, 99), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 25937, 135), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18686, 83), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 25881, 135), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20205, 107), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15590, 71), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17379, 71)),
        )

    fun noFollowingsYetString(): StringResource =
        StringResource(
            id = "string:no_followings_yet",
            key = "no_followings_yet",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 21805, 77), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18273, 57), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 20266, 73), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18205, 57), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 26073, 69), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18770, 65), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 26017, 69), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20313, 49), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15662, 41), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17451, 49)),
        )

    /**
     * This is the last key of the n-chain shown here. In the default file it starts at 17451 + 49
     * + 1 = 17501, one past the end of no_followings_yet.
     */
    fun noInternetConnectionString(): StringResource =
        StringResource(
            id = "string:no_internet_connection",
            key = "no_internet_connection",
            items = setOf(ResourceItem(setOf(LanguageQualifier(language = "ar")), "composeResources/lola/values-ar/strings.commonMain.cvr", 21883, 90), ResourceItem(setOf(LanguageQualifier(language = "es")), "composeResources/lola/values-es/strings.commonMain.cvr", 18331, 62), ResourceItem(setOf(LanguageQualifier(language = "ja")), "composeResources/lola/values-ja/strings.commonMain.cvr", 20340, 90), ResourceItem(setOf(LanguageQualifier(language = "pt")), "composeResources/lola/values-pt/strings.commonMain.cvr", 18263, 66), ResourceItem(setOf(LanguageQualifier(language = "ru")), "composeResources/lola/values-ru/strings.commonMain.cvr", 26143, 98), ResourceItem(setOf(LanguageQualifier(language = "tr")), "composeResources/lola/values-tr/strings.commonMain.cvr", 18836, 66), ResourceItem(setOf(LanguageQualifier(language = "uk")), "composeResources/lola/values-uk/strings.commonMain.cvr", 26087, 106), ResourceItem(setOf(LanguageQualifier(language = "vi")), "composeResources/lola/values-vi/strings.commonMain.cvr", 20363, 74), ResourceItem(setOf(LanguageQualifier(language = "zh")), "composeResources/lola/values-zh/strings.commonMain.cvr", 15704, 50), ResourceItem(emptySet(), "composeResources/lola/values/strings.commonMain.cvr", 17501, 62)),
        )
}
