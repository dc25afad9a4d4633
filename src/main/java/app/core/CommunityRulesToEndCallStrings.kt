/*
 * Supplies localized string resources for keys from confirm_account_deletion to end_call. Each
 * private holder wraps a builder call in a LazyValue, and each extension property on
 * StringKeys.ResourceScope returns its holder's value, so code outside this file reaches those
 * resources only through that scope. Each builder constructs a new StringResource whose id is the
 * key prefixed with "string:". Its items map language qualifiers, plus an unqualified fallback, to
 * a byte range in that language's strings.commonMain.cvr file. Some holders wrap builders from
 * StringResources and one wraps a builder defined in this file.
 */
package app.core

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.StringResource

/**
 * The builder is passed as a lambda, so confirmAccountDeletionBuilder() is not called while this
 * file's top-level properties are initialised. When it runs, and how often, is decided by
 * LazyValue. This holder ends in Resource where the others end in Key, and the
 * confirmAccountDeletion accessor reads it by that name.
 */
private val confirmAccountDeletionResource: LazyValue<StringResource> = LazyValue<StringResource>(
    initializer = { confirmAccountDeletionBuilder() },
)

/**
 * As with the other holders, only the lambda is stored here. confirmPresenceInstruction() runs
 * when LazyValue invokes it, not when the file loads.
 */
private val confirmPresenceInstructionKey: LazyValue<StringResource> = LazyValue<StringResource>(
    initializer = { StringResources.confirmPresenceInstruction() },
)

/**
 * connecting, connection and connectionMode are three separate keys with three holders. Their
 * builders come from StringResources rather than from this file, so their ids and byte ranges are
 * set wherever StringResources defines them.
 */
private val connectingKey: LazyValue<StringResource> = LazyValue<StringResource>(
    initializer = { StringResources.connecting() },
)

/**
 * connection and connecting differ only in their ending. Both holders yield a StringResource, so
 * an accessor that read the wrong one would still compile and would just show the other text.
 */
private val connectionKey: LazyValue<StringResource> = LazyValue<StringResource>(
    initializer = { StringResources.connection() },
)

/**
 * The builder here, connectionMode(), matches the key exactly, with no build prefix or Resource
 * suffix, the same form as connecting() and connection().
 */
private val connectionModeKey: LazyValue<StringResource> = LazyValue<StringResource>(
    initializer = { StringResources.connectionMode() },
)

/**
 * From this holder on, the StringResources builders take a build prefix (buildExpressYourself,
 * buildFailedToAcceptCall, buildFavorites). Callers never see that name, because they read the
 * accessor, whose name drops the prefix.
 */
private val expressYourselfKey: LazyValue<StringResource> = LazyValue<StringResource>(
    initializer = { StringResources.buildExpressYourself() },
)

/**
 * The holder is private, so the failedToAcceptCall accessor on StringKeys.ResourceScope is the
 * only way code outside this file can get this StringResource.
 */
private val failedToAcceptCallKey: LazyValue<StringResource> = LazyValue<StringResource>(
    initializer = { StringResources.buildFailedToAcceptCall() },
)

/**
 * buildFavorites() backs the favorites accessor, the last accessor declared in this file.
 */
private val favoritesKey: LazyValue<StringResource> = LazyValue<StringResource>(
    initializer = { StringResources.buildFavorites() },
)

/**
 * This builder, featureInProgressResource(), carries a Resource suffix, unlike the plain
 * connecting() or the build-prefixed buildFavorites(). The holder's own name still ends in Key, as
 * most holders here do.
 */
private val featureInProgressKey: LazyValue<StringResource> = LazyValue<StringResource>(
    initializer = { StringResources.featureInProgressResource() },
)

/**
 * This holder and featureInProgressKey have near-identical names but wrap different builders. The
 * Text suffix is the only thing that tells them apart in the accessors.
 */
private val featureInProgressTextKey: LazyValue<StringResource> = LazyValue<StringResource>(
    initializer = { StringResources.featureInProgressTextResource() },
)

