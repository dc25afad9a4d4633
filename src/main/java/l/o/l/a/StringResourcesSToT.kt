/*
 * Describes localized strings for a Compose resource set and exposes a few of them as cached
 * properties on Res.string. Each ...String() function returns a new StringResource. Its key is
 * "string:" plus its name, and its ResourceItem set pairs a LanguageQualifier with a .cvr path
 * under composeResources/lola and two integers. An entry with an empty qualifier set points at the
 * plain values directory. The Res.string extension properties build nothing themselves: each reads
 * a public kotlin lazy, whose block calls a builder either by bare name or on
 * app.core.StringResourcesRToU. Because these extensions are members of this object, callers need
 * StringResourcesSToT in scope, for example inside with(StringResourcesSToT) { }.
 */
package l.o.l.a

import app.core.Res
import app.core.ResourceItem
import app.core.StringResource
import org.jetbrains.compose.resources.LanguageQualifier

// Compose string resource definitions and the cached accessors for some of them.
public object StringResourcesSToT {
    /**
     * Builds a StringResource with ten entries: one each for ar, es, ja, pt, ru, tr, uk, vi and
     * zh, plus the unqualified default. Each qualified entry points at that language's values-xx
     * file, and the default points at values. The two integers differ from file to file and from
     * string to string. For example, es has 23703 and 38 here but 23742 and 33 in
     * saySomethingString. An entry therefore cannot be copied to another string or locale without
     * replacing both numbers as well as the path.
     */
    public fun saySomethingCallString(): StringResource =
        StringResource(
            "string:say_something_call",
            "say_something_call",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr",
                    28355,
                    46,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr",
                    23703,
                    38,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr",
                    26404,
                    46,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr",
                    23575,
                    38,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr",
                    33955,
                    74,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr",
                    24276,
                    46,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr",
                    33951,
                    58,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr",
                    26339,
                    46,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr",
                    20316,
                    42,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr",
                    22573,
                    46,
                ),
            ),
        )

    /**
     * Each call builds a new StringResource from the same literals. The key is always "string:" followed by
     * the name, and the two must stay in step when one is renamed. The empty-set entry has no
     * locale tag and points at the plain values directory.
     */
    public fun suspensionPeriodString(): StringResource =
        StringResource(
            "string:suspension_period",
            "suspension_period",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr",
                    30948,
                    57,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr",
                    25928,
                    57,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr",
                    29230,
                    41,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr",
                    25804,
                    57,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr",
                    37008,
                    77,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr",
                    26762,
                    53,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr",
                    37004,
                    77,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr",
                    28816,
                    57,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr",
                    22562,
                    41,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr",
                    24976,
                    49,
                ),
            ),
        )

    /**
     * This is a member extension of this object, so it resolves only where StringResourcesSToT is in
     * scope. Its getter reads storyTooLongLazy on each access rather than building a StringResource itself.
     */
    public val Res.string.storyTooLong: StringResource
        get() = storyTooLongLazy.value

    /**
     * The cache behind storyTooLong. Kotlin's lazy with no mode argument is synchronized, so when
     * several threads read it for the first time at once, storyTooLongString() runs only once and
     * every caller gets the same instance. If the block throws, value rethrows and stores nothing,
     * so the next read runs the block again. Because the field is public, callers can check
     * isInitialized() to see whether anything has read it yet, or read value directly without the
     * extension property.
     */
    public val storyTooLongLazy = lazy { storyTooLongString() }

    /**
     * This key differs from saySomethingCallString's only by the missing "_call" suffix:
     * "string:say_something" against "string:say_something_call". Mixing up the two functions
     * therefore gives a different text with no compile error. Both read the same per-locale files
     * with different integers. For example, ar is 28402 and 41 here, against 28355 and 46 there.
     * As with the other builders, each call allocates a fresh set of ten ResourceItem objects.
     */
    public fun saySomethingString(): StringResource =
        StringResource(
            "string:say_something",
            "say_something",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr",
                    28402,
                    41,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr",
                    23742,
                    33,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr",
                    26451,
                    53,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr",
                    23614,
                    33,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr",
                    34030,
                    69,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr",
                    24323,
                    41,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr",
                    34010,
                    53,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr",
                    26386,
                    41,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr",
                    20359,
                    37,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr",
                    22620,
                    41,
                ),
            ),
        )

    /**
     * setOf with several elements returns a LinkedHashSet, so iterating over the items follows the
     * order written here: ar first and the unqualified default last. Reordering the entries
     * changes only that iteration order. Only the key, the name and the integers distinguish this
     * builder from its neighbours. The ten paths are the same ten files used throughout the
     * object.
     */
    public fun swimmingString(): StringResource =
        StringResource(
            "string:swimming",
            "swimming",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr",
                    31006,
                    32,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr",
                    25986,
                    28,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr",
                    29272,
                    24,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr",
                    25862,
                    28,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr",
                    37086,
                    40,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr",
                    26816,
                    24,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr",
                    37082,
                    40,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr",
                    28874,
                    32,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr",
                    22604,
                    24,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr",
                    25026,
                    28,
                ),
            ),
        )

    /**
     * This getter works the same way as storyTooLong: it reads storyTooShortLazy.value and is
     * visible only with StringResourcesSToT in scope.
     */
    public val Res.string.storyTooShort: StringResource
        get() = storyTooShortLazy.value

    /**
     * The block passed to lazy names storyTooShortString, which this object does not declare. It
     * must resolve elsewhere for this object to compile.
     */
    public val storyTooShortLazy = lazy { storyTooShortString() }

    /**
     * No Res.string property in this object returns this resource, and none of the lazy blocks
     * here call it. The only way this object hands it out is a direct call to searchingString(),
     * and each call returns a new instance rather than a cached one. To cache it like
     * storyTooLong, add a lazy field whose block calls this function, plus a Res.string getter
     * that reads that field's value.
     */
    public fun searchingString(): StringResource =
        StringResource(
            "string:searching",
            "searching",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr",
                    28444,
                    45,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr",
                    23776,
                    29,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr",
                    26505,
                    29,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr",
                    23648,
                    33,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr",
                    34100,
                    33,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr",
                    24365,
                    29,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr",
                    34064,
                    33,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr",
                    26428,
                    41,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr",
                    20397,
                    29,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr",
                    22662,
                    29,
                ),
            ),
        )

    /**
     * The key is built by hand as "string:" followed by the name, so here it is
     * "string:switch_camera" for the name "switch_camera". When renaming, change both literals
     * together, because nothing in this function derives one from the other. The ru and uk entries
     * have almost the same first integer, 37127 and 37123, but they still point at different
     * files.
     */
    public fun switchCameraString(): StringResource =
        StringResource(
            "string:switch_camera",
            "switch_camera",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr",
                    31039,
                    57,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr",
                    26015,
                    41,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr",
                    29297,
                    41,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr",
                    25891,
                    41,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr",
                    37127,
                    69,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr",
                    26841,
                    49,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr",
                    37123,
                    65,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr",
                    28907,
                    49,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr",
                    22629,
                    37,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr",
                    25055,
                    41,
                ),
            ),
        )

    /**
     * This getter reads streamerIsOnlineLazy.value. Like the other Resources.Strings members here,
     * it needs StringResourcesSToT as the enclosing scope to be called.
     */
    public val Res.string.streamerIsOnline: StringResource
        get() = streamerIsOnlineLazy.value

    /**
     * This one calls a ...Resource() function rather than a ...String() one. The name passed in
     * must match a function that returns StringResource, or the getter's type will not hold.
     */
    public val streamerIsOnlineLazy = lazy { app.core.StringResourcesRToU.buildStreamerIsOnline() }

    /**
     * Same shape as the other builders, with ten entries and the unqualified default last. The
     * second integers here are larger than for the short strings: for example, 99 for vi and 71
     * for the default, against 28 for the default of swimmingString. So the second integer cannot
     * be reused between strings any more than the first can.
     */
    public fun seemsLikeEveryoneIsBusyString(): StringResource =
        StringResource(
            "string:seems_like_everyone_is_busy",
            "seems_like_everyone_is_busy",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr",
                    28490,
                    91,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr",
                    23806,
                    79,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr",
                    26535,
                    75,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr",
                    23682,
                    79,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr",
                    34134,
                    83,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr",
                    24395,
                    79,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr",
                    34098,
                    87,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr",
                    26470,
                    99,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr",
                    20427,
                    67,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr",
                    22692,
                    71,
                ),
            ),
        )

    /**
     * This set has a single element: only the unqualified entry in the plain values file, with no
     * LanguageQualifier. Whatever language is requested, this StringResource offers no other item
     * to choose. To add a translation, add a ResourceItem with setOf(LanguageQualifier(code)),
     * that language's values-code path and its own two integers, in the same form as the other
     * builders.
     */
    public fun switchToPrivateCallTitleString(): StringResource =
        StringResource(
            "string:switch_to_private_call_title",
            "switch_to_private_call_title",
            setOf(
                ResourceItem(
                    emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr",
                    25097,
                    68,
                ),
            ),
        )

    /**
     * Reads suggestingUsersMoreMatchedLazy. The first read runs
     * app.core.StringResourcesRToU.buildSuggestingUsersMoreMatched() through that lazy, and every
     * later read returns the same object. This property has only a getter and no backing field. It
     * therefore adds nothing to the object's initialization and costs only a read of value on each
     * access.
     */
    public val Res.string.suggestingUsersMoreMatched: StringResource
        get() = suggestingUsersMoreMatchedLazy.value

    /**
     * This is built once when the object is initialised. The lambda is stored here, and whether it
     * runs now or on first read depends on lazy.
     */
    public val suggestingUsersMoreMatchedLazy = lazy { app.core.StringResourcesRToU.buildSuggestingUsersMoreMatched() }

    /**
     * The digit in "select_at_least_2_interests" is part of the key and the name exactly as
     * written. The Kotlin function name keeps the same 2. Any code that looks the key up by string
     * must use the digit too, not a spelled-out number. The ru and uk entries share 111 as their
     * second integer, but their first integers and files differ, so the two entries stay distinct.
     */
    public fun selectAtLeast2InterestsString(): StringResource =
        StringResource(
            "string:select_at_least_2_interests",
            "select_at_least_2_interests",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr",
                    28582,
                    95,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr",
                    23886,
                    79,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr",
                    26611,
                    71,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr",
                    23762,
                    79,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr",
                    34218,
                    111,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr",
                    24475,
                    71,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr",
                    34186,
                    111,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr",
                    26570,
                    79,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr",
                    20495,
                    67,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr",
                    22764,
                    71,
                ),
            ),
        )

    /**
     * Builds the resource keyed "string:tab_chats" with the usual ten entries. Like
     * tabCoinsString, it has no cached accessor, so a caller that needs it often and wants one
     * shared instance must keep the returned value itself. Otherwise each call builds the
     * StringResource and its item set again.
     */
    public fun tabChatsString(): StringResource =
        StringResource(
            "string:tab_chats",
            "tab_chats",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr",
                    31097,
                    33,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr",
                    26057,
                    25,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr",
                    29339,
                    33,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr",
                    25933,
                    25,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr",
                    37197,
                    29,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr",
                    26891,
                    25,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr",
                    37189,
                    29,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr",
                    28957,
                    25,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr",
                    22667,
                    25,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr",
                    25166,
                    25,
                ),
            ),
        )

    /**
     * This getter reads supportEmailLazy.value and is available only where StringResourcesSToT is in
     * scope.
     */
    public val Res.string.supportEmail: StringResource
        get() = supportEmailLazy.value

    /**
     * This is initialised in declaration order with the other public vals of this object. Nothing
     * here depends on that order, because the block only runs through lazy.
     */
    public val supportEmailLazy = lazy { app.core.StringResourcesRToU.buildSupportEmail() }

    /**
     * Builds the resource keyed "string:select_more_photos". The vi, zh and default entries all
     * end in 50, and the es and ja entries both end in 58. Equal numbers across files here are not
     * a pattern to fill in from: each entry's integers are written out individually, and a new
     * locale needs its own.
     */
    public fun selectMorePhotosString(): StringResource =
        StringResource(
            "string:select_more_photos",
            "select_more_photos",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr",
                    28678,
                    78,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr",
                    23966,
                    58,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr",
                    26683,
                    58,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr",
                    23842,
                    54,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr",
                    34330,
                    74,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr",
                    24547,
                    62,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr",
                    34298,
                    74,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr",
                    26650,
                    50,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr",
                    20563,
                    50,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr",
                    22836,
                    50,
                ),
            ),
        )

    /**
     * Builds the resource keyed "string:tab_coins". This name and the tab_chats key differ by only
     * a few characters. A typo in either literal still compiles and then points the key at a
     * string that is not this one, so check both literals when editing.
     */
    public fun tabCoinsString(): StringResource =
        StringResource(
            "string:tab_coins",
            "tab_coins",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr",
                    31131,
                    33,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr",
                    26083,
                    29,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr",
                    29373,
                    29,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr",
                    25959,
                    25,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr",
                    37227,
                    33,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr",
                    26917,
                    25,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr",
                    37219,
                    33,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr",
                    28983,
                    21,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr",
                    22693,
                    25,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr",
                    25192,
                    25,
                ),
            ),
        )

    /**
     * Reads supportEmailSubjectLazy, whose block calls
     * app.core.StringResourcesRToU.buildSupportEmailSubject(). The lazy's type parameter is
     * inferred from that call. This getter, declared as StringResource, only compiles while the
     * builder returns StringResource or a subtype. If the builder's return type changes, this line
     * breaks rather than the lazy field.
     */
    public val Res.string.supportEmailSubject: StringResource
        get() = supportEmailSubjectLazy.value

    /**
     * The lambda calls supportEmailSubjectResource, which returns StringResource like the other blocks passed
     * to lazy.
     */
    public val supportEmailSubjectLazy = lazy { app.core.StringResourcesRToU.buildSupportEmailSubject() }

    /**
     * Builds the resource keyed "string:selected" with the same ten-entry layout as the other
     * builders. Here too the key prefix, the name and each path's values-xx suffix must agree with
     * the LanguageQualifier on the same entry. For example, LanguageQualifier("zh") goes with the
     * values-zh path.
     */
    public fun selectedString(): StringResource =
        StringResource(
            "string:selected",
            "selected",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("ar")),
                    "composeResources/lola/values-ar/strings.commonMain.cvr",
                    28757,
                    28,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    "composeResources/lola/values-es/strings.commonMain.cvr",
                    24025,
                    32,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ja")),
                    "composeResources/lola/values-ja/strings.commonMain.cvr",
                    26742,
                    32,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    "composeResources/lola/values-pt/strings.commonMain.cvr",
                    23897,
                    32,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("ru")),
                    "composeResources/lola/values-ru/strings.commonMain.cvr",
                    34405,
                    36,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    "composeResources/lola/values-tr/strings.commonMain.cvr",
                    24610,
                    28,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("uk")),
                    "composeResources/lola/values-uk/strings.commonMain.cvr",
                    34373,
                    32,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("vi")),
                    "composeResources/lola/values-vi/strings.commonMain.cvr",
                    26701,
                    32,
                ),
                ResourceItem(
                    setOf(LanguageQualifier("zh")),
                    "composeResources/lola/values-zh/strings.commonMain.cvr",
                    20614,
                    28,
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/lola/values/strings.commonMain.cvr",
                    22887,
                    28,
                ),
            ),
        )
}
