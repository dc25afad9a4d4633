package app.core

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import app.core.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds string resource descriptors as one shared instance, so every lazy below is built at most
 * once for the life of the process. Functions that build a StringResource directly return a new
 * one on each call instead.
 */
object ColorResources {
    /**
     * Kotlin's lazy uses synchronized mode by default, so concurrent first reads run the
     * initializer only once. If the initializer throws, the value stays unset and the next read
     * runs it again.
     */
    val LazyResource_1_myFans: Lazy<StringResource>  = lazy {  myFansString() }

    /**
     * A property delegated to a Lazy ignores its receiver, so every StringKeys.ResourceScope gets
     * the same StringResource instance. As a member extension of this object, it resolves only
     * where ColorResources is also available as a receiver, for example inside
     * with(ColorResources).
     */
    val StringKeys.ResourceScope.myFans: StringResource by LazyResource_1_myFans

    /**
     * Same pattern as myFans: each lazy field backs exactly one extension property of the same
     * name. Renaming one without the other breaks the delegation.
     */
    val LazyResource_2_mySettings: Lazy<StringResource>  = lazy {  mySettingsString() }

    val StringKeys.ResourceScope.mySettings: StringResource by LazyResource_2_mySettings

    /**
     * The field name pairs with nameAgePlaceholder, but the initializer calls
     * nameAgePlaceholderResource(). The names of the fields and of the functions they call follow
     * no single rule, so check the called function before renaming either.
     */
    val LazyResource_3_nameAgePlaceholder: Lazy<StringResource>  = lazy {  nameAgePlaceholderResource() }

    val StringKeys.ResourceScope.nameAgePlaceholder: StringResource by LazyResource_3_nameAgePlaceholder

    val LazyResource_4_networkError: Lazy<StringResource>  = lazy {  networkErrorResource() }

    val StringKeys.ResourceScope.networkError: StringResource by LazyResource_4_networkError

    /**
     * The property backed by this field is named new. That is a plain identifier in Kotlin, so it
     * needs no backticks at the use site.
     */
    val LazyResource_5_new: Lazy<StringResource>  = lazy {  newResource() }

    val StringKeys.ResourceScope.new: StringResource by LazyResource_5_new

    val LazyResource_6_newAppAvailable: Lazy<StringResource>  = lazy {  newAppAvailableResource() }

    val StringKeys.ResourceScope.newAppAvailable: StringResource by LazyResource_6_newAppAvailable

    val LazyResource_7_pleaseRetryUploadingMedia: Lazy<StringResource>  = lazy {  pleaseRetryUploadingMediaResource() }

    /**
     * The delegate expression continues on the next line; the line break does not change its
     * meaning.
     */
    val StringKeys.ResourceScope.pleaseRetryUploadingMedia: StringResource by
            LazyResource_7_pleaseRetryUploadingMedia

    val LazyResource_8_pleaseSetupMail: Lazy<StringResource>  = lazy {  pleaseSetupMailResource() }

    val StringKeys.ResourceScope.pleaseSetupMail: StringResource by LazyResource_8_pleaseSetupMail

    val LazyResource_9_pleaseWait: Lazy<StringResource>  = lazy {  pleaseWaitResource() }

    val StringKeys.ResourceScope.pleaseWait: StringResource by LazyResource_9_pleaseWait

    /**
     * Each call builds a fresh StringResource and a fresh item set, with nothing cached here.
     * Callers that read it often pay for a new allocation every time, unlike the lazy-backed
     * properties above. The ru and uk entries share offset 30813, but they point into different
     * files, so the offsets do not clash. An offset only has meaning within its own path.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun prepareMatchingResumeMessage(): StringResource  = StringResource(
        id = "string:prepare_matching_resume_message", 
        key = "prepare_matching_resume_message", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 25813, 
                size = 215
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 21513, 
                size = 211
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 23959, 
                size = 223
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 21409, 
                size = 199
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 30813, 
                size = 271
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 22047, 
                size = 175
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 30813, 
                size = 267
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 23857, 
                size = 231
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 18383, 
                size = 143
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 20383, 
                size = 179
            )
        )
    )

    /**
     * The lambda has no StringKeys.ResourceScope receiver, so createPoints() here cannot refer to
     * the extension property declared below. The parenthesised call resolves to a function of that
     * name. The same holds for the two lazies that follow.
     */
    val LazyResource_10_createPoints: Lazy<StringResource>  = lazy {  createPoints() }