/**
 * Each accessor reads .value from its private holder instead of calling the builder itself. Every
 * use through StringKeys.ResourceScope therefore goes through the one holder kept for that key.
 */
val StringKeys.ResourceScope.confirmAccountDeletion: StringResource
    get() = confirmAccountDeletionResource.value


/**
 * This is a getter, not a stored property, so the holder is consulted on every read. Whether every
 * read gets the same StringResource is left to LazyValue.
 */
val StringKeys.ResourceScope.confirmPresenceInstruction: StringResource
    get() = confirmPresenceInstructionKey.value

/**
 * The accessor picks no language. The language is chosen later, when the returned StringResource's
 * items are matched against the current locale.
 */
val StringKeys.ResourceScope.connecting: StringResource
    get() = connectingKey.value

/**
 * The accessor name and the holder name (accessor plus Key) are separate declarations. Renaming
 * one does not rename the other, so they have to be kept in step by hand.
 */
val StringKeys.ResourceScope.connection: StringResource
    get() = connectionKey.value

/**
 * connectionMode maps to connectionModeKey, whose lambda calls StringResources.connectionMode().
 */
val StringKeys.ResourceScope.connectionMode: StringResource
    get() = connectionModeKey.value

/**
 * expressYourself reads expressYourselfKey, which is built by
 * StringResources.buildExpressYourself(); the accessor drops the build prefix.
 */
val StringKeys.ResourceScope.expressYourself: StringResource
    get() = expressYourselfKey.value

/**
 * Same form as the accessors above, backed by buildFailedToAcceptCall() through
 * failedToAcceptCallKey.
 */
val StringKeys.ResourceScope.failedToAcceptCall: StringResource
    get() = failedToAcceptCallKey.value

/**
 * The builder functions after this accessor are plain top-level functions and are not wrapped in a
 * holder here. Each call to one of them constructs a new StringResource with its full set of
 * items.
 */
val StringKeys.ResourceScope.favorites: StringResource
    get() = favoritesKey.value


/**
 * Each item points at one record in a per-language .cvr file. Offset is where the record starts
 * and size is how many bytes it spans, so the default entry here covers 6837 up to 6901 exclusive
 * (6837 + 64). Sizes differ by language (ru 108, zh 56, default 64), so an offset or size from one
 * language file never fits another. The item with an empty qualifier set is the fallback when no
 * language qualifier matches the current locale.
 */
fun confirmAccountDeletionBuilder(): StringResource =
    StringResource(
        id = "string:confirm_account_deletion",
        key = "confirm_account_deletion",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 8644L,
                size = 72L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 7248L,
                size = 76L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 8250L,
                size = 72L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 7232L,
                size = 72L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 10192L,
                size = 108L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 7670L,
                size = 60L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 10140L,
                size = 132L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 7920L,
                size = 72L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 6326L,
                size = 56L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 6837L,
                size = 64L
            )
        )
    )

/**
 * Nine files give this record 49 bytes but values-tr gives 41, so a size cannot be assumed equal
 * across languages even when most entries agree. Each record ends one byte before the empty key's
 * record in the same file: in the default file it runs from 9366 up to 9415, and the empty record
 * starts at 9416.
 */
fun emailPlaceholderResource(): StringResource =
    StringResource(
        id = "string:email_placeholder",
        key = "email_placeholder",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 11475L,
                size = 49L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 9623L,
                size = 49L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 11094L,
                size = 49L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 9583L,
                size = 49L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 13679L,
                size = 49L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 10090L,
                size = 41L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 13715L,
                size = 49L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 10567L,
                size = 49L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 8370L,
                size = 49L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 9366L,
                size = 49L
            )
        )
    )

/**
 * Records in one file sit back to back with a single byte between them. In values-ar,
 * email_placeholder ends at 11524 (11475 + 49) and this key starts at 11525. This key then ends at
 * 11538 (11525 + 13), and enable_notifications starts at 11539. A longer or shorter record
 * therefore moves every later offset in that file, so these numbers stay right only if they are
 * rebuilt together with the .cvr files. This record is 13 bytes in all ten files.
 */
fun emptyResource(): StringResource =
    StringResource(
        id = "string:empty",
        key = "empty",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 11525L,
                size = 13L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 9673L,
                size = 13L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 11144L,
                size = 13L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 9633L,
                size = 13L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 13729L,
                size = 13L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 10132L,
                size = 13L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 13765L,
                size = 13L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 10617L,
                size = 13L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 8420L,
                size = 13L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 9416L,
                size = 13L
            )
        )
    )

/**
 * The community_rules_item_* records are consecutive in every file. In values-ar, this record ends
 * at 8113 (8007 + 106) and community_rules_item_under_18 begins at 8114. In the default file it
 * ends at 6414 (6332 + 82), and the next record begins at 6415.
 */
fun communityRulesItemSexuallyExplicitResource(): StringResource =
    StringResource(
        id = "string:community_rules_item_sexually_explicit",
        key = "community_rules_item_sexually_explicit",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 8007L,
                size = 106L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 6703L,
                size = 90L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 7677L,
                size = 78L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 6679L,
                size = 90L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 9379L,
                size = 130L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 7109L,
                size = 82L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 9359L,
                size = 122L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 7299L,
                size = 78L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 5861L,
                size = 70L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 6332L,
                size = 82L
            )
        )
    )

/**
 * This record is followed directly by community_rules_item_violent. In values-ar, 8114 + 113 =
 * 8227, and the next record starts at 8228. In the default file, 6415 + 89 = 6504, and the next
 * starts at 6505.
 */
fun communityRulesItemUnder18Resource(): StringResource =
    StringResource(
        id = "string:community_rules_item_under_18",
        key = "community_rules_item_under_18",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 8114L,
                size = 113L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 6794L,
                size = 85L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 7756L,
                size = 97L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 6770L,
                size = 93L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 9510L,
                size = 125L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 7192L,
                size = 89L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 9482L,
                size = 133L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 7378L,
                size = 93L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 5932L,
                size = 81L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 6415L,
                size = 89L
            )
        )
    )

/**
 * This record is followed directly by community_rules_report_violations. In values-ar, 8228 + 64 =
 * 8292, and the next starts at 8293. In values-zh, 6014 + 52 = 6066, and the next starts at 6067.
 */
fun communityRulesItemViolentResource(): StringResource =
    StringResource(
        id = "string:community_rules_item_violent",
        key = "community_rules_item_violent",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 8228L,
                size = 64L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 6880L,
                size = 60L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 7854L,
                size = 72L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 6864L,
                size = 60L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 9636L,
                size = 80L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 7282L,
                size = 68L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 9616L,
                size = 80L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 7472L,
                size = 68L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 6014L,
                size = 52L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 6505L,
                size = 56L
            )
        )
    )

/**
 * This is the longest record in each file shown, from 161 bytes in values-zh to 301 in values-ru.
 * It ends right before community_rules_terms_of_service. In values-ar, 8293 + 221 = 8514, and the
 * next starts at 8515. In values-ru, 9717 + 301 = 10018, and the next starts at 10019.
 */
fun communityRulesReportViolationsResource(): StringResource =
    StringResource(
        id = "string:community_rules_report_violations",
        key = "community_rules_report_violations",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 8293L,
                size = 221L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 6941L,
                size = 181L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 7927L,
                size = 205L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 6925L,
                size = 189L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 9717L,
                size = 301L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 7351L,
                size = 201L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 9697L,
                size = 281L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 7541L,
                size = 245L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 6067L,
                size = 161L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 6562L,
                size = 165L
            )
        )
    )

/**
 * The id is the key with a "string:" prefix, here "string:community_rules_terms_of_service". Both
 * strings must change together if the key is renamed.
 */
fun communityRulesTermsOfServiceResource(): StringResource =
    StringResource(
        id = "string:community_rules_terms_of_service",
        key = "community_rules_terms_of_service",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 8515L,
                size = 68L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 7123L,
                size = 68L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 8133L,
                size = 56L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 7115L,
                size = 64L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 10019L,
                size = 100L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 7553L,
                size = 64L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 9979L,
                size = 92L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 7787L,
                size = 76L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 6229L,
                size = 56L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 6728L,
                size = 64L
            )
        )
    )