    val StringKeys.ResourceScope.createPoints: StringResource by LazyResource_10_createPoints

    /**
     * Same receiverless call pattern as createPoints. The property below exposes the result only
     * through a StringKeys.ResourceScope receiver.
     */
    val LazyResource_11_createPostUpdateWelcomeButton: Lazy<StringResource>  =
            lazy {  createPostUpdateWelcomeButton() }

    val StringKeys.ResourceScope.createPostUpdateWelcomeButton: StringResource by
            LazyResource_11_createPostUpdateWelcomeButton

    val LazyResource_12_createPostUpdateWelcomeMessage: Lazy<StringResource>  =
            lazy {  createPostUpdateWelcomeMessage() }

    val StringKeys.ResourceScope.createPostUpdateWelcomeMessage: StringResource by
            LazyResource_12_createPostUpdateWelcomeMessage

    /**
     * In the unqualified file, the entries sit end to end with one byte between them. This one
     * starts at 17564 with size 48, so 17564 + 48 = 17612, and noPostsYet starts at 17613.
     * Changing a size here without moving the later offsets in that file would make neighbouring
     * entries overlap or leave gaps.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun noMailAccounts(): StringResource  = StringResource(
        id = "string:no_mail_accounts", 
        key = "no_mail_accounts", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 21974, 
                size = 72
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 18394, 
                size = 56
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 20431, 
                size = 80
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 18330, 
                size = 56
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 26242, 
                size = 80
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 18903, 
                size = 52
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 26194, 
                size = 100
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 20438, 
                size = 64
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 15755, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 17564, 
                size = 48
            )
        )
    )

    /**
     * Every entry names a language except the last, whose qualifier set is empty. With no
     * LanguageQualifier to match, that entry is what remains when the current language is none of
     * ar, es, ja, pt, ru, tr, uk, vi or zh. Removing it leaves such locales with no entry for this
     * key.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun priorityProfile(): StringResource  = StringResource(
        id = "string:priority_profile", 
        key = "priority_profile", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 26029, 
                size = 68
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 21725, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 24183, 
                size = 56
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 21609, 
                size = 52
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 31085, 
                size = 76
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 22223, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 31081, 
                size = 76
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 24089, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 18527, 
                size = 56
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 20563, 
                size = 48
            )
        )
    )

    /**
     * The chain in the unqualified file continues from noMailAccounts: 17613 + 36 = 17649, and
     * noUsersFound starts at 17650.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun noPostsYet(): StringResource  = StringResource(
        id = "string:no_posts_yet", 
        key = "no_posts_yet", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 22047, 
                size = 68
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 18451, 
                size = 56
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 20512, 
                size = 60
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 18387, 
                size = 60
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 26323, 
                size = 60
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 18956, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 26295, 
                size = 60
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 20503, 
                size = 56
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 15804, 
                size = 36
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 17613, 
                size = 36
            )
        )
    )

    /**
     * The ar entries chain the same way: priorityProfile starts at 26029 with size 68, ending at
     * 26097, and this one starts at 26098. The ru entry starts at 31162 and uk at 31158. Each file
     * has its own layout, so the offsets differ even where neighbouring keys match.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun privacyNote(): StringResource  = StringResource(
        id = "string:privacy_note", 
        key = "privacy_note", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 26098, 
                size = 60
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 21774, 
                size = 44
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 24240, 
                size = 68
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 21662, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 31162, 
                size = 92
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 22272, 
                size = 40
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 31158, 
                size = 100
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 24138, 
                size = 64
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 18584, 
                size = 36
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 20612, 
                size = 36
            )
        )
    )

    /**
     * Sizes differ per language for the same key, from 42 in zh and the unqualified file to 86 in
     * ar and uk. A size is tied to one path and is never shared across entries.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun noUsersFound(): StringResource  = StringResource(
        id = "string:no_users_found", 
        key = "no_users_found", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 22116, 
                size = 86
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 18508, 
                size = 58
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 20573, 
                size = 70
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 18448, 
                size = 58
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 26384, 
                size = 82
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 19005, 
                size = 54
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 26356, 
                size = 86
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 20560, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 15841, 
                size = 42
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 17650, 
                size = 42
            )
        )
    )

    /**
     * This entry lies after privacyPolicyUrl in every file. In the unqualified file, 20649 + 66 =
     * 20715, and this one starts at 20716. The declaration order in this object does not follow
     * the order inside the files.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun privacyPolicy(): StringResource  = StringResource(
        id = "string:privacy_policy", 
        key = "privacy_policy", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 26226, 
                size = 58
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 21886, 
                size = 54
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 24376, 
                size = 62
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 21778, 
                size = 54
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 31322, 
                size = 94
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 22380, 
                size = 50
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 31326, 
                size = 90
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 24270, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 18688, 
                size = 38
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 20716, 
                size = 42
            )
        )
    )

    /**
     * In the unqualified file this entry ends at 17693 + 50 = 17743, and notInterested starts at
     * 17744. Both are declared here apart from that neighbour, so the link only shows in the
     * offsets.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun nobodyFollowsYou(): StringResource  = StringResource(
        id = "string:nobody_follows_you", 
        key = "nobody_follows_you", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 22203, 
                size = 58
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 18567, 
                size = 46
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 20644, 
                size = 74
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 18507, 
                size = 50
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 26467, 
                size = 86
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 19060, 
                size = 58
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 26443, 
                size = 86
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 20627, 
                size = 58
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 15884, 
                size = 42
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 17693, 
                size = 50
            )
        )
    )

    /**
     * All ten entries have size 66, though their offsets differ in every file. Each entry still
     * points at its own file, so the ten pairs cannot be merged into one.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun privacyPolicyUrl(): StringResource  = StringResource(
        id = "string:privacy_policy_url", 
        key = "privacy_policy_url", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 26159, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 21819, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 24309, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 21711, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 31255, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 22313, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 31259, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 24203, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 18621, 
                size = 66
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 20649, 
                size = 66
            )
        )
    )

    /**
     * ru starts at 26554 and uk at 26530 with different sizes, 54 and 46. Treat each language's
     * offset and size as an independent pair.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun notInterested(): StringResource  = StringResource(
        id = "string:not_interested", 
        key = "not_interested", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 22262, 
                size = 42
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 18614, 
                size = 42
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 20719, 
                size = 38
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 18558, 
                size = 46
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 26554, 
                size = 54
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 19119, 
                size = 42
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 26530, 
                size = 46
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 20686, 
                size = 46
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 15927, 
                size = 38
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 17744, 
                size = 42
            )
        )
    )

    /**
     * The unqualified offset 21214 lies well past notNow's range, which ends at 17787 + 27 =
     * 17814. Entries declared next to each other here are not necessarily next to each other in
     * the files.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun privateCall(): StringResource  = StringResource(
        id = "string:private_call", 
        key = "private_call", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 26788, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 22376, 
                size = 40
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 25002, 
                size = 52
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 22268, 
                size = 40
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 32048, 
                size = 64
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 22834, 
                size = 36
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 32036, 
                size = 64
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 24848, 
                size = 48
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 19110, 
                size = 36
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 21214, 
                size = 36
            )
        )
    )

    /**
     * This is the last key in the object. In the unqualified file it follows notInterested: 17744
     * + 42 = 17786, and this entry starts at 17787.
     */
    @OptIn(ExperimentalResourceApi::class)
    fun notNow(): StringResource  = StringResource(
        id = "string:not_now", 
        key = "not_now", 
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr", 
                offset = 22305, 
                size = 35
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr", 
                offset = 18657, 
                size = 27
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr", 
                offset = 20758, 
                size = 23
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr", 
                offset = 18605, 
                size = 31
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr", 
                offset = 26609, 
                size = 39
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr", 
                offset = 19162, 
                size = 35
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr", 
                offset = 26577, 
                size = 35
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr", 
                offset = 20733, 
                size = 47
            ), 
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr", 
                offset = 15966, 
                size = 23
            ), 
            ResourceItem(
                qualifiers = setOf(),
                path = "composeResources/lola/values/strings.commonMain.cvr", 
                offset = 17787, 
                size = 27
            )
        )
    )
}