/**
 * This record is followed directly by enable_one_click_gifting. In values-ar, 11539 + 68 = 11607,
 * and the next starts at 11608. In values-es, 9687 + 60 = 9747, and the next starts at 9748.
 */
fun enableNotificationsResource(): StringResource =
    StringResource(
        id = "string:enable_notifications",
        key = "enable_notifications",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 11539L,
                size = 68L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 9687L,
                size = 60L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 11158L,
                size = 60L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 9647L,
                size = 56L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 13743L,
                size = 80L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 10146L,
                size = 64L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 13779L,
                size = 80L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 10631L,
                size = 52L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 8434L,
                size = 44L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 9430L,
                size = 56L
            )
        )
    )

/**
 * This record is followed directly by enable_to_connect. In values-ar, 11608 + 96 = 11704, and the
 * next starts at 11705. In values-vi, 10684 + 124 = 10808, and the next starts at 10809.
 */
fun enableOneClickGiftingResource(): StringResource =
    StringResource(
        id = "string:enable_one_click_gifting",
        key = "enable_one_click_gifting",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 11608L,
                size = 96L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 9748L,
                size = 96L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 11219L,
                size = 88L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 9704L,
                size = 88L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 13824L,
                size = 128L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 10211L,
                size = 88L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 13860L,
                size = 116L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 10684L,
                size = 124L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 8479L,
                size = 56L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 9487L,
                size = 64L
            )
        )
    )

/**
 * Sizes for this key run from 73 bytes in values-zh to 145 in values-ru. A single length per key
 * cannot be assumed when adding or editing a language entry.
 */
fun enableToConnectResource(): StringResource =
    StringResource(
        id = "string:enable_to_connect",
        key = "enable_to_connect",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 11705L,
                size = 97L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 9845L,
                size = 89L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 11308L,
                size = 117L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 9793L,
                size = 85L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 13953L,
                size = 145L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 10300L,
                size = 109L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 13977L,
                size = 141L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 10809L,
                size = 105L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 8536L,
                size = 73L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 9552L,
                size = 77L
            )
        )
    )

/**
 * The id follows the same rule as the other builders: "string:" followed by the key, giving
 * "string:end_call". Each of the ten items names a different .cvr file, one per language folder
 * plus the unqualified values folder.
 */
fun endCallResource(): StringResource =
    StringResource(
        id = "string:end_call",
        key = "end_call",
        items = setOf(
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ar")),
                path = "composeResources/lola/values-ar/strings.commonMain.cvr",
                offset = 12198L,
                size = 52L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("es")),
                path = "composeResources/lola/values-es/strings.commonMain.cvr",
                offset = 10246L,
                size = 40L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ja")),
                path = "composeResources/lola/values-ja/strings.commonMain.cvr",
                offset = 11761L,
                size = 36L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("pt")),
                path = "composeResources/lola/values-pt/strings.commonMain.cvr",
                offset = 10214L,
                size = 40L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("ru")),
                path = "composeResources/lola/values-ru/strings.commonMain.cvr",
                offset = 14554L,
                size = 60L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("tr")),
                path = "composeResources/lola/values-tr/strings.commonMain.cvr",
                offset = 10733L,
                size = 36L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("uk")),
                path = "composeResources/lola/values-uk/strings.commonMain.cvr",
                offset = 14574L,
                size = 60L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("vi")),
                path = "composeResources/lola/values-vi/strings.commonMain.cvr",
                offset = 11306L,
                size = 48L
            ),
            ResourceItem(
                qualifiers = setOf(LanguageQualifier("zh")),
                path = "composeResources/lola/values-zh/strings.commonMain.cvr",
                offset = 8861L,
                size = 32L
            ),
            ResourceItem(
                qualifiers = emptySet(),
                path = "composeResources/lola/values/strings.commonMain.cvr",
                offset = 9917L,
                size = 28L
            )
        )
    )
